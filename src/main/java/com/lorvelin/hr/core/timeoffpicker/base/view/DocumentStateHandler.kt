/*
 * A suspend function object that passes each document view state to the fragment's handler
 * unchanged.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

internal class DocumentStateHandler(private val fragment: TimeOffPickerFragment) :
    suspend (DocumentViewState) -> Unit {
    override suspend fun invoke(state: DocumentViewState) = fragment.handleDocumentState(state)
}
