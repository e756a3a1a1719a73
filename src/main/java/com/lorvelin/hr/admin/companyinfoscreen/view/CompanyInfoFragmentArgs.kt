/*
 * Carries the navigation arguments for the company info screen, a required `Source` and an
 * optional screen name, and converts them to and from a `Bundle` or a `SavedStateHandle`. Every
 * write and read path uses the same keys, "source" and "screenName", so a `toBundle` result reads
 * back through `fromBundle`, and a `toSavedStateHandle` result reads back through
 * `fromSavedStateHandle`. `Source` is stored as `Parcelable` when its class implements it,
 * otherwise as `Serializable`. If it implements neither, every conversion throws
 * `UnsupportedOperationException`. Reading throws `IllegalArgumentException` when "source" is
 * missing or null, while a missing screen name becomes null.
 */
package com.lorvelin.hr.admin.companyinfoscreen.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.common.model.companyinfo.Source
import java.io.Serializable

data class CompanyInfoFragmentArgs(
    val source: Source,
    val screenName: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("screenName", this.screenName)
        // The test is on the `Source` class, not the instance, and `Parcelable` is tried first. A
        // `Source` implementing both is written as `Parcelable`, and an enum `Source` falls to the
        // `Serializable` branch because enums are serializable.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable" +
                    " or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // A null `screenName` is still stored under its key. `fromSavedStateHandle` then finds the
        // key and reads back null.
        result.set("screenName", this.screenName)
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.set("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.set("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable" +
                    " or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompanyInfoFragmentArgs {
            // Set before any value is read so that a `Parcelable` `Source` can be rebuilt with
            // this class's loader.
            bundle.classLoader = CompanyInfoFragmentArgs::class.java.classLoader
            // An absent key and a stored null both give null, so null is the only default for the
            // screen name.
            val screenNameArg: String? = if (bundle.containsKey("screenName")) {
                bundle.getString("screenName")
            } else {
                null
            }
            val sourceVar : Source
            if (bundle.containsKey("source")) {
                // Repeats the class check from the write path, so an unsupported `Source` fails
                // here even when a value is present.
                if (!Parcelable::class.java.isAssignableFrom(Source::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Source::class.java)
                ) {
                    throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable" +
                            " or Serializable or must be an Enum.")
                }
                // The nullable cast lets a stored null through to the elvis, which raises
                // `IllegalArgumentException`. A non-null value of another type fails the cast with
                // `ClassCastException`.
                sourceVar = bundle.get("source") as Source? ?:
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but" +
                        " was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not"+
                        " have an android:defaultValue")
            }
            return CompanyInfoFragmentArgs(sourceVar, screenNameArg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CompanyInfoFragmentArgs {
            // Same rule as `fromBundle`: a missing key gives a null screen name rather than an
            // error.
            val screenNameArg : String? = if (savedStateHandle.contains("screenName")) {
                savedStateHandle["screenName"]
            } else {
                null
            }
            val sourceVar : Source
            if (savedStateHandle.contains("source")) {
                if (!Parcelable::class.java.isAssignableFrom(Source::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Source::class.java)
                ) {
                    throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable" +
                            " or Serializable or must be an Enum.")
                }
                // The type is taken from `sourceVar`; only a stored null reaches the elvis and
                // throws.
                sourceVar = savedStateHandle["source"] ?:
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but" +
                        " was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not" +
                        " have an android:defaultValue")
            }
            return CompanyInfoFragmentArgs(sourceVar, screenNameArg)
        }
    }
}
