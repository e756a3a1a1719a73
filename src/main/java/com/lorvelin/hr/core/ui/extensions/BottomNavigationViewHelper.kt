/*
 * Forces every bottom navigation item to redraw by reassigning its own checked state, then
 * restores the item that was selected beforehand.
 */
package com.lorvelin.hr.core.ui.extensions

import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.core.view.children

fun BottomNavigationView.refresh() {
  val selectedItemId = this.selectedItemId

  //force re-draw of views
  for (bottomItem in menu.children) {
    bottomItem.isChecked = bottomItem.isChecked
  }

  //restore selected item
  this.selectedItemId = selectedItemId
}
