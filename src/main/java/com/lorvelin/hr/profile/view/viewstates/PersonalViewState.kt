/*
 * Personal section state; the abstract uiModel lets callers read the rows without matching on the
 * case.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.profile.model.ProfileRvItemModel

sealed class PersonalViewState {

    abstract val uiModel: List<ProfileRvItemModel>

    data class Content(override val uiModel: List<ProfileRvItemModel>) : PersonalViewState()
}
