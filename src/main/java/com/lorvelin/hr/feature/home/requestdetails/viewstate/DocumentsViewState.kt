/*
 * Models the documents section of a request-details screen as a sealed set of states, each
 * carrying a document list and an optional generated document. The helpers at the bottom build the
 * next state from the current one, so both values carry across loading, upload progress and error
 * states.
 */
package com.lorvelin.hr.feature.home.requestdetails.viewstate

import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.DocumentModel

sealed class DocumentsViewState {
    /**
     * Nullable here because only DocumentsUploadAvailable requires a non-null list; the other
     * states may carry none.
     */
    abstract val documents: List<DocumentModel>?
    abstract val generatedDocument: DocumentModel?

    data class DocumentsUploadAvailable(
        override val documents: List<DocumentModel>,
        override val generatedDocument: DocumentModel?
    ) : DocumentsViewState()

    data class GeneratedDocumentOnly(
        override val documents: List<DocumentModel>? = null,
        override val generatedDocument: DocumentModel?
    ) : DocumentsViewState()

    data class DocumentsNotAvailable(
        override val documents: List<DocumentModel>? = null,
        override val generatedDocument: DocumentModel? = null
    ) : DocumentsViewState()

    data class Initial(
        override val documents: List<DocumentModel>? = null,
        override val generatedDocument: DocumentModel? = null
    ) : DocumentsViewState()

    data class CreatePdfLoading(
        override val documents: List<DocumentModel>?,
        override val generatedDocument: DocumentModel?
    ) : DocumentsViewState()

    /**
     * No range check is applied to progress; it is stored as given.
     */
    data class Uploading(
        val progress: Int,
        override val documents: List<DocumentModel>?,
        override val generatedDocument: DocumentModel?
    ) : DocumentsViewState()

    data class UploadError(
        val error: HRException,
        override val documents: List<DocumentModel>?,
        override val generatedDocument: DocumentModel?
    ) : DocumentsViewState()

    /**
     * Copies documents and generatedDocument from whichever state it is called on, so
     * Uploading(40, docs, pdf).toUploadError(e) keeps docs and pdf.
     */
    fun toUploadError(exception: HRException) = UploadError(
        error = exception,
        documents = documents,
        generatedDocument = generatedDocument
    )

    fun toCreatePdfLoading() = CreatePdfLoading(
        documents = documents,
        generatedDocument = generatedDocument
    )

    fun toUploading(progress: Int) = Uploading(
        progress = progress,
        documents = documents,
        generatedDocument = generatedDocument
    )

    /**
     * Unlike the other helpers, this ignores the current state's values and takes both from its
     * arguments.
     */
    fun toDocumentsUploadAvailable(
        documents: List<DocumentModel>,
        generatedDocument: DocumentModel?
    ) = DocumentsUploadAvailable(
        documents = documents,
        generatedDocument = generatedDocument
    )
}
