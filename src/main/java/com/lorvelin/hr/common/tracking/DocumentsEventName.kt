/*
 * Holds the event names for document upload outcomes and the property keys that
 * DocumentsUploadEvent attaches to them.
 */
package com.lorvelin.hr.common.tracking

object DocumentsEventName {

    const val DOCUMENT_UPLOAD_SUCCESS              = "documentUploadSuccess"
    const val DOCUMENT_UPLOAD_FAILED               = "documentUploadFailed"
    const val FILE_FORMAT                          = "fileFormat"
    const val FILE_SIZE                            = "fileSize"
    const val UPLOAD_FAILED_REASON                 = "reason"
}
