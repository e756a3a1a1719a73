/*
 * Parcelable employee identity, picture and job title, so it can pass through a Bundle.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

import android.os.Parcelable
import com.lorvelin.hr.core.ui.model.PictureModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogTimeOffEmployeeInfo(
    val employeeUuid: String,
    val employeeImage: PictureModel,
    val employeeFirstName: String,
    val employeeLastName: String,
    val employeeJobTitle: String
) : Parcelable {

    /**
     * Trim drops the joining space when either name part is empty.
     */
    val getFullName: String
        get() = "$employeeFirstName $employeeLastName".trim()
}
