/*
 * Turns the picked URIs into files, combines them into one PDF named by the view model, and adds
 * the PDF only if it passes the checks.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import android.net.Uri
import com.lorvelin.hr.core.extensions.createPdf
import com.lorvelin.hr.core.extensions.toFile
import kotlinx.coroutines.CoroutineScope

internal class GalleryUrisToPdf(private val uris: List<Uri>, private val fragment: TimeOffPickerFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val files = uris.map { uri -> uri.toFile(fragment.requireContext()) }
        val file = files.createPdf(fragment.requireContext(), fragment.viewModel.getDocumentName())
        // If createPdf returns null or the type-and-size check fails, nothing is added.
        if (file != null && fragment.viewModel.checkFileTypeAndSize(file)) {
            fragment.viewModel.addDocument(file)
        }
    }
}
