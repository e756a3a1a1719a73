/*
 * Shows a time-off balance report: remaining-day entries for one company time-off type, loaded
 * through RemainingDaysViewModel and shown by RemainingDaysAdapter. Loading company types starts
 * from the enter-animation callback, or right away in landscape while the state is still Default.
 * The view model's state flow then drives the progress bar, the chooser label, the list and the
 * error alerts. Picking a type in the filter requests its remaining days and saves the old
 * selection so a failure can restore the label. Scrolling to the end requests more through
 * loadMore, and each list update re-arms the scroll listener.
 */
package com.lorvelin.hr.admin.remainingdays.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.FragmentRemainingDaysBinding
import com.lorvelin.hr.admin.remainingdays.adapter.RemainingDaysAdapter
import com.lorvelin.hr.admin.remainingdays.viewmodel.RemainingDaysViewModel
import com.lorvelin.hr.admin.remainingdays.viewstate.RemainingDaysViewState
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.isLandscapeMode
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.runAnimationWithCallback
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.extensions.updateMarginParamsWithSystemInsets
import com.lorvelin.hr.core.ui.listener.EndlessRecyclerViewNestedScrollListener
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.model.remainingdays.RemainingDaysContentModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class RemainingDaysFragment :
    Hilt_RemainingDaysFragment(R.layout.fragment_remaining_days) {

    private var _binding: FragmentRemainingDaysBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentRemainingDaysBinding get()  = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    private val adapter = RemainingDaysAdapter()
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var endlessListener: EndlessRecyclerViewNestedScrollListener
    private val viewModel: RemainingDaysViewModel by viewModels()
    override val backPressedEnabled = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Rotation is allowed on this screen; portrait is restored in onDestroyView
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentRemainingDaysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val hasTransparentNavigation: Boolean get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("timeOffBalanceReportScreen"))
        // The collector is registered here but only runs once the lifecycle reaches STARTED, after
        // onViewCreated returns, so initAdapter has set endlessListener before updateList can use
        // it.
        bindFromViewModel()
        initAdapter()
        setupView()
        getInitialLandscapeData()
        // Runs last so it sees any state change made by getInitialLandscapeData.
        setInitialTypeChooserState()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (enter) {
            // Company types are requested from the animation callback rather than directly, so the
            // request is tied to the enter transition.
            return runAnimationWithCallback(nextAnim) {
                viewModel.getCompanyTimeOffTypes()
            }
        }
        // Exit transitions get no custom animation and no request.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the unlock in onCreateView, so leaving this screen puts the activity back in
        // portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Drops the view references; any later access through binding would throw.
        _binding = null
    }

    private fun setupView() = with(binding) {
        date.text =
            Date().convertToLocalizedDateFormat(DateFormatType.SHORT_DAY_SHORT_MONTH_LONG_YEAR.dateFormat)
        binding.timeOffTypeChooser.setOnClickListener {
            // The filter is rebuilt on every open so it marks the current selection and includes
            // types loaded since the last open.
            timeOffFilterTypes.initTypes(viewModel.selectedTimeOffType, viewModel.allCompanyTimeOffTypes)
            timeOffFilterTypes.isVisible = !timeOffFilterTypes.isVisible
        }

        binding.timeOffFilterTypes.onTypeTap {
            // The request is sent before the selection changes, so on failure the view model still
            // has both the new and the previous type.
            viewModel.getRemainingDays(it.timeOffTypeCompanyUuid)
            // A copy is stored so that the later reassignment of selectedTimeOffType leaves this
            // value unchanged; RemainingDaysError uses it to restore the label.
            viewModel.previousSelectedTimeOffType = viewModel.selectedTimeOffType.copy()
            viewModel.selectedTimeOffType = it
            binding.timeOffTypeChooser.text = it.timeOffTypeName
        }
        cardContainer.setOnClickListener {
            // Tapping outside the filter closes it without changing the selection.
            timeOffFilterTypes.visibility = View.GONE
        }
        setUpToolbar(toolbar) {
            // Returns to reportsFragment and keeps it on the stack, because inclusive is false.
            navController.popBackStack(R.id.reportsFragment, false)
        }
        available.text = if (resources.isLandscapeMode()){
            getString(R.string.android_reports_available)
        } else {
            getString(R.string.andorid_reports_remaining)
        }
        if (resources.isLandscapeMode()) {
            // In landscape the left and right system insets are added to the existing margins so
            // content clears side bars and cutouts.
            timeOffBalanceFragmentLayout.updateMarginParamsWithSystemInsets { marginParams, systemInsets ->
                marginParams.rightMargin += systemInsets.right
                marginParams.leftMargin += systemInsets.left
            }
        }
        wrapper.offsetBottomByBottomSystemInsets()
    }

    private fun bindFromViewModel() {
        lifecycleScope.launchWhenStarted {
            // flowWithLifecycle stops collection below STARTED, so no state is rendered while the
            // view is in the background.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { uiState ->
                binding.progressBar.isVisible = uiState is RemainingDaysViewState.Loading
                when (uiState) {
                    is RemainingDaysViewState.Default -> {}
                    is RemainingDaysViewState.Loading -> {}
                    is RemainingDaysViewState.DataObtained -> {
                        setChooserText(viewModel.selectedTimeOffType.timeOffTypeName)
                        // Only the first successful load shows the chooser; NewDataLoaded keeps
                        // its current visibility.
                        binding.timeOffTypeChooser.isVisible = true
                        updateList(uiState.model)
                    }
                    is RemainingDaysViewState.NewDataLoaded -> {
                        setChooserText(viewModel.selectedTimeOffType.timeOffTypeName)
                        updateList(uiState.model)
                    }
                    is RemainingDaysViewState.RemainingDaysError -> {
                        // The failed selection's label is swapped for the previous one, but the
                        // retry below still requests the newly selected type.
                        setChooserText(viewModel.previousSelectedTimeOffType.timeOffTypeName)
                        showError(uiState.error) {
                            viewModel.getRemainingDays(viewModel.selectedTimeOffType.timeOffTypeCompanyUuid)
                        }
                    }

                    is RemainingDaysViewState.CompanyTypesError -> {
                       showError(uiState.error) {
                           viewModel.getCompanyTimeOffTypes()
                       }
                    }
                    is RemainingDaysViewState.NoUsersAssignedForType -> {
                        // Shows an informational alert only; the list is left as it was.
                        showNoPolicyAssigned()
                    }
                    is RemainingDaysViewState.LoadMoreError -> {
                        showError(uiState.error) {
                            viewModel.loadMore()
                        }
                    }
                }
            }
        }
    }

    private fun initAdapter() = with(binding) {
        layoutManager = LinearLayoutManager(context)
        remainingDaysAdapter.adapter = adapter
        remainingDaysAdapter.layoutManager = layoutManager
        // The callback calls loadMore once scrolling nears the end of the list; setLoaded in
        // updateList allows the next trigger.
        endlessListener = EndlessRecyclerViewNestedScrollListener(remainingDaysAdapter,layoutManager) {
            viewModel.loadMore()
        }
        remainingDaysAdapter.addOnScrollListener(endlessListener)
    }

    private fun updateList(model: List<RemainingDaysContentModel>) {
        // A fresh list instance is passed each time, and setLoaded runs from the commit callback,
        // so the next page can only be requested after the current one is displayed.
        adapter.submitList(model.toMutableList()) {
            endlessListener.setLoaded()
        }
    }

    private fun showError(exception: HRException, action: () -> Unit) {
        // Title and message come from the exception's resource IDs; the single Reload button runs
        // the given retry action.
        showAlert(
            title = getString(exception.titleResId),
            message = getString(exception.descriptionResId),
            positiveButton = AlertButton(getString(R.string.android_reload)) {
                action()
            }
        )
    }

    private fun showNoPolicyAssigned() {
        // Keeps the chosen type's name in the chooser even though no users are assigned to it.
        setChooserText(viewModel.selectedTimeOffType.timeOffTypeName)
        showAlert(
            title = getString(R.string.android_alerts_remaining_days_no_policy_assigned_title),
            message = getString(R.string.android_alerts_remaining_days_no_policy_assigned_description),
            positiveButton = AlertButton(getString(R.string.android_ok_caps))
        )
    }

    private fun getInitialLandscapeData() {
        // The Default check stops a repeat request when the view is recreated with data already
        // loaded, for example after rotation.
        if (resources.isLandscapeMode()  && viewModel.state.value == RemainingDaysViewState.Default){
            viewModel.getCompanyTimeOffTypes()
        }
    }

    private fun setInitialTypeChooserState() {
        // Hidden only while nothing has loaded yet; when the view comes back with existing state
        // it shows at once.
        binding.timeOffTypeChooser.isVisible = viewModel.state.value != RemainingDaysViewState.Default
    }

    private fun setChooserText(text: String) {
        binding.timeOffTypeChooser.text = text
    }
}
