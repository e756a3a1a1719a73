/*
 * Builds the navigation actions that lead away from the profile screen, each one a NavDirections
 * value pairing a destination action id with a Bundle of arguments. Callers reach them only
 * through the companion factory functions, which return the interface type and keep the private
 * data classes hidden. The arguments getter of each action builds a new Bundle from the object's
 * fields every time it is read, so the object itself holds no shared mutable state. Object-typed
 * arguments are stored as Parcelable when their class implements it, otherwise as Serializable,
 * and most of these checks throw when neither applies.
 */
package com.lorvelin.hr.profile.view

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.core.timeoffpicker.base.model.LogTimeOffEmployeeInfo
import com.lorvelin.hr.core.timeoffpicker.base.model.PreselectedTimeOffType
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import java.io.Serializable

/**
 * The private constructor means no instance of this holder can be made, so the companion object is
 * the only entry point.
 */
class ProfileFragmentDirections private constructor() {
    /**
     * Being a data class, two actions built with equal profileUuid, contactInfo and preselectField
     * compare equal and share a hash code.
     */
    private data class ProfileFragmentToEditProfileContactInfo(
        val profileUuid: String, val contactInfo: com.lorvelin.hr.profile.model.ProfileContactInfo,
        val preselectField: EditProfileContactInfoField
    ) : NavDirections {
        /**
         * Action id from the module's resource class; the navigation graph must define an action
         * with this id from the current destination, or navigating with it fails.
         */
        override val actionId: Int = R.id.profileFragmentToEditProfileContactInfo

        /**
         * Each read returns a new Bundle, so callers that change the returned Bundle do not affect
         * later reads.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The string keys written here must match the argument names the destination reads
            // back; renaming one side alone leaves the destination without that value.
            result.putString("profileUuid", this.profileUuid)
            // The test is on the declared class, not on the runtime value, so the same branch is
            // taken for every instance. Parcelable is tried first, so a class implementing both
            // interfaces is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.ProfileContactInfo::class.java)) {
                result.putParcelable("contactInfo", this.contactInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.ProfileContactInfo::class.java)) {
                result.putSerializable("contactInfo", this.contactInfo as Serializable)
            } else {
                // Thrown from the getter, so the failure appears when the arguments are read, not
                // when the action is created by the factory.
                throw UnsupportedOperationException(com.lorvelin.hr.profile.model.ProfileContactInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // If EditProfileContactInfoField is a Kotlin enum, it passes the Serializable check
            // because java.lang.Enum implements Serializable, and the value goes through
            // putSerializable.
            if (Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
                result.putParcelable("preselectField", this.preselectField as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
                result.putSerializable("preselectField", this.preselectField as Serializable)
            } else {
                throw UnsupportedOperationException(EditProfileContactInfoField::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Takes the same argument types as the contact-info action, but stores the ProfileContactInfo
     * under the key personalInfo, so only the action id and that key tell the two apart.
     */
    private data class ProfileFragmentToEditProfilePersonalInfo(
        val profileUuid: String, val personalInfo: com.lorvelin.hr.profile.model.ProfileContactInfo,
        val preselectField: EditProfileContactInfoField
    ) : NavDirections {
        /**
         * This id is distinct from the contact-info action's id, so the graph routes this action
         * to its own destination even though the payload type matches.
         */
        override val actionId: Int = R.id.profileFragmentToEditProfilePersonalInfo

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("profileUuid", this.profileUuid)
            if (Parcelable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.ProfileContactInfo::class.java)) {
                result.putParcelable("personalInfo", this.personalInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.ProfileContactInfo::class.java)) {
                result.putSerializable("personalInfo", this.personalInfo as Serializable)
            } else {
                throw UnsupportedOperationException(com.lorvelin.hr.profile.model.ProfileContactInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
                result.putParcelable("preselectField", this.preselectField as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
                result.putSerializable("preselectField", this.preselectField as Serializable)
            } else {
                throw UnsupportedOperationException(EditProfileContactInfoField::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Third action with the same payload type; here the ProfileContactInfo goes under addressInfo
     * while preselectField keeps the same key as the other two edit actions.
     */
    private data class ProfileFragmentToEditProfileAddressInfo(
        val profileUuid: String, val addressInfo: com.lorvelin.hr.profile.model.ProfileContactInfo,
        val preselectField: EditProfileContactInfoField
    ) : NavDirections {
        override val actionId: Int = R.id.profileFragmentToEditProfileAddressInfo

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("profileUuid", this.profileUuid)
            if (Parcelable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.ProfileContactInfo::class.java)) {
                result.putParcelable("addressInfo", this.addressInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.ProfileContactInfo::class.java)) {
                result.putSerializable("addressInfo", this.addressInfo as Serializable)
            } else {
                throw UnsupportedOperationException(com.lorvelin.hr.profile.model.ProfileContactInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
                result.putParcelable("preselectField", this.preselectField as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EditProfileContactInfoField::class.java)) {
                result.putSerializable("preselectField", this.preselectField as Serializable)
            } else {
                throw UnsupportedOperationException(EditProfileContactInfoField::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The default lets callers omit the uuid. Whatever string is held, including the default, is
     * stored unchanged under requestUuid.
     */
    private data class ProfileFragmentToRequestDetails(
        val requestUuid: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.profileFragmentToRequestDetails

        override val arguments: Bundle get() {
            val result = Bundle()
            // A plain String needs no type check, so this getter cannot throw.
            result.putString("requestUuid", this.requestUuid)
            return result
        }
    }

    /**
     * Combines one object argument with a plain string role. The model is type-checked and may
     * throw, while role is always written with putString.
     */
    private data class ProfileFragmentToSetManagerFragment(
        val model: com.lorvelin.hr.profile.model.UpdateJobTabModel,
        val role: String
    ) : NavDirections {
        override val actionId: Int = R.id.profileFragmentToSetManagerFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // role is written after the model check, so if that check throws, no Bundle is
            // returned at all.
            result.putString("role", this.role)
            return result
        }
    }

    /**
     * Carries only the shared UpdateJobTabModel under the key model, the same key used by the
     * manager, department and job-title actions.
     */
    private data class ProfileFragmentToSetLocationFragment(
        val model: com.lorvelin.hr.profile.model.UpdateJobTabModel
    ) : NavDirections {
        override val actionId: Int = R.id.profileFragmentToSetLocationFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Same payload and key as the location action; only the action id differs, so the graph alone
     * decides which screen opens.
     */
    private data class ProfileFragmentToSetDepartmentFragment(
        val model: com.lorvelin.hr.profile.model.UpdateJobTabModel
    ) : NavDirections {
        override val actionId: Int = R.id.profileFragmentToSetDepartmentFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Fourth action carrying UpdateJobTabModel under model, with the same
     * Parcelable-then-Serializable choice and the same exception when neither applies.
     */
    private data class ProfileFragmentToEditProfileJobTitleFragment(
        val model: com.lorvelin.hr.profile.model.UpdateJobTabModel
    ) : NavDirections {
        override val actionId: Int = R.id.profileFragmentToEditProfileJobTitleFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java)) {
                result.putParcelable("model", this.model as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java)) {
                result.putSerializable("model", this.model as Serializable)
            } else {
                throw UnsupportedOperationException(com.lorvelin.hr.profile.model.UpdateJobTabModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * comment defaults to null, and putString stores the key with a null value rather than
     * omitting it, so the destination finds the key present.
     */
    private data class ProfileFragmentToRequestCommentFragment(val comment: String? = null) :
        NavDirections {
        override val actionId: Int = R.id.profileFragmentToRequestCommentFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("comment", this.comment)
            return result
        }
    }

    /**
     * Passes the target employee, the Uri of the picture to crop, and a flag for whether it came
     * from the camera.
     */
    private data class ProfileFragmentToCropFragment(
        val employeeUuid: String, val temporaryUri: Uri,
        val isCameraUsed: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.profileFragmentToCropFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("employeeUuid", this.employeeUuid)
            // android.net.Uri implements Parcelable, so the first branch is the one taken and the
            // temporary Uri is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("temporaryUri", this.temporaryUri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("temporaryUri", this.temporaryUri as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Stored as a primitive boolean, so the destination gets false, not a missing value,
            // if it reads the key with a default.
            result.putBoolean("isCameraUsed", this.isCameraUsed)
            return result
        }
    }

    /**
     * Single boolean argument; the getter holds no type checks and cannot throw.
     */
    private data class ProfileFragmentToNotificationPermissionFragment(
        val isRequestFlow: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.profileFragmentToNotificationPermissionFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isRequestFlow", this.isRequestFlow)
            return result
        }
    }

    /**
     * Every field is nullable with a null default, so the factory can be called with no arguments
     * and each key is still written, holding null.
     */
    private data class ProfileFragmentToDeactivationFragment(
        val picture: PictureModel? = null, val employeeUuid: String? = null,
        val firstName: String? = null, val lastName: String? = null, val jobTitle: String? = null,
        val hireDate: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.profileFragmentToDeactivationFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Unlike the non-null arguments, this check has no else branch, so if PictureModel
            // implements neither interface the picture key is left out and no exception is thrown.
            // A null picture casts to null and is stored as null.
            if (Parcelable::class.java.isAssignableFrom(PictureModel::class.java)) {
                result.putParcelable("picture", this.picture as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PictureModel::class.java)) {
                result.putSerializable("picture", this.picture as Serializable?)
            }
            // The five strings are written whether or not they are null; a null becomes a stored
            // null under its key.
            result.putString("employeeUuid", this.employeeUuid)
            result.putString("firstName", this.firstName)
            result.putString("lastName", this.lastName)
            result.putString("jobTitle", this.jobTitle)
            result.putString("hireDate", this.hireDate)
            return result
        }
    }

    /**
     * navigationSource is nullable with a null default, and the cast to a nullable interface lets
     * a null value be stored under the key.
     */
    private data class ProfileFragmentToGenericSuccessFragment(
        val navigationSource: NavigationSource? = null
    ) : NavDirections {
        override val actionId: Int = R.id.profileFragmentToGenericSuccessFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // As with the deactivation picture, there is no else branch here, so if
            // NavigationSource implements neither interface the Bundle comes back empty.
            if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                result.putParcelable("navigationSource", this.navigationSource as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                result.putSerializable("navigationSource", this.navigationSource as Serializable?)
            }
            return result
        }
    }

    /**
     * The largest argument set: employee, preselected type, three access flags, optional employee
     * info and an inactive flag.
     */
    private data class ProfileFragmentToTimeOffTypeDetailsFragment(
        val employeeUuid: String, val preselectedTimeOffType: PreselectedTimeOffType,
        val hasFullAccess: Boolean, val isOwnProfile: Boolean, val isDirectReport: Boolean,
        val logTimeOffEmployeeInfo: LogTimeOffEmployeeInfo?, val isInactiveProfile: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.profileFragmentToTimeOffTypeDetailsFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("employeeUuid", this.employeeUuid)
            // preselectedTimeOffType is non-null, so its cast cannot meet null, and the getter
            // throws if its class is neither Parcelable nor Serializable.
            if (Parcelable::class.java.isAssignableFrom(PreselectedTimeOffType::class.java)) {
                result.putParcelable("preselectedTimeOffType", this.preselectedTimeOffType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PreselectedTimeOffType::class.java)) {
                result.putSerializable("preselectedTimeOffType", this.preselectedTimeOffType as Serializable)
            } else {
                throw UnsupportedOperationException(PreselectedTimeOffType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("hasFullAccess", this.hasFullAccess)
            result.putBoolean("isOwnProfile", this.isOwnProfile)
            result.putBoolean("isDirectReport", this.isDirectReport)
            // logTimeOffEmployeeInfo is nullable, yet this check still throws when the class
            // implements neither interface, even if the value itself is null. A null value in a
            // supported class is stored as null.
            if (Parcelable::class.java.isAssignableFrom(LogTimeOffEmployeeInfo::class.java)) {
                result.putParcelable("logTimeOffEmployeeInfo", this.logTimeOffEmployeeInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LogTimeOffEmployeeInfo::class.java)) {
                result.putSerializable("logTimeOffEmployeeInfo", this.logTimeOffEmployeeInfo as Serializable?)
            } else {
                throw UnsupportedOperationException(LogTimeOffEmployeeInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Written last, after both type checks, so it is only reached when both checks pass.
            result.putBoolean("isInactiveProfile", this.isInactiveProfile)
            return result
        }
    }

    /**
     * Each function wraps one private action class and returns it as NavDirections, so callers
     * depend only on the interface and the argument list.
     */
    companion object {
        /**
         * Arguments are passed through in order without checks; any failure from an unsupported
         * type shows up later, when the arguments are read.
         */
        fun profileFragmentToEditProfileContactInfo(
            profileUuid: String, contactInfo: com.lorvelin.hr.profile.model.ProfileContactInfo,
            preselectField: EditProfileContactInfoField
        ): NavDirections = ProfileFragmentToEditProfileContactInfo(profileUuid, contactInfo,
            preselectField)

        fun profileFragmentToEditProfilePersonalInfo(
            profileUuid: String,
            personalInfo: com.lorvelin.hr.profile.model.ProfileContactInfo,
            preselectField: EditProfileContactInfoField
        ): NavDirections = ProfileFragmentToEditProfilePersonalInfo(profileUuid, personalInfo,
            preselectField)

        fun profileFragmentToEditProfileAddressInfo(
            profileUuid: String, addressInfo: com.lorvelin.hr.profile.model.ProfileContactInfo,
            preselectField: EditProfileContactInfoField
        ): NavDirections = ProfileFragmentToEditProfileAddressInfo(profileUuid, addressInfo,
            preselectField)

        /**
         * The default repeats the data class default, so omitting the uuid here and omitting it in
         * the constructor give equal actions.
         */
        fun profileFragmentToRequestDetails(requestUuid: String = ""): NavDirections =
            ProfileFragmentToRequestDetails(requestUuid)

        fun profileFragmentToSetManagerFragment(
            model: com.lorvelin.hr.profile.model.UpdateJobTabModel, role: String
        ): NavDirections = ProfileFragmentToSetManagerFragment(model, role)

        fun profileFragmentToSetLocationFragment(model:
        com.lorvelin.hr.profile.model.UpdateJobTabModel): NavDirections =
                ProfileFragmentToSetLocationFragment(model)

        fun profileFragmentToSetDepartmentFragment(model:
        com.lorvelin.hr.profile.model.UpdateJobTabModel): NavDirections =
                ProfileFragmentToSetDepartmentFragment(model)

        fun profileFragmentToEditProfileJobTitleFragment(model:
        com.lorvelin.hr.profile.model.UpdateJobTabModel): NavDirections =
                ProfileFragmentToEditProfileJobTitleFragment(model)

        /**
         * Omitting comment yields an action whose Bundle holds comment as null.
         */
        fun profileFragmentToRequestCommentFragment(comment: String? = null): NavDirections =
            ProfileFragmentToRequestCommentFragment(comment)

        fun profileFragmentToCropFragment(
            employeeUuid: String, temporaryUri: Uri,
            isCameraUsed: Boolean
        ): NavDirections = ProfileFragmentToCropFragment(employeeUuid, temporaryUri, isCameraUsed)

        fun profileFragmentToNotificationPermissionFragment(isRequestFlow: Boolean): NavDirections =
            ProfileFragmentToNotificationPermissionFragment(isRequestFlow)

        /**
         * Named arguments let callers set any subset of the six optional fields; unset ones become
         * null keys in the Bundle.
         */
        fun profileFragmentToDeactivationFragment(
            picture: PictureModel? = null, employeeUuid: String? = null,
            firstName: String? = null, lastName: String? = null, jobTitle: String? = null,
            hireDate: String? = null
        ): NavDirections = ProfileFragmentToDeactivationFragment(picture, employeeUuid, firstName,
            lastName, jobTitle, hireDate)

        /**
         * Calling with no argument stores a null navigationSource, provided NavigationSource
         * passes one of the two type checks.
         */
        fun profileFragmentToGenericSuccessFragment(navigationSource:
        NavigationSource? = null): NavDirections =
                ProfileFragmentToGenericSuccessFragment(navigationSource)

        /**
         * logTimeOffEmployeeInfo has no default here, unlike the nullable fields of other actions,
         * so callers must pass it explicitly, even as null.
         */
        fun profileFragmentToTimeOffTypeDetailsFragment(
            employeeUuid: String, preselectedTimeOffType: PreselectedTimeOffType,
            hasFullAccess: Boolean, isOwnProfile: Boolean, isDirectReport: Boolean,
            logTimeOffEmployeeInfo: LogTimeOffEmployeeInfo?, isInactiveProfile: Boolean
        ): NavDirections =
                ProfileFragmentToTimeOffTypeDetailsFragment(employeeUuid, preselectedTimeOffType,
                    hasFullAccess, isOwnProfile, isDirectReport, logTimeOffEmployeeInfo,
                    isInactiveProfile)
    }
}
