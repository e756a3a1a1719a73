/*
 * Streams a file as an OkHttp request body, reporting upload progress as a whole percentage to a
 * listener after each chunk.
 */
package com.lorvelin.hr.data.network.services.organization.request.documents

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.buffer
import okio.source

class AddDocumentRequest(
    val file: File,
    private val progressListener: ProgressListener
) : RequestBody() {

    override fun contentType(): MediaType? = "multipart/form-data".toMediaTypeOrNull()

    override fun contentLength(): Long {
        return file.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val source = file.source().buffer()
        try {
            var total = 0L
            var read: Long
            // Each read moves at most 2048 bytes into the sink's buffer, which is flushed before
            // reporting; an empty file hits -1 at once and reports nothing.
            while (source.read(sink.buffer, SEGMENT_SIZE.toLong()).also { read = it } != -1L) {
                total += read
                sink.flush()
                // Multiplying first keeps integer precision: 2048 of 5000 bytes gives 204800 /
                // 5000 = 40.
                val progress = (100 * total / file.length()).toInt()
                progressListener.onProgress(progress)
            }
        } finally {
            source.close()
        }
    }

    interface ProgressListener {
        fun onProgress(progress: Int)
    }

    companion object {
        private const val SEGMENT_SIZE = 2048
    }
}
