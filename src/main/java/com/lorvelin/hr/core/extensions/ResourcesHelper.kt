/*
 * Reports whether the current configuration's orientation is landscape.
 */
package com.lorvelin.hr.core.extensions

import android.content.res.Configuration
import android.content.res.Resources

fun Resources.isLandscapeMode(): Boolean =
  configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
