/*
 * Shows a Material alert dialog with three attendance options, in the order break start, leave
 * work and clock out, each as a ClockInTypeView inside one LinearLayout. onCreateDialog builds the
 * dialog through setupDialog, which fills the content, shows the dialog and only then wires the
 * cancel button. Tapping an option stores the chosen type in the saved state of the current
 * navigation back stack entry under "clockOutTypeKey" and dismisses the dialog.
 */
package com.lorvelin.hr.feature.timeattendance.view

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.gestures.Orientation
import androidx.navigation.fragment.findNavController
import com.lorvelin.hr.core.extensions.dp
import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.feature.timeattendance.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint(DialogFragment::class)
class ClockInTypeDialog : Hilt_ClockInTypeDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return setupDialog()
    }

    private fun setupDialog(): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).run {
            setPositiveButton(getString(R.string.android_cancel), null)
            setUpContent(this)
            // show() has to run before setUpListeners because getButton returns null until the
            // dialog is created, and the safe call would then leave the button without its dismiss
            // listener.
            val dialog = show()
            setUpListeners(dialog)
            return dialog
        }
    }

    private fun setUpListeners(dialog: AlertDialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun setUpContent(builder: AlertDialog.Builder) {
        val clockOutTypes = listOf(
            TimeAttendanceType.BREAK_START,
            TimeAttendanceType.LEAVE_WORK,
            TimeAttendanceType.CLOCK_OUT
        )

        val linearLayout = LinearLayout(requireContext()).apply {
            orientation = Orientation.Horizontal.ordinal
            setPadding(0, 20.dp(), 0, 10.dp())
        }

        clockOutTypes.forEach { clockOutType ->
            val clockOutTypeView = ClockInTypeView(requireContext()).apply {
                this.clockOutType = clockOutType

                // When there is no current back stack entry, the safe calls skip the saved-state
                // write, but the dialog is still dismissed.
                onClick { selectedClockOutType ->
                    findNavController().currentBackStackEntry?.savedStateHandle
                        ?.set("clockOutTypeKey", selectedClockOutType)
                    dismiss()
                }
            }

            linearLayout.addView(clockOutTypeView)
        }

        builder.setView(linearLayout)
    }
}
