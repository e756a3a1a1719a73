/*
 * Holds display-ready text for one person shown as out, including an already formatted date.
 */
package com.lorvelin.hr.feature.home.requestdetails.model

import com.lorvelin.hr.core.ui.model.PictureModel

/**
 * Icon resource and label are nullable, so either may be absent; picture stays null unless passed.
 */
data class WhoIsOutUiModel(
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val jobTitle: String,
    val formattedDate: String,
    val timeOffTypeIconRes: Int?,
    val timeOffTypeText: String?,
    val picture: PictureModel? = null
)
