/*
 * Identifies a document by optional uuid and name, both defaulting to null.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

data class DocumentUiModel(
    val documentUuid: String? = null, val documentName: String? = null
)
