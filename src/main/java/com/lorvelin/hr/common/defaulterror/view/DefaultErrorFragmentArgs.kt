/*
 * Carries the five arguments of the default error screen and converts them to and from a Bundle or
 * a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write the fields,
 * and fromBundle and fromSavedStateHandle read each key only if it is present, keeping the
 * constructor default otherwise, so a round trip through either container restores the same
 * values. The two custom-typed fields, errorBundle and navigationSource, are stored as Parcelable
 * or Serializable depending on which interface their class implements, which is checked by
 * reflection at run time. The two String flags default to "false" and may be absent, but they are
 * never null.
 */
package com.lorvelin.hr.common.defaulterror.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import com.lorvelin.hr.common.navigationsource.NavigationSource
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * These defaults match what fromBundle and fromSavedStateHandle use for missing keys, so an empty
 * Bundle yields the same value as DefaultErrorFragmentArgs(), with both flags "false".
 */
data class DefaultErrorFragmentArgs(
    val errorBundle: ErrorBundle? = null,
    val screenName: String? = null,
    val navigationSource: NavigationSource? = null,
    val invitationExpired: String = "false",
    val changePasswordExpired: String = "false"
) : NavArgs {
    /**
     * Builds a new Bundle on each call. screenName and both flags are always written, so their
     * keys exist even when the value is null. A null errorBundle or navigationSource is also
     * written under its key when its class is Parcelable or Serializable, and fromBundle then
     * reads it back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces goes through
        // putParcelable. If the class implements neither, the key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
            result.putParcelable("errorBundle", this.errorBundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
            result.putSerializable("errorBundle", this.errorBundle as Serializable?)
        }
        result.putString("screenName", this.screenName)
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            result.putParcelable("navigationSource", this.navigationSource as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            result.putSerializable("navigationSource", this.navigationSource as Serializable?)
        }
        result.putString("invitationExpired", this.invitationExpired)
        result.putString("changePasswordExpired", this.changePasswordExpired)
        return result
    }

    /**
     * Mirrors toBundle key for key and makes the same Parcelable-before-Serializable choice, so
     * fromSavedStateHandle restores the same values.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
            result.set("errorBundle", this.errorBundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
            result.set("errorBundle", this.errorBundle as Serializable?)
        }
        result.set("screenName", this.screenName)
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            result.set("navigationSource", this.navigationSource as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            result.set("navigationSource", this.navigationSource as Serializable?)
        }
        result.set("invitationExpired", this.invitationExpired)
        result.set("changePasswordExpired", this.changePasswordExpired)
        return result
    }

    companion object {
        /**
         * @return [DefaultErrorFragmentArgs] A new [DefaultErrorFragmentArgs] created from an
         * Intent or Bundle containing these arguments as extras, using their respective names as
         * the keys.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DefaultErrorFragmentArgs {
            // Sets the class loader before any read so the Bundle can unmarshal Parcelable or
            // Serializable app classes such as ErrorBundle, which the default loader may not find.
            bundle.classLoader = DefaultErrorFragmentArgs::class.java.classLoader
            var errorBundle: ErrorBundle? = null
            if (bundle.containsKey("errorBundle")) {
                // A present key is accepted only when ErrorBundle is Parcelable or Serializable.
                // Otherwise reading fails with UnsupportedOperationException instead of returning
                // null.
                if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)
                ) {
                    errorBundle = bundle.get("errorBundle") as ErrorBundle?
                } else {
                    throw UnsupportedOperationException(ErrorBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // screenName stays null both when the key is missing and when it is stored as null,
            // and neither case throws.
            var screenName: String? = null
            if (bundle.containsKey("screenName")) {
                screenName = bundle.getString("screenName")
            }
            var navigationSource: NavigationSource? = null
            if (bundle.containsKey("navigationSource")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(NavigationSource::class.java)
                ) {
                    navigationSource = bundle.get("navigationSource") as NavigationSource?
                } else {
                    throw UnsupportedOperationException(NavigationSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // Starts at the constructor default, so a missing key yields "false". A present key
            // holding null throws IllegalArgumentException, so the value is never null after this
            // block.
            var invitationExpired: String? = "false"
            if (bundle.containsKey("invitationExpired")) {
                invitationExpired = bundle.getString("invitationExpired")
                if (invitationExpired == null) {
                    throw IllegalArgumentException("Argument \"invitationExpired\" is marked as non-null but was passed a null value.")
                }
            }
            var changePasswordExpired: String? = "false"
            if (bundle.containsKey("changePasswordExpired")) {
                changePasswordExpired = bundle.getString("changePasswordExpired")
                if (changePasswordExpired == null) {
                    throw IllegalArgumentException("Argument \"changePasswordExpired\" is marked as non-null but was passed a null value.")
                }
            }
            // The !! assertions cannot fail here, because each flag is either still "false" or was
            // checked as non-null above.
            return DefaultErrorFragmentArgs(errorBundle, screenName, navigationSource,
                    invitationExpired!!, changePasswordExpired!!)
        }

        /**
         * @return [DefaultErrorFragmentArgs] A new [DefaultErrorFragmentArgs] created from a
         * [SavedStateHandle] that has had the set and get methods used to write each argument
         * individually.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DefaultErrorFragmentArgs {
            // Follows the same per-key rules as fromBundle: missing keys keep their defaults, and
            // a present errorBundle key throws UnsupportedOperationException if ErrorBundle is
            // neither Parcelable nor Serializable.
            var errorBundle: ErrorBundle? = null
            if (savedStateHandle.contains("errorBundle")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)
                ) {
                    errorBundle = savedStateHandle.get<ErrorBundle?>("errorBundle") as ErrorBundle?
                } else {
                    throw UnsupportedOperationException(ErrorBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var screenName: String? = null
            if (savedStateHandle.contains("screenName")) {
                screenName = savedStateHandle.get<String?>("screenName")
            }
            var navigationSource: NavigationSource? = null
            if (savedStateHandle.contains("navigationSource")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(NavigationSource::class.java)
                ) {
                    navigationSource = savedStateHandle.get<NavigationSource?>("navigationSource")
                            as NavigationSource?
                } else {
                    throw UnsupportedOperationException(NavigationSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // Unlike screenName, a null stored under this key is rejected with
            // IllegalArgumentException. Only a missing key falls back to "false".
            var invitationExpired : String? = "false"
            if (savedStateHandle.contains("invitationExpired")) {
                invitationExpired = savedStateHandle.get<String?>("invitationExpired")
                if (invitationExpired == null) {
                    throw IllegalArgumentException("Argument \"invitationExpired\" is marked as non-null but was passed a null value")
                }
            }
            var changePasswordExpired :String? = "false"
            if (savedStateHandle.contains("changePasswordExpired")) {
                changePasswordExpired = savedStateHandle.get<String?>("changePasswordExpired")
                if (changePasswordExpired == null) {
                    throw IllegalArgumentException("Argument \"changePasswordExpired\" is marked as non-null but was passed a null value")
                }
            }
            return DefaultErrorFragmentArgs(errorBundle, screenName, navigationSource,
                    invitationExpired!!, changePasswordExpired!!)
        }
    }
}
