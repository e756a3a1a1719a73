/*
 * Models the profile screen's load results as a sealed hierarchy: Loading and Empty carry nothing,
 * Error wraps an HRException, Success carries rows grouped under String keys, and
 * InvitationUpdated reports an invite change.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.common.genericsuccess.model.ProfileInviteUpdatedType
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.profile.model.ProfileRvItemModel

sealed class ProfileViewState
{
    object Loading : ProfileViewState()
    data class Error(val exception: HRException) : ProfileViewState()
    // invitationFlow defaults to false, so only callers that set it mark a Success as part of the
    // invitation flow.
    data class Success(val itemModels: Map<String,List<ProfileRvItemModel>>, val invitationFlow: Boolean = false) : ProfileViewState()
    data class InvitationUpdated(val profileInvitationType: ProfileInviteUpdatedType) : ProfileViewState()
    object Empty : ProfileViewState()
}
