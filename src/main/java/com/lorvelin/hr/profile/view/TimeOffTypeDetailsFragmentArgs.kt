/*
 * Converts the seven navigation arguments of a time-off type details screen between a typed data
 * class and the two Android containers that carry them, a Bundle and a SavedStateHandle. The
 * writers toBundle and toSavedStateHandle store each property under a fixed string key, and
 * fromBundle and fromSavedStateHandle read the same keys back, so a key renamed in one method must
 * be renamed in all four. Reading treats every key as required and throws IllegalArgumentException
 * when one is absent. Null is rejected for every value except logTimeOffEmployeeInfo. The two
 * model types go in as Parcelable or Serializable, chosen at runtime from the interfaces their
 * classes implement; a type with neither makes every method throw UnsupportedOperationException.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.lorvelin.hr.core.timeoffpicker.base.model.LogTimeOffEmployeeInfo
import com.lorvelin.hr.core.timeoffpicker.base.model.PreselectedTimeOffType
import java.io.Serializable

/**
 * Value holder for the screen's arguments; logTimeOffEmployeeInfo is the only nullable property,
 * and as a data class two instances with equal properties compare equal, which makes a
 * write-then-read round trip easy to check.
 */
data class TimeOffTypeDetailsFragmentArgs(
    val employeeUuid: String,
    val preselectedTimeOffType: PreselectedTimeOffType,
    val hasFullAccess: Boolean,
    val isOwnProfile: Boolean,
    val isDirectReport: Boolean,
    val logTimeOffEmployeeInfo: LogTimeOffEmployeeInfo?,
    val isInactiveProfile: Boolean
) : NavArgs {
    /**
     * Builds a new Bundle holding all seven values: the String uses putString, the Booleans use
     * putBoolean, and the two model types go through the Parcelable or Serializable branches
     * below.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("employeeUuid", this.employeeUuid)
        // The test looks at the declared class, not the runtime value, so the same branch is taken
        // on every call; a type implementing both interfaces is stored as Parcelable because that
        // branch is checked first.
        if (Parcelable::class.java.isAssignableFrom(PreselectedTimeOffType::class.java)) {
            result.putParcelable("preselectedTimeOffType", this.preselectedTimeOffType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(PreselectedTimeOffType::class.java)) {
            result.putSerializable("preselectedTimeOffType", this.preselectedTimeOffType as Serializable)
        } else {
            // Reached only when the type implements neither interface; the exception escapes
            // before the later keys are written, and the partly filled Bundle is discarded.
            throw UnsupportedOperationException(PreselectedTimeOffType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hasFullAccess", this.hasFullAccess)
        result.putBoolean("isOwnProfile", this.isOwnProfile)
        result.putBoolean("isDirectReport", this.isDirectReport)
        if (Parcelable::class.java.isAssignableFrom(LogTimeOffEmployeeInfo::class.java)) {
            // The nullable cast keeps a null value, and the key is still written; for example,
            // logTimeOffEmployeeInfo = null is stored as a present key holding null, so fromBundle
            // later finds the key and returns null instead of throwing the missing-argument error.
            result.putParcelable("logTimeOffEmployeeInfo", this.logTimeOffEmployeeInfo as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(LogTimeOffEmployeeInfo::class.java)) {
            result.putSerializable("logTimeOffEmployeeInfo", this.logTimeOffEmployeeInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(LogTimeOffEmployeeInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isInactiveProfile", this.isInactiveProfile)
        return result
    }

    /**
     * Mirrors toBundle key for key, but stores each value with set; the Booleans end up boxed,
     * which is why fromSavedStateHandle reads them as Boolean? and checks for null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("employeeUuid", this.employeeUuid)
        if (Parcelable::class.java.isAssignableFrom(PreselectedTimeOffType::class.java)) {
            result.set("preselectedTimeOffType", this.preselectedTimeOffType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(PreselectedTimeOffType::class.java)) {
            result.set("preselectedTimeOffType", this.preselectedTimeOffType as Serializable)
        } else {
            throw UnsupportedOperationException(PreselectedTimeOffType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("hasFullAccess", this.hasFullAccess)
        result.set("isOwnProfile", this.isOwnProfile)
        result.set("isDirectReport", this.isDirectReport)
        if (Parcelable::class.java.isAssignableFrom(LogTimeOffEmployeeInfo::class.java)) {
            // As in toBundle, a null value here still creates the key, so contains() is true when
            // the handle is read back.
            result.set("logTimeOffEmployeeInfo", this.logTimeOffEmployeeInfo as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(LogTimeOffEmployeeInfo::class.java)) {
            result.set("logTimeOffEmployeeInfo", this.logTimeOffEmployeeInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(LogTimeOffEmployeeInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isInactiveProfile", this.isInactiveProfile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeOffTypeDetailsFragmentArgs {
            // Setting the class loader before any read lets the Bundle find this app's classes
            // when it unparcels the Parcelable values; without it, reading the model types can
            // fail once the Bundle has been parceled.
            bundle.classLoader = TimeOffTypeDetailsFragmentArgs::class.java.classLoader
            val employeeUuid : String?
            if (bundle.containsKey("employeeUuid")) {
                // getString also yields null when the key is present but holds null, so presence
                // alone does not prove a usable value.
                employeeUuid = bundle.getString("employeeUuid")
                if (employeeUuid == null) {
                    throw IllegalArgumentException("Argument \"employeeUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeUuid\" is missing and does not have an android:defaultValue")
            }
            val preselectedTimeOffType : PreselectedTimeOffType?
            if (bundle.containsKey("preselectedTimeOffType")) {
                if (Parcelable::class.java.isAssignableFrom(PreselectedTimeOffType::class.java)
                    || java.io.Serializable::class.java.isAssignableFrom(PreselectedTimeOffType::class.java)) {
                    // Bundle.get returns an untyped object, so the cast decides the type; a value
                    // of some other class under this key throws ClassCastException here rather
                    // than IllegalArgumentException.
                    preselectedTimeOffType = bundle.get("preselectedTimeOffType") as PreselectedTimeOffType?
                    if (preselectedTimeOffType == null) {
                        throw IllegalArgumentException("Argument \"preselectedTimeOffType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PreselectedTimeOffType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preselectedTimeOffType\" is missing and does not have an android:defaultValue")
            }
            // Each Boolean checks containsKey first because getBoolean returns false for a missing
            // key, and that result would look the same as a stored false.
            val hasFullAccess : Boolean
            if (bundle.containsKey("hasFullAccess")) {
                hasFullAccess = bundle.getBoolean("hasFullAccess")
            } else {
                throw IllegalArgumentException("Required argument \"hasFullAccess\" is missing and does not have an android:defaultValue")
            }
            val isOwnProfile : Boolean
            if (bundle.containsKey("isOwnProfile")) {
                isOwnProfile = bundle.getBoolean("isOwnProfile")
            } else {
                throw IllegalArgumentException("Required argument \"isOwnProfile\" is missing and does not have an android:defaultValue")
            }
            val isDirectReport : Boolean
            if (bundle.containsKey("isDirectReport")) {
                isDirectReport = bundle.getBoolean("isDirectReport")
            } else {
                throw IllegalArgumentException("Required argument \"isDirectReport\" is missing and does not have an android:defaultValue")
            }
            val logTimeOffEmployeeInfo : LogTimeOffEmployeeInfo?
            if (bundle.containsKey("logTimeOffEmployeeInfo")) {
                if (Parcelable::class.java.isAssignableFrom(LogTimeOffEmployeeInfo::class.java)
                    || java.io.Serializable::class.java.isAssignableFrom(LogTimeOffEmployeeInfo::class.java)) {
                    // No null check follows: null is accepted for this argument, but the key
                    // itself must still be present.
                    logTimeOffEmployeeInfo = bundle.get("logTimeOffEmployeeInfo") as LogTimeOffEmployeeInfo?
                } else {
                    throw UnsupportedOperationException(LogTimeOffEmployeeInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"logTimeOffEmployeeInfo\" is missing and does not have an android:defaultValue")
            }
            val isInactiveProfile : Boolean
            if (bundle.containsKey("isInactiveProfile")) {
                isInactiveProfile = bundle.getBoolean("isInactiveProfile")
            } else {
                throw IllegalArgumentException("Required argument \"isInactiveProfile\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order; with all keys present and valid, reading
            // the output of toBundle gives an instance equal to the one that wrote it.
            return TimeOffTypeDetailsFragmentArgs(employeeUuid, preselectedTimeOffType, hasFullAccess,
                    isOwnProfile, isDirectReport, logTimeOffEmployeeInfo, isInactiveProfile)
        }

        /**
         * Applies the same presence and null rules as fromBundle to a SavedStateHandle; no class
         * loader step is needed here because the handle is read with typed get calls instead of
         * being unparceled through a Bundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TimeOffTypeDetailsFragmentArgs {
            val employeeUuid : String?
            if (savedStateHandle.contains("employeeUuid")) {
                // The indexed get infers its type from the declared String?, and the explicit null
                // check below rejects a key that is present but empty of a value.
                employeeUuid = savedStateHandle["employeeUuid"]
                if (employeeUuid == null) {
                    throw IllegalArgumentException("Argument \"employeeUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeUuid\" is missing and does not have an android:defaultValue")
            }
            val preselectedTimeOffType : PreselectedTimeOffType?
            if (savedStateHandle.contains("preselectedTimeOffType")) {
                if (Parcelable::class.java.isAssignableFrom(PreselectedTimeOffType::class.java)
                    || java.io.Serializable::class.java.isAssignableFrom(PreselectedTimeOffType::class.java)) {
                    preselectedTimeOffType = savedStateHandle["preselectedTimeOffType"]
                    if (preselectedTimeOffType == null) {
                        throw IllegalArgumentException("Argument \"preselectedTimeOffType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PreselectedTimeOffType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preselectedTimeOffType\" is missing and does not have an android:defaultValue")
            }
            val hasFullAccess : Boolean?
            if (savedStateHandle.contains("hasFullAccess")) {
                // Unlike Bundle.getBoolean, the handle can return null for a Boolean key, so each
                // Boolean is read as Boolean? and a stored null is rejected with a type-specific
                // message.
                hasFullAccess = savedStateHandle["hasFullAccess"]
                if (hasFullAccess == null) {
                    throw IllegalArgumentException("Argument \"hasFullAccess\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hasFullAccess\" is missing and does not have an android:defaultValue")
            }
            val isOwnProfile : Boolean?
            if (savedStateHandle.contains("isOwnProfile")) {
                isOwnProfile = savedStateHandle["isOwnProfile"]
                if (isOwnProfile == null) {
                    throw IllegalArgumentException("Argument \"isOwnProfile\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isOwnProfile\" is missing and does not have an android:defaultValue")
            }
            val isDirectReport : Boolean?
            if (savedStateHandle.contains("isDirectReport")) {
                isDirectReport = savedStateHandle["isDirectReport"]
                if (isDirectReport == null) {
                    throw IllegalArgumentException("Argument \"isDirectReport\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isDirectReport\" is missing and does not have an android:defaultValue")
            }
            val logTimeOffEmployeeInfo : LogTimeOffEmployeeInfo?
            if (savedStateHandle.contains("logTimeOffEmployeeInfo")) {
                if (Parcelable::class.java.isAssignableFrom(LogTimeOffEmployeeInfo::class.java)
                    || java.io.Serializable::class.java.isAssignableFrom(LogTimeOffEmployeeInfo::class.java)) {
                    // As in fromBundle, a stored null is kept here, and only a missing key causes
                    // an error.
                    logTimeOffEmployeeInfo = savedStateHandle["logTimeOffEmployeeInfo"]
                } else {
                    throw UnsupportedOperationException(LogTimeOffEmployeeInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"logTimeOffEmployeeInfo\" is missing and does not have an android:defaultValue")
            }
            val isInactiveProfile : Boolean?
            if (savedStateHandle.contains("isInactiveProfile")) {
                isInactiveProfile = savedStateHandle["isInactiveProfile"]
                if (isInactiveProfile == null) {
                    throw IllegalArgumentException("Argument \"isInactiveProfile\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isInactiveProfile\" is missing and does not have an android:defaultValue")
            }
            // By this point the Boolean? locals have been checked for null, so smart casts let
            // them pass as non-null Boolean constructor arguments.
            return TimeOffTypeDetailsFragmentArgs(employeeUuid, preselectedTimeOffType, hasFullAccess,
                    isOwnProfile, isDirectReport, logTimeOffEmployeeInfo, isInactiveProfile)
        }
    }
}
