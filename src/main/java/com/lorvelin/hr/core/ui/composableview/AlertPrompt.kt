/*
 * Shows a modal confirmation dialog with a title, body text and two text buttons, all styled with
 * the app's text appearances and custom palette colors. Tapping outside the dialog, pressing back
 * and tapping the dismiss button all call onDismissRequest, while only the confirm button calls
 * onConfirmation. The dialog stays on screen while it is in composition, so the caller must remove
 * it from within these callbacks.
 */
package com.lorvelin.hr.core.ui.composableview

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.lorvelin.hr.core.ui.styles.HRTextAppearance
import com.lorvelin.hr.core.ui.theme.customColorsPalette

@Composable
fun AlertPrompt(
    dialogTitle: String,
    dialogText: String,
    confirmButtonText: String,
    dismissButtonText: String,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {
    // The title uses primary500ToWhite and the body uses primary300ToPrimary200, so the body reads
    // as secondary to the title against the primary50ToPrimary600 container.
    AlertDialog(
        title = {
            Text(
                text = dialogTitle,
                style = HRTextAppearance.bodyLarge,
                color = MaterialTheme.customColorsPalette.primary500ToWhite
            )
        },
        text = {
            Text(
                text = dialogText,
                style = HRTextAppearance.bodyMedium,
                color = MaterialTheme.customColorsPalette.primary300ToPrimary200
            )
        },
        onDismissRequest = {
            onDismissRequest()
        },
        confirmButton = {
            TextButton(
                onClick = { onConfirmation() }
            ) {
                // Both button labels share the labelLarge style and the same color, so the confirm
                // and dismiss actions differ only by their text and position.
                Text(
                    text = confirmButtonText,
                    style = HRTextAppearance.labelLarge,
                    color = MaterialTheme.customColorsPalette.primary500ToWhite
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = { onDismissRequest() }
            ) {
                Text(
                    text = dismissButtonText,
                    style = HRTextAppearance.labelLarge,
                    color = MaterialTheme.customColorsPalette.primary500ToWhite
                )
            }
        },
        containerColor = MaterialTheme.customColorsPalette.primary50ToPrimary600
    )
}
