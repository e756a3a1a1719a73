/*
 * Builds a tracking event for one document upload attempt. A null failure reason makes it a
 * success event, and any reason makes it a failure event. File format and size are always attached
 * as properties, and the reason is appended only on failure.
 */
package com.lorvelin.hr.common.tracking

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

class DocumentsUploadEvent(
    val failedReason: UploadFailedReasonType?,
    val fileFormat: String,
    val fileSize: String,
) : ITrackableEvent {

    override val eventName =
        if (failedReason == null) DocumentsEventName.DOCUMENT_UPLOAD_SUCCESS
        else DocumentsEventName.DOCUMENT_UPLOAD_FAILED

    override val properties =
        mutableListOf<ITrackableProperty>(
            object : ITrackableProperty {
                override val description: String = DocumentsEventName.FILE_FORMAT

                override val value: Any = fileFormat
            },
            object : ITrackableProperty {
                override val description: String = DocumentsEventName.FILE_SIZE

                // Size is sent with a Mb suffix, so "2.5" becomes "2.5Mb".
                override val value: Any = "${fileSize}Mb"
            },
        )

    /**
     * Runs after the properties list exists because it comes later in the class body. The appended
     * value is the enum constant's name, for example FILE_SIZE.
     */
    init {
        failedReason?.let {
            properties.add(object : ITrackableProperty {

                override val description: String = DocumentsEventName.UPLOAD_FAILED_REASON

                override val value: Any = failedReason.name
            })
        }
    }
}
