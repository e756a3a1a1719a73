/*
 * Uploads an employee photo in three server steps: get a presigned upload URL, send the resized
 * JPEG to it, then get a presigned download URL, which becomes the result. Each step returns an
 * Either, and the first Error stops the chain and is passed back unchanged. If the photo belongs
 * to the employee whose UUID is stored locally, the new picture is also saved to local storage.
 */
package com.lorvelin.hr.data.network.services.user.interactor

import android.content.Context
import android.graphics.Bitmap
import com.lorvelin.hr.core.extensions.resizeImage
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.core.utils.CompressionSettings
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.datasource.UserDataSource
import com.lorvelin.hr.data.network.services.user.uimodel.DownloadPresignedUrlModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.preferences.model.EmployeeDataStoreModel
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class UploadPhotoInteractor @Inject constructor(
    private val userDataSource: UserDataSource,
    private val userStorageManager: UserStorageManager
) {
    companion object {
        private const val IMAGE_EXTENSION = ".jpg"
        private const val MAXIMUM_COMPRESSION_LEVEL = 80
        private const val MINIMUM_COMPRESSION_LEVEL = 100
        /**
         * MIME type for the upload body, which toMediaTypeOrNull turns into an OkHttp MediaType.
         */
        private const val IMAGE_GALLERY_ID = "image/jpeg"
        const val TARGET_RESOLUTION_WIDTH = 1080
        const val TARGET_RESOLUTION = 1284
    }

    /**
     * The upload URL must exist before the upload. The download URL is only requested after a
     * successful upload, so a failed upload skips both the download request and the local save.
     */
    suspend fun uploadImage(
        context: Context,
        bitmap: Bitmap,
        employeeUuid: String
    ): Either<HRException, DownloadPresignedUrlModel> {
        val generatedUploadUrl = userDataSource.generatePresignedImageUrl(employeeUuid)

        // With no upload URL there is nothing to send the image to, so the generation error is
        // returned as is.
        if (!generatedUploadUrl.isResult()) return Either.Error(generatedUploadUrl.error())

        val uploadUrl = generatedUploadUrl.result().uploadUrl

        val uploadImageResult = prepareAndUploadImage(uploadUrl, context, bitmap)

        return if (uploadImageResult.isResult()) {
            getDownloadImageUrl(employeeUuid)
        } else {
            Either.Error(uploadImageResult.error())
        }
    }

    private suspend fun prepareAndUploadImage(
        presignedUploadUrl: String,
        context: Context,
        image: Bitmap
    ): Either<HRException, Unit> {
        // The temporary name is the current time in milliseconds followed by .jpg, and the file is
        // placed in the app's cache directory.
        val outputFile =
            File(context.cacheDir, System.currentTimeMillis().toString() + IMAGE_EXTENSION)
        val compressionSettings = CompressionSettings(
            maximumResolution = TARGET_RESOLUTION,
            minimumCompressionLevel = MINIMUM_COMPRESSION_LEVEL,
            maximumCompressionLevel = MAXIMUM_COMPRESSION_LEVEL
        )

        // The File returned here is what gets uploaded, and it is written with the resolution and
        // compression settings above.
        val file = image.resizeImage(
            toFile = outputFile,
            compressionSettings = compressionSettings
        )

        val fileRequestBody = file.asRequestBody(IMAGE_GALLERY_ID.toMediaTypeOrNull())

        val uploadImageResult = userDataSource.uploadImage(presignedUploadUrl, fileRequestBody)

        // The cached copy is deleted once the upload call returns, whether it succeeded or failed.
        // The upload result is returned only after that.
        outputFile.delete()

        return uploadImageResult
    }

    /**
     * On success, the download model is returned whether or not it was also saved locally.
     */
    private suspend fun getDownloadImageUrl(employeeUuid: String): Either<HRException, DownloadPresignedUrlModel> {
        val downloadPresignedUrl = userDataSource.getDownloadPresignedImageUrl(employeeUuid)

        return if (downloadPresignedUrl.isResult()) {
            val downloadPresignedUrlModel =
                downloadPresignedUrl.result()

            val employeeUuidFromDatastore = userStorageManager.getEmployeeUuid()

            // Only the locally stored employee's own data is updated. Uploading another employee's
            // photo leaves storage untouched.
            if (employeeUuidFromDatastore == employeeUuid) {
                saveEmployee(downloadPresignedUrlModel)
            }

            Either.Result(downloadPresignedUrlModel)
        } else {
            Either.Error(downloadPresignedUrl.error())
        }
    }

    /**
     * The stored model is built with only picture set, taken field by field from the
     * download model.
     */
    private suspend fun saveEmployee(downloadPresignedUrlModel: DownloadPresignedUrlModel) {
        userStorageManager.saveEmployee(
            EmployeeDataStoreModel(
                picture = PictureModel(
                    imageUrl = downloadPresignedUrlModel.imageUrl,
                    imageUuid = downloadPresignedUrlModel.imageUuid,
                    lastModifiedOn = downloadPresignedUrlModel.lastModifiedOn
                )
            )
        )
    }
}
