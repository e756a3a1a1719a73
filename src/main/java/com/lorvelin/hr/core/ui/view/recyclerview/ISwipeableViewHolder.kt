package com.lorvelin.hr.core.ui.view.recyclerview

import android.view.View

/**
 * Exposes a swipeable view holder's background and foreground views.
 */
interface ISwipeableViewHolder {
    val backgroundView: View
    val foregroundView: View
}
