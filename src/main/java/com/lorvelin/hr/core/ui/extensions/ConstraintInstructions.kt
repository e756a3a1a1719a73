/*
 * Describes constraint edits as data, either clearing one side of a view or connecting one view's
 * side to another's, for updateConstraints to apply.
 */
package com.lorvelin.hr.core.ui.extensions

import androidx.annotation.IdRes

sealed class ConstraintInstructions {
  data class DisconnectConstraint(
    @IdRes val startID: Int,
    val startSide: Int
  ) : ConstraintInstructions()

  data class ConnectConstraint(
    @IdRes val startID: Int,
    val startSide: Int,
    @IdRes val endID: Int,
    val endSide: Int
  ) : ConstraintInstructions()
}
