/*
 * Models documents tab rows as a sealed set, where each subclass hands one fixed
 * DocumentsTabItemType to the parent.
 */
package com.lorvelin.hr.profile.model

import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentInfoModel

sealed class DocumentsTabTypeUiItem(val type: DocumentsTabItemType) {
    /**
     * Both last-item flags default to false unless the caller marks this row as ending a section
     * or a card.
     */
    data class DocumentsData(
        val documentInfo: DocumentInfoModel,
        val isLastSectionItem: Boolean = false,
        val isLastCardItem: Boolean = false
    ) : DocumentsTabTypeUiItem(DocumentsTabItemType.DOCUMENTS_DATA)

    data class DocumentsTitle(val title: String) : DocumentsTabTypeUiItem(DocumentsTabItemType.DOCUMENTS_TITLE)
    data class DocumentHeader(val header: String) : DocumentsTabTypeUiItem(DocumentsTabItemType.DOCUMENTS_HEADER)
}
