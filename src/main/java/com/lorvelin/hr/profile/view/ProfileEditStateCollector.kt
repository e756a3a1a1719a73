/*
 * Collects edit view states from a flow and passes each one, in emission order, to the fragment's
 * edit-state handler.
 */
package com.lorvelin.hr.profile.view

import com.lorvelin.hr.profile.view.viewstates.ProfileEditViewState
import kotlinx.coroutines.flow.FlowCollector

class ProfileEditStateCollector(
    private val fragment: ProfileFragment
) : FlowCollector<ProfileEditViewState> {
    override suspend fun emit(value: ProfileEditViewState) {
        fragment.handleEditStateChanged(value)
    }
}
