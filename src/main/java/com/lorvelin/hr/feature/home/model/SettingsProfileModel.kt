/*
 * Parcelable profile summary for the settings screen; every field has a default, so an empty
 * instance is valid.
 */
package com.lorvelin.hr.feature.home.model

import android.os.Parcelable
import com.lorvelin.hr.core.ui.model.PictureModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsProfileModel(
    val firstName: String = "",
    val lastName: String = "",
    val companyName: String = "",
    val picture: PictureModel = PictureModel()
) : Parcelable {
    /**
     * Trimming drops the joining space when a part is empty: firstName "Jo" and lastName "" give
     * "Jo".
     */
    fun getFullName() = "$firstName $lastName".trim()
}
