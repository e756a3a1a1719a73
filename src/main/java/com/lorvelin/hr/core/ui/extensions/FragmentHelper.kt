/*
 * Fragment helpers for alert dialogs, hiding the keyboard and opening system screens such as app
 * settings and email clients. Each function acts alone. Of the two email helpers, only the
 * prefilled one catches a missing handler, showing a toast instead.
 */
package com.lorvelin.hr.core.ui.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.alertprompt.AlertInputConfiguration
import com.lorvelin.hr.core.ui.alertprompt.AlertPrompt
import com.lorvelin.hr.core.ui.tracking.AlertCancelEvent
import com.lorvelin.hr.core.ui.tracking.AlertConfirmEvent

/**
 * This is the fragment's simple class name, used as a tag.
 */
val Fragment.TAG: String
    get() = javaClass.simpleName

/**
 * All arguments pass straight to AlertPrompt, which is shown through childFragmentManager under
 * the tag "AlertPrompt", so the dialog belongs to this fragment.
 */
fun Fragment.showAlert(
    title: String? = null,
    message: String? = null,
    positiveButton: AlertButton,
    negativeButton: AlertButton? = null,
    neutralButton: AlertButton? = null,
    cancelAction: ((String?) -> Unit)? = null,
    inputConfiguration: AlertInputConfiguration? = null,
    cancelEvent: AlertCancelEvent? = null,
    confirmEvent: AlertConfirmEvent? = null
) = AlertPrompt(
    title = title,
    message = message,
    positiveButton = positiveButton,
    negativeButton = negativeButton,
    neutralButton = neutralButton,
    cancelAction = cancelAction,
    inputConfiguration = inputConfiguration,
    cancelEvent = cancelEvent,
    confirmEvent = confirmEvent,
).show(childFragmentManager, "AlertPrompt")

fun Fragment.hideSoftInput(view: View?, shouldClearFocus: Boolean = true) {
    // A null view does nothing; the view's window token selects the window whose keyboard closes.
    view ?: return

    // This is null when the fragment has no context, and then nothing is hidden.
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)

    // Clearing focus is optional, so the scroll listener can hide the keyboard while the field
    // keeps focus.
    if (shouldClearFocus) {
        view.clearFocus()
    }
}

fun Fragment.openAppSettings() {
    // Opens this app's system details page; the package URI names the app by its package name.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val uri = Uri.fromParts("package", requireContext().packageName, null)
    intent.data = uri
    startActivity(intent)
}

fun Fragment.openEmailApp() {
    // Opens the email app's main screen with no draft; an ActivityNotFoundException is not caught
    // here.
    val emailIntent = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_APP_EMAIL)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(emailIntent)
}

fun Fragment.openEmailAppPrefilled(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:$email")
    }
    // A chooser lists the mail apps for the mailto address; if none is installed, the exception is
    // caught and a short toast says so.
    try {
        startActivity(
            Intent.createChooser(
                intent, getString(R.string.android_send_email_to, email)
            )
        )
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            context,
            getString(R.string.android_no_email_clients_installed),
            Toast.LENGTH_SHORT
        ).show()
    }
}
