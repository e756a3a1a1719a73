/*
 * Stand-in for ML Kit's document scanner (com.google.android.gms:play-services-mlkit-document-scanner),
 * which no registry here serves and which is a device feature run by Google Play services: this
 * device has no scanner, so asking for the scan intent fails, as it does on a phone without the
 * module. A result intent carrying a PDF uri (EXTRA_PDF_URI) is still read back.
 */
package com.google.mlkit.vision.documentscanner

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GmsDocumentScanner internal constructor(val options: GmsDocumentScannerOptions) {
    fun getStartScanIntent(activity: Activity): Task<IntentSender> =
        Tasks.forException(IllegalStateException("The document scanner is not available on this device"))
}

object GmsDocumentScanning {
    @JvmStatic
    fun getClient(options: GmsDocumentScannerOptions) = GmsDocumentScanner(options)
}

class GmsDocumentScanningResult private constructor(val pdf: Pdf?) {
    class Pdf(val uri: Uri, val pageCount: Int)

    companion object {
        const val EXTRA_PDF_URI = "com.google.mlkit.vision.documentscanner.PDF_URI"

        @JvmStatic
        fun fromActivityResultIntent(intent: Intent?): GmsDocumentScanningResult? {
            val uri = intent?.getStringExtra(EXTRA_PDF_URI)?.let(Uri::parse) ?: return null
            return GmsDocumentScanningResult(Pdf(uri, intent.getIntExtra("pageCount", 1)))
        }
    }
}
