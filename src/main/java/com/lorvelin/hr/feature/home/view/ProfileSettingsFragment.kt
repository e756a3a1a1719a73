/*
 * Shows the profile settings screen. The view model builds a list of options and a SettingsAdapter
 * renders it; taps open the profile, web pages, company switching, a prefilled support email or a
 * logout confirmation. Navigation arguments seed the view model's profile, company list and
 * current company before the first list build. The list is rebuilt whenever the view model emits
 * ProfileUpdated. On each resume the fragment drains refresh events kept under its class name in
 * the activity-scoped shared view model, and reloads self-profile details when an employee update
 * concerns the user.
 */
package com.lorvelin.hr.feature.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.state.RefreshDataEvent
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.common.webview.WebViewScreenType
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.openEmailAppPrefilled
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.data.profile.ProfileTab
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.adapter.SettingsAdapter
import com.lorvelin.hr.feature.home.databinding.FragmentProfileSettingsBinding
import com.lorvelin.hr.feature.home.model.SettingsOption
import com.lorvelin.hr.feature.home.model.SettingsProfileModel
import com.lorvelin.hr.feature.home.view.viewstates.ProfileSettingsViewState
import com.lorvelin.hr.feature.home.viewmodel.ProfileSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class ProfileSettingsFragment :
    Hilt_ProfileSettingsFragment(R.layout.fragment_profile_settings) {
    companion object {
        const val SUPPORT_EMAIL = "support@hr-helper.example"
    }

    /**
     * Set only between onCreateView and onDestroyView. The non-null getter below throws outside
     * that window, so code that can run later must check _binding first.
     */
    private var _binding: FragmentProfileSettingsBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ProfileSettingsViewModel by viewModels()
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()

    private val args: ProfileSettingsFragmentArgs by navArgs()

    @Inject lateinit var analyticHelper: AnalyticHelper

    override val hasTransparentNavigation: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created, so returning to this screen from the back stack
        // tracks the screen again.
        analyticHelper.track(TrackingScreenEvent("userAccountSettingsScreen"))
        setUpView()
        bindFromViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so updates posted while another screen was on top are applied when
        // the user comes back.
        refreshDataIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registers under the class name, the same key refreshDataIfNeeded later reads events
        // with. Registering here, as the view goes away, lets events raised by following screens
        // be collected on the next resume.
        activitySharedViewModel.registerForDataRefreshEvents(this@ProfileSettingsFragment::class.java.name)
        _binding = null
    }

    override fun onBackPress() {
        BackPressedSource.PHYSICAL.navigateBack(navController)
    }

    private fun bindFromViewModel() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection runs only while the view is at least STARTED, so state changes never
            // touch a binding that has been cleared.
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect(::handleStateChanged)
        }
    }

    private fun handleStateChanged(state: ProfileSettingsViewState) {
        // Only ProfileUpdated rebuilds the list. Every other state is ignored by this screen.
        when (state) {
            is ProfileSettingsViewState.ProfileUpdated -> {
                initSettingsItems()
            }
            else -> Unit // do nothing
        }
    }

    private fun setUpView() = with(binding) {
        profileSettingsScrollView.offsetBottomByBottomSystemInsets()
        setUpToolbar(
            profileSettingsToolbar,
            onNavigateUp = {
                BackPressedSource.SCREEN.navigateBack(navController)
            }
        )
        // Each argument may be absent. An empty profile model, an empty company list or an empty
        // current company then stands in, so the view model never holds null here. For example, a
        // null companies array gives emptyList().
        viewModel.settingsProfileModel = args.settingsProfileModel ?: SettingsProfileModel()
        viewModel.companies = args.companies?.toCollection(ArrayList()) ?: emptyList()
        viewModel.currentCompany = args.currentCompany ?: CompanyUIModel()

        // Builds the list once straight after seeding, so it shows the argument data before any
        // state is emitted.
        initSettingsItems()
    }

    /**
     * doOnEnd may run after the view is destroyed. The _binding check keeps initRecyclerView from
     * calling the throwing binding getter.
     */
    private fun initSettingsItems() {
        viewModel.initSettingsRvItems(
            doOnEnd = { if (_binding != null) initRecyclerView() }
        )
    }

    private fun refreshDataIfNeeded() {
        val events = activitySharedViewModel.getRefreshDataEvents(this@ProfileSettingsFragment::class.java.name)

        events.forEach { event ->
            handleProfileInfoUpdated(event)
        }
    }

    private fun handleProfileInfoUpdated(event: RefreshDataEvent) {
        when(event){
            is RefreshDataEvent.EmployeeInfoUpdated -> { handleInfoUpdated(event) }
            else -> Unit
        }
    }

    private fun handleInfoUpdated(event: RefreshDataEvent.EmployeeInfoUpdated) {
        // Picks the first updated entry marked as the self profile. With entries [other, self] the
        // second one's uuid is used. If the list is null, no entry is self, or its uuid is null,
        // nothing is reloaded.
        val updatedSelfProfileInfo = event.updatedEmployeesInfo?.firstOrNull { it.isSelfProfile }
        val profileUuid = updatedSelfProfileInfo?.updatedUserUuid ?: return

        viewModel.updateSelfProfileDetails(profileUuid)
    }

    private fun openLogoutConfirmation() {
        analyticHelper.track(TrackingScreenEvent("logOutScreen"))
        showAlert(
            title = getString(R.string.android_user_acc_settings_logout),
            message = getString(R.string.android_logout_confirmation_title),
            positiveButton = AlertButton(
                title = getString(R.string.android_confirm),
                action = { viewModel.logOut() }
            ),
            negativeButton = AlertButton(
                title = getString(R.string.android_cancel)
            )
        )
    }

    /**
     * Creates a new adapter on each rebuild, holding the view model's settingsRvItems as they
     * stand at that moment.
     */
    private fun initRecyclerView() = with(binding) {
        val adapter = SettingsAdapter(
            settingsItems = viewModel.settingsRvItems,
            onProfileSectionTapped = {
                openProfileFragment(viewModel.currentCompany.employeeUuid)
            },
            onOptionsSectionTapped = { selected ->
                handleOptionTapped(selected)
            }
        )
        profileSettingsRv.adapter = adapter
    }

    private fun handleOptionTapped(settingsOption: SettingsOption) {
        when (settingsOption) {
            SettingsOption.PRIVACY_POLICY -> {
                openWebViewFragment(WebViewScreenType.PRIVACY_POLICY)
            }

            SettingsOption.TERMS_AND_CONDITIONS -> {
                openWebViewFragment(WebViewScreenType.TERMS_AND_CONDITIONS)
            }

            SettingsOption.CUSTOMER_SUPPORT -> {
                // Only this option records a tap event. The other options navigate without
                // tracking.
                analyticHelper.track(TrackingActionEvent("userAccountSettingsCustomerSupportTapped"))
                openEmailAppPrefilled(
                    email = SUPPORT_EMAIL
                )
            }

            SettingsOption.DPA -> {
                openWebViewFragment(WebViewScreenType.DPA)
            }

            SettingsOption.FAQ -> {
                openWebViewFragment(WebViewScreenType.FAQ)
            }

            SettingsOption.SWITCH_COMPANY -> {
                openSwitchCompanyFragment()
            }

            SettingsOption.LOG_OUT -> {
                openLogoutConfirmation()
            }
        }
    }

    private fun openProfileFragment(employeeUuid: String?) {
        // A current company without an employee uuid makes the profile tap do nothing.
        if (employeeUuid == null) return

        // Always opens the profile on the personal tab.
        findNavController().safeNavigate(
            ProfileSettingsFragmentDirections.profileSettingsFragmentToProfileFragment(employeeUuid, ProfileTab.PERSONAL.tabName)
        )
    }

    private fun openWebViewFragment(screenType: WebViewScreenType) {
        navController.safeNavigate(
            ProfileSettingsFragmentDirections.profileSettingsFragmentToWebViewFragment(screenType)
        )
    }

    private fun openSwitchCompanyFragment() {
        // Passes the raw argument array, not the view model's list, and uses an empty array when
        // the argument was absent. The current company is forwarded as received, which may be
        // null.
        val rawCompanies = args.companies ?: emptyArray()

        navController.safeNavigate(
            ProfileSettingsFragmentDirections.profileSettingsFragmentToMultiCompanyFragment(
                true,
                "",
                "",
                rawCompanies,
                args.currentCompany
            )
        )
    }
}
