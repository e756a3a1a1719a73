/*
 * Shows a Material alert dialog built from the constructor's title, message, icon, up to three
 * buttons and an optional text field, and sends button presses and back-press cancels to
 * analytics. onCreateDialog builds and shows the dialog through the builder, then replaces each
 * button's click listener so the matching AlertButton decides whether the dialog closes. When an
 * input configuration is given, the text field becomes the dialog's view before it is shown. The
 * positive button then starts disabled and is re-enabled by the validation callback after each
 * text change, and the keyboard is requested. Every button action and the cancel action receive
 * the field's current text, or null when there is no field.
 */
package com.lorvelin.hr.core.ui.alertprompt

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.model.TrackingButtonPressedSource
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.showKeyboard as showEditTextKeyboard
import com.lorvelin.hr.core.ui.tracking.AlertCancelEvent
import com.lorvelin.hr.core.ui.tracking.AlertConfirmEvent
import com.lorvelin.hr.core.ui.tracking.AlertPromptCancelEvent
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A reusable dialog with several options of buttons, text input, and behaviors.
 *
 * @param title optional title for the dialog
 * @param message optional message for the dialog
 * @param iconId optional icon for the dialog
 * @param positiveButton optional button configuration.
 * @param neutralButton optional button configuration.
 * @param negativeButton optional button configuration.
 * @param cancelAction optional cancel action (same as the callback from [positiveButton],
 * [neutralButton], [negativeButton]). This will be invoked when the dialog is cancelled in any other
 * way different than tapping any of the buttons, as for tapping outside the dialog or back press.
 * @param inputConfiguration optional [AlertInputConfiguration] when using [AlertPrompt] with
 * an input field.
 * @param cancelEvent optional alert cancel event for tracking
 * @param confirmEvent optional alert confirm event for tracking
 */
