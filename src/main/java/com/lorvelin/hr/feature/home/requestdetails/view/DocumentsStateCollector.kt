/*
 * Passes every emitted documents state directly to the fragment's handler, one at a time and in
 * the order the flow emits them.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import com.lorvelin.hr.feature.home.requestdetails.viewstate.DocumentsViewState

import kotlinx.coroutines.flow.FlowCollector

class DocumentsStateCollector(private val fragment: RequestDetailsFragment) :
    FlowCollector<DocumentsViewState> {
    override suspend fun emit(value: DocumentsViewState) {
        fragment.handleDocumentsState(value)
    }
}
