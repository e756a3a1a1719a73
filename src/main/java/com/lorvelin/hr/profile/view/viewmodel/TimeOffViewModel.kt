/*
 * Holds the profile rows of the time-off tab as a state flow that starts as empty content.
 * updateItems replaces the whole list. getRvItems converts rows into tab type items through the
 * injected interactor and does not touch the state.
 */
package com.lorvelin.hr.profile.view.viewmodel

import androidx.lifecycle.ViewModel
import com.lorvelin.hr.profile.interactor.timeoff.GetTimeOffTabModelInteractor
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.model.TimeOffTabTypeUiItem
import com.lorvelin.hr.profile.view.viewstates.TimeOffViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class TimeOffViewModel @Inject constructor(
    private val timeOffTabModelInteractor: GetTimeOffTabModelInteractor
) : ViewModel() {

    /**
     * Starting with empty Content gives collectors a value before updateItems is first called.
     */
    private val _state = MutableStateFlow<TimeOffViewState>(TimeOffViewState.Content(uiModel = emptyList()))
    val state: StateFlow<TimeOffViewState> = _state

    fun updateItems(items: List<ProfileRvItemModel>) {
        _state.update { TimeOffViewState.Content(uiModel = items) }
    }

    /**
     * The converted list is returned to the caller and is not stored in state.
     */
    fun getRvItems(
        items: List<ProfileRvItemModel>
    ): List<TimeOffTabTypeUiItem> = timeOffTabModelInteractor(items)
}
