/*
 * Immutable snapshot of the documents screen; every field has a default, so DocumentsViewState()
 * means not loading, with no document, destination or error.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.data.network.common.exception.HRException
import java.io.File

data class DocumentsViewState(
    val isLoading: Boolean = false,
    val document: File? = null,
    val destination: Consumable<DocumentsDestination>? = null,
    val exception: Consumable<HRException>? = null,
    val couldNotOpenDocument: Consumable<Boolean>? = null
)
