/*
 * Lists the ways a user can add a document and maps each one, through exhaustive when blocks, to a
 * string resource for its label and a drawable for its icon.
 */
package com.lorvelin.hr.core.ui.model.documents

import com.lorvelin.hr.core.ui.R

enum class UploadDocumentType {
    SCAN_FILE,
    ADD_FROM_GALLERY,
    ATTACH_FILE;

    /**
     * Returns a resource id, not text, so the caller resolves it.
     */
    fun getName() = when (this) {
        SCAN_FILE -> R.string.android_documents_addDocumentAlert_scan
        ADD_FROM_GALLERY -> R.string.android_documents_addDocumentAlert_gallery
        ATTACH_FILE -> R.string.android_documents_addDocumentAlert_uploadFile
    }

    fun getIcon() = when (this) {
        SCAN_FILE -> R.drawable.ic_scan_file
        ADD_FROM_GALLERY -> R.drawable.ic_gallery
        ATTACH_FILE -> R.drawable.ic_attach_file
    }
}
