/*
 * Holds Parcelable approve, cancel and decline flags; each defaults to false when the constructor
 * omits it.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeOffDetailsActionsModel(val approve: Boolean = false, val cancel: Boolean = false,
                                      val decline: Boolean = false) : Parcelable
