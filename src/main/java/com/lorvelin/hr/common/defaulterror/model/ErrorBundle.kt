/*
 * Parcelable error description with a code (0 by default), title and description IDs, and an
 * optional link ID.
 */
package com.lorvelin.hr.common.defaulterror.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorBundle(
    val code: Int = 0,
    val titleResId: Int,
    val descriptionResId: Int,
    val descriptionResLinkId: Int? = null
) : Parcelable
