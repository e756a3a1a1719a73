/*
 * Wraps a list of AddPersonalInfoField values so it can be parcelled.
 */
package com.lorvelin.hr.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPersonalInfoFieldsModel(val infoFieldItems: List<AddPersonalInfoField>) : Parcelable
