package com.lorvelin.hr.core.ui.extensions

import android.app.Activity
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun Activity.showActivityAlert(
  @StringRes titleResId: Int? = null,
  @StringRes descriptionResId: Int,
  @StringRes descriptionFormatArgs: IntArray? = null,
  @StringRes positiveButtonResId: Int,
  @StringRes negativeButtonResId: Int? = null,
  positiveButtonAction: (() -> Unit)? = null,
  negativeButtonAction: (() -> Unit)? = null
) {
  // Each format arg is a string resource id that is resolved to text before substitution. With
  // null or empty args, the description is used unformatted.
  val description = if (descriptionFormatArgs.isNullOrEmpty()) {
    getString(descriptionResId)
  } else {
    val args = descriptionFormatArgs.map { getString(it) }.toTypedArray()
    getString(descriptionResId, *args)
  }

  MaterialAlertDialogBuilder(this)
    .apply {
      if (titleResId != null) setTitle(titleResId)
    }
    .setMessage(description)
    .setPositiveButton(positiveButtonResId) { _, _ ->
      positiveButtonAction?.invoke()
    }
    .apply {
      // The negative button is added only when its label is given. Without a label,
      // negativeButtonAction is ignored.
      if (negativeButtonResId != null) {
        setNegativeButton(negativeButtonResId) { _, _ ->
          negativeButtonAction?.invoke()
        }
      }
    }
    .show()
}
