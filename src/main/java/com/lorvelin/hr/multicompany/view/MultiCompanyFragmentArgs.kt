/*
 * Holds the multi-company screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "email", "jwt", "userCompanies", "isSwitchCompany" and
 * "currentCompany". toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each reader throws IllegalArgumentException when email, jwt or
 * userCompanies is missing or null. isSwitchCompany falls back to false and currentCompany to
 * null. The company array is stored as Parcelable values and rebuilt on read by casting each
 * element back to CompanyUIModel.
 */
package com.lorvelin.hr.multicompany.view

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * Because userCompanies is an Array, the data-class equals and hashCode compare it by reference,
 * so two instances holding equal companies in different arrays are not equal.
 */
data class MultiCompanyFragmentArgs(
    val email: String,
    val jwt: String,
    val userCompanies: Array<CompanyUIModel>,
    val isSwitchCompany: Boolean = false,
    val currentCompany: CompanyUIModel? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSwitchCompany", this.isSwitchCompany)
        result.putString("email", this.email)
        result.putString("jwt", this.jwt)
        // The type checks use putParcelable when CompanyUIModel implements Parcelable, otherwise
        // putSerializable if it is Serializable; if it is neither, currentCompany is not written
        // and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
            result.putParcelable("currentCompany", this.currentCompany as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
            result.putSerializable("currentCompany", this.currentCompany as Serializable?)
        }
        // Needs CompanyUIModel to implement Parcelable, because JVM array covariance is what lets
        // a CompanyUIModel array pass as a Parcelable array here.
        result.putParcelableArray("userCompanies", this.userCompanies as Array<Parcelable>)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isSwitchCompany", this.isSwitchCompany)
        result.set("email", this.email)
        result.set("jwt", this.jwt)
        if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
            result.set("currentCompany", this.currentCompany as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
            result.set("currentCompany", this.currentCompany as Serializable?)
        }
        // Unlike toBundle, the array is stored with its own type and no cast.
        result.set("userCompanies", this.userCompanies)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultiCompanyFragmentArgs {
            // Sets the class loader before any read so the parcelled company objects are rebuilt
            // with this app's classes.
            bundle.classLoader = MultiCompanyFragmentArgs::class.java.classLoader
            val __isSwitchCompany : Boolean
            // A missing key gives false, the same as the constructor default.
            if (bundle.containsKey("isSwitchCompany")) {
                __isSwitchCompany = bundle.getBoolean("isSwitchCompany")
            } else {
                __isSwitchCompany = false
            }
            // An absent key and a key present with a null value fail with different messages, so
            // the cause of a failed read can be told apart.
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            __email = bundle.getString("email")
            if (__email == null) {
                throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("jwt")) {
                throw IllegalArgumentException("Required argument \"jwt\" is missing and does not have an android:defaultValue")
            }
            val __jwt : String?
            __jwt = bundle.getString("jwt")
            if (__jwt == null) {
                throw IllegalArgumentException("Argument \"jwt\" is marked as non-null but was passed a null value.")
            }
            val __currentCompany : CompanyUIModel? 
            if (bundle.containsKey("currentCompany")) {
                // If CompanyUIModel is neither Parcelable nor Serializable, a present
                // currentCompany key throws UnsupportedOperationException instead of being read.
                if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
                    __currentCompany =
                            bundle.get("currentCompany") as CompanyUIModel?
                } else {
                    throw UnsupportedOperationException(CompanyUIModel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __currentCompany = null
            }
            if (!bundle.containsKey("userCompanies")) {
                throw IllegalArgumentException("Required argument \"userCompanies\" is missing and does not have an android:defaultValue")
            }
            // An empty array passes this check and gives an empty userCompanies; any element that
            // is not a CompanyUIModel makes the cast below throw ClassCastException.
            val userCompanies = bundle.getParcelableArray("userCompanies") ?: throw IllegalArgumentException("Argument \"userCompanies\" is marked as non-null but was passed a null value.")
            // The constructor order differs from the key order: email, jwt, companies, then
            // isSwitchCompany and currentCompany.
            return MultiCompanyFragmentArgs(__email, __jwt, userCompanies.map { it as CompanyUIModel }.toTypedArray(), __isSwitchCompany, __currentCompany)
        }

        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MultiCompanyFragmentArgs {
            // Declared nullable because the handle's get returns a nullable value; unlike
            // fromBundle, a key present with a null value throws rather than becoming false.
            val __isSwitchCompany : Boolean?
            if (savedStateHandle.contains("isSwitchCompany")) {
                __isSwitchCompany = savedStateHandle["isSwitchCompany"]
                if (__isSwitchCompany == null) {
                    throw IllegalArgumentException("Argument \"isSwitchCompany\" of type boolean does not support null values")
                }
            } else {
                __isSwitchCompany = false
            }
            if (!savedStateHandle.contains("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            __email = savedStateHandle["email"]
            if (__email == null) {
                throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("jwt")) {
                throw IllegalArgumentException("Required argument \"jwt\" is missing and does not have an android:defaultValue")
            }
            val __jwt : String?
            __jwt = savedStateHandle["jwt"]
            if (__jwt == null) {
                throw IllegalArgumentException("Argument \"jwt\" is marked as non-null but was passed a null value")
            }
            val __currentCompany : CompanyUIModel? 
            if (savedStateHandle.contains("currentCompany")) {
                if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
                    __currentCompany =
                            savedStateHandle.get("currentCompany") as CompanyUIModel?
                } else {
                    throw UnsupportedOperationException(CompanyUIModel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __currentCompany = null
            }
            if (!savedStateHandle.contains("userCompanies")) {
                throw IllegalArgumentException("Required argument \"userCompanies\" is missing and does not have an android:defaultValue")
            }
            // Reads back the array written by toSavedStateHandle, and rebuilds it by casting each
            // element to CompanyUIModel, as fromBundle does.
            val userCompanies = savedStateHandle.get<Array<Parcelable>?>("userCompanies") ?: throw IllegalArgumentException("Argument \"userCompanies\" is marked as non-null but was passed a null value")
            return MultiCompanyFragmentArgs(__email, __jwt, userCompanies.map { it as CompanyUIModel }.toTypedArray(), __isSwitchCompany, __currentCompany)
        }
    }
}
