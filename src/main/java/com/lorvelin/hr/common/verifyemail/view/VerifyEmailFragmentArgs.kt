/*
 * Carries the three string arguments of the email verification screen and converts them to and
 * from a Bundle and a SavedStateHandle, using each property name as its key. Every argument
 * defaults to an empty string. Both readers fall back to that default when a key is absent, but
 * throw IllegalArgumentException when the key is present and holds null. Because toBundle and
 * toSavedStateHandle write every key, reading their output back gives an instance equal to the one
 * that was written.
 */
package com.lorvelin.hr.common.verifyemail.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyEmailFragmentArgs(
    val selfEmployeeUuid: String = "",
    val email: String = "",
    val securityKey: String = ""
) : NavArgs {
    /**
     * Writes all three keys, even empty ones, so fromBundle on the result never needs the
     * empty-string fallback.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selfEmployeeUuid", this.selfEmployeeUuid)
        result.putString("email", this.email)
        result.putString("securityKey", this.securityKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selfEmployeeUuid", this.selfEmployeeUuid)
        result.set("email", this.email)
        result.set("securityKey", this.securityKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyEmailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // the bundle.
            bundle.classLoader = VerifyEmailFragmentArgs::class.java.classLoader
            val __selfEmployeeUuid : String
            // A missing key and a key stored with null are handled differently. For example, a
            // bundle that holds only "email" gives selfEmployeeUuid "" and securityKey "", but a
            // bundle with "selfEmployeeUuid" mapped to null throws.
            if (bundle.containsKey("selfEmployeeUuid")) {
                __selfEmployeeUuid = bundle.getString("selfEmployeeUuid") ?:
                        throw IllegalArgumentException("Argument \"selfEmployeeUuid\" is marked as non-null but was passed a null value.")
            } else {
                __selfEmployeeUuid = ""
            }
            val __email : String
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email") ?:
                        throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                __email = ""
            }
            val __securityKey : String
            if (bundle.containsKey("securityKey")) {
                __securityKey = bundle.getString("securityKey") ?:
                        throw IllegalArgumentException("Argument \"securityKey\" is marked as non-null but was passed a null value.")
            } else {
                __securityKey = ""
            }
            return VerifyEmailFragmentArgs(__selfEmployeeUuid, __email, __securityKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VerifyEmailFragmentArgs {
            // Declared nullable because the handle's typed read returns String?. The null check
            // below throws before the constructor call, so only non-null strings reach it.
            val __selfEmployeeUuid : String?
            if (savedStateHandle.contains("selfEmployeeUuid")) {
                // The handle's typed read casts the stored value to String and yields null when
                // the value is null.
                __selfEmployeeUuid = savedStateHandle["selfEmployeeUuid"]
                if (__selfEmployeeUuid == null) {
                    throw IllegalArgumentException("Argument \"selfEmployeeUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                __selfEmployeeUuid = ""
            }
            val __email : String?
            if (savedStateHandle.contains("email")) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                __email = ""
            }
            val __securityKey : String?
            if (savedStateHandle.contains("securityKey")) {
                __securityKey = savedStateHandle["securityKey"]
                if (__securityKey == null) {
                    throw IllegalArgumentException("Argument \"securityKey\" is marked as non-null but was passed a null value")
                }
            } else {
                __securityKey = ""
            }
            // All three locals are smart-cast to String here because every null path above has
            // already thrown.
            return VerifyEmailFragmentArgs(__selfEmployeeUuid, __email, __securityKey)
        }
    }
}
