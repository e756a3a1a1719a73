/*
 * Carries the navigation arguments for the time attendance screen: an employee UUID string and an
 * AttendanceTimeModel. toBundle and toSavedStateHandle write both values under the keys
 * "employeeUuid" and "timeAttendanceModel", and fromBundle and fromSavedStateHandle read them back
 * under the same keys, so each key must match on both sides. The model is stored as Parcelable if
 * its class implements that interface, else as Serializable, and otherwise
 * UnsupportedOperationException is thrown. Reading throws IllegalArgumentException when a key is
 * absent or holds null, because neither argument has a default.
 */
package com.lorvelin.hr.feature.timeattendance.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel
import java.io.Serializable

data class TimeAttendanceFragmentArgs(
    val employeeUuid: String,
    val timeAttendanceModel: AttendanceTimeModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("employeeUuid", this.employeeUuid)
        // The Parcelable check runs first, so a model class that implements both interfaces is
        // stored as Parcelable. The test is on the declared class AttendanceTimeModel, not on the
        // runtime instance.
        if (Parcelable::class.java.isAssignableFrom(AttendanceTimeModel::class.java)) {
            result.putParcelable("timeAttendanceModel", this.timeAttendanceModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceTimeModel::class.java)) {
            result.putSerializable("timeAttendanceModel",
                this.timeAttendanceModel as Serializable)
        } else {
            throw UnsupportedOperationException(AttendanceTimeModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * This mirrors toBundle key for key and uses the same Parcelable-then-Serializable order, so
     * either form can be read back by the matching from method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("employeeUuid", this.employeeUuid)
        if (Parcelable::class.java.isAssignableFrom(AttendanceTimeModel::class.java)) {
            result.set("timeAttendanceModel", this.timeAttendanceModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceTimeModel::class.java)) {
            result.set("timeAttendanceModel", this.timeAttendanceModel as Serializable)
        } else {
            throw UnsupportedOperationException(AttendanceTimeModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeAttendanceFragmentArgs {
            // Unparcelling a Parcelable model needs a class loader that can see the app's classes.
            // Without this line, reading can fail with ClassNotFoundException or
            // BadParcelableException.
            bundle.classLoader = TimeAttendanceFragmentArgs::class.java.classLoader
            val __employeeUuid : String?
            if (bundle.containsKey("employeeUuid")) {
                __employeeUuid = bundle.getString("employeeUuid")
                // A key that is present but explicitly null gets its own message, separate from
                // the missing-key case below.
                if (__employeeUuid == null) {
                    throw IllegalArgumentException("Argument \"employeeUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeUuid\" is missing and does not have an android:defaultValue")
            }
            val __timeAttendanceModel : AttendanceTimeModel?
            if (bundle.containsKey("timeAttendanceModel")) {
                if (Parcelable::class.java.isAssignableFrom(AttendanceTimeModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AttendanceTimeModel::class.java)) {
                    // bundle.get is untyped, so its result is cast to the nullable type. That way
                    // a stored null reaches the explicit check instead of failing in the cast,
                    // while a value of the wrong type still throws ClassCastException.
                    __timeAttendanceModel = bundle.get("timeAttendanceModel") as
                            AttendanceTimeModel?
                    if (__timeAttendanceModel == null) {
                        throw IllegalArgumentException("Argument \"timeAttendanceModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AttendanceTimeModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"timeAttendanceModel\" is missing and does not have an android:defaultValue")
            }
            // Every path that leaves a local null has already thrown, so both values are
            // smart-cast to non-null here.
            return TimeAttendanceFragmentArgs(__employeeUuid, __timeAttendanceModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeAttendanceFragmentArgs {
            val __employeeUuid : String?
            if (savedStateHandle.contains("employeeUuid")) {
                __employeeUuid = savedStateHandle["employeeUuid"]
                if (__employeeUuid == null) {
                    throw IllegalArgumentException("Argument \"employeeUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeUuid\" is missing and does not have an android:defaultValue")
            }
            val __timeAttendanceModel : AttendanceTimeModel?
            if (savedStateHandle.contains("timeAttendanceModel")) {
                // The type check runs before the value is read, so an unsupported model class
                // fails even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(AttendanceTimeModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AttendanceTimeModel::class.java)) {
                    __timeAttendanceModel = savedStateHandle["timeAttendanceModel"]
                    if (__timeAttendanceModel == null) {
                        throw IllegalArgumentException("Argument \"timeAttendanceModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AttendanceTimeModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"timeAttendanceModel\" is missing and does not have an android:defaultValue")
            }
            return TimeAttendanceFragmentArgs(__employeeUuid, __timeAttendanceModel)
        }
    }
}
