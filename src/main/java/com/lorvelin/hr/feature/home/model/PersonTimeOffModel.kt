/*
 * Parcelable record of a person's time off or celebration, holding ready-to-show date text beside
 * the raw date range.
 */
package com.lorvelin.hr.feature.home.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.data.network.services.report.model.CelebrationType
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonTimeOffModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String,
    val jobTitle: String? = null,
    val formattedDate: String,
    val startDate: LocalDate? = null,
    val dateRange: DateRangeModel,
    val timeOffType: String?,
    @DrawableRes
    val timeOffTypeIcon: Int? = null,
    var picture: PictureModel? = null,
    val employeeUuid: String? = null,
    val celebrationType: CelebrationType? = null,
) : Parcelable
