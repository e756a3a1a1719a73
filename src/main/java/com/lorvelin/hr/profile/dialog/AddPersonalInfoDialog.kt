/*
 * Shows a Material alert dialog that lists the personal-info fields passed in through the fragment
 * arguments, and hands the tapped field to a callback set by the host. newInstance stores the
 * model as a Parcelable, and onCreateDialog reads it back, tracks a screen event and builds the
 * list with AddPersonalInfoAdapter. The callback lives only in a field, so a recreated dialog has
 * none until setItemTappedAction is called again.
 */
package com.lorvelin.hr.profile.dialog

import androidx.fragment.app.DialogFragment
import android.app.Dialog
import android.os.Bundle
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.people.R
import com.lorvelin.hr.profile.model.AddPersonalInfoField
import com.lorvelin.hr.profile.model.AddPersonalInfoFieldsModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Dialog used to display list of personal information that can be added to user's profile
 */
@AndroidEntryPoint(DialogFragment::class)
class AddPersonalInfoDialog : Hilt_AddPersonalInfoDialog() {
    /**
     * Hilt injects this when the fragment attaches, before onCreateDialog reads it.
     */
    @Inject
    lateinit var analyticHelper: AnalyticHelper

    private var personalInfoFieldsModel: AddPersonalInfoFieldsModel? = null
    private var itemTappedAction: ((item: AddPersonalInfoField) -> Unit)? = null

    companion object {
        fun newInstance(addInfoItems: AddPersonalInfoFieldsModel): AddPersonalInfoDialog {
            val args = Bundle()
            args.putParcelable(PERSONAL_ITEMS_KEY, addInfoItems)
            val fragment = AddPersonalInfoDialog()
            fragment.arguments = args
            return fragment
        }

        private const val PERSONAL_ITEMS_KEY = "PERSONAL_ITEMS"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        analyticHelper.track(TrackingScreenEvent("addProfileInfoScreen"))
        // If the argument is missing, the model is null and the list shows no rows.
        personalInfoFieldsModel = arguments?.getParcelable(PERSONAL_ITEMS_KEY)
        val adapter = AddPersonalInfoAdapter(requireContext(), personalInfoFieldsModel?.infoFieldItems ?: emptyList())
        // The positive button shows the cancel label and has no listener, so it only closes the
        // dialog.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.android_profile_add_info_dialog_title)
            .setPositiveButton(getString(R.string.android_cancel), null)
            .setAdapter(adapter) { _, index ->
                handleItemClicked(personalInfoFieldsModel?.infoFieldItems?.get(index) ?: AddPersonalInfoField.FIRST_NAME)
            }.create()
    }

    private fun handleItemClicked(item: AddPersonalInfoField) {
        // Dismisses synchronously before calling the host, so the callback runs once the dialog is
        // already gone; with no callback set, a tap only closes it.
        dismissNow()
        itemTappedAction?.invoke(item)
    }

    fun setItemTappedAction(block: (AddPersonalInfoField) -> Unit) {
        itemTappedAction = block
    }
}
