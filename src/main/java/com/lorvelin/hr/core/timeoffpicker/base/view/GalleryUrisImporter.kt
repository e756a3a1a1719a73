/*
 * Runs the gallery-URI-to-PDF conversion for the given URIs and fragment on the IO dispatcher.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GalleryUrisImporter(private val uris: List<Uri>, private val fragment: TimeOffPickerFragment) :
    suspend (CoroutineScope) -> Unit {
    /**
     * withContext suspends the caller until the conversion block returns on the IO dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        withContext(Dispatchers.IO, GalleryUrisToPdf(uris, fragment))
}
