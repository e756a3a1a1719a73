/*
 * Shows a dialog of horizontal radio buttons, one for each working-hours option that the injected
 * use case returns for the given employment status, and passes the chosen hours to
 * positiveButtonAction. setupBuilder builds the content first, then shows the dialog, and only
 * then wires the listeners. selectedWorkingHours holds the user's pick and is the value the
 * positive button reports.
 */
package com.lorvelin.hr.profile.view

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lorvelin.hr.core.extensions.dp
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.data.network.services.organization.model.EmploymentStatusModel
import com.lorvelin.hr.profile.model.EngagementTypeUiModel
import com.lorvelin.hr.profile.usecase.GetEngagementTimesUseCase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class EngagementTypeDialog(
	private val title: String,
	private val positiveButton: AlertButton,
	private val negativeButton: AlertButton,
	private val employmentStatus: EmploymentStatusModel,
	private val positiveButtonAction: (workingHours: Int) -> Unit
) : Hilt_EngagementTypeDialog() {

	private lateinit var radioButtonsGroup: RadioGroup
	private var selectedWorkingHours: Int = 0

	@Inject
	lateinit var getEngagementTimesUseCase: GetEngagementTimesUseCase

	// The FragmentManager recreates the dialog with no arguments; it then closes itself in onCreate.
	constructor() : this("", AlertButton(""), AlertButton(""), EmploymentStatusModel("", 0), {})

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The content and callback can't be saved: a dialog the system recreates (rotation, process
		// restore) closes itself, and the job tab can open it again.
		if (savedInstanceState != null) dismiss()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return setupDialog()
	}

	private fun setupDialog(): Dialog {
		return setupBuilder(MaterialAlertDialogBuilder(requireContext()))
	}

	private fun setupBuilder(builder: MaterialAlertDialogBuilder): AlertDialog {
		val engagementTimeType = getEngagementTimesUseCase.invoke(
			employmentStatusUuid = employmentStatus.employmentStatusUuid,
			selectedWorkingHours = employmentStatus.workingHours,
		)
		builder.setTitle(title)
		// The null listener is replaced later by a click listener set on the button itself, which
		// is why dismissal depends on shouldDismissDialog there.
		builder.setPositiveButton(positiveButton.title, null)
		builder.setNegativeButton(negativeButton.title, null)
		setUpContent(builder, engagementType = engagementTimeType)
		// show() comes before setUpListeners because getButton gives the dialog's buttons only
		// once the dialog has been created.
		val dialog = builder.show()
		setUpListeners(dialog, engagementTimeType, employmentStatus.workingHours)
		return dialog
	}

	private fun setUpListeners(dialog: AlertDialog, engagementType: EngagementTypeUiModel, preselectedWorkingHours: Int) {

		val positiveActionButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
		val negativeActionButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)

		// Example: a status at 40 hours opens with 40 checked but this field still 0, so the
		// button is disabled; checking 20 enables it, and going back to 40 disables it again.
		positiveActionButton.isEnabled = selectedWorkingHours != 0 && selectedWorkingHours != preselectedWorkingHours

		positiveActionButton?.setOnClickListener {
			// The callback runs before any dismiss, so it fires even when shouldDismissDialog is
			// false.
			positiveButtonAction(selectedWorkingHours)
			if (positiveButton.shouldDismissDialog)
				dialog.dismiss()
		}

		negativeActionButton?.setOnClickListener {
			if (negativeButton.shouldDismissDialog)
				dialog.dismiss()
		}

		radioButtonsGroup.setOnCheckedChangeListener { _, checkedId ->
			val matchingEmploymentStatus = engagementType.employmentStatuses.firstOrNull {
				it.workingHours == checkedId
			}
			if (matchingEmploymentStatus != null) {
				selectedWorkingHours = matchingEmploymentStatus.workingHours
				positiveActionButton.isEnabled = selectedWorkingHours != 0 && selectedWorkingHours != preselectedWorkingHours
			}
		}

	}

	private fun setUpContent(builder: AlertDialog.Builder, engagementType: EngagementTypeUiModel) {

		radioButtonsGroup = RadioGroup(requireContext())
		radioButtonsGroup.orientation = LinearLayout.HORIZONTAL
		radioButtonsGroup.setPadding(24.dp(), 20.dp(), 24.dp(), 12.dp())

		val preselectedWorkingHours = engagementType.selectedWorkingHours

		for (employmentStatus in engagementType.employmentStatuses) {
			val button = EngagementTimeRadioButtonView(requireContext())
			// The button id is the working hours, so the checked id maps back to the status
			button.id = employmentStatus.workingHours
			button.text = requireContext().getString(employmentStatus.itemDescription())
			radioButtonsGroup.addView(button)
		}

		// This runs before setUpListeners attaches the change listener, so the preselection never
		// reaches selectedWorkingHours and cannot enable the positive button by itself.
		radioButtonsGroup.check(preselectedWorkingHours)

		builder.setView(radioButtonsGroup)
	}

}
