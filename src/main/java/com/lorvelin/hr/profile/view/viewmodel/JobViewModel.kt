/*
 * Holds the profile items shown on the job tab as a single state flow, starting from an Update
 * with an empty list.
 */
package com.lorvelin.hr.profile.view.viewmodel

import androidx.lifecycle.ViewModel
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.view.viewstates.JobViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class JobViewModel @Inject constructor(

) : ViewModel() {
    private val _state = MutableStateFlow<JobViewState>(JobViewState.Update(emptyList()))
    val state: StateFlow<JobViewState> = _state


    fun updateItems(items: List<ProfileRvItemModel>) {
        // Each call emits a new Update carrying the given list, replacing the previous one
        // entirely.
        _state.update { JobViewState.Update(items) }
    }
}
