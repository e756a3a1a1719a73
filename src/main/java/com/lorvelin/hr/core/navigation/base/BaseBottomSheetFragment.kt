/*
 * Base for bottom-sheet dialogs that open fully expanded at full height and skip the collapsed
 * state. It keeps its dialog in mDialog and finds its navigation controller lazily. It cancels
 * coroutines started in its lifecycle scope when the view is destroyed. A subclass must call
 * setUpDialog before it sets isDraggable or calls showKeyboard, since both read the lateinit
 * mDialog and fail if it is unset.
 */
package com.lorvelin.hr.core.navigation.base

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.lorvelin.hr.core.navigation.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.cancelChildren

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var mDialog: BottomSheetDialog

    val navController: NavController by lazy { findNavController() }

    var isDraggable: Boolean = true
        set(value) {
            field = value
            mDialog.behavior.isDraggable = value
        }

    protected open fun setUpDialog(dialog: BottomSheetDialog) {
        mDialog = dialog
        // The listener runs when the dialog is shown, so the sheet view is looked up then, and
        // each later show applies the same setup again.
        mDialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(
                R.id.design_bottom_sheet,
            )
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setUpFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging the sheet down hides it rather than leaving it
                // at the collapsed height.
                mDialog.behavior.skipCollapsed = true
            }
        }
    }

    protected fun setUpFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the sheet fill its parent's height, and reassigning the params
        // applies the change.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    protected fun showKeyboard() {
        mDialog.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only child jobs are cancelled, so the scope itself stays usable if the fragment creates
        // a new view.
        lifecycleScope.coroutineContext.cancelChildren()
    }
}
