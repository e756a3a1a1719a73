/*
 * Starts the ML Kit document scanner in full mode with PDF output, and turns the scan's activity
 * result into a local file. A caller launches the scanner through its own IntentSenderRequest
 * launcher. It then passes the ActivityResult that launcher receives to getScannedFileFromResult,
 * together with a target file name. The singleton holds only the application context, which it
 * uses for toasts and FileProvider URIs.
 */
package com.lorvelin.hr.core.manager

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.FileProvider
import com.lorvelin.hr.core.extensions.toFile
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions.RESULT_FORMAT_PDF
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions.SCANNER_MODE_FULL
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GmsDocumentScannerManager @Inject constructor(
    @ApplicationContext val applicationContext: Context,
) {
    fun launchScanner(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        val options = GmsDocumentScannerOptions.Builder()
            .setScannerMode(SCANNER_MODE_FULL)
            .setResultFormats(RESULT_FORMAT_PDF)
            .build()
        val scanner = GmsDocumentScanning.getClient(options)
        // The start intent is fetched asynchronously; on failure the error message is shown as a
        // toast with the application context and nothing is launched.
        scanner.getStartScanIntent(activity)
            .addOnSuccessListener {
                launcher.launch(IntentSenderRequest.Builder(it).build())
            }
            .addOnFailureListener {
                Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Returns null for a cancelled or failed scan, or when the result carries no PDF URI path.
     */
    fun getScannedFileFromResult(activityResult: ActivityResult, fileName: String): File? {
        if (activityResult.resultCode != RESULT_OK) {
            return null
        } else {
            val result = GmsDocumentScanningResult.fromActivityResultIntent(activityResult.data)
            // The PDF's path is wrapped as a content URI under the package's fileprovider
            // authority before toFile converts it under the caller's name.
            return result?.pdf?.uri?.path?.let { path ->
                val uri = FileProvider.getUriForFile(
                    applicationContext,
                    applicationContext.packageName + ".fileprovider",
                    File(path)
                )
                uri.toFile(applicationContext, fileName)
            }
        }
    }
}
