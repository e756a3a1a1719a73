/*
 * Keeps a CardView's bottom content padding equal to the taller of the system bars and the
 * keyboard, then consumes the insets so they are not passed on to child views.
 */
package com.lorvelin.hr.core.ui.extensions

import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun CardView.consumeOnlyBottomWindowInsets() {
  ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

    // For example, a 48 px navigation bar and an 800 px keyboard give 800; with the keyboard
    // hidden, ime.bottom is 0 and 48 is used.
    val targetBottom = if (ime.bottom > systemBars.bottom) ime.bottom else systemBars.bottom
    updateContentPadding(bottom = targetBottom)
    WindowInsetsCompat.CONSUMED
  }
}

fun CardView.updateContentPadding(
  left: Int = contentPaddingLeft,
  top: Int = contentPaddingTop,
  right: Int = contentPaddingRight,
  bottom: Int = contentPaddingBottom,
) {
  setContentPadding(left, top, right, bottom)
}
