/*
 * Shows a Material alert list of photo-edit actions and hands the chosen one to a callback.
 * newInstance puts the fields model into the fragment arguments, and onCreateDialog reads it back
 * and builds the adapter. A row tap goes to handleItemClicked, which dismisses the dialog and then
 * runs the action set through setItemTappedAction. The callback is not stored in the arguments, so
 * the caller sets it on the instance.
 */
package com.lorvelin.hr.core.ui.dialog.editphoto

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.model.editphoto.EditPhotoField
import com.lorvelin.hr.core.ui.model.editphoto.EditPhotoFieldsModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
class EditPhotoDialog : Hilt_EditPhotoDialog() {

    companion object {
        private const val PHOTO_ITEMS_KEY = "PHOTO_ITEMS"

        fun newInstance(editPhotoItems: EditPhotoFieldsModel): EditPhotoDialog {
            return EditPhotoDialog().also {
                val bundle = Bundle()
                bundle.putParcelable(PHOTO_ITEMS_KEY, editPhotoItems)
                it.arguments = bundle
            }
        }
    }

    @Inject
    lateinit var analyticHelper: AnalyticHelper
    private var editPhotoItems: EditPhotoFieldsModel? = null
    /**
     * Defaults to a no-op, so a tap before setItemTappedAction is called does nothing.
     */
    private var itemTappedAction = { _: EditPhotoField -> }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If there are no arguments or no stored model, the adapter gets an empty list.
        editPhotoItems = arguments?.getParcelable(PHOTO_ITEMS_KEY)
        val adapter = EditPhotoAdapter(requireContext(), editPhotoItems?.itemsList.orEmpty())
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.android_profile_edit_picture_dialog_title)
            .setPositiveButton(getString(R.string.android_cancel), null)
            .setAdapter(adapter) { _, i -> handleItemClicked(editPhotoItems?.itemsList?.get(i) ?: EditPhotoField.GALLERY) }
            .show()
    }

    private fun handleItemClicked(item: EditPhotoField) {
        // dismissNow closes the dialog synchronously, before the callback runs.
        dismissNow()
        itemTappedAction(item)
    }

    fun setItemTappedAction(block: (EditPhotoField) -> Unit) {
        itemTappedAction = block
    }
}
