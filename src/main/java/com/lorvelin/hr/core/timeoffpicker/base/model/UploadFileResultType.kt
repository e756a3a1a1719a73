/*
 * Lists the outcomes of an upload file check; FILE_OK carries no error code, and each failure maps
 * to its ErrorCode.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

import com.lorvelin.hr.data.network.common.exception.ErrorCode

enum class UploadFileResultType(val error: ErrorCode? = null) {
    FILE_OK,
    MAXIMUM_FILE_SIZE_EXCEEDED(ErrorCode.MaximumFileSizeExceeded),
    UNSUPPORTED_FILE_TYPE(ErrorCode.UnsupportedFileFormat)
}
