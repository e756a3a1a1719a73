/*
 * Parses a URI's query into an ordered key-value map by hand, and copies content behind a URI into
 * the app cache as a file. toFile reads the display name through the content resolver and builds
 * the cache file name from it. It checks that the name stays inside the cache directory before
 * streaming the content into the file.
 */
package com.lorvelin.hr.core.extensions

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.LinkedHashMap

fun Uri.getRawQueryParameters(): Map<String, String> {
  val rawQueryParameters: MutableMap<String, String> = LinkedHashMap()
  var key: String? = null
  // Fragments without '=' are appended to the previous key's value. For example, "a=1&b=2&3" gives
  // a=1 and b=2&3, a fragment before any key is dropped, and a repeated key keeps its last value.
  query?.split('&')?.forEach {
    val idx = it.indexOf('=')
    if (idx != -1) {
      key = it.substring(0, idx)
      rawQueryParameters[key!!] = it.substring(idx + 1, it.length)
    } else {
      if (key != null) {
        rawQueryParameters[key!!] = rawQueryParameters[key] + "&" + it
      }
    }
  }

  return rawQueryParameters
}

const val DISPLAY_NAME_COLUMN_NAME = "_display_name"

fun Uri.toFile(context: Context, fileName: String? = null): File? {
  val cursor = context.contentResolver.query(this, null, null, null, null)
  if (cursor == null) return null
  val index = cursor.getColumnIndex(DISPLAY_NAME_COLUMN_NAME)
  cursor.moveToFirst()
  val displayName = cursor.getString(index)
  // Without fileName, the display name minus its last extension is used. The extension always
  // comes from the display name, so fileName "scan" with display name "photo.JPG" gives
  // "scan.JPG".
  val name = fileName ?: displayName!!.substring(0, displayName.lastIndexOf("."))
  val extension = displayName!!.substring(displayName.lastIndexOf("."))
  val file = File(context.cacheDir, "$name$extension")
  // Rejects names that resolve outside the cache directory, such as ones containing "../".
  if (!file.canonicalPath.startsWith(context.cacheDir.canonicalPath + File.separator)) {
    cursor.close()
    return null
  }
  var inputStream: InputStream? = null
  var outputStream: FileOutputStream? = null
  try {
    inputStream = context.contentResolver.openInputStream(this)
    // If no stream is available, the file is returned without anything being written to it.
    if (inputStream == null) return file
    outputStream = FileOutputStream(file)
    val read = 0
    val bufferSize = 1024 * 1024 // 1 MB
    val buffers = ByteArray(bufferSize)
    var b: Int
    // Copies in 1 MB chunks, writing from offset 0 only the b bytes that were actually read.
    while (inputStream.read(buffers).also { b = it } != -1) {
      outputStream.write(buffers, read, b)
    }
    inputStream.close()
    outputStream.close()
    cursor.close()
  } catch (ex: Exception) {
    ex.localizedMessage
    return null
  } finally {
    // The finally block closes everything even after an exception or the early return.
    runCatching { inputStream?.close() }
    runCatching { outputStream?.close() }
    cursor.close()
  }

  return file
}
