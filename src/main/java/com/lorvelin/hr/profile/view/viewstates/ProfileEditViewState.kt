/*
 * Lists every state an edit-profile screen can be in, so a consumer's `when` over them can be
 * exhaustive; data subclasses carry refreshed rows or the failing HRException, while the objects
 * are single shared instances.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.view.viewholder.headertype.ProfileSectionType

sealed class ProfileEditViewState
{
    data class JobDataUpdated(val type: ProfileSectionType, val jobTitle: String, val itemModels: List<ProfileRvItemModel>) : ProfileEditViewState()
    data class TimeOffDataUpdated(val itemModels: List<ProfileRvItemModel>): ProfileEditViewState()
    object ProfilePhotoRemoved : ProfileEditViewState()
    object Empty : ProfileEditViewState()
    data class Error(val exception: HRException) : ProfileEditViewState()
    object Loading : ProfileEditViewState()

    object RoleUpdated : ProfileEditViewState()
    // Unlike the general Error, this keeps the requested role with the exception so the consumer
    // knows which change failed.
    data class UpdateRoleError(val error: HRException, val newRole: Role) : ProfileEditViewState()
    data class RemovePhotoError(val exception: HRException) : ProfileEditViewState()

    data class DeactivationInactiveProfile(val profileItemModels: Map<String, List<ProfileRvItemModel>>) : ProfileEditViewState()

}
