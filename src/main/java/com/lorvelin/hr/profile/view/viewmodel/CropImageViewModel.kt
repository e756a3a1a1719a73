/*
 * Drives a crop-image screen: a picked image URI is read, orientation-corrected and downscaled off
 * the main thread, then the resulting bitmap is uploaded for an employee, with each stage
 * published as a view state. Callers must set uri before processReceivedImage, and both public
 * operations emit Loading first.
 */
package com.lorvelin.hr.profile.view.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.extensions.fixImageOrientation
import com.lorvelin.hr.core.extensions.resize
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.user.interactor.UploadPhotoInteractor
import com.lorvelin.hr.data.network.services.user.uimodel.DownloadPresignedUrlModel
import com.lorvelin.hr.profile.view.viewstates.CropImageViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class CropImageViewModel @Inject constructor(
    private val uploadPhotoInteractor: UploadPhotoInteractor,
    private val analyticHelper: AnalyticHelper,
) : ViewModel() {

    /**
     * Starts as Empty; each public call overwrites it, so only the latest stage is held.
     */
    private val _state = MutableStateFlow<CropImageViewState>(CropImageViewState.Empty)
    val state: StateFlow<CropImageViewState>
        get() = _state

    /**
     * Read only by processReceivedImage; if it is null there, nothing follows the Loading state.
     */
    var uri: Uri? = null

    fun processReceivedImage(context: Context) {
        _state.value = CropImageViewState.Loading
        // Decoding and rotation run on the IO dispatcher; assigning a MutableStateFlow value from
        // that thread is allowed.
        viewModelScope.launch(Dispatchers.IO) {
            uri?.let { fileUri ->
                val bitmap: Bitmap = fileUri.fixImageOrientation(context).resize(
                    1080,
                    1284,
                )
                _state.value = CropImageViewState.ImageProcessed(bitmap)
            }
        }
    }

    fun uploadImage(context: Context, employeeUuid: String, bitmap: Bitmap) {
        _state.value = CropImageViewState.Loading
        viewModelScope.launch {
            // either sends a failure to handleException and a success to handleResponse.
            uploadPhotoInteractor.uploadImage(context, bitmap, employeeUuid)
                .either(::handleException, ::handleResponse)
        }
    }

    /**
     * Copies the URL, UUID and last-modified value from the upload result into a PictureModel for
     * the screen.
     */
    private fun handleResponse(model: DownloadPresignedUrlModel) {
        _state.value = CropImageViewState.Success(
            PictureModel(
                model.imageUrl,
                model.imageUuid,
                model.lastModifiedOn,
            ),
        )
    }

    private fun handleException(error: HRException) {
        // The error is tracked under the screen name before the Error state is emitted.
        analyticHelper.track(TrackingErrorEvent("cropImageScreen", error))
        _state.value = CropImageViewState.Error(error)
    }
}
