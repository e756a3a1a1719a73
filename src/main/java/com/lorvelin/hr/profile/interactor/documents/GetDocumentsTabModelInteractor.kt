/*
 * Flattens a documents model into the ordered item list for the documents tab. Personal documents
 * come first, then shared ones. An empty group adds nothing, not even its title. Each group adds a
 * title, then, per document type, a header followed by one row per document. The rows carry flags
 * that mark the end of their type and the end of the group.
 */
package com.lorvelin.hr.profile.interactor.documents

import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentModel
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.people.R
import com.lorvelin.hr.profile.model.DocumentsTabTypeUiItem
import com.lorvelin.hr.profile.model.DocumentsTabTypeUiItem.DocumentHeader
import com.lorvelin.hr.profile.model.DocumentsTabTypeUiItem.DocumentsData
import com.lorvelin.hr.profile.model.DocumentsTabTypeUiItem.DocumentsTitle
import javax.inject.Inject

class GetDocumentsTabModelInteractor @Inject constructor(
    private val stringProvider: StringProvider
) {

    operator fun invoke(
        documentsModel: DocumentsModel
    ): List<DocumentsTabTypeUiItem> {
        // Both sections append to this one list, so the order of the calls below sets the display
        // order.
        val rvList = mutableListOf<DocumentsTabTypeUiItem>()

        if (documentsModel.personalDocuments.isNotEmpty()) {
            createDocumentSection(
                rvList,
                documentsModel.personalDocuments,
                stringProvider.getString(R.string.android_documents_personalDocuments_title)
            )
        }
        if (documentsModel.sharedDocuments.isNotEmpty()) {
            createDocumentSection(
                rvList,
                documentsModel.sharedDocuments,
                stringProvider.getString(R.string.android_documents_sharedDocuments_title)
            )
        }

        return rvList
    }

    private fun createDocumentSection(
        rvList: MutableList<DocumentsTabTypeUiItem>,
        documentsList: List<DocumentModel>,
        sectionTitle: String
    ) {

        rvList.add(DocumentsTitle(sectionTitle))

        // A document type with an empty documents list still adds its header, but no rows.
        documentsList.forEachIndexed { index, documentModel ->
            rvList.add(DocumentHeader(documentModel.companyDocumentType.companyDocumentTypeName))

            documentModel.documents.forEachIndexed { index2, documentData ->
                val isLastSubsection = index2 == documentModel.documents.size - 1
                val isLastSection = index == documentsList.size - 1
                // Only the final row of the final type gets this flag: B's row in the example
                // above, and not A's second row.
                val isSectionWithVerticalLineAtTheEnd = isLastSubsection && isLastSection
                rvList.add(DocumentsData(documentData, isLastSubsection, isSectionWithVerticalLineAtTheEnd))
            }
        }
    }
}
