/*
 * Checks a picked file against the supported document types and size limit and returns one of
 * three result types. When no model is given, every file is accepted. Otherwise the file extension
 * must match a supported type name, ignoring case, and only a matching file has its size compared
 * with the limit.
 */
package com.lorvelin.hr.core.timeoffpicker.base.usecase

import com.lorvelin.hr.core.timeoffpicker.base.model.UploadFileResultType
import com.lorvelin.hr.data.network.services.organization.model.documents.SupportedDocumentsModel
import java.io.File
import javax.inject.Inject

class CheckDocumentFileTypeAndSizeUseCase @Inject constructor() {

    operator fun invoke(
        file: File,
        supportedDocumentsModel: SupportedDocumentsModel?,
    ): UploadFileResultType {
        val fileType = file.extension
        val fileSize = file.length()
        // The limit is given in megabytes and converted by toBytes, so 5 becomes 5 × 1024 × 1024 =
        // 5,242,880 bytes.
        val maxFileSize =
            supportedDocumentsModel?.supportedDocumentSize?.supportedDocumentSize?.toBytes() ?: 0L

        if (supportedDocumentsModel == null) return UploadFileResultType.FILE_OK

        for (type in supportedDocumentsModel.supportedDocumentTypes) {
            if (type.supportedDocumentTypeName.lowercase() == fileType.lowercase()) {
                return if (fileSize > maxFileSize) UploadFileResultType.MAXIMUM_FILE_SIZE_EXCEEDED else UploadFileResultType.FILE_OK
            }
        }
        return UploadFileResultType.UNSUPPORTED_FILE_TYPE
    }

    // Converts a size in megabytes to bytes
    private fun Int.toBytes() = this.toLong() * (1024) * (1024)
}
