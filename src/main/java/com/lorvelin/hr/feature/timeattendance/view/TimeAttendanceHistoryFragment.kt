/*
 * Hosts the time attendance history Compose screen in a fragment. On creation it asks the view
 * model for the history of its current displayed month and year. It then builds a ComposeView
 * themed by the system dark setting, with back navigation popping the stack. The enter animation's
 * callback tells the view model to show content.
 */
package com.lorvelin.hr.feature.timeattendance.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorvelin.hr.core.ui.extensions.runAnimationWithCallback
import com.lorvelin.hr.core.ui.theme.AppTheme
import com.lorvelin.hr.feature.timeattendance.viewmodel.TimeAttendanceHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TimeAttendanceHistoryFragment : Hilt_TimeAttendanceHistoryFragment() {

    private val viewModel: TimeAttendanceHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here rather than in onCreateView runs it once per fragment instance, not on
        // every view recreation.
        viewModel.getTimeAttendanceHistory(
            month = viewModel.currentDisplayedDate.month.value,
            year = viewModel.currentDisplayedDate.year
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, not the
            // fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(darkTheme = isSystemInDarkTheme()){
                    TimeAttendanceHistoryScreen(
                        viewModel = viewModel,
                        onBack = { findNavController().popBackStack() }
                    )
                }
            }
        }
        return view
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            // Only entering passes a callback that lets the screen show content; exiting returns
            // null, with no custom animation.
            runAnimationWithCallback(nextAnim) {
                viewModel.updateStateToShowContent(true)
            }
        } else {
            null
        }
    }
}
