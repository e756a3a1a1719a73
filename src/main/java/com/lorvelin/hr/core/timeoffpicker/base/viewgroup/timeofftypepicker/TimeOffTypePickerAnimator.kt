/*
 * Animates a three-button selector so the chosen button grows to the taller height and the other
 * two shrink, all in one 300 ms pass. Each public start method builds an AnimatorSet with one
 * height animator per button and starts it. The private helper converts the dp constants to pixels
 * and drives each height through the button's layout params.
 */
package com.lorvelin.hr.core.timeoffpicker.base.viewgroup.timeofftypepicker

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatButton

class TimeOffTypePickerAnimator(
    private val sickLeaveButton: AppCompatButton,
    private val vacationButton: AppCompatButton,
    private val homeOfficeButton: AppCompatButton
) {

    companion object {
        const val DURATION = 300L

        /**
         * Both heights are in dp and are multiplied by the screen density before use.
         */
        const val HEIGHT_UNSELECTED = 32
        const val HEIGHT_SELECTED = 40
    }

    fun startSickLeaveButtonPressedAnimations() {
        AnimatorSet().apply {
            // Each play call adds a node with no ordering to the others, so the three animators
            // run at the same time.
            play(createSelectionAnimation(sickLeaveButton, true))
            play(createSelectionAnimation(vacationButton, false))
            play(createSelectionAnimation(homeOfficeButton, false))
            start()
        }
    }

    fun startVacationButtonPressedAnimations() {
        AnimatorSet().apply {
            play(createSelectionAnimation(sickLeaveButton, false))
            play(createSelectionAnimation(vacationButton, true))
            play(createSelectionAnimation(homeOfficeButton, false))
            start()
        }
    }

    fun startHomeOfficeButtonPressedAnimations() {
        AnimatorSet().apply {
            play(createSelectionAnimation(sickLeaveButton, false))
            play(createSelectionAnimation(vacationButton, false))
            play(createSelectionAnimation(homeOfficeButton, true))
            start()
        }
    }

    /** Grows the button to the selected height or shrinks it to the unselected one (heights in dp). */
    private fun createSelectionAnimation(button: AppCompatButton, isSelected: Boolean): Animator {
        val density = button.resources.displayMetrics.density
        // At density 2.5, for example, a selected button targets 100 px and an unselected one 80
        // px; toInt drops any fraction.
        val target = ((if (isSelected) HEIGHT_SELECTED else HEIGHT_UNSELECTED) * density).toInt()
        // Starts from the current pixel height, so a button already at its target stays still, and
        // one not yet laid out (height 0) grows from 0.
        return ValueAnimator.ofInt(button.height, target).apply {
            duration = DURATION
            // Reassigning layoutParams, rather than only changing height, makes the view request a
            // new layout on every frame.
            addUpdateListener { animator ->
                button.layoutParams = button.layoutParams.apply { height = animator.animatedValue as Int }
            }
        }
    }
}
