/*
 * Shows one profile tab's job details as a list and lets the user edit each section. The first
 * rows come from the fragment arguments set in newInstance and are shown in onViewCreated. Later
 * rows come from JobViewModel's state, and each Update replaces the list. Row taps reach this
 * fragment through the adapter's callbacks: copy puts text on the clipboard, and edit either
 * navigates to an edit screen or opens a dialog or date picker in place. Confirming a dialog or
 * picker first flags the employee as updated in the activity-wide view model, then asks
 * ProfileViewModel, which is shared with the parent fragment, to send the change.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelin.hr.common.model.UpdatedUserInfo
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.copyToClipboard
import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.getSystemInsets
import com.lorvelin.hr.core.ui.view.HrMaterialDatePicker
import com.lorvelin.hr.data.network.services.organization.model.EmploymentStatusModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ProfileInfoLayoutBinding
import com.lorvelin.hr.profile.adapter.PersonalAdapter
import com.lorvelin.hr.profile.model.DescriptionUiModel
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.model.UpdateJobTabModel
import com.lorvelin.hr.profile.view.viewholder.headertype.ProfileSectionType
import com.lorvelin.hr.profile.view.viewmodel.JobViewModel
import com.lorvelin.hr.profile.view.viewmodel.ProfileViewModel
import com.lorvelin.hr.profile.view.viewstates.JobViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(BaseProfileTabFragment::class)
class JobFragment : Hilt_JobFragment(R.layout.profile_info_layout) {
    companion object {
        /**
         * Stores the rows in the arguments bundle, so they survive recreation and are read back in
         * onViewCreated.
         */
        fun newInstance(data: List<ProfileRvItemModel>) = JobFragment().apply {
            arguments = Bundle().apply {
                // The list passed in must already be an ArrayList, because any other List
                // implementation makes this cast throw.
                putParcelableArrayList(JOB_ITEMS_KEY, data as ArrayList<ProfileRvItemModel>)
            }
        }

        private const val JOB_ITEMS_KEY = "JOB_ITEMS_KEY"
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the fragment does
     * not hold on to a destroyed view tree.
     */
    private var _binding: ProfileInfoLayoutBinding? = null

    @Inject
    lateinit var materialDatePicker: HrMaterialDatePicker

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    private lateinit var adapter: PersonalAdapter
    /**
     * Scoped to the parent fragment rather than to this tab, so the job state outlives this
     * fragment's recreation and is the instance that the parent owns.
     */
    private val viewModel by viewModels<JobViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Throws if read outside the view's lifetime, so callbacks that may arrive late go through
     * _binding instead.
     */
    private val binding get() = _binding!!
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()
    /**
     * Uses the same parent scope as viewModel and supplies the profile's role, the own-profile
     * flag, the hire-date values and the update call.
     */
    private val profileViewModel by viewModels<ProfileViewModel>(::requireParentFragment)

    override val hasTransparentNavigation: Boolean get() = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ProfileInfoLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments hold the list only when the fragment was built by newInstance; otherwise
        // the cast to a non-null List throws.
        setUpRv(arguments?.getParcelableArrayList<ProfileRvItemModel>(JOB_ITEMS_KEY) as List<ProfileRvItemModel>)
        bindFromViewModel()

    }

    private fun bindFromViewModel() {
        // Runs in the view lifecycle's scope, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Drops the first emission, so the rows just set from the arguments are not
            // resubmitted at once. Only later Update states replace the list, and every other
            // state is ignored.
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .drop(1)
                .collect { state ->
                    when (state) {
                        is JobViewState.Update -> updateRvItems(state.uiModel)
                        else -> {

                        }
                    }
                }
        }
    }

    private fun setUpRv(itemModels: List<ProfileRvItemModel>) {
        // Only the bottom padding follows the system insets, so the last rows can scroll clear of
        // the bottom system bar. The safe call on _binding skips the update if the view is already
        // gone when the insets arrive.
        parentFragment?.view?.getSystemInsets { inset ->
            _binding?.profileInfoRv?.setPadding(
                binding.profileInfoRv.paddingLeft,
                binding.profileInfoRv.paddingTop,
                binding.profileInfoRv.paddingRight,
                inset.bottom
            )
        }
        // Sends copy and edit taps from the rows back to this fragment's copyToClipboard and
        // handleOnEditSection.
        adapter = PersonalAdapter(
            ::copyToClipboard,
            ::handleOnEditSection,
            isJobItem = true
        )
        binding.profileInfoRv.adapter = adapter
        adapter.submitList(itemModels)
    }

    private fun updateRvItems(items: List<ProfileRvItemModel>) {
        // Safe to call only after setUpRv has initialised adapter; onViewCreated calls setUpRv
        // before it starts collecting, which keeps that order.
        adapter.submitList(items)
    }

    private fun copyToClipboard(descriptionUiModel: DescriptionUiModel) {
        // The toast appears before the copy and uses requireContext, so this must run while the
        // fragment is attached.
        Toast.makeText(
            requireContext(),
            getString(R.string.android_text_copied),
            Toast.LENGTH_SHORT
        ).show()
        context?.copyToClipboard(descriptionUiModel.description)
    }

    private fun handleOnEditSection(
        profileSectionType: ProfileSectionType,
        updateJobTabModel: UpdateJobTabModel,
    ) {
        // JOB_TITLE, DEPARTMENT, MANAGER and LOCATION navigate to edit screens through
        // ProfileFragment's directions, passing the row's model as the argument. HIRE_DATE and
        // ENGAGEMENT_TYPE are edited in place, and any other section type does nothing.
        when (profileSectionType) {
            ProfileSectionType.JOB_TITLE -> {
                navController.safeNavigate(
                    ProfileFragmentDirections.profileFragmentToEditProfileJobTitleFragment(
                        updateJobTabModel
                    )
                )
            }
            ProfileSectionType.HIRE_DATE -> {
                openCalendarPicker(updateJobTabModel)
            }
            ProfileSectionType.DEPARTMENT -> {
                navController.safeNavigate(
                    ProfileFragmentDirections.profileFragmentToSetDepartmentFragment(
                        updateJobTabModel
                    )
                )
            }
            ProfileSectionType.MANAGER -> {
                // The manager screen also receives the profile's role, localised with this
                // fragment's context.
                navController.safeNavigate(
                    ProfileFragmentDirections.profileFragmentToSetManagerFragment(
                        updateJobTabModel,
                        profileViewModel.profileModel.role.getLocalizedValue(requireContext())
                    )
                )

            }
            ProfileSectionType.LOCATION -> {
                navController.safeNavigate(
                    ProfileFragmentDirections.profileFragmentToSetLocationFragment(
                        updateJobTabModel
                    )
                )
            }
            ProfileSectionType.ENGAGEMENT_TYPE -> {
                // With no current employment status, the tap is ignored and no dialog opens.
                updateJobTabModel.employmentStatus?.let {
                    openEngagementTypeDialog(
                        updateJobTabModel.employeeUuid,
                        it,
                        updateJobTabModel.companyEmployeeUuid
                    )
                }
            }
            else -> {
                //do nothing
            }
        }
    }

    private fun openEngagementTypeDialog(
        employeeUuid: String?,
        employmentStatusModel: EmploymentStatusModel,
        companyEmployeeUuid: String?,
    ) {
        // On confirm, the employee is first flagged as updated in the activity-shared view model,
        // but only when employeeUuid is present. The update request is sent in either case. It
        // keeps the existing status uuid and pairs it with the position that the dialog reports as
        // selected.
        EngagementTypeDialog(
            title = resources.getString(R.string.android_profile_engagementType),
            positiveButton = AlertButton(resources.getString(R.string.android_confirm)),
            negativeButton = AlertButton(resources.getString(R.string.android_cancel)),
            employmentStatus = employmentStatusModel,
            positiveButtonAction = { newSelectedStatusPosition ->
                employeeUuid?.let {
                    activitySharedViewModel.updateEmployeeInfo(
                        setOf(
                            UpdatedUserInfo(
                                updatedUserUuid = it,
                                isSelfProfile = profileViewModel.isOwnProfile
                            )
                        )
                    )
                }

                profileViewModel.updateEmployeeJobRelatedData(
                    type = ProfileSectionType.ENGAGEMENT_TYPE,
                    request = UpdateEmployeeJobRelatedDataRequest(
                        companyEmployeeUuid = companyEmployeeUuid,
                        employmentStatus = EmploymentStatusModel(
                            employmentStatusModel.employmentStatusUuid,
                            newSelectedStatusPosition
                        )
                    )
                )
            }
        ).show(childFragmentManager, "AlertPrompt")
    }

    private fun openCalendarPicker(updateJobTabModel: UpdateJobTabModel) {
        // Built once each time the picker opens, then used in the confirm callback to turn the
        // chosen day into the request's hireDate text.
        val formatter = DateTimeFormatter.ofPattern(DateFormatType.DATE_ONLY.dateFormat)
        // The picker is prefilled from getAppropriateHireDate. Its minimum is the establishDate
        // from the job data, which is null when that data is absent.
        materialDatePicker.initAndGet(
            preFilledDate = profileViewModel.getAppropriateHireDate(),
            title = R.string.android_date_picker_title,
            minDate = profileViewModel.getEmployeeJobRelatedData()?.establishDate,
            positiveAction = { dateMilliseconds ->
                updateJobTabModel.employeeUuid?.let {
                    // As in the engagement dialog, the employee is flagged only when employeeUuid
                    // is present, while the hire-date request is always sent.
                    activitySharedViewModel.updateEmployeeInfo(
                        setOf(
                            UpdatedUserInfo(
                                updatedUserUuid = it,
                                isSelfProfile = profileViewModel.isOwnProfile
                            )
                        )
                    )
                }

                profileViewModel.updateEmployeeJobRelatedData(
                    type = ProfileSectionType.HIRE_DATE,
                    request = UpdateEmployeeJobRelatedDataRequest(
                        companyEmployeeUuid = updateJobTabModel.companyEmployeeUuid,
                        hireDate = formatter.format(
                            Date(dateMilliseconds).toLocalDate()
                        )
                    )
                )
            }
        ).show(childFragmentManager, "JOB_DATE_PICKER")


    }

}
