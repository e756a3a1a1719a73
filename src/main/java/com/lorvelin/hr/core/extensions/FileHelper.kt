/*
 * Builds a PDF in the app cache from a list of image files, one page per image, and adds small
 * helpers for decoding, file extensions and size in megabytes. For each non-null file, createPdf
 * decodes it, passes it through rotateBitmap and scaleBitmap, deletes the source and re-encodes it
 * as JPEG at quality 80. It then adds the JPEG to a page sized exactly to that image.
 */
package com.lorvelin.hr.core.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat

const val PDF_EXTENSION = ".pdf"

fun List<File?>.createPdf(context: Context, fileName: String): File? {
  // An empty list returns null without creating any file.
  if (this.isEmpty()) return null
  val path = context.cacheDir
  val pdfFile = File(path, fileName + PDF_EXTENSION)
  val document = Document()
  try {
    PdfWriter.getInstance(document, FileOutputStream(pdfFile))
    document.open()
    // Margins are set before the first newPage call, so every image page is borderless.
    document.setMargins(0f, 0f, 0f, 0f)
    forEach { file ->
      file?.let {
        val bitmap = it.getBitmap()
        val rotatedBitmap = bitmap.rotateBitmap(it.path)
        val scaledBitmap = rotatedBitmap.scaleBitmap(2)
        // Each source is deleted as soon as it is decoded, so callers must not reuse the input
        // files afterwards.
        it.delete()
        val bos = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos)
        val image = Image.getInstance(bos.toByteArray())
        // The page size must be set before newPage, because the new page takes on these
        // dimensions.
        document.setPageSize(Rectangle(image.width, image.height))
        image.alignment = Image.MIDDLE
        document.newPage()
        document.add(image)
      }
    }
    document.close()
    return pdfFile
  } catch (e: IOException) {
    e.printStackTrace()
    if (document.isOpen) runCatching { document.close() }
  }
  return null
}

fun File.getBitmap(): Bitmap {
  return BitmapFactory.decodeFile(this.path)
}

/**
 * Returns the name from its last dot onwards, dot included: "scan.jpg" gives ".jpg", and an empty
 * name gives "".
 */
fun File.getFileExtension() = if (name.isNotEmpty()) name.substring(name.lastIndexOf(".")) else ""

fun File.getFileSizeInMb(): String {
  // CEILING rounds up to one decimal in the default locale's format: 1,100,000 bytes is about
  // 1.049 MB and prints as "1.1", while 0 bytes prints as "0".
  val sizeInMb = this.length().toFloat() / (1024 * 1024)
  val df = DecimalFormat("#.#")
  df.roundingMode = RoundingMode.CEILING
  return df.format(sizeInMb)
}
