package com.lorvelin.hr.feature.home.requestdetails.view

import android.net.Uri

import com.lorvelin.hr.core.extensions.createPdf
import com.lorvelin.hr.core.extensions.toFile

// Merges the picked gallery images into one PDF and adds it when it passes the type and size check.
internal suspend fun RequestDetailsFragment.createPdfFromUris(uris: List<Uri>) {
    // The files keep the order of the picked URIs.
    val list = uris.map {
        it.toFile(requireContext())
    }
    // Nothing is added when createPdf returns null or the PDF fails the check.
    list.createPdf(requireContext(), viewModel.getDocumentName())?.let {
        if (viewModel.checkFileTypeAndSize(it))
            viewModel.addDocument(it)
    }
}
