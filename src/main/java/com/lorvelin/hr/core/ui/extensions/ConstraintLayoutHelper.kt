/*
 * Applies constraint instructions in one pass: it copies the layout's current constraints into a
 * ConstraintSet, edits that copy in list order, and then applies the copy back to the layout.
 */
package com.lorvelin.hr.core.ui.extensions

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintLayout.updateConstraints(instructions: List<ConstraintInstructions>) {
  val constraintSet = ConstraintSet()
  constraintSet.clone(this)

  // Instructions run in list order, so a disconnect that follows a connect on the same side clears
  // it.
  instructions.forEach { instruction ->
    if (instruction is ConstraintInstructions.ConnectConstraint) {
      with(instruction) {
        constraintSet.connect(startID, startSide, endID, endSide)
      }
    }

    if (instruction is ConstraintInstructions.DisconnectConstraint) {
      with(instruction) {
        constraintSet.clear(startID, startSide)
      }
    }
  }

  constraintSet.applyTo(this)
}
