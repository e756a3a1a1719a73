/*
 * Shows an extended FAB's visibility as a Boolean property, where setting it calls show() or
 * hide().
 */
package com.lorvelin.hr.core.ui.extensions

import android.view.View

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

var ExtendedFloatingActionButton.isDisplayed: Boolean
    get() = visibility == View.VISIBLE
    set(value) = if (value) show() else hide()
