/*
 * Shows a profile's time-off tab, filling its list first from the items passed in its arguments
 * and then from each later Content emission of the TimeOffViewModel. Both view models are shared
 * with the parent fragment, so who may request time off and the request type come from
 * ProfileViewModel. Tapping the request button puts a time-off picker into the parent's calendar
 * container, and a one-shot layout listener then pads that picker by the bottom system inset. Item
 * taps navigate to request or type details, and the hire-date action opens a date picker that
 * saves its choice through ProfileViewModel.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.navigation.ext.replaceOnlyOnce
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.timeoffpicker.base.model.LogTimeOffEmployeeInfo
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerFragment
import com.lorvelin.hr.core.timeoffpicker.extended.model.TimeOffEntryPoint
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.extensions.getSystemInsets
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.updateContentPadding
import com.lorvelin.hr.core.ui.view.HrMaterialDatePicker
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentTimeOffBinding
import com.lorvelin.hr.profile.adapter.TimeOffTabAdapter
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.view.viewholder.headertype.ProfileSectionType
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType
import com.lorvelin.hr.profile.view.viewmodel.ProfileViewModel
import com.lorvelin.hr.profile.view.viewmodel.TimeOffViewModel
import com.lorvelin.hr.profile.view.viewstates.TimeOffViewState
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.drop

/**
 * Hilt generates Hilt_TimeOffFragment as a subclass of the named base class, which is what lets
 * the lateinit fields below be injected.
 */
@AndroidEntryPoint(BaseProfileTabFragment::class)
class TimeOffFragment : Hilt_TimeOffFragment(R.layout.fragment_time_off) {

