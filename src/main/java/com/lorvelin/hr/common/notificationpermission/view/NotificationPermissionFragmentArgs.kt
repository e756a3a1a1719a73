/*
 * Converts one required boolean navigation argument, isRequestFlow, between a typed object and the
 * Bundle or SavedStateHandle forms that carry it. Both writers and both readers use the same key
 * string, so a value written by toBundle reads back equal through fromBundle, and the same holds
 * for the SavedStateHandle pair. Each reader throws IllegalArgumentException if the key is absent
 * rather than falling back to false.
 */
package com.lorvelin.hr.common.notificationpermission.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationPermissionFragmentArgs(
    val isRequestFlow: Boolean
) : NavArgs {

    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isRequestFlow", this.isRequestFlow)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["isRequestFlow"] = this.isRequestFlow
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationPermissionFragmentArgs {
            bundle.classLoader = NotificationPermissionFragmentArgs::class.java.classLoader
            val __isRequestFlow : Boolean
            // There is no default value, so a missing key is an error and is not read as false.
            if (bundle.containsKey("isRequestFlow")) {
                __isRequestFlow = bundle.getBoolean("isRequestFlow")
            } else {
                throw IllegalArgumentException("Required argument \"isRequestFlow\" is missing and does not have an android:defaultValue")
            }
            return NotificationPermissionFragmentArgs(__isRequestFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NotificationPermissionFragmentArgs {
            val __isRequestFlow : Boolean?
            if (savedStateHandle.contains("isRequestFlow")) {
                // A SavedStateHandle can hold null under an existing key, so contains() can be
                // true while the value is null; that case gets its own error.
                __isRequestFlow = savedStateHandle["isRequestFlow"]
                if (__isRequestFlow == null) {
                    throw IllegalArgumentException("Argument \"isRequestFlow\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isRequestFlow\" is missing and does not have an android:defaultValue")
            }
            // The null check above lets the nullable local pass as a non-null Boolean here.
            return NotificationPermissionFragmentArgs(__isRequestFlow)
        }
    }
}
