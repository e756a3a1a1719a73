/*
 * Navigation target after contact info is saved, carrying the updated profile.
 */
package com.lorvelin.hr.profile.edit.model

import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel

sealed class EditProfileContactInfoDestination {
    data class Profile(val newProfileModel: ProfileModel) : EditProfileContactInfoDestination()
}
