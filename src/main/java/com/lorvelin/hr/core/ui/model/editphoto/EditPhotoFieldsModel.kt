/*
 * Wraps a list of photo actions as a Parcelable so it can pass through a Bundle.
 */
package com.lorvelin.hr.core.ui.model.editphoto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPhotoFieldsModel(val itemsList: List<EditPhotoField>) : Parcelable
