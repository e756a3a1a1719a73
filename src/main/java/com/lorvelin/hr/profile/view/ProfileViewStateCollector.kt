/*
 * Collects profile view states from a flow and hands each one, in emission order, to the
 * fragment's state handler.
 */
package com.lorvelin.hr.profile.view

import com.lorvelin.hr.profile.view.viewstates.ProfileViewState
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewStateCollector(
    private val fragment: ProfileFragment
) : FlowCollector<ProfileViewState> {
    override suspend fun emit(value: ProfileViewState) {
        fragment.handleStateChanged(value)
    }
}
