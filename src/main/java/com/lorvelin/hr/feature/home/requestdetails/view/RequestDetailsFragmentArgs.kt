/*
 * Holds the three string arguments for the request details screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same three keys. The two writers store every field under
 * its key. The two factories read each key back, use the constructor's defaults when a key is
 * absent, and throw IllegalArgumentException when a key is present but maps to null. Both sides
 * must use the same key names, so renaming a key in only one method breaks the round trip.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The ids default to empty strings and the type defaults to "UNKNOWN". The from* factories repeat
 * these defaults for missing keys, so both places must change together.
 */
data class RequestDetailsFragmentArgs(
    val requestUuid: String = "",
    val employeeUuid: String = "",
    val requestDetailsType: String = "UNKNOWN"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // All three values are written, including defaults, so fromBundle(args.toBundle()) gives
        // back an equal instance.
        val result = Bundle()
        result.putString("requestUuid", this.requestUuid)
        result.putString("employeeUuid", this.employeeUuid)
        result.putString("requestDetailsType", this.requestDetailsType)
        return result
    }
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys as toBundle, so fromSavedStateHandle reads back exactly what this
        // writes.
        val result = SavedStateHandle()
        result.set("requestUuid", this.requestUuid)
        result.set("employeeUuid", this.employeeUuid)
        result.set("requestDetailsType", this.requestDetailsType)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestDetailsFragmentArgs {
            bundle.classLoader = RequestDetailsFragmentArgs::class.java.classLoader
            val __requestUuid : String
            // A missing key and a null value are handled differently. A bundle without
            // "requestUuid" yields "", while putString("requestUuid", null) makes this call throw.
            if (bundle.containsKey("requestUuid")) {
                __requestUuid = bundle.getString("requestUuid") ?:
                        throw IllegalArgumentException("Argument \"requestUuid\" is marked as non-null but was passed a null value.")
            } else {
                __requestUuid = ""
            }
            val __employeeUuid : String
            if (bundle.containsKey("employeeUuid")) {
                __employeeUuid = bundle.getString("employeeUuid") ?:
                        throw IllegalArgumentException("Argument \"employeeUuid\" is marked as non-null but was passed a null value.")
            } else {
                __employeeUuid = ""
            }
            val __requestDetailsType : String
            if (bundle.containsKey("requestDetailsType")) {
                __requestDetailsType = bundle.getString("requestDetailsType") ?:
                        throw IllegalArgumentException("Argument \"requestDetailsType\" is marked as non-null but was passed a null value.")
            } else {
                // This must match the constructor default so that a missing key and a
                // default-built instance compare equal.
                __requestDetailsType = "UNKNOWN"
            }
            return RequestDetailsFragmentArgs(__requestUuid, __employeeUuid, __requestDetailsType)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestDetailsFragmentArgs {
            // The variable is declared nullable because the handle's getter returns a nullable
            // value. The null check below lets it smart-cast to String when passed to the
            // constructor.
            val __requestUuid : String?
            if (savedStateHandle.contains("requestUuid")) {
                __requestUuid = savedStateHandle["requestUuid"]
                if (__requestUuid == null) {
                    throw IllegalArgumentException("Argument \"requestUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                __requestUuid = ""
            }
            val __employeeUuid : String?
            if (savedStateHandle.contains("employeeUuid")) {
                __employeeUuid = savedStateHandle["employeeUuid"]
                if (__employeeUuid == null) {
                    throw IllegalArgumentException("Argument \"employeeUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                __employeeUuid = ""
            }
            val __requestDetailsType : String?
            if (savedStateHandle.contains("requestDetailsType")) {
                __requestDetailsType = savedStateHandle["requestDetailsType"]
                if (__requestDetailsType == null) {
                    throw IllegalArgumentException("Argument \"requestDetailsType\" is marked as non-null but was passed a null value")
                }
            } else {
                // Same fallback as fromBundle, so both restore paths agree on an absent type.
                __requestDetailsType = "UNKNOWN"
            }
            return RequestDetailsFragmentArgs(__requestUuid, __employeeUuid, __requestDetailsType)
        }
    }
}
