/*
 * Moves six optional values for the deactivation screen between Android's key-value containers and
 * a typed data class. toBundle and toSavedStateHandle write every field under a fixed string key,
 * and fromBundle and fromSavedStateHandle read the same keys back. The key strings must therefore
 * match in all four methods, or values will silently come back as null. A missing key gives null,
 * which matches the constructor defaults, so a reader always gets an object even from an empty
 * container.
 */
package com.lorvelin.hr.profile.deactivation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.core.ui.model.PictureModel
import java.io.Serializable

/**
 * Every property defaults to null, so a caller may pass any subset. Writing an instance with
 * toBundle and reading it with fromBundle gives an equal instance, as long as PictureModel is
 * Parcelable or Serializable.
 */
data class DeactivationFragmentArgs(
    val picture: PictureModel? = null,
    val employeeUuid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val jobTitle: String? = null,
    val hireDate: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The picture is stored as Parcelable when PictureModel implements that interface, and
        // otherwise as Serializable. If it implements neither, nothing is written under "picture",
        // so a later read sees no key and yields null.
        if (Parcelable::class.java.isAssignableFrom(PictureModel::class.java)) {
            result.putParcelable("picture", this.picture as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PictureModel::class.java)) {
            result.putSerializable("picture", this.picture as Serializable?)
        }
        // The strings are put even when they are null, so the key exists with a null value. A
        // reader gets null whether the key is absent or holds null.
        result.putString("employeeUuid", this.employeeUuid)
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("jobTitle", this.jobTitle)
        result.putString("hireDate", this.hireDate)
        return result
    }

    /**
     * Does the same as toBundle, with the same keys and the same Parcelable-before-Serializable
     * choice, but fills a SavedStateHandle instead.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PictureModel::class.java)) {
            result.set("picture", this.picture as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PictureModel::class.java)) {
            result.set("picture", this.picture as Serializable?)
        }
        result.set("employeeUuid", this.employeeUuid)
        result.set("firstName", this.firstName)
        result.set("lastName", this.lastName)
        result.set("jobTitle", this.jobTitle)
        result.set("hireDate", this.hireDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeactivationFragmentArgs {
            // The class loader is set before any read so that the bundle can rebuild the
            // PictureModel object with the app's own classes.
            bundle.classLoader = DeactivationFragmentArgs::class.java.classLoader
            val __picture : PictureModel? 
            if (bundle.containsKey("picture")) {
                // When the key is present but PictureModel implements neither interface, the
                // method throws UnsupportedOperationException instead of trying the cast.
                if (Parcelable::class.java.isAssignableFrom(PictureModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PictureModel::class.java)) {
                    // The cast throws ClassCastException if the stored value is some other type. A
                    // stored null passes through as null.
                    __picture = bundle.get("picture") as PictureModel?
                } else {
                    throw UnsupportedOperationException(PictureModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __picture = null
            }
            val __employeeUuid : String?
            if (bundle.containsKey("employeeUuid")) {
                __employeeUuid = bundle.getString("employeeUuid")
            } else {
                __employeeUuid = null
            }
            val __firstName : String?
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName")
            } else {
                __firstName = null
            }
            val __lastName : String?
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName")
            } else {
                __lastName = null
            }
            val __jobTitle : String?
            if (bundle.containsKey("jobTitle")) {
                __jobTitle = bundle.getString("jobTitle")
            } else {
                __jobTitle = null
            }
            val __hireDate : String?
            if (bundle.containsKey("hireDate")) {
                __hireDate = bundle.getString("hireDate")
            } else {
                __hireDate = null
            }
            return DeactivationFragmentArgs(__picture, __employeeUuid, __firstName, __lastName, __jobTitle,
                __hireDate)
        }

        /**
         * Mirrors fromBundle key by key and throws the same exception for the picture. It reads
         * from the handle without setting any class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DeactivationFragmentArgs {
            val __picture : PictureModel? 
            if (savedStateHandle.contains("picture")) {
                if (Parcelable::class.java.isAssignableFrom(PictureModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PictureModel::class.java)) {
                    __picture = savedStateHandle.get("picture") as PictureModel?
                } else {
                    throw UnsupportedOperationException(PictureModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __picture = null
            }
            val __employeeUuid : String?
            if (savedStateHandle.contains("employeeUuid")) {
                __employeeUuid = savedStateHandle.get<String?>("employeeUuid")
            } else {
                __employeeUuid = null
            }
            val __firstName : String?
            if (savedStateHandle.contains("firstName")) {
                __firstName = savedStateHandle.get<String?>("firstName")
            } else {
                __firstName = null
            }
            val __lastName : String?
            if (savedStateHandle.contains("lastName")) {
                __lastName = savedStateHandle.get<String?>("lastName")
            } else {
                __lastName = null
            }
            val __jobTitle : String?
            if (savedStateHandle.contains("jobTitle")) {
                __jobTitle = savedStateHandle.get<String?>("jobTitle")
            } else {
                __jobTitle = null
            }
            val __hireDate : String?
            if (savedStateHandle.contains("hireDate")) {
                __hireDate = savedStateHandle.get<String?>("hireDate")
            } else {
                __hireDate = null
            }
            return DeactivationFragmentArgs(__picture, __employeeUuid, __firstName, __lastName,
                __jobTitle, __hireDate)
        }
    }
}