@AndroidEntryPoint(DialogFragment::class)
class AlertPrompt(
    private val title: String? = null,
    private val message: String? = null,
    @DrawableRes private val iconId: Int? = null,
    private val positiveButton: AlertButton? = null,
    private val negativeButton: AlertButton? = null,
    private val neutralButton: AlertButton? = null,
    private val cancelAction: ((promptContent: String?) -> Unit)? = null,
    private val inputConfiguration: AlertInputConfiguration? = null,
    private val cancelEvent: AlertCancelEvent? = null,
    private val confirmEvent: AlertConfirmEvent? = null,
) : Hilt_AlertPrompt() {

    /**
     * Set by Hilt through the generated base class and read only by the three tracking methods at
     * the end.
     */
    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Created only by setUpInput when inputConfiguration is non-null; it stays null otherwise, so
     * callbacks then receive null as the prompt text.
     */
    private var inputLayout: HrTextInputIconLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content and callbacks can't be saved: a dialog the system recreates (rotation,
        // process restore) closes itself, and the screen behind can open it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return setupDialog()
    }

    /**
     * Order matters: setInputListeners and showKeyboard read the dialog's button and window, which
     * setupBuilder returns only after it has called show().
     */
    private fun setupDialog(): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val dialog = setupBuilder(builder)
        if (inputConfiguration != null) {
            setInputListeners(dialog)
            showKeyboard(dialog)
        }

        return dialog
    }

    /**
     * Buttons are registered with a null listener only so that the builder creates them; their
     * real handlers are attached in setUpListeners after show(). setUpInput has to run before
     * show() because the builder applies its view only when it creates the dialog.
     */
    private fun setupBuilder(builder: MaterialAlertDialogBuilder): AlertDialog {
        title?.let { builder.setTitle(it) }
        message?.let { builder.setMessage(it) }
        positiveButton?.let { builder.setPositiveButton(it.title, null) }
        negativeButton?.let { builder.setNegativeButton(it.title, null) }
        neutralButton?.let { builder.setNeutralButton(it.title, null) }
        iconId?.let { builder.setIcon(it) }
        inputConfiguration?.let { setUpInput(builder) }

        cancelEvent?.let {
            // Returning false leaves the key event unconsumed, so back still cancels the dialog
            // and onCancel still runs cancelAction; the listener only records the press.
            builder.setOnKeyListener { _, keyCode, event ->
                trackCancelButtonPressed(keyCode, event)
                false
            }
        }

        val alertDialog = builder.show()
        setUpListeners(alertDialog)

        return alertDialog
    }

    /**
     * These local names shadow the AlertButton properties. Inside each listener,
     * this.positiveButton and the others refer to the configuration, while the unqualified names
     * refer to the Button views.
     */
    private fun setUpListeners(dialog: AlertDialog) {
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)

        // The click listener should be overridden manually to avoid default dismissal behavior
        positiveButton?.setOnClickListener {
            trackConfirmButtonPressed()
            // The action runs before any dismissal, so it reads the text while the field is still
            // attached. A button whose shouldDismissDialog is false or null leaves the dialog
            // open.
            this.positiveButton?.action?.invoke(inputLayout?.textInputEditTextView?.text?.toString())
            if (this.positiveButton?.shouldDismissDialog == true) dialog.dismiss()
        }

        negativeButton?.setOnClickListener {
            trackNegativeButtonPressed()
            this.negativeButton?.action?.invoke(inputLayout?.textInputEditTextView?.text?.toString())
            if (this.negativeButton?.shouldDismissDialog == true) dialog.dismiss()
        }

        // Unlike the positive and negative buttons, neutral presses send no tracking event.
        neutralButton?.setOnClickListener {
            this.neutralButton?.action?.invoke(inputLayout?.textInputEditTextView?.text?.toString())
            if (this.neutralButton?.shouldDismissDialog == true) dialog.dismiss()
        }
    }

    private fun setUpInput(builder: AlertDialog.Builder) {
        inputConfiguration?.let {
            // The theme wrapper applies inputStyle to the new layout and its children when they
            // are built.
            inputLayout = HrTextInputIconLayout(ContextThemeWrapper(requireContext(), it.inputStyle))
                .apply {
                    // Sets the initial input text
                    textInputEditTextView.setText(it.inputText)
                }

            // Wrapping the field in a FrameLayout lets the horizontal margins below take effect,
            // since the dialog receives the container as its view.
            val container = FrameLayout(requireContext())

            val params = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            params.apply {
                leftMargin = resources.getDimensionPixelSize(R.dimen.margin_edit_text_alert)
                rightMargin = resources.getDimensionPixelSize(R.dimen.margin_edit_text_alert)
            }

            inputLayout?.layoutParams = params

            container.addView(inputLayout)

            // Clears the margins on the inner input view, so only the container margins set above
            // space the field.
            val lp = inputLayout?.inputLayoutView?.layoutParams as ConstraintLayout.LayoutParams
            inputLayout?.inputLayoutView?.layoutParams =
                (inputLayout?.inputLayoutView?.layoutParams as ViewGroup.LayoutParams)
                    .apply {
                        lp.setMargins(0, 0, 0, 0)
                    }

            inputLayout?.inputLayoutView?.hint = inputConfiguration?.inputHint
            inputLayout?.startIconView?.visibility = View.GONE
            // Plain text input, with the keyboard capitalizing the first letter of each sentence.
            inputLayout?.inputLayoutView?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

            builder.setView(container)
        }
    }

    private fun showKeyboard(dialog: AlertDialog) {
        // Clearing these flags lets the dialog window take focus and use the input method;
        // ALWAYS_VISIBLE then asks for the keyboard as soon as the window shows.
        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        inputLayout?.textInputEditTextView?.showEditTextKeyboard()
    }

    private fun setInputListeners(dialog: AlertDialog) {
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // Stays disabled until the first text change, so even a valid initial inputText can't be
        // confirmed before the user edits it.
        positiveButton.isEnabled = false

        // With no inputValidation, the button is enabled after any edit, including one that leaves
        // the field empty.
        inputLayout?.textInputEditTextView?.afterTextChanged(action = {
            val isValid = inputConfiguration?.inputValidation?.invoke(it) ?: true
            positiveButton.isEnabled = isValid
        })
    }

    /**
     * Runs for back press or a touch outside, not for button taps, because those call dismiss()
     * instead of cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelAction?.invoke(inputLayout?.textInputEditTextView?.text?.toString())
    }

    private fun trackCancelButtonPressed(keyCode: Int, event: KeyEvent) {
        // Only the ACTION_DOWN of back is tracked, so each press counts once and not again on key
        // up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            cancelEvent?.let {
                analyticHelper.track(
                    AlertPromptCancelEvent(
                        TrackingButtonPressedSource.KEYBOARD,
                        it
                    )
                )
            }
        }
    }

    /**
     * Negative-button taps are tracked as a cancel from SCREEN, and back presses as KEYBOARD, both
     * with the same cancelEvent.
     */
    private fun trackNegativeButtonPressed() {
        cancelEvent?.let {
            analyticHelper.track(AlertPromptCancelEvent(TrackingButtonPressedSource.SCREEN, it))
        }
    }

    /**
     * Only confirmEvent's eventName is used, and it is sent as a generic TrackingActionEvent.
     */
    private fun trackConfirmButtonPressed() {
        confirmEvent?.let {
            analyticHelper.track(TrackingActionEvent(it.eventName))
        }
    }
}
