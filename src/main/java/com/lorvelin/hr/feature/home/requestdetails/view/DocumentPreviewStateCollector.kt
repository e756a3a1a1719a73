/*
 * Forwards each emitted document preview state straight to the fragment's handler in emission
 * order, with no filtering or buffering of its own.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import com.lorvelin.hr.feature.home.requestdetails.viewstate.DocumentPreviewViewState

import kotlinx.coroutines.flow.FlowCollector

internal class DocumentPreviewStateCollector(private val fragment: RequestDetailsFragment) :
    FlowCollector<DocumentPreviewViewState> {
    override suspend fun emit(value: DocumentPreviewViewState) {
        fragment.handleDocumentPreviewState(value)
    }
}
