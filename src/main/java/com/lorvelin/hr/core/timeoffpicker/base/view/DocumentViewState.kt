/*
 * Models the states of one document's upload, delete and PDF-creation flow, each carrying an
 * optional UI model and local file. A caller holds the current state and calls one of its to…
 * functions to get the next one, which copies the model and, depending on the transition, the
 * file.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.core.timeoffpicker.base.model.DocumentUiModel
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.documents.AddDocumentModel
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import java.io.File

sealed class DocumentViewState {

    /**
     * Every state exposes these two values so the transition functions below can carry them from
     * one state to the next.
     */
    abstract val documentFile: File?
    abstract val documentUiModel: DocumentUiModel?

    class Initial(
        override val documentUiModel: DocumentUiModel? = null,
        override val documentFile: File? = null
    ) :
        DocumentViewState()

    data class Progress(
        override val documentUiModel: DocumentUiModel?,
        override val documentFile: File? = null,
        val progress: Int
    ) : DocumentViewState()

    data class UploadError(
        override val documentUiModel: DocumentUiModel?,
        override val documentFile: File? = null,
        val exception: HRException
    ) : DocumentViewState()

    data class DeleteError(
        override val documentUiModel: DocumentUiModel?,
        override val documentFile: File? = null,
        val exception: HRException
    ) : DocumentViewState()

    data class UploadSuccess(
        override val documentUiModel: DocumentUiModel,
        override val documentFile: File? = null,
        val couldNotOpenDocument: Consumable<Boolean>?
    ) : DocumentViewState()

    data class CreatePdfLoading(
        override val documentUiModel: DocumentUiModel?,
        override val documentFile: File? = null
    ) : DocumentViewState()

    data class DeleteLoading(
        override val documentUiModel: DocumentUiModel?,
        override val documentFile: File? = null
    ) : DocumentViewState()

    data class DeleteSuccess(
        override val documentUiModel: DocumentUiModel?,
        override val documentFile: File? = null,
        val documentsModel: DocumentsModel
    ) : DocumentViewState()

    /**
     * Progress and both error states keep the current model and file unchanged, so an UploadError
     * raised from Progress(model, file, 40) still holds model and file.
     */
    fun toProgress(progress: Int) = Progress(documentUiModel, documentFile, progress)

    fun toUploadError(exception: HRException) =
        UploadError(documentUiModel, documentFile, exception)

    fun toDeleteError(exception: HRException) =
        DeleteError(documentUiModel, documentFile, exception)

    /**
     * Ignores the current state's model: the new DocumentUiModel takes its uuid and name from the
     * upload response, and the file comes from the argument instead of documentFile.
     */
    fun toUploadSuccess(
        addDocumentModel: AddDocumentModel,
        file: File?,
        couldNotOpenDocument: Consumable<Boolean>? = null
    ) = UploadSuccess(
        DocumentUiModel(
            addDocumentModel.documentUuid,
            addDocumentModel.documentName
        ),
        file,
        couldNotOpenDocument
    )

    /**
     * Both loading transitions pass only the model, so documentFile falls back to its null default
     * and the current file is dropped.
     */
    fun toDeleteLoading() = DeleteLoading(documentUiModel)
    fun toCreatePdfLoading() = CreatePdfLoading(documentUiModel)

    /**
     * Sets the file to null explicitly while keeping the model of the state it leaves.
     */
    fun toDeleteSuccess(documentsModel: DocumentsModel) =
        DeleteSuccess(documentUiModel, null, documentsModel)
}
