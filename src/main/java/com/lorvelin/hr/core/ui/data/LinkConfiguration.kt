/*
 * Holds a link's string resource, optional bold and color styling, and its click action.
 */
package com.lorvelin.hr.core.ui.data

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

class LinkConfiguration(
    @StringRes val stringResource: Int,
    val isBold: Boolean = false,
    @ColorRes val linkColor: Int = -1,
    val onClick: () -> Unit
)
