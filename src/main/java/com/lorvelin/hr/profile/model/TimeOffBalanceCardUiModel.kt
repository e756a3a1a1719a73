/*
 * Card model for the time-off balance, storable through Android Parcel-based state.
 */
package com.lorvelin.hr.profile.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * The subtitle resource id is nullable, and every option must itself be Parcelable.
 */
@Parcelize
data class TimeOffBalanceCardUiModel(
    @StringRes
    val title: Int,
    @StringRes
    val subtitle: Int?,
    val options: List<TimeOffBalanceOptionUiModel>
) : Parcelable