    override val hasTransparentNavigation: Boolean = false
    private var _binding: FragmentTimeOffBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window fails in
     * checkNotNull with an IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)
    private lateinit var adapter: TimeOffTabAdapter

    @Inject
    lateinit var datePicker: HrMaterialDatePicker

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Scoped to the parent fragment, so this tab and its parent share one instance;
     * requireParentFragment throws if the fragment is not nested.
     */
    private val viewModel: TimeOffViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    private val profileViewModel: ProfileViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentTimeOffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        bindFromViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed,
        // since the fragment can outlive its view.
        _binding = null
    }

    private fun setUpViews() {
        binding.run {
            requestTimeOffBtn.setOnClickListener { openTimeOffPicker() }
            // The list must have been stored by newInstance; without that argument the cast to a
            // non-null List throws.
            setUpRv(arguments?.getParcelableArrayList<ProfileRvItemModel>(TIME_OFF_ITEMS_KEY) as List<ProfileRvItemModel>)
            updateContentPaddingForProfileCalendarContainer()
            view?.rootView?.offsetBottomByBottomSystemInsets()
            // Hidden for inactive employees and when the viewer has no relation to or access over the profile
            requestTimeOffActionsCard.isVisible =
                !((profileViewModel.isOwnProfile || profileViewModel.hasFullAccess || profileViewModel.isDirectReport).not() ||
                        profileViewModel.getDeactivationType().isInactive())
            // Only the LOG request type relabels the button; other types keep the label set in the
            // layout.
            if (profileViewModel.getRequestType() == RequestType.LOG) {
                requestTimeOffBtn.text =
                    requireContext().getString(R.string.android_timeOffTab_logTimeOff_cta)
            }
        }
    }

    private fun setUpRv(itemModels: List<ProfileRvItemModel>) {
        // The first callback handles item taps and the second handles the hire-date action.
        adapter = TimeOffTabAdapter({ selectedType ->
            if (selectedType is ProfileItemIntentType.TimeOffRequestDetails) {
                openTimeOffRequestDetails(selectedType.requestUuid)
            }
            // The employee info is built for every type-details tap but is passed on only when the
            // viewer is looking at someone else's profile.
            if (selectedType is ProfileItemIntentType.TimeOffTypeDetails) {
                val cellModel = LogTimeOffEmployeeInfo(
                    employeeUuid = profileViewModel.profileModel.employeeUuid,
                    employeeImage = profileViewModel.profileModel.picture,
                    employeeFirstName = profileViewModel.profileModel.firstName,
                    employeeLastName = profileViewModel.profileModel.lastName,
                    employeeJobTitle = profileViewModel.profileModel.jobTitle
                )
                navController.safeNavigate(
                    ProfileFragmentDirections.profileFragmentToTimeOffTypeDetailsFragment(
                        employeeUuid = profileViewModel.profileModel.employeeUuid,
                        preselectedTimeOffType = selectedType.timeOffType,
                        hasFullAccess = profileViewModel.hasFullAccess,
                        isOwnProfile = profileViewModel.isOwnProfile,
                        isDirectReport = profileViewModel.isDirectReport,
                        logTimeOffEmployeeInfo = if (profileViewModel.isOwnProfile) null else cellModel,
                        isInactiveProfile = profileViewModel.getDeactivationType().isInactive()
                    )
                )
            }
        }, {
            // The picker starts at the current hire date and cannot go earlier than the establish
            // date, if one is known. The chosen value is wrapped in a java.util.Date, converted to
            // a LocalDate and formatted with the DATE_ONLY pattern before being sent as the new
            // hire date.
            datePicker.initAndGet(
                preFilledDate = profileViewModel.getAppropriateHireDate(),
                title = R.string.android_date_picker_title,
                minDate = profileViewModel.getEmployeeJobRelatedData()?.establishDate
            ) { date ->
                DateTimeFormatter.ofPattern(DateFormatType.DATE_ONLY.dateFormat).run {
                    profileViewModel.updateEmployeeJobRelatedData(
                        ProfileSectionType.HIRE_DATE,
                        UpdateEmployeeJobRelatedDataRequest(
                            companyEmployeeUuid = profileViewModel.profileModel.companyEmployeeUuid,
                            hireDate = format(Date(date).toLocalDate())
                        )
                    )
                }
            }.show(childFragmentManager, "MISSING_INFO_HIRE_DATE")
        }).apply { binding.profileInfoLayout.profileInfoRv.adapter = this }
        // The view model turns the raw models into adapter rows; the empty-state view is shown
        // only here, and updateRvItems never hides or shows it again.
        val rvModels = viewModel.getRvItems(itemModels)
        adapter.submitList(rvModels)
        if (rvModels.isEmpty()) {
            binding.profileInfoLayout.noResultsView.setAdditionalTextVisibility(false)
            binding.profileInfoLayout.noResultsView.isVisible = true
        }
    }

    private fun bindFromViewModel() {
        // Collection runs only while the view lifecycle is at least CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The first emission is skipped; the initial items come from the arguments
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).drop(1)
                .collect {
                    // States other than Content are ignored, so the list keeps its last items.
                    if (it is TimeOffViewState.Content) {
                        updateRvItems(it.uiModel)
                    }
                }
        }
    }

    private fun openTimeOffPicker() {
        val requestType = profileViewModel.getRequestType()
        val cellModel = LogTimeOffEmployeeInfo(
            employeeUuid = profileViewModel.profileModel.employeeUuid,
            employeeImage = profileViewModel.profileModel.picture,
            employeeFirstName = profileViewModel.profileModel.firstName,
            employeeLastName = profileViewModel.profileModel.lastName,
            employeeJobTitle = profileViewModel.profileModel.jobTitle
        )
        // The picker is placed through the parent's fragment manager into the parent's container,
        // which is where the padding listener later looks for it.
        parentFragmentManager.replaceOnlyOnce(
            containerViewId = R.id.profileCalendarContainer,
            fragment = ExtendedTimeOffPickerFragment.newInstance(
                entryPoint = TimeOffEntryPoint.PROFILE,
                requestType = requestType,
                logTimeOffEmployeeInfo = if (requestType == RequestType.LOG) cellModel
                else null
            )
        )
        // Registers a new one-shot listener so the picker that was just added gets its bottom
        // padding after the next layout.
        updateContentPaddingForProfileCalendarContainer()
    }

    private fun openTimeOffRequestDetails(requestUuid: String) {
        navController.safeNavigate(
            ProfileFragmentDirections.profileFragmentToRequestDetails(requestUuid)
        )
    }

    /**
     * Public so the parent can push new items; it needs setUpRv to have run first, because adapter
     * is lateinit.
     */
    fun updateRvItems(items: List<ProfileRvItemModel>) {
        adapter.submitList(viewModel.getRvItems(items))
    }

    private fun updateContentPaddingForProfileCalendarContainer() {
        // If the parent has no view or no calendar container, no listener is added and no padding
        // is applied.
        parentFragment?.view?.findViewById<FrameLayout>(R.id.profileCalendarContainer)
            ?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself, so each registration pads at most once, on the
                    // first layout change after it is added.
                    v.removeOnLayoutChangeListener(this)
                    // Finds the first ExtendedTimeOffPickerFragment in the parent's fragment
                    // manager and pads its root by the bottom inset; if none is present or it has
                    // no binding, nothing changes.
                    view?.getSystemInsets { insets ->
                        (parentFragmentManager.fragments.firstOrNull { it is ExtendedTimeOffPickerFragment } as? ExtendedTimeOffPickerFragment)
                            ?.pickerViewBinding?.root
                            ?.updateContentPadding(
                                bottom = insets.bottom
                            )
                    }
                }
            })
    }

    companion object {
        private const val TIME_OFF_ITEMS_KEY = "TIME_OFF_ITEMS_KEY"

        /**
         * The list is cast to ArrayList for the Bundle, so callers must pass a list that is an
         * ArrayList at runtime, or the cast throws.
         */
        fun newInstance(data: List<ProfileRvItemModel>) = TimeOffFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(
                    TIME_OFF_ITEMS_KEY,
                    data as ArrayList<ProfileRvItemModel>
                )
            }
        }
    }
}
