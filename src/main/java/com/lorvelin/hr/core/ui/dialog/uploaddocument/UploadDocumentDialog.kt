/*
 * Lists every UploadDocumentType, in enum declaration order, in a Material alert dialog. A tapped
 * row closes the dialog, and the type is then passed to the callback set through
 * setItemTappedAction.
 */
package com.lorvelin.hr.core.ui.dialog.uploaddocument

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.model.documents.UploadDocumentType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class UploadDocumentDialog : Hilt_UploadDocumentDialog() {

    /**
     * Defaults to a no-op until a caller sets a callback.
     */
    private var itemTappedAction = { _: UploadDocumentType -> }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = UploadDocumentType.values()
        val adapter = UploadDocumentAdapter(requireContext(), items)
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.android_documents_addDocumentAlert_title)
            .setPositiveButton(getString(R.string.android_cancel), null)
            .setAdapter(adapter) { _, i -> handleItemClicked(items[i]) }
            .show()
    }

    private fun handleItemClicked(item: UploadDocumentType) {
        dismissNow()
        itemTappedAction(item)
    }

    fun setItemTappedAction(block: (UploadDocumentType) -> Unit) {
        itemTappedAction = block
    }
}
