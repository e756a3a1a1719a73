/*
 * Holds the profile list items for a time-off screen, with Content as its only state.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.profile.model.ProfileRvItemModel

sealed class TimeOffViewState {
    abstract val uiModel: List<ProfileRvItemModel>

    data class Content(override val uiModel: List<ProfileRvItemModel>): TimeOffViewState()
}
