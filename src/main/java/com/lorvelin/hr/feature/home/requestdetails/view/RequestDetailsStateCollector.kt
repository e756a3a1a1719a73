/*
 * Sends each emitted request details state to the fragment's handler as it arrives, keeping the
 * order in which the flow emits them.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import com.lorvelin.hr.feature.home.requestdetails.viewstate.RequestDetailsViewState

import kotlinx.coroutines.flow.FlowCollector

class RequestDetailsStateCollector(private val fragment: RequestDetailsFragment) :
    FlowCollector<RequestDetailsViewState> {
    override suspend fun emit(value: RequestDetailsViewState) {
        fragment.handleRequestDetailsState(value)
    }
}
