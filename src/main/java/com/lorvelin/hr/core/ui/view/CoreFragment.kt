/*
 * Base fragment that sets the activity's navigation bar color every time it starts.
 */
package com.lorvelin.hr.core.ui.view

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lorvelin.hr.core.ui.R

abstract class CoreFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    open val hasTransparentNavigation = true

    override fun onStart() {
        super.onStart()
        requireActivity().window.apply {
            // Runs on each start, so a fragment returning to the screen restores its own color
            // after another fragment changed it.
            navigationBarColor = ContextCompat.getColor(
                requireContext(),
                if (hasTransparentNavigation) R.color.transparent
                else R.color.primary_50_to_700
            )
        }
    }
}
