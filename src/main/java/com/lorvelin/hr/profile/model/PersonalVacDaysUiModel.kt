/*
 * Carries an employee's available days and unit correction for one time-off type, and @Parcelize
 * generates its Parcelable code.
 */
package com.lorvelin.hr.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalVacDaysUiModel(
    val availableDays: Int,
    val timeOffTypeUuid: String,
    val employeeUuid: String,
    val policyTypeName: String,
    val correctionInUnits: Float
) : Parcelable
