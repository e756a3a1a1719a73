/*
 * Parcelable pairing of a description text with its CellType.
 */
package com.lorvelin.hr.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DescriptionUiModel(val description: String, val cellType: CellType) : Parcelable
