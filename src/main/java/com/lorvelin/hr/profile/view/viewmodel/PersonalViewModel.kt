/*
 * Holds the list of profile items to show. updateItems replaces the whole list by emitting a new
 * Content state, and the flow starts with empty Content.
 */
package com.lorvelin.hr.profile.view.viewmodel

import androidx.lifecycle.ViewModel

import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.view.viewstates.PersonalViewState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PersonalViewModel @Inject constructor() : ViewModel() {
    /**
     * The inferred type admits only Content values, while state exposes them as the wider
     * PersonalViewState.
     */
    private val _state = MutableStateFlow(PersonalViewState.Content(emptyList()))
    val state: StateFlow<PersonalViewState> get() = _state

    fun updateItems(items: List<ProfileRvItemModel>) {
        _state.update { PersonalViewState.Content(items) }
    }
}
