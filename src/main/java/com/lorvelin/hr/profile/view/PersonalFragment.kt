/*
 * Shows the personal tab of a profile as a RecyclerView list, first filled from items passed in
 * the fragment arguments and later replaced by content states from PersonalViewModel. Taps on
 * email or phone cells are tracked and then open an email app or the dialer, long presses copy the
 * cell text, and edit buttons on the contact, personal or address sections navigate to edit
 * screens. Both view models belong to the parent fragment, so this tab shares their state with it.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.lorvelin.hr.profile.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelin.hr.core.extensions.copyToClipboard
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.ui.extensions.openEmailAppPrefilled
import com.lorvelin.hr.core.ui.extensions.getSystemInsets
import com.lorvelin.hr.data.network.services.organization.model.EmailType
import com.lorvelin.hr.data.network.services.organization.model.PhoneType
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ProfileInfoLayoutBinding
import com.lorvelin.hr.profile.adapter.PersonalAdapter
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.extensions.getAddressInfo
import com.lorvelin.hr.profile.extensions.getContactInfo
import com.lorvelin.hr.profile.extensions.getPersonalInfo
import com.lorvelin.hr.profile.model.DescriptionUiModel
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.model.UpdateJobTabModel
import com.lorvelin.hr.profile.tracking.events.ProfileCellLongPressedEvent
import com.lorvelin.hr.profile.view.viewholder.headertype.ProfileSectionType
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType
import com.lorvelin.hr.profile.view.viewmodel.PersonalViewModel
import com.lorvelin.hr.profile.view.viewmodel.ProfileViewModel
import com.lorvelin.hr.profile.view.viewstates.PersonalViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.drop

@AndroidEntryPoint(BaseProfileTabFragment::class)
class PersonalFragment : Hilt_PersonalFragment(R.layout.profile_info_layout) {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold the destroyed
     * view; the binding getter throws outside that window.
     */
    private var _binding: ProfileInfoLayoutBinding? = null
    /**
     * Assigned in setUpRv during onViewCreated, so updateRvItems must not run before then.
     */
    private lateinit var adapter: PersonalAdapter

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * The owner is the parent fragment, so this instance is shared with it; requireParentFragment
     * throws if this fragment is not nested.
     */
    private val profileViewModel: ProfileViewModel by viewModels(::requireParentFragment)

    private val viewModel: PersonalViewModel by viewModels(::requireParentFragment)

    override val hasTransparentNavigation: Boolean = false

    /**
     * Non-null shortcut for use while the view exists; it throws a NullPointerException after
     * onDestroyView.
     */
    private val binding: ProfileInfoLayoutBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileInfoLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires arguments holding the list under PROFILE_ITEMS_KEY, as newInstance stores them;
        // without them the null result fails the cast.
        setUpRv(arguments?.getParcelableArrayList<ProfileRvItemModel>(PROFILE_ITEMS_KEY) as List<ProfileRvItemModel>)

        bindFromViewModel()
    }

    private fun bindFromViewModel() {
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            )
                .drop(1)
                .collect {
                    // Only Content states replace the list; any other state leaves the shown items
                    // unchanged.
                    if (it is PersonalViewState.Content)
                        updateRvItems(it.uiModel)
                }
        }
    }

    private fun setUpRv(itemModels: List<ProfileRvItemModel>) {
        // Pads the bottom of the list by the parent's bottom system inset. The safe call on
        // _binding skips the whole update, arguments included, if the insets arrive after the view
        // is gone.
        parentFragment?.view?.getSystemInsets {
            _binding?.profileInfoRv?.setPadding(
                binding.profileInfoRv.paddingLeft,
                binding.profileInfoRv.paddingTop,
                binding.profileInfoRv.paddingRight,
                it.bottom
            )
        }
        // Wires three callbacks: copy on long press, section edits, and cell intents. Only Email
        // and Phone intents act; other intent types do nothing.
        adapter = PersonalAdapter(
            ::copyToClipboard,
            ::handleOnEditSection,
            { itemType ->
                when (itemType) {
                    is ProfileItemIntentType.Email -> {
                        // Tracking runs before the external app opens, so the event is logged even
                        // if the launch fails.
                        trackEmailCellTapped(itemType.emailType)
                        openEmailAppPrefilled(itemType.email)
                    }
                    is ProfileItemIntentType.Phone -> {
                        trackPhoneCellTapped(itemType.phoneType)
                        startPhoneIntent(itemType.phone)
                    }
                    else -> Unit
                }
            }
        )

        // The adapter is attached before the first list is submitted.
        binding.profileInfoRv.adapter = adapter
        adapter.submitList(itemModels)
    }

    /**
     * Maps the phone type to an event name; any type without a name yields null and nothing is
     * tracked.
     */
    private fun trackPhoneCellTapped(phoneType: PhoneType) {
        val eventName = when (phoneType) {
            PhoneType.MOBILE -> "profileMobilePhoneCellTapped"
            PhoneType.BUSINESS -> "profileWorkPhoneCellTapped"
            PhoneType.HOME -> "profileHomePhoneCellTapped"
            else -> null
        }
        if (eventName != null) {
            analyticHelper.track(TrackingActionEvent(eventName))
        }
    }
    /**
     * Same scheme as phone taps: only business and private emails produce an event.
     */
    private fun trackEmailCellTapped(emailType: EmailType) {
        val eventName = when (emailType) {
            EmailType.BUSINESS -> "profileWorkEmailCellTapped"
            EmailType.PRIVATE -> "profilePrivateEmailCellTapped"
            else -> null
        }
        if (eventName != null) {
            analyticHelper.track(TrackingActionEvent(eventName))
        }
    }

    internal fun updateRvItems(items: List<ProfileRvItemModel>) {
        adapter.submitList(items)
    }

    /**
     * Only the contact, personal and address sections navigate; other sections do nothing, and
     * updateJobTabModel is not read here.
     */
    internal fun handleOnEditSection(sectionType: ProfileSectionType, updateJobTabModel: UpdateJobTabModel) {
        when (sectionType) {
            ProfileSectionType.CONTACT_INFO -> navigateToEditContactInfo()
            ProfileSectionType.PERSONAL_INFO -> navigateToEditPersonalInfo()
            ProfileSectionType.ADDRESS_INFO -> navigateToEditAddressInfo()
            else -> { /* no-op */ }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in without placing the call. The chooser
     * title is formatted with the number, and nothing starts if the fragment has no context.
     */
    private fun startPhoneIntent(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        context?.startActivity(Intent.createChooser(intent, getString(R.string.android_call, phone)))
    }

    /**
     * Tracks the long press with the cell type value, shows a confirmation toast and then copies
     * the description text.
     */
    internal fun copyToClipboard(descriptionUiModel: DescriptionUiModel) {
        analyticHelper.track(ProfileCellLongPressedEvent(descriptionUiModel.cellType.value))

        Toast.makeText(requireContext(), getString(R.string.android_text_copied), Toast.LENGTH_SHORT).show()
        context?.let {
            it.copyToClipboard(descriptionUiModel.description)
        }
    }

    /**
     * Opens the contact editor with the employee UUID and the contact info from the shared profile
     * model, with the mobile phone field preselected.
     */
    private fun navigateToEditContactInfo() {
        navController.safeNavigate(
            ProfileFragmentDirections.profileFragmentToEditProfileContactInfo(
                profileUuid = profileViewModel.profileModel.employeeUuid,
                contactInfo = profileViewModel.profileModel.getContactInfo(),
                preselectField = EditProfileContactInfoField.MOBILE_PHONE
            )
        )
    }

    /**
     * Same pattern for personal info, with the first name field preselected.
     */
    private fun navigateToEditPersonalInfo() {
        navController.safeNavigate(
            ProfileFragmentDirections.profileFragmentToEditProfilePersonalInfo(
                profileUuid = profileViewModel.profileModel.employeeUuid,
                personalInfo = profileViewModel.profileModel.getPersonalInfo(),
                preselectField = EditProfileContactInfoField.FIRST_NAME
            )
        )
    }

    /**
     * Same pattern for address info, with the city field preselected.
     */
    private fun navigateToEditAddressInfo() {
        navController.safeNavigate(
            ProfileFragmentDirections.profileFragmentToEditProfileAddressInfo(
                profileUuid = profileViewModel.profileModel.employeeUuid,
                addressInfo = profileViewModel.profileModel.getAddressInfo(),
                preselectField = EditProfileContactInfoField.CITY
            )
        )
    }

    companion object {
        const val PROFILE_ITEMS_KEY = "PROFILE_ITEMS_KEY"

        /**
         * Stores the list under PROFILE_ITEMS_KEY for onViewCreated; the list must be an ArrayList
         * or the cast throws a ClassCastException.
         */
        fun newInstance(data: List<ProfileRvItemModel>): PersonalFragment = PersonalFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(PROFILE_ITEMS_KEY, data as ArrayList<ProfileRvItemModel>)
            }
        }
    }
}
