/*
 * Holds the document preview screen state: a loading flag, the loaded file, and Consumable
 * wrappers for navigation, an HRException and a could-not-open signal.
 */
package com.lorvelin.hr.feature.home.requestdetails.viewstate

import com.lorvelin.hr.core.base.Consumable
import com.lorvelin.hr.data.network.common.exception.HRException
import java.io.File

internal data class DocumentPreviewViewState(
    val isLoading: Boolean = false,
    val document: File? = null,
    val destination: Consumable<DocumentsDestination>? = null,
    val exception: Consumable<HRException>? = null,
    val couldNotOpenDocument: Consumable<Boolean>? = null
)
