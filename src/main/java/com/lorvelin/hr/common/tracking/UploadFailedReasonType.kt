/*
 * Lists the failure causes reported as the reason property of a failed upload event.
 */
package com.lorvelin.hr.common.tracking

enum class UploadFailedReasonType {
    FILE_FORMAT,
    FILE_SIZE,
    UPLOAD_CANCELED,
    OTHER,
}
