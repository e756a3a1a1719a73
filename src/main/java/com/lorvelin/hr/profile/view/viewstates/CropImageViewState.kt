/*
 * Models the states of image cropping as a closed set, so an exhaustive when over it must handle
 * all five cases.
 */
package com.lorvelin.hr.profile.view.viewstates

import android.graphics.Bitmap
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.data.network.common.exception.HRException

sealed class CropImageViewState {

    data class Success(val model: PictureModel) : CropImageViewState()
    data class Error(val error: HRException) : CropImageViewState()
    data class ImageProcessed(val image: Bitmap) : CropImageViewState()
    object Loading : CropImageViewState()
    object Empty : CropImageViewState()
}
