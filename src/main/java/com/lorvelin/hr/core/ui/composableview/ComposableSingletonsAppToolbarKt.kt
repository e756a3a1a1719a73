/*
 * Holds one back-arrow icon composable in an object, so the same lambda instance is reused each
 * time instead of being rebuilt.
 */
package com.lorvelin.hr.core.ui.composableview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.lorvelin.hr.core.ui.theme.customColorsPalette

internal object `ComposableSingletons$AppToolbarKt` {
  /**
   * The icon is tinted primary500ToWhite and carries "arrow back" as its content description for
   * accessibility services.
   */
  internal val lambda_1: @Composable () -> Unit =
      @Composable
      { Icon(Icons.AutoMirrored.Filled.ArrowBack, "arrow back",
          tint = MaterialTheme.customColorsPalette.primary500ToWhite) }
}
