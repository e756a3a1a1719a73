/*
 * Builds and shows a Material alert dialog from string resource IDs, with an optional title,
 * optional format arguments and an optional negative button.
 */
package com.lorvelin.hr.core.ui.extensions

import android.app.Activity
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Activity.showActivityAlert(
  @StringRes titleId: Int? = null,
  @StringRes descriptionId: Int,
  @StringRes descriptionArgs: IntArray? = null,
  @StringRes positiveButtonTextId: Int,
  @StringRes negativeButtonTextId: Int? = null,
  positiveButtonAction: (() -> Unit)? = null,
  negativeButtonAction: (() -> Unit)? = null
) {
  val description = if (descriptionArgs == null || descriptionArgs.isEmpty()) {
    getString(descriptionId)
  } else {
    // Each descriptionArgs entry is itself a string resource ID and is turned into text before
    // formatting, so IDs [a, b] become getString(descriptionId, textA, textB).
    val args = descriptionArgs.map { getString(it) }.toTypedArray()
    getString(descriptionId, *args)
  }

  MaterialAlertDialogBuilder(this)
    .apply {
      if (titleId != null) setTitle(titleId)
    }
    .setMessage(description)
    .setPositiveButton(positiveButtonTextId) { _, _ ->
      positiveButtonAction?.invoke()
    }
    .apply {
      // The negative button is added only when its text ID is given; without one,
      // negativeButtonAction is never invoked.
      if (negativeButtonTextId != null) {
        setNegativeButton(negativeButtonTextId) { _, _ ->
          negativeButtonAction?.invoke()
        }
      }
    }
    .show()
}
