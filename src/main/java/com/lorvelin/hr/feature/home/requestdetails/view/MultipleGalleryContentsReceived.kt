/*
 * Runs PDF creation from several picked gallery URIs on the IO dispatcher and suspends the caller
 * until it finishes.
 */
package com.lorvelin.hr.feature.home.requestdetails.view

import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun processMultipleGalleryContents(uris: List<Uri>, fragment: RequestDetailsFragment) {
    withContext(Dispatchers.IO) {
        fragment.createPdfFromUris(uris)
    }
}
