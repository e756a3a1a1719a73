/*
 * Kinds of rows in the documents tab: title, header, data.
 */
package com.lorvelin.hr.profile.model

enum class DocumentsTabItemType {
    DOCUMENTS_TITLE,
    DOCUMENTS_HEADER,
    DOCUMENTS_DATA
}
