/*
 * Job section state; Update carries the profile rows to display.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.profile.model.ProfileRvItemModel

sealed class JobViewState {

    data class Update(val uiModel: List<ProfileRvItemModel>) : JobViewState()

}
