/*
 * Turns an upload result, together with an optional HRException, into the reason category reported
 * for a failed upload. Either the result type or the exception's status code can select the format
 * reason or the size reason.
 */
package com.lorvelin.hr.core.timeoffpicker.base.usecase

import com.lorvelin.hr.common.tracking.UploadFailedReasonType
import com.lorvelin.hr.core.timeoffpicker.base.model.UploadFileResultType
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetUploadDocumentReasonTypeUseCase @Inject constructor() {
    operator fun invoke(
        uploadFileResultType: UploadFileResultType,
        exception: HRException? = null,
    ): UploadFailedReasonType {
        // Branches are checked in order, so a format match beats a size match; cancellation counts
        // only when a DecodingError wraps a CancellationException, and anything else is OTHER.
        return when {
            uploadFileResultType == UploadFileResultType.UNSUPPORTED_FILE_TYPE ||
                    exception?.statusCode == ErrorCode.UnsupportedFileFormat.code ->
                UploadFailedReasonType.FILE_FORMAT

            uploadFileResultType == UploadFileResultType.MAXIMUM_FILE_SIZE_EXCEEDED ||
                    exception?.statusCode == ErrorCode.MaximumFileSizeExceeded.code ->
                UploadFailedReasonType.FILE_SIZE

            (exception as? HRException.DecodingError)?.error is CancellationException -> UploadFailedReasonType.UPLOAD_CANCELED
            else -> UploadFailedReasonType.OTHER
        }
    }
}
