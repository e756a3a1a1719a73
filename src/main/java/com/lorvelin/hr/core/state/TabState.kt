/*
 * Tab state: Empty, or TabReselected carrying the reselected menu item.
 */
package com.lorvelin.hr.core.state

import android.view.MenuItem

sealed class TabState {
    object Empty : TabState()

    data class TabReselected(val menuItem: MenuItem) : TabState()
}
