/*
 * Bitmap helpers for loading images from a Uri or file path upright by their EXIF orientation,
 * scaling them and writing them as JPEG files. The resize path runs from resizeImage, which
 * measures the longer side and builds ResolutionSettings, into compressImage. There, images larger
 * than the target are scaled down on the longer side and written at the maximum compression level.
 * Smaller images are written unscaled, at a quality interpolated from the resolution.
 */
package com.lorvelin.hr.core.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.lorvelin.hr.core.utils.CompressionSettings
import com.lorvelin.hr.core.utils.ResolutionSettings
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Returns the image behind this Uri, rotated to match its EXIF orientation tag.
 */
fun Uri.fixImageOrientation(context:  Context): Bitmap {
    var input = context.contentResolver.openInputStream(this)
    // it needs two separate streams to open
    val originalBitmap = BitmapFactory.decodeStream(input)
    input?.close()

    // Decoding consumed the first stream, so EXIF is read from a freshly opened one; if that open
    // yields null, the bitmap is returned unrotated.
    input =  context.contentResolver.openInputStream(this)
    input?.let {
        val exif = ExifInterface(it)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        val rotationAngle = exifToDegrees(orientation)

        val matrix = Matrix()
        if (rotationAngle != 0) {
            matrix.postRotate(rotationAngle.toFloat())
        }

        input.close()
        // With a zero angle the matrix stays identity, so an image that needs no rotation is
        // returned with the same content.
        return Bitmap.createBitmap(
            originalBitmap,
            0,
            0,
            originalBitmap.width,
            originalBitmap.height,
            matrix,
            true
        )
    }
    return originalBitmap!!
}

/**
 * Scales each axis on its own, so the aspect ratio is not kept: 400x200 resized to 200x200 uses
 * factors 0.5 and 1.0.
 */
fun Bitmap.resize(newWidth: Int, newHeight: Int): Bitmap {
    val width = this.width
    val height = this.height
    val scaleWidth = newWidth.toFloat() / width
    val scaleHeight = newHeight.toFloat() / height
    val matrix = Matrix()
    matrix.postScale(scaleWidth, scaleHeight)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
}

/**
 * The longer side drives the decision: a 3000x4000 portrait compares its height, 4000, with the
 * configured maximum resolution.
 */
fun Bitmap.resizeImage(toFile: File, compressionSettings: CompressionSettings): File {
    val isWidthLonger = width > height
    val originalResolution = if (isWidthLonger) this.width else height
    val resolutionSettings = ResolutionSettings(
        originalResolution, compressionSettings.maximumResolution,
        isWidthLonger
    )

    return compressImage(this, toFile, compressionSettings, resolutionSettings)
}

private fun compressImage(bitmap: Bitmap, file: File, compressionSettings: CompressionSettings,
                          resolutionSettings: ResolutionSettings): File {

    val targetResolution = resolutionSettings.targetResolution
    val originalResolution = resolutionSettings.originalResolution

    // Only an image larger than the target is scaled, and only then is the fixed maximum
    // compression level used instead of the interpolated one.
    if (originalResolution > targetResolution) {
        val img = if (resolutionSettings.isWidthLonger) bitmap.resizeToWidth(targetResolution)
        else bitmap.resizeToHeight(targetResolution)
        return img.compressImageToFile(file, compressionSettings.maximumCompressionLevel)
    } else {
        // The interpolated float is truncated to an Int before it is used as the JPEG quality.
        val quality = getCompressionQuality(originalResolution, compressionSettings)
        return bitmap.compressImageToFile(file, quality.toInt())
    }
}

// Linear interpolation of the compression level between the minimum and maximum resolution
private fun getCompressionQuality(originalResolution: Int, compressionSettings: CompressionSettings): Float {
    val minimumCompressionLevel = compressionSettings.minimumCompressionLevel
    val maximumCompressionLevel = compressionSettings.maximumCompressionLevel
    val minimumResolution = compressionSettings.minimumResolution

    // Example: levels 60 to 90 over resolutions 1000 to 2000; an original of 1500 gives
    // 30*500/1000+60 = 75. Resolutions outside that range extrapolate along the same line.
    return ((maximumCompressionLevel - minimumCompressionLevel) * (originalResolution - minimumResolution)).toFloat() /
            (compressionSettings.maximumResolution - minimumResolution) + minimumCompressionLevel
}

/**
 * Encodes fully into memory, then writes all the bytes at once; an existing file is kept by
 * createNewFile and its contents replaced by the stream.
 */
fun Bitmap.compressImageToFile(file: File, quality: Int): File {
        file.createNewFile()
        val bos = ByteArrayOutputStream()
        this.compress(Bitmap.CompressFormat.JPEG, quality, bos)
        val bitmapdata = bos.toByteArray()

        FileOutputStream(file).use { fos ->
            fos.write(bitmapdata)
        }

        return file
}

fun Bitmap.resizeToWidth(width: Int): Bitmap {
    // Keeps the aspect ratio: 4000x3000 resized to width 2000 gives height 1500, with fractional
    // pixels truncated.
    val newHeight = (width.toFloat() / this.width)*this.height
    return Bitmap.createScaledBitmap(this, width, newHeight.toInt(), false)
}

fun Bitmap.resizeToHeight(height: Int): Bitmap {
    // Mirror of resizeToWidth: 3000x4000 resized to height 2000 gives width 1500.
    val newWidth = (height.toFloat() / this.height)*this.width
    return Bitmap.createScaledBitmap(this, newWidth.toInt(), height, false)
}


/**
 * Reads the orientation from the image file at this path, not from the bitmap, and applies it to
 * this bitmap.
 */
fun Bitmap.rotateBitmap(fileName: String): Bitmap {
    val ei = ExifInterface(fileName)
    val orientation = ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )
    val rotationAngle = exifToDegrees(orientation)

    val matrix = Matrix()
    if (rotationAngle != 0) {
        matrix.postRotate(rotationAngle.toFloat())
    }

    return Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
}

/**
 * Divides both sides by the same integer: 1000x750 with index 3 becomes 333x250. Zero or negative
 * indexes return this bitmap unchanged.
 */
fun Bitmap.scaleBitmap(scaleIndex: Int): Bitmap {
    if (scaleIndex <= 0) return this
    return Bitmap.createScaledBitmap(this, this.width / scaleIndex, this.height / scaleIndex, true)
}

/**
 * Only the three pure rotation tags map to an angle; mirrored, transposed, normal or unknown
 * orientations all give 0.
 */
private fun exifToDegrees(exifOrientation: Int): Int {
    if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
        return 90
    } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
        return 180
    } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
        return 270
    }

    return 0
}
