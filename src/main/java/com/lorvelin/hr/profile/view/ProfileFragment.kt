/*
 * Shows an employee profile screen in one of two modes, picked from the navigation args: an
 * invitation view built from the passed person model when its invitation is invited or expired,
 * and otherwise a full profile loaded through ProfileViewModel. In both modes the fragment
 * collects ProfileViewModel's state and editState flows and sends each state to a handler that
 * fills the header, the ViewPager tabs and the personal, time-off and job section view models.
 * Results from screens opened from here come back through keys on the current back stack entry's
 * savedStateHandle, and most observers reset their key to null after applying it. Leaving the
 * screen by back press or toolbar up compares the initial and current profile models and reports
 * changes through the activity-scoped shared view model. The full-profile setup has a required
 * order: setUpUi creates the animator that role handling uses, and setEmployeeUUID is called
 * before getProfile.
 */
package com.lorvelin.hr.profile.view

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.ColorStateList
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.common.genericsuccess.model.ProfileInviteUpdatedType
import com.lorvelin.hr.common.model.UpdatedUserInfo
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.extensions.dp
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.notifications.notificationshandler.INotificationHandler
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerViewModel
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.dialog.editphoto.EditPhotoDialog
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.openAppSettings
import com.lorvelin.hr.core.ui.extensions.isDisplayed
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.core.ui.model.editphoto.EditPhotoField
import com.lorvelin.hr.core.ui.model.editphoto.EditPhotoFieldsModel
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffRequestDetailsUiModel
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartUpdateModel
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.data.profile.ProfileTab
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentProfileBinding
import com.lorvelin.hr.profile.adapter.ProfileAdapter
import com.lorvelin.hr.profile.deactivation.model.Deactivation
import com.lorvelin.hr.profile.deactivation.model.DeactivationItemModel
import com.lorvelin.hr.profile.dialog.AddPersonalInfoDialog
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.extensions.getAddressInfo
import com.lorvelin.hr.profile.extensions.getColor
import com.lorvelin.hr.profile.extensions.getContactInfo
import com.lorvelin.hr.profile.extensions.getPersonalInfo
import com.lorvelin.hr.profile.model.AddPersonalInfoFieldsModel
import com.lorvelin.hr.profile.model.AddPersonalInfoField
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.model.RoleItemModel
import com.lorvelin.hr.profile.model.editAddressInfoField
import com.lorvelin.hr.profile.model.editContactInfoField
import com.lorvelin.hr.profile.model.editPersonalInfoField
import com.lorvelin.hr.profile.tracking.events.ProfileUserRoleChangedEvent
import com.lorvelin.hr.profile.view.viewholder.headertype.ProfileSectionType
import com.lorvelin.hr.profile.view.viewmodel.JobViewModel
import com.lorvelin.hr.profile.view.viewmodel.PersonalViewModel
import com.lorvelin.hr.profile.view.viewmodel.ProfileViewModel
import com.lorvelin.hr.profile.view.viewmodel.TimeOffViewModel
import com.lorvelin.hr.profile.view.viewstates.ProfileEditViewState
import com.lorvelin.hr.profile.view.viewstates.ProfileViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
internal class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentProfileBinding? = null
    /**
     * The !! throws if the binding is read outside that window, so callbacks that can outlive the
     * view must not reach this getter.
     */
    private val binding: FragmentProfileBinding get() = _binding!!

    /**
     * Assigned only in setUpUi, which runs only for the full profile; handleRoleUpdated reads it.
     */
    private lateinit var animator: ProfileAnimator

    /**
     * These section view models are scoped to this fragment; the fragment pushes new item lists
     * into them through updateItems whenever the profile or an edit result changes.
     */
    private val timeOffSectionViewModel: TimeOffViewModel by viewModels()
    private val timeOffPickerViewModel: ExtendedTimeOffPickerViewModel by viewModels()
    private val personalSectionViewModel: PersonalViewModel by viewModels()
    internal val viewModel: ProfileViewModel by viewModels()
    private val jobSectionViewModel: JobViewModel by viewModels()
    /**
     * Activity-scoped, so other screens in the same activity see the employee-info, org-chart,
     * removal and deactivation updates sent from here.
     */
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()
    /**
     * Supplies employeeUuid, the optional personModel that decides the invitation mode, and
     * initialTab for the first tab selection.
     */
    private val args: ProfileFragmentArgs by navArgs()
    @Inject
    lateinit var analyticHelper: AnalyticHelper
    @Inject
    lateinit var log: Logger
    @Inject
    lateinit var notificationHandler: INotificationHandler

    override val backPressedEnabled = true
    override val hasTransparentNavigation = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears active notifications keyed by the employee UUID being opened.
        notificationHandler.removeActiveNotifications(args.employeeUuid)
        analyticHelper.track(TrackingScreenEvent("profileScreen"))
        // Registered before the mode branch, so document-upload results are observed in both the
        // invitation view and the full profile.
        observeChildFragmentsChangesForKey("document_uploaded_key")
        // The invitation branch never calls getProfile; its items come from the args person model,
        // and the collectors are started before those items are created.
        if (shouldShowUserInvitedProfileView()) {
            bindFromViewModel()
            setUpInvitedUserProfileView()
        } else {
            setUpUi()
            // The UUID has to be set before getProfile so the request targets the right employee.
            viewModel.setEmployeeUUID(args.employeeUuid)
            viewModel.getProfile()
            bindFromViewModel()
            bindFromTimeOffPickerViewModel()
            setUpRequestDetailsObserver()
            setUpPersonalVacationDaysObserver()
            setUpCropImageObserver()
            setUpSetManagerObserver()
            setUpSetDepartmentObserver()
            setUpSetLocationObserver()
            setUpEditProfileJobTitleObserver()
            // Despite its name, this observes edited profile models returned on
            // "profile_model_key", not the fragment's saved instance state.
            bindFromSavedInstanceState()
            setUpNotificationPermissionObserver()
            setUpDeactivationObserver()
        }
    }

    /**
     * The hardware back press takes the same route as the toolbar up button, so change events are
     * sent in both cases.
     */
    override fun onBackPress() {
        navigateToPreviousFragment(BackPressedSource.PHYSICAL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so handleSuccess and the header setup can read the
        // deactivation type; an empty string is passed when the person model, employee or
        // termination date is null.
        viewModel.updateDeactivationType(args.personModel?.employee?.terminationDate ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // instance lives on.
        _binding = null
    }

    /**
     * The change events are sent before navigating, while the view model still holds the edited
     * data.
     */
    private fun navigateToPreviousFragment(backPressedSource: BackPressedSource) {
        sendEmployeeInfoChangedEvent()
        backPressedSource.navigateBack(navController)
    }

    /**
     * Does nothing when personModel is null, although shouldShowUserInvitedProfileView only leads
     * here when it is non-null.
     */
    private fun setUpInvitedUserProfileView() {
        args.personModel?.let { invitedProfileModel ->
            viewModel.createInvitedUserItems(invitedProfileModel)
            setUpToolbar(binding.profileToolbar, showTitle = false, onNavigateUp = {
                navigateToPreviousFragment(BackPressedSource.SCREEN)
            })
            // The header is filled from the args person model; the avatar gets an empty
            // PictureModel, so loadImage has only the first and last name to work with.
            binding.profileName.text = invitedProfileModel.employee.getFullName
            setInvitedStatusText(invitedProfileModel)
            binding.profileAvatarImage.isVisible = true
            binding.profileAvatarImage.loadImage(
                PictureModel(),
                invitedProfileModel.employee.firstName,
                invitedProfileModel.employee.lastName,
            )
            setUpChangeUserStatusCardView(invitedProfileModel)
            (binding.profileViewPager.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = 8.dp()
                binding.profileViewPager.layoutParams = this
            }
        }
    }

    /**
     * A null personModel or employee gives a null status, which is not in the set, so the full
     * profile is shown.
     */
    private fun shouldShowUserInvitedProfileView() =
        args.personModel?.employee?.invitationStatus in
            setOf(InvitationStatus.INVITED, InvitationStatus.EXPIRED)

    private fun setInvitedStatusText(invitedProfileModel: PersonModel) {
        // Maps the status to a colour and text pair, for example EXPIRED gives secondary_yellow_60
        // with the expired string; any other status returns before the job title view is touched.
        val (statusColor, statusText) =
            when (invitedProfileModel.employee.invitationStatus) {
                InvitationStatus.INVITED ->
                    R.color.secondary_orange to R.string.android_profile_pendingStatus
                InvitationStatus.EXPIRED ->
                    R.color.secondary_yellow_60 to R.string.android_profile_expiredStatus
                else -> return
            }
        // The job-title view is reused here as the status line.
        binding.profileJobTitle.isVisible = true
        binding.profileJobTitle.setTextColor(ContextCompat.getColor(requireContext(), statusColor))
        binding.profileJobTitle.text = getString(statusText)
    }

    /**
     * The card's negative action asks for confirmation and then deletes the invitation with the
     * tapped button type; the positive action resends straight away without a prompt.
     */
    private fun setUpChangeUserStatusCardView(invitedProfileModel: PersonModel) {
        binding.changeUserInviteStatusCardView.apply {
            offsetBottomByBottomSystemInsets()
            isVisible = true
            setUpUi(
                invitedProfileModel,
                onNegativeActionTapped = { profileInviteButtonType ->
                    showAlert(
                        message = getChangeStatusAlertMessage(invitedProfileModel),
                        negativeButton =
                            AlertButton(title = getString(com.lorvelin.hr.people.R.string.android_alert_no)),
                        positiveButton =
                            AlertButton(
                                title = getString(com.lorvelin.hr.people.R.string.android_alert_yes),
                                action = {
                                    viewModel.deleteUserInvitation(
                                        invitedProfileModel.employee.employeeUuid,
                                        profileInviteButtonType,
                                    )
                                },
                            ),
                    )
                },
                onPositiveActionTapped = {
                    viewModel.resendInvitation(invitedProfileModel.employee.employeeUuid)
                },
            )
        }
    }

    /**
     * Picks the confirmation text from the invitation status; any status other than expired or
     * invited gives an empty message.
     */
    private fun getChangeStatusAlertMessage(invitedProfileModel: PersonModel) =
        when {
            invitedProfileModel.employee.isInvitationStatusExpired() ->
                getString(com.lorvelin.hr.people.R.string.android_alert_delete_invitation)
            invitedProfileModel.employee.isInvitationStatusInvited() ->
                getString(com.lorvelin.hr.people.R.string.android_alert_cancel_invitation)
            else ->
                ""
        }

    /**
     * Only the full-profile path calls this, so the animator and the toolbar menu support exist
     * only there.
     */
    private fun setUpUi() {
        animator = ProfileAnimator(binding.profileRoleTv)
        setUpToolbar(binding.profileToolbar, showTitle = false, hasMenu = true, onNavigateUp = {
            navigateToPreviousFragment(BackPressedSource.SCREEN)
        })
        binding.profileFab.offsetBottomByBottomSystemInsets()
    }

    /**
     * Both collectors use the fragment lifecycle, not the view lifecycle, and run while it is at
     * least CREATED.
     */
    private fun bindFromViewModel() {
        lifecycleScope.launchWhenCreated {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect(::handleStateChanged)
        }
        lifecycleScope.launchWhenCreated {
            viewModel.editState
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect(::handleEditStateChanged)
        }
    }

    /**
     * The progress bar is shown only for Loading, so every other state hides it, including those
     * that fall to the else branch.
     */
    private fun handleStateChanged(state: ProfileViewState) {
        with(binding) {
            profileProgressBar.isVisible = state is ProfileViewState.Loading
            when (state) {
                is ProfileViewState.Success -> handleSuccess(state)
                is ProfileViewState.InvitationUpdated -> navigateToSuccessFragment(state.profileInvitationType)
                is ProfileViewState.Error ->
                    showError(
                        titleResourceId = state.exception.titleResId,
                        messageResourceId = state.exception.descriptionResId,
                    ) {
                        // The OK or cancel action can leave the screen, depending on the error's
                        // status code.
                        setErrorButtonAction(state.exception.statusCode)
                    }
                else -> Unit
            }
        }
    }

    /**
     * The shared view model is updated before navigating to the generic success screen, so lists
     * elsewhere refresh.
     */
    private fun navigateToSuccessFragment(type: ProfileInviteUpdatedType) {
        sendInvitationUpdatedRefreshEvent(type)
        navController.safeNavigate(
            ProfileFragmentDirections.profileFragmentToGenericSuccessFragment(
                NavigationSource.ProfileFragment(type),
            ),
        )
    }

    /**
     * RESENT on an invitation whose status was not INVITED (in this view, EXPIRED) refreshes that
     * user's info, while a resend of an INVITED one sends nothing; every other update type removes
     * the user from the shared lists.
     */
    private fun sendInvitationUpdatedRefreshEvent(type: ProfileInviteUpdatedType) {
        args.personModel?.let { invitedUser ->
            when (type) {
                ProfileInviteUpdatedType.RESENT -> {
                    if (invitedUser.employee.invitationStatus != InvitationStatus.INVITED) {
                        activitySharedViewModel.updateEmployeeInfo(
                            setOf(
                                UpdatedUserInfo(
                                    updatedUserUuid = invitedUser.employee.employeeUuid,
                                ),
                            ),
                        )
                    }
                }
                else -> {
                    activitySharedViewModel.removeUser(invitedUser.employee.employeeUuid)
                }
            }
        }
    }

    /**
     * In the invitation flow the adapter gets a single page with the items; otherwise the header,
     * the tabs and the add-info button are built.
     */
    private fun handleSuccess(state: ProfileViewState.Success) {
        if (state.invitationFlow) {
            initAdapter(1, state.itemModels)
        } else {
            setUpHeaderViews()
            setUpTabs(state.itemModels)
            setUpAddInfoButton()
            // A profile already inactive on load asks the view model to apply the inactive
            // presentation.
            if (viewModel.getDeactivationType().isInactive()) {
                viewModel.makeProfileInactive()
            }
            // A one-shot listener: on the pager's first layout it removes itself and calls
            // endSpans, so the call happens once after the tabs are laid out.
            binding.profileViewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view?.removeOnLayoutChangeListener(this)
                    viewModel.endSpans()
                }
            })
        }
    }

    private fun handleEditStateChanged(state: ProfileEditViewState) {
        with(binding) {
            // Empty leaves the progress bar as it is; every other edit state shows it only for
            // Loading.
            if (state != ProfileEditViewState.Empty) {
                profileProgressBar.isVisible = state is ProfileEditViewState.Loading
            }
            when (state) {
                is ProfileEditViewState.RoleUpdated -> handleRoleUpdated()
                is ProfileEditViewState.UpdateRoleError -> handleUpdateRoleError(state)
                is ProfileEditViewState.TimeOffDataUpdated -> updateTimeOffSectionItems(state.itemModels)
                is ProfileEditViewState.JobDataUpdated -> {
                    // A job-title change also updates the header, while every job change refreshes
                    // the job section items.
                    if (state.type == ProfileSectionType.JOB_TITLE) {
                        handleJobTitleUpdated(state.jobTitle)
                    }
                    updateJobSectionItems(state.itemModels)
                }
                is ProfileEditViewState.Error ->
                    showError(state.exception.titleResId, state.exception.descriptionResId) {
                        setErrorButtonAction(state.exception.statusCode)
                    }
                is ProfileEditViewState.DeactivationInactiveProfile -> {
                    makeProfileInactive(state)
                }
                is ProfileEditViewState.ProfilePhotoRemoved -> handleProfilePhotoRemoved()
                is ProfileEditViewState.RemovePhotoError -> handleRemovePhotoError(state.exception)
                else -> Unit
            }
        }
    }

    private fun bindFromTimeOffPickerViewModel() {
        // Collects picker states into a TimeOffPickerStateCollector built with this fragment, only
        // while the lifecycle is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            timeOffPickerViewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(TimeOffPickerStateCollector(this@ProfileFragment))
        }
    }

    /**
     * The key is never reset here, so the latest stored model is delivered again to each new
     * view's observer.
     */
    private fun bindFromSavedInstanceState() {
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<ProfileModel>("profile_model_key")
            ?.observe(viewLifecycleOwner) { profileModel ->
                val tabs = viewModel.updatePersonalSectionItems(profileModel!!)
                personalSectionViewModel.updateItems(tabs)
                updateAddInfoButtonVisibility()
                setProfileName()
                setProfileImage()
            }
    }

    /**
     * The photo edit button and listeners depend on image-edit access, and the role and active
     * indicators appear only for viewers with full access.
     */
    private fun setUpHeaderViews() {
        with(binding) {
            profileChangeImage.isVisible = viewModel.hasAccessToEditImage()
            setProfileName()
            setJobTitle()
            setProfileImage()
            setUpEditPhotoListeners()
            if (viewModel.hasFullAccess) {
                setUpRoleIndicator()
                setActiveInactiveIndicator(viewModel.getDeactivationType().isActive())
            }
        }
    }

    private fun setProfileName() {
        binding.profileName.text = viewModel.profileModel.getFullName
    }

    private fun setJobTitle() {
        // An empty job title hides the line instead of showing a blank row.
        binding.profileJobTitle.isVisible = viewModel.profileModel.jobTitle.isNotEmpty()
        binding.profileJobTitle.text = viewModel.profileModel.jobTitle
    }

    private fun setProfileImage() {
        // With an empty picture, loadImage still receives the first and last name.
        binding.profileAvatarImage.isVisible = true
        binding.profileAvatarImage.loadImage(
            viewModel.profileModel.picture,
            viewModel.profileModel.firstName,
            viewModel.profileModel.lastName,
        )
    }

    /**
     * More than three tabs switches the layout to MODE_AUTO, so four tabs may scroll.
     */
    private fun setUpTabs(modelItems: Map<String, List<ProfileRvItemModel>>) {
        if (viewModel.tabs.size > MAXIMUM_TABS_COUNT) {
            binding.profileTabLayout.tabMode = TabLayout.MODE_AUTO
        }
        // The tab strip appears only with at least two tabs and when the viewer is the owner, has
        // full access or is viewing a direct report; with one tab it is always hidden.
        binding.profileTabLayout.isVisible =
            viewModel.tabs.size > 1 && (viewModel.isOwnProfile || viewModel.hasFullAccess || viewModel.isDirectReport)
        initAdapter(viewModel.tabs.size, modelItems)
        // The mediator is attached after the adapter is set and before selectInitialTab, so the
        // tabs exist when one is selected.
        TabLayoutMediator(binding.profileTabLayout, binding.profileViewPager) { tab, position ->
            tab.text = getString(viewModel.tabs[position].title)
        }.attach()
        selectInitialTab()
        initTabSelectedListener(binding.profileTabLayout)
    }

    private fun initAdapter(numberOfTabs: Int, modelItems: Map<String, List<ProfileRvItemModel>>) {
        // keep tabs off screen
        binding.profileViewPager.offscreenPageLimit = 3
        binding.profileViewPager.adapter = ProfileAdapter(this, numberOfTabs, modelItems)
    }

    /**
     * The selected and previous positions are stored in the view model, so a recreated view can
     * restore the selection.
     */
    private fun initTabSelectedListener(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.setSelectedTabPosition(tab.position)
                // The add-info button is shown only on the personal tab, so its visibility is
                // recomputed on each tab change.
                updateAddInfoButtonVisibility()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                log.debug("onTabUnselected", "Unselected")
                viewModel.setPreviousTabPosition(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                log.debug("onTabReselected", "Reselected")
            }
        })
    }

    /**
     * The dialog lists the view model's missing personal info fields, and a tapped item is routed
     * to the matching edit screen.
     */
    private fun setUpAddInfoButton() {
        updateAddInfoButtonVisibility()
        with(binding.profileFab) {
            setOnClickListener {
                AddPersonalInfoDialog
                    .newInstance(AddPersonalInfoFieldsModel(viewModel.missingPersonalInfoFields))
                    .apply {
                        setItemTappedAction { itemModel ->
                            onAddInfoDialogItemClick(itemModel)
                        }
                    }
                    .show(childFragmentManager, "AddInfoDialog")
            }
        }
    }

    /**
     * Each of the three field mappings is checked on its own, so an item that maps to more than
     * one field triggers more than one navigation.
     */
    private fun onAddInfoDialogItemClick(item: AddPersonalInfoField) {
        val contactInfoField = item.editContactInfoField
        val personalInfoField = item.editPersonalInfoField
        val addressInfoField = item.editAddressInfoField

        if (contactInfoField != null) {
            navController.safeNavigate(
                ProfileFragmentDirections.profileFragmentToEditProfileContactInfo(
                    viewModel.profileModel.employeeUuid,
                    viewModel.profileModel.getContactInfo(),
                    contactInfoField,
                ),
            )
        }
        if (personalInfoField != null) {
            navController.safeNavigate(
                ProfileFragmentDirections.profileFragmentToEditProfilePersonalInfo(
                    viewModel.profileModel.employeeUuid,
                    viewModel.profileModel.getPersonalInfo(),
                    personalInfoField,
                ),
            )
        }
        // The address route always passes CITY as the focused field, whatever address field was
        // tapped.
        if (addressInfoField != null) {
            navController.safeNavigate(
                ProfileFragmentDirections.profileFragmentToEditProfileAddressInfo(
                    viewModel.profileModel.employeeUuid,
                    viewModel.profileModel.getAddressInfo(),
                    EditProfileContactInfoField.CITY,
                ),
            )
        }
    }

    /**
     * Visible only when all four hold, for example full access, the personal tab, at least one
     * missing field and an active profile; a null or empty missing-field list hides it.
     */
    private fun updateAddInfoButtonVisibility() {
        binding.profileFab.isDisplayed =
            viewModel.hasFullAccess &&
                currentTab == ProfileTab.PERSONAL &&
                !viewModel.missingPersonalInfoFields.isNullOrEmpty() &&
                !viewModel.getDeactivationType().isInactive()
    }

    /**
     * Requires a selected tab; with none selected the position is -1 and the list lookup throws.
     */
    private val currentTab
        get() = viewModel.tabs[binding.profileTabLayout.selectedTabPosition].type

    /**
     * -1 means no tab has been chosen yet, so on the first view the tab whose name matches
     * initialTab is stored.
     */
    private fun selectInitialTab() {
        if (viewModel.getSelectedTabPosition() == -1) {
            viewModel.setSelectedTabPosition(
                viewModel.tabs.indexOfFirst {
                    it.type.tabName == args.initialTab
                })
        }
        // If no tab matched, the stored position stays -1 and getTabAt returns null, so the layout
        // keeps its default selection.
        binding.profileTabLayout.getTabAt(viewModel.getSelectedTabPosition())?.select()
    }

    /**
     * The employee role hides the indicator; any other role shows its localized name with the
     * animator.
     */
    private fun handleRoleUpdated() {
        viewModel.profileModel.role.takeIf { it == Role.ROLE_EMPLOYEE }?.also {
                animator.hideIndicator()
            }
            ?: run {
                binding.profileRoleTv.text =
                    viewModel.profileModel.role.getLocalizedValue(requireContext())
                animator.showIndicator()
            }
        // The menu is rebuilt because the list of other roles depends on the role just set.
        setUpEditRoleMenu()
    }

    /**
     * Reload retries the same role that failed; cancel only dismisses the alert.
     */
    private fun handleUpdateRoleError(state: ProfileEditViewState.UpdateRoleError) {
        showAlert(
            title = getString(com.lorvelin.hr.people.R.string.android_alert_oops),
            message = getString(com.lorvelin.hr.people.R.string.android_error_failed_to_change_role),
            positiveButton =
                AlertButton(
                    getString(com.lorvelin.hr.people.R.string.android_reload),
                    action = {
                        viewModel.updateRole(state.newRole)
                    },
                ),
            negativeButton =
                AlertButton(
                    getString(com.lorvelin.hr.people.R.string.android_cancel),
                ),
        )
    }

    private fun setUpEditPhotoListeners() {
        if (viewModel.hasAccessToEditImage()) {
            binding.profileChangeImage.setOnClickListener { handleChangeImage() }
            binding.profileAvatarImage.setOnClickListener { handleChangeImage() }
        }
    }

    /**
     * Remove is offered only when the current picture has a non-empty image URL.
     */
    private fun handleChangeImage() {
        val items = mutableListOf(EditPhotoField.CAMERA, EditPhotoField.GALLERY)
        if (viewModel.profileModel.picture.imageUrl.isNotEmpty()) {
            items.add(EditPhotoField.REMOVE)
        }
        EditPhotoDialog
            .newInstance(EditPhotoFieldsModel(items))
            .apply {
                setItemTappedAction { select ->
                    onEditPhotoItemClick(select)
                }
            }
            .show(childFragmentManager, "EditPhotoDialog")
    }

    /**
     * Activity result launchers must be registered while the fragment is being created, which is
     * why both are property initializers.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { returnedUri ->
            handleGalleryImageReceived(returnedUri)
        }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            handleCameraImageReceived(success)
        }

    /**
     * Each choice is tracked as a screen event before the matching action runs.
     */
    private fun onEditPhotoItemClick(editPhotoField: EditPhotoField) {
        analyticHelper.track(TrackingScreenEvent("profileChangePhotoScreen"))
        when (editPhotoField) {
            EditPhotoField.CAMERA -> openCamera()
            EditPhotoField.GALLERY -> openGallery()
            EditPhotoField.REMOVE -> removeProfilePhoto()
        }
    }

    /**
     * Asks for confirmation; the removal request and its tracking event happen only on yes.
     */
    private fun removeProfilePhoto() {
        showAlert(
            message = getString(com.lorvelin.hr.people.R.string.android_component_alert_areYouSure),
            positiveButton =
                AlertButton(
                    title = getString(com.lorvelin.hr.people.R.string.android_alert_yes),
                    action = {
                        viewModel.removeUserImage()
                        analyticHelper.track(TrackingActionEvent("profilePhotoRemoved"))
                    },
                ),
            negativeButton = AlertButton(title = getString(com.lorvelin.hr.people.R.string.android_alert_no)),
        )
    }

    /**
     * Only the viewer's own profile also clears the picture from the datastore; the model's
     * picture is reset to an empty PictureModel and the avatar is reloaded from the name.
     */
    private fun handleProfilePhotoRemoved() {
        if (viewModel.isOwnProfile) {
            viewModel.removeEmployeePictureFromDatastore()
        }
        viewModel.profileModel.picture = PictureModel()
        setProfileImage()
    }

    /**
     * Reuses the exception's error model and replaces only the positive button text with OK.
     */
    private fun handleRemovePhotoError(error: HRException) {
        val errorModel =
            error.toErrorModel().copy(
                positiveBtnResId = R.string.android_ok_caps,
            )
        showError(ErrorAlertType.POP_UP, errorModel)
    }

    /**
     * No camera launch happens when the view model cannot create the temporary URI.
     */
    private fun openCamera() {
        viewModel.createTemporaryCameraImageUri(requireContext())?.let { imageUri ->
            cameraLauncher.launch(imageUri)
        }
    }

    private fun openGallery() {
        // The gallery picker is filtered by the image MIME type.
        galleryLauncher.launch(IMAGE_GALLERY_ID)
    }

    /**
     * A cancelled pick returns a null URI and nothing happens.
     */
    private fun handleGalleryImageReceived(uri: Uri?) {
        uri?.let { navigateToCropFragment(it, false) }
    }

    /**
     * TakePicture writes into the temporary URI, so on success that same URI is sent to crop with
     * isCameraUsed set to true.
     */
    private fun handleCameraImageReceived(isSuccess: Boolean) {
        if (isSuccess && viewModel.getTemporaryImageUri() != null) {
            (viewModel.getTemporaryImageUri())?.let { navigateToCropFragment(it, true) }
        }
    }

    private fun navigateToCropFragment(
        uri: Uri,
        isCameraUsed: Boolean,
    ) {
        navController.safeNavigate(
            ProfileFragmentDirections.profileFragmentToCropFragment(
                viewModel.getEmployeeUUID(),
                uri,
                isCameraUsed,
            ),
        )
    }

    /**
     * Alpha is reset to 1 because the inactive presentation dims this view; the pill is filled
     * only when the profile has full access.
     */
    private fun setUpRoleIndicator() {
        if (viewModel.profileModel.profileHasFullAccess()) {
            binding.profileRoleTv.alpha = 1f
            binding.profileRoleTv.text =
                viewModel.profileModel.role.getLocalizedValue(requireContext())
            binding.profileRoleTv.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        viewModel.profileModel.role.getColor(),
                    ),
                )
        }
        // The role menu is not offered on the viewer's own profile or for the account owner.
        if (!viewModel.isOwnProfile && viewModel.profileModel.role != Role.ROLE_ACCOUNT_OWNER) {
            setUpEditRoleMenu()
        }
    }

    /**
     * false hides the indicator and returns; true fills the text, text colour and background from
     * the current deactivation type and termination date.
     */
    private fun setActiveInactiveIndicator(profileState: Boolean) {
        binding.activeInactiveIndicatorLayout.isVisible = profileState
        if (!profileState) return
        val text = viewModel.getDeactivationType().getText(requireContext(), viewModel.getTerminationDate())
        val txtColor = ContextCompat.getColor(requireContext(), viewModel.getDeactivationType().txtColor)
        val bgColor = ContextCompat.getDrawable(requireContext(), viewModel.getDeactivationType().bgColor)
        binding.activeInactiveIndicatorTextView.text = text
        binding.activeInactiveIndicatorTextView.setTextColor(txtColor)
        binding.activeInactiveIndicatorLayout.background = bgColor
    }

    /**
     * Menu item IDs are list indexes within each group, so a tap maps back through getOrNull, for
     * example group 0 with item 1 opens the second other role.
     */
    private fun setUpEditRoleMenu() {
        val otherRoles = RoleItemModel.getOtherRoles(viewModel.profileModel.role)
        val otherDeactivationState = DeactivationItemModel.getOtherDeactivationState(Deactivation.REACTIVATE_ACCOUNT)
        // Role items (group 0) are hidden once the profile is inactive, and deactivation items
        // (group 1) appear only when the type is none.
        createToolbarMenu({ menu, _ ->
            if (!viewModel.getDeactivationType().isInactive()) {
                otherRoles.forEachIndexed { idx, roleItem ->
                    menu.add(0, idx, 0, roleItem.title).setIcon(roleItem.icon)
                }
            }
            if (viewModel.getDeactivationType().isNone()) {
                otherDeactivationState.forEachIndexed { idx, i ->
                    menu.add(1, idx, 1, i.title).setIcon(i.icon)
                }
            }
        }) {
            if (it.groupId == 0) {
                otherRoles.getOrNull(it.itemId)?.let { i ->
                    openEditRoleDialog(i)
                }
            } else if (it.groupId == 1) {
                otherDeactivationState.getOrNull(it.itemId)?.let { i ->
                    openDeactivation(i)
                }
            }
        }
    }

    private fun openEditRoleDialog(roleItemModel: RoleItemModel) {
        showAlert(
            title = resources.getString(roleItemModel.title),
            message = resources.getString(roleItemModel.description),
            positiveButton = createEditRoleDialogPositiveButton(roleItemModel),
            negativeButton = AlertButton(resources.getString(com.lorvelin.hr.people.R.string.android_cancel)),
        )
    }

    /**
     * Passes the profile's identity fields to the deactivation screen; hireDate is null when no
     * job-related data is loaded.
     */
    private fun openDeactivation(deactivationItemModel: DeactivationItemModel) {
        navController.safeNavigate(
            ProfileFragmentDirections.profileFragmentToDeactivationFragment(
                picture = viewModel.profileModel.picture,
                employeeUuid = viewModel.profileModel.employeeUuid,
                firstName = viewModel.profileModel.firstName,
                lastName = viewModel.profileModel.lastName,
                jobTitle = viewModel.profileModel.jobTitle,
                hireDate = viewModel.getEmployeeJobRelatedData()?.hireDate,
            ),
        )
    }

    /**
     * Confirming both sends the role update and tracks it along with the current tab.
     */
    private fun createEditRoleDialogPositiveButton(roleItemModel: RoleItemModel) =
        AlertButton(
            title = resources.getString(com.lorvelin.hr.people.R.string.android_confirm),
            action = {
                viewModel.updateRole(roleItemModel.role)
                trackUserRoleChanged(roleItemModel.role)
            },
        )

    private fun trackUserRoleChanged(newRole: Role) {
        analyticHelper.track(ProfileUserRoleChangedEvent(newRole, currentTab))
    }

    private fun updateTimeOffSectionItems(items: List<ProfileRvItemModel>) {
        timeOffSectionViewModel.updateItems(items)
    }

    private fun updateJobSectionItems(items: List<ProfileRvItemModel>) {
        jobSectionViewModel.updateItems(items)
    }

    private fun handleJobTitleUpdated(jobTitle: String) {
        viewModel.profileModel.jobTitle = jobTitle
        binding.profileJobTitle.isVisible = true
        binding.profileJobTitle.text = jobTitle
    }

    /**
     * OK and cancel run the same action, so closing the alert any way applies the error's back
     * navigation.
     */
    private fun showError(
        titleResourceId: Int,
        messageResourceId: Int,
        buttonAction: ((String?) -> Unit)? = null,
    ) {
        showAlert(
            title = getString(titleResourceId),
            message = getString(messageResourceId),
            positiveButton =
                AlertButton(
                    getString(com.lorvelin.hr.people.R.string.android_ok_caps),
                    action = buttonAction,
                ),
            cancelAction = buttonAction,
        )
        // A one-shot listener that calls endSpans after the root's next layout and then removes
        // itself.
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                view?.removeOnLayoutChangeListener(this)
                viewModel.endSpans()
            }
        })
    }

    /**
     * Only the listed status codes close the screen through the activity's back press; any other
     * code leaves the user on the profile.
     */
    private fun setErrorButtonAction(errorCode: Int) {
        when (errorCode) {
            -1000,
            4008,
            4003,
            4004,
            4044,
            4045,
            4046,
            -> activity?.onBackPressed()
            else -> Unit
        }
    }

    /**
     * Unlike the other observers, this one removes its key right after the observer is attached
     * rather than inside the callback.
     */
    private fun setUpCropImageObserver() {
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<PictureModel>("crop_image_key")
            ?.observe(viewLifecycleOwner) { result ->
                result?.let {
                    viewModel.profileModel.picture = it
                    setProfileImage()
                }
            }
        navController.currentBackStackEntry?.savedStateHandle?.apply {
            remove<PictureModel>("crop_image_key")
        }
    }

    /**
     * Any returned request detail only triggers a time-off reload; its contents are not read here.
     */
    private fun setUpRequestDetailsObserver() {
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<TimeOffRequestDetailsUiModel>("request_details_time_off_request_key")
            ?.observe(viewLifecycleOwner) { result ->
                result?.let {
                    viewModel.updateTimeOffData()
                    // Setting the key to null keeps its LiveData but delivers null, which the let
                    // guard skips, so the result is applied once.
                    resetSavedStateHandle("request_details_time_off_request_key")
                }
            }
    }

    /**
     * false shows the settings alert and clears the key; true may open the permission screen, and
     * in that branch the key is left set.
     */
    private fun setUpNotificationPermissionObserver() {
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("notification_permission_key")
            ?.observe(viewLifecycleOwner) { result ->
                result?.let {
                    if (!it) {
                        showSettingsAlert()
                        navController.currentBackStackEntry?.savedStateHandle
                            ?.set("notification_permission_key", null)
                    } else {
                        if (viewModel.isUserSkippedNotificationsPermission() != true) {
                            // Above S_V2, that is API 33 or later, where POST_NOTIFICATIONS
                            // exists, the screen opens only when the permission is neither granted
                            // nor due a rationale.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 && !shouldNotificationPermission()) {
                                navController.safeNavigate(
                                    ProfileFragmentDirections.profileFragmentToNotificationPermissionFragment(isRequestFlow = true),
                                )
                            }
                        }
                    }
                }
            }
    }

    private fun showSettingsAlert() {
        showAlert(
            title = getString(com.lorvelin.hr.people.R.string.android_permission_enable_notifications_title),
            message = getString(com.lorvelin.hr.people.R.string.android_permission_enable_notifications_description),
            positiveButton =
                AlertButton(
                    title = getString(com.lorvelin.hr.common.R.string.android_permission_dialog_settings),
                    action = {
                        openAppSettings()
                    },
                ),
            negativeButton =
                AlertButton(
                    getString(com.lorvelin.hr.common.R.string.android_cancel),
                ),
        )
    }

    /**
     * Returns true when the permission is granted or a rationale should be shown, so false means a
     * direct request is still possible.
     */
    private fun shouldNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS,
            )
    }

    /**
     * A returned time-off change only triggers a reload, and the key is then cleared.
     */
    private fun setUpPersonalVacationDaysObserver() {
        (navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("time_off_update_key"))
            ?.observe(viewLifecycleOwner) { result ->
                result?.let {
                    viewModel.updateTimeOffData()
                    resetSavedStateHandle("time_off_update_key")
                }
            }
    }

    /**
     * Manager, department, location and job-title results all go through updateJobRelatedData with
     * their own section type, and each key is cleared afterwards.
     */
    private fun setUpSetManagerObserver() {
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<EmployeeJobRelatedDataModel>("SET_MANAGER_MODEL_KEY")
            ?.observe(viewLifecycleOwner) { result ->
                result?.let {
                    viewModel.updateJobRelatedData(ProfileSectionType.MANAGER, it)
                    resetSavedStateHandle("SET_MANAGER_MODEL_KEY")
                }
            }
    }

    private fun setUpSetDepartmentObserver() {
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<EmployeeJobRelatedDataModel>("SET_DEPARTMENT_MODEL_KEY")
            ?.observe(viewLifecycleOwner) { result ->
                result?.let {
                    viewModel.updateJobRelatedData(ProfileSectionType.DEPARTMENT, it)
                    resetSavedStateHandle("SET_DEPARTMENT_MODEL_KEY")
                }
            }
    }

    private fun setUpSetLocationObserver() {
        (navController.currentBackStackEntry?.savedStateHandle?.getLiveData<EmployeeJobRelatedDataModel>("SET_LOCATION_MODEL_KEY"))
            ?.observe(viewLifecycleOwner) { result ->
                result?.let {
                    viewModel.updateJobRelatedData(ProfileSectionType.LOCATION, it)
                    resetSavedStateHandle("SET_LOCATION_MODEL_KEY")
                }
            }
    }

    /**
     * Active clears the key at once; inactive broadcasts the deactivation, resets the state and
     * reloads, and handleSuccess then sees the inactive type.
     */
    private fun setUpDeactivationObserver() {
        (navController.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("deactivation_key"))
            ?.observe(viewLifecycleOwner) { result ->
                result?.let {
                    viewModel.updateDeactivationType(it)
                    if (viewModel.getDeactivationType().isActive()) {
                        makeProfileActive()
                    }
                    if (viewModel.getDeactivationType().isInactive()) {
                        sendUserDeactivationEvent()
                        viewModel.resetState()
                        viewModel.getProfile()
                    }
                }
            }
    }

    /**
     * Sends a single org-chart model built from the current profile.
     */
    private fun sendUserDeactivationEvent() {
        activitySharedViewModel.setUserDeactivated(listOf(getOrgChartUpdateModel()))
    }

    /**
     * Dims the header to 0.3 alpha, refreshes all three sections and rebuilds the menu, which now
     * has no role items; photo editing and the add-info button are hidden.
     */
    private fun makeProfileInactive(state: ProfileEditViewState.DeactivationInactiveProfile) {
        binding.profileAvatarImage.alpha = ALPHA_TRANSPARENT
        binding.profileName.alpha = ALPHA_TRANSPARENT
        binding.profileJobTitle.alpha = ALPHA_TRANSPARENT
        if (viewModel.profileModel.profileHasFullAccess()) {
            binding.profileRoleTv.alpha = ALPHA_TRANSPARENT
            binding.profileRoleTv.text = viewModel.profileModel.role.getLocalizedValue(requireContext())
        }
        updateTabs(state.profileItemModels)
        setUpEditRoleMenu()
        setActiveInactiveIndicator(true)
        binding.profileChangeImage.isVisible = false
        binding.profileFab.isDisplayed = false
        // The deactivation key is cleared only here, once the inactive state arrives, or in
        // makeProfileActive.
        resetSavedStateHandle("deactivation_key")
    }

    private fun updateTabs(items: Map<String, List<ProfileRvItemModel>>) {
        // getValue throws if any of the PERSONAL, TIME_OFF or JOB keys is missing.
        personalSectionViewModel.updateItems(items.getValue(ProfileTab.PERSONAL.tabName))
        timeOffSectionViewModel.updateItems(items.getValue(ProfileTab.TIME_OFF.tabName))
        jobSectionViewModel.updateItems(items.getValue(ProfileTab.JOB.tabName))
    }

    /**
     * Shows the indicator for the new state and clears the key; no reload is requested.
     */
    private fun makeProfileActive() {
        setActiveInactiveIndicator(true)
        resetSavedStateHandle("deactivation_key")
    }

    private fun setUpEditProfileJobTitleObserver() {
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<EmployeeJobRelatedDataModel>("EDIT_PROFILE_JOB_TITLE_MODEL_KEY")
            ?.observe(viewLifecycleOwner) { result ->
                result?.let {
                    viewModel.updateJobRelatedData(ProfileSectionType.JOB_TITLE, it)
                    resetSavedStateHandle("EDIT_PROFILE_JOB_TITLE_MODEL_KEY")
                }
            }
    }

    /**
     * Sets null instead of removing the key, so the observers stay linked to their LiveData and
     * skip the null through their let guards.
     */
    private fun resetSavedStateHandle(key: String) {
        navController.currentBackStackEntry?.savedStateHandle?.set(key, null)
    }

    private fun sendEmployeeInfoChangedEvent() {
        // Nothing is sent until the view model's initial profile model exists, for example in the
        // invitation view.
        if (!viewModel.isInitialProfileModelInitialised()) return
        with(viewModel) {
            // Any difference between the models sends both an employee-info and an org-chart
            // update; with equal models, a changed manager UUID alone sends only the org-chart
            // update.
            if (initialProfileModel != profileModel) {
                activitySharedViewModel.updateEmployeeInfo(
                    updatedUsersInfo =
                        setOf(
                            UpdatedUserInfo(
                                updatedUserUuid = profileModel.employeeUuid,
                                isSelfProfile = isOwnProfile,
                            ),
                        ),
                )
                activitySharedViewModel.updateOrgChart(
                    newOrgChartUpdateModel = getOrgChartUpdateModel(),
                    updatedProfileModel = profileModel,
                )
            } else if (getOldManagerUuid() != getManagerUuid()) {
                activitySharedViewModel.updateOrgChart(
                    newOrgChartUpdateModel = getOrgChartUpdateModel(),
                    updatedProfileModel = profileModel,
                )
            }
        }
    }

    /**
     * Null manager UUIDs are sent as empty strings.
     */
    private fun getOrgChartUpdateModel() =
        OrgChartUpdateModel(
            employeeUuid = viewModel.profileModel.employeeUuid,
            firstName = viewModel.profileModel.firstName,
            lastName = viewModel.profileModel.lastName,
            jobTitle = viewModel.profileModel.jobTitle,
            picture = viewModel.profileModel.picture,
            newManagerUuid = viewModel.getManagerUuid() ?: "",
            oldManagerUuid = viewModel.getOldManagerUuid() ?: "",
        )

    /**
     * Stores the upload flag in the view model for the documents section to read, then clears the
     * key so the flag is applied once.
     */
    private fun observeChildFragmentsChangesForKey(key: String) {
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>(key)
            ?.observe(viewLifecycleOwner) { isDocumentUploaded ->
                isDocumentUploaded?.let {
                    viewModel.shouldRefreshDocuments = it
                    resetSavedStateHandle(key)
                }
            }
    }

    companion object {
        /**
         * More tabs than this switch the tab layout to MODE_AUTO.
         */
        private const val MAXIMUM_TABS_COUNT = 3
        private const val IMAGE_GALLERY_ID = "image/*"
        /**
         * The alpha for header views while the profile is inactive.
         */
        private const val ALPHA_TRANSPARENT = 0.3f
    }
}
