/*
 * Opens a local file in another app. It exposes the file through FileProvider and launches an
 * ACTION_VIEW intent with read permission, choosing the MIME type from the file extension. It
 * returns true once an activity is started and false when no app can handle the intent.
 */
package com.lorvelin.hr.common.usecase

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class OpenExternalFileUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val intentTypeMap = mapOf(
        "bmp" to "image/*",
        "csv" to "text/csv",
        "ddoc" to "*/*",
        "doc" to "application/msword",
        "docx" to "application/msword",
        "jpeg" to "image/*",
        "jpg" to "image/*",
        "pdf" to "application/pdf",
        "png" to "image/*",
        "ppt" to "application/vnd.ms-powerpoint",
        "pptx" to "application/vnd.ms-powerpoint",
        "rtf" to "application/rtf",
        "txt" to "text/plain",
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.ms-excel",
        "xlt" to "*/*",
        "odt" to "application/vnd.oasis.opendocument.text",
        "pages" to "*/*",
        "numbers" to "*/*",
        "xltx" to "*/*",
        "jfif" to "image/*",
        "gif" to "image/*",
    )

    operator fun invoke(file: File): Boolean {
        return try {
            // The authority is the package name plus .fileprovider and must match a FileProvider
            // declared with that authority. getUriForFile throws IllegalArgumentException for a
            // file outside the provider's configured paths, and that exception is not caught here.
            val uri: Uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            )
            val intent = Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val extension = file.extension
            val intentDataType =
                intentTypeMap.getOrDefault(extension.lowercase(), "*/*")
            intent.setDataAndType(uri, intentDataType)
            // Required because the context is the application context, not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
