/*
 * Collects a new employee's first name, last name and email and sends an invitation through
 * AddNewEmployeeViewModel. The three input fields are built in code and added to the layout, and
 * only after the view model's contacts callback returns. Text edits go to the view model for
 * validation. The view model's state flow then drives error markers, the send button, the progress
 * overlay, the success screen and the error handling. Navigation arguments can prefill the fields
 * from an existing invitation and switch the screen into resend mode. Leaving with any text
 * entered asks for confirmation first.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.core.extensions.hideSoftInput
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.hideSoftInput
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.core.ui.model.TimeOffTypeIcon
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.model.InvitationStatus
import com.lorvelin.hr.data.network.services.timeoff.model.CompanyTimeOffTypeModel
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffEntryType
import com.lorvelin.hr.data.network.services.timeoff.response.timeoff.CompanyTimeOffUnitType
import com.lorvelin.hr.data.network.services.user.uimodel.EmployeeDetailsModel
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.data.network.services.user.uimodel.UpcomingRequestModel
import com.lorvelin.hr.feature.R
import com.lorvelin.hr.feature.databinding.FragmentAddNewEmployeeDataBinding
import com.lorvelin.hr.feature.invitation.addnewemployee.model.FieldValidationResultType
import com.lorvelin.hr.feature.invitation.addnewemployee.tracking.AddNewEmployeeScreenShownEvent
import com.lorvelin.hr.feature.invitation.addnewemployee.view.viewstates.AddNewEmployeeViewState
import com.lorvelin.hr.feature.invitation.addnewemployee.viewmodel.AddNewEmployeeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injection works through the generated Hilt_AddNewEmployeeDataFragment superclass, which the
 * annotation pairs with BaseNavFragment.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class AddNewEmployeeDataFragment : Hilt_AddNewEmployeeDataFragment(R.layout.fragment_add_new_employee_data) {
    
    private val viewModel: AddNewEmployeeViewModel by viewModels()
    private val args: AddNewEmployeeDataFragmentArgs by navArgs()

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentAddNewEmployeeDataBinding? = null
    /**
     * Throws if read after onDestroyView, so callbacks that can outlive the view must check
     * _binding first.
     */
    private val binding get() = _binding!!

    /**
     * These three fields are assigned only in setUpViews, and only once the contacts callback has
     * returned, so any code that can run earlier must check isInitialized.
     */
    private lateinit var firstNameView: HrTextInputIconLayout
    private lateinit var lastNameView: HrTextInputIconLayout
    private lateinit var emailView: HrTextInputIconLayout

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override val backPressedEnabled: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddNewEmployeeDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Analytics are tracked and the state collector starts right away, but the input views are
     * built only inside the contacts callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen()
        bindFromViewModel()
        viewModel.getContactsList {
            // The callback can arrive after the view has been destroyed; returning here stops the
            // fields from being built on a dead binding.
            _binding ?: return@getContactsList
            setUpViews()
            initListeners()
        }
    }

    override fun onBackPress() {
        navigateBack()
    }

    override fun onDestroyView() {
        // emailView is assigned last in setUpViews, so once it is initialized all three fields
        // have been created and added to linearLayout.
        if (::emailView.isInitialized) {
            binding.linearLayout.removeView(firstNameView)
            binding.linearLayout.removeView(lastNameView)
            binding.linearLayout.removeView(emailView)
        }
        _binding = null
        super.onDestroyView()
    }

    private fun setUpViews() {
        setUpToolbar(
            binding.toolbar,
            onNavigateUp = {
                activity?.hideSoftInput()
                navigateBack(upButtonPressed = true)
            }
        )
        // The button starts disabled; handleValidationStateChanged enables it once every field is
        // valid and non-blank.
        setSendButtonEnabled(enabled = false)

        firstNameView = HrTextInputIconLayout(requireContext()).apply {
            textInputEditTextView.inputType = InputType.TYPE_CLASS_TEXT
            inputLayoutView.apply {
                doOnLayout {
                    hint = getString(R.string.android_first_name)
                    setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                }
            }
            // Every edit first makes the button unclickable and clears the field's error
            // (preAction), then validates in the view model. The resulting Content state decides
            // whether the button is enabled again.
            textInputEditTextView.afterTextChanged(
                true,
                action = {
                    viewModel.validateFirstName(it)
                },
                preAction = {
                    binding.sendButton.isClickable = false
                    inputLayoutView.setError(false)
                }
            )
            startIconView.setImageResource(R.drawable.ic_person_outlined_small)
            inputLayoutView.isErrorEnabled = true
            // The view must be added before the cast below. LinearLayout's addView gives it
            // LinearLayout.LayoutParams, and the cast fails without them.
            binding.linearLayout.addView(this)
            val params = layoutParams as LinearLayout.LayoutParams
            // params points at the same object as layoutParams. Setting its margin inside
            // updateLayoutParams reassigns the params and requests a new layout.
            updateLayoutParams {
                // Only the first field gets the large top margin; the last-name and email fields
                // below it use the small one.
                params.topMargin = resources.getDimensionPixelSize(R.dimen.margin_standard_large)
            }
        }

        lastNameView = HrTextInputIconLayout(requireContext()).apply {
            textInputEditTextView.inputType = InputType.TYPE_CLASS_TEXT
            inputLayoutView.apply {
                doOnLayout {
                    hint = getString(R.string.android_last_name)
                    setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                }
            }
            textInputEditTextView.afterTextChanged(
                true,
                action = {
                    viewModel.validateLastName(it)
                },
                preAction = {
                    binding.sendButton.isClickable = false
                    inputLayoutView.setError(false)
                }
            )
            inputLayoutView.isErrorEnabled = true
            binding.linearLayout.addView(this)
            val params = layoutParams as LinearLayout.LayoutParams
            updateLayoutParams {
                params.topMargin = resources.getDimensionPixelSize(R.dimen.margin_standard_small)
            }
        }

        emailView = HrTextInputIconLayout(requireContext()).apply {
            inputLayoutView.apply {
                doOnLayout {
                    hint = getString(R.string.android_email_address_hint)
                    setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                }
            }
            textInputEditTextView.afterTextChanged(
                true,
                action = {
                    viewModel.validateEmail(it)
                },
                preAction = {
                    binding.sendButton.isClickable = false
                    inputLayoutView.setError(false)
                }
            )
            startIconView.setImageResource(R.drawable.ic_mail_outlined_small)
            inputLayoutView.isErrorEnabled = true
            binding.linearLayout.addView(this)
            val params = layoutParams as LinearLayout.LayoutParams
            updateLayoutParams {
                params.topMargin = resources.getDimensionPixelSize(R.dimen.margin_standard_small)
            }
        }

        // Focus and the keyboard go to the first-name field as soon as the fields exist.
        firstNameView.textInputEditTextView.showKeyboard()

        setUpUiFromNavArguments()
    }

    /**
     * With contact info, the fields are filled from the invitation. Without it, they are refilled
     * from the view model's validation state and validated again.
     */
    private fun setUpUiFromNavArguments() {
        args.invitedContactInfo?.let {
            // The name splits at its first space. "Ana Maria Lopez" gives first "Ana" and last
            // "Maria Lopez". A name with no space, such as "Ana", stays whole as the first name
            // and gives an empty last name.
            viewModel.prefilledFirstName = it.name.substringBefore(SPACE_CHARACTER)
            viewModel.prefilledLastName = it.name.substringAfter(SPACE_CHARACTER, "")
            viewModel.prefilledEmail = it.email
            // Text is set only after the edit text has been laid out. This happens after the hint
            // and input type are applied in setUpViews, which were registered first.
            firstNameView.inputLayoutView.editText?.doOnLayout {
                firstNameView.inputLayoutView.editText?.setText(viewModel.prefilledFirstName)
            }
            lastNameView.inputLayoutView.editText?.doOnLayout {
                lastNameView.inputLayoutView.editText?.setText(viewModel.prefilledLastName)
            }
            emailView.inputLayoutView.editText?.doOnLayout {
                emailView.inputLayoutView.editText?.setText(viewModel.prefilledEmail)
            }
            // Only EXPIRED or INVITED contacts switch the screen to resend mode. The employee UUID
            // is stored only when it is non-null.
            if (it.statusType == InvitationStatus.EXPIRED || it.statusType == InvitationStatus.INVITED) {
                binding.sendButton.text = getString(R.string.android_invite_contacts_resend)
                viewModel.shouldResendInvitation = true
                it.employeeUuid?.let { id -> viewModel.invitedEmployeeUuid = id }
            }
        } ?: run {
            // This branch restores text kept in view model state, for example when the view is
            // rebuilt, and revalidates each field so errors and the button match the text.
            firstNameView.inputLayoutView.editText?.doOnLayout {
                viewModel.state.value.uiModel.validationState.let {
                    firstNameView.inputLayoutView.editText?.setText(it.firstName)
                    viewModel.validateFirstName(it.firstName)
                }
            }
            lastNameView.inputLayoutView.editText?.doOnLayout {
                viewModel.state.value.uiModel.validationState.let {
                    lastNameView.inputLayoutView.editText?.setText(it.lastName)
                    viewModel.validateLastName(it.lastName)
                }
            }
            emailView.inputLayoutView.editText?.doOnLayout {
                viewModel.state.value.uiModel.validationState.let {
                    emailView.inputLayoutView.editText?.setText(it.email)
                    viewModel.validateEmail(it.email)
                }
            }
        }
    }

    private fun initListeners() {
        // The send action passes trimmed text, so leading and trailing spaces never reach the view
        // model.
        binding.sendButton.setOnClickListener {
            activity?.hideSoftInput()
            viewModel.inviteEmployee(
                email = getTextValue(emailView),
                firstName = getTextValue(firstNameView),
                lastName = getTextValue(lastNameView)
            )
        }
    }

    /**
     * Both flags are set because preAction in the field listeners only clears isClickable.
     * Enabling here restores both.
     */
    private fun setSendButtonEnabled(enabled: Boolean) {
        binding.sendButton.isEnabled = enabled
        binding.sendButton.isClickable = enabled
    }

    private fun bindFromViewModel() {
        // Collection runs only while the view lifecycle is at least STARTED, so binding is
        // available each time a state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { viewState ->
                    binding.progressBarContainer.isVisible = viewState is AddNewEmployeeViewState.Loading
                    when (viewState) {
                        is AddNewEmployeeViewState.Content -> handleValidationStateChanged(viewState)
                        is AddNewEmployeeViewState.Success -> handleInvitationSent(viewState)
                        is AddNewEmployeeViewState.Error -> handleInviteEmployeeError(viewState.exception)
                        is AddNewEmployeeViewState.ErrorGettingInvitedEmployees -> handleGetInvitedEmployeesError()
                        else -> {}
                    }
                }
        }
    }

    /**
     * Both OK and dismissing the alert pop this screen, because it cannot work without the
     * invited-employees data.
     */
    private fun handleGetInvitedEmployeesError() {
        showAlert(
            title = getString(R.string.error_somethingWentWrong_title),
            message = getString(R.string.error_somethingWentWrong_description),
            positiveButton = AlertButton(
                title = getString(R.string.android_ok_caps),
                action = { navController.popBackStack() }
            ),
            cancelAction = { navController.popBackStack() }
        )
        hideSoftInput(view)
    }

    private fun handleInvitationSent(viewState: AddNewEmployeeViewState) {
        // The cast holds because bindFromViewModel calls this only for Success states.
        val successViewState = viewState as AddNewEmployeeViewState.Success
        // The result is set on the previous entry before navigating, so it is in place when that
        // entry's screen reads it.
        notifyInviteContactsFragment()
        navController.safeNavigate(
            AddNewEmployeeDataFragmentDirections.addNewEmployeeFragmentToSuccessFragment(
                navigationSource = NavigationSource.AddNewEmployeeDataFragment(successViewState.invitationResent)
            )
        )
    }

    /**
     * Stores a PersonModel under "employeeInvited" in the previous back stack entry's saved state.
     * If there is no previous entry, nothing is stored.
     */
    private fun notifyInviteContactsFragment() {
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "employeeInvited",
            PersonModel(
                employee = EmployeeDetailsModel(
                    getTextValue(firstNameView),
                    getTextValue(lastNameView),
                    "",
                    getTextValue(emailView),
                    PictureModel(),
                    "",
                    "",
                    false,
                    false,
                    InvitationStatus.INVITED,
                    Role.ROLE_EMPLOYEE,
                    "",
                    "",
                    ""
                ),
                upcomingRequest = UpcomingRequestModel(
                    timeOffType = CompanyTimeOffTypeModel(
                        "",
                        "",
                        "",
                        TimeOffTypeIcon.UNKNOWN,
                        false,
                        CompanyTimeOffUnitType.UNKNOWN,
                        CompanyTimeOffEntryType.UNKNOWN,
                        false
                    ),
                    dateRangeModel = DateRangeModel()
                )
            )
        )
    }

    private fun handleInviteEmployeeError(exception: HRException) {
        // Only an APIError with code DispatchAccountLimitReached opens the dedicated error screen.
        // Every other exception shows a retry alert.
        if (exception is HRException.APIError && exception.hrCode is ErrorCode.DispatchAccountLimitReached) {
            navigateToAccountReachedErrorScreen(exception)
        } else {
            showErrorAlert(exception)
        }
    }

    private fun navigateToAccountReachedErrorScreen(exception: HRException) = navController.safeNavigate(
        AddNewEmployeeDataFragmentDirections.addNewEmployeeFragmentToErrorFragment(
            errorBundle = ErrorBundle(
                code = exception.statusCode,
                titleResId = exception.titleResId,
                descriptionResId = exception.descriptionResId
            ),
            screenName = "addNewEmployeeDataScreen",
            navigationSource = NavigationSource.AddNewEmployeeDataFragment()
        )
    )

    /**
     * Reload repeats the invite with the fields' current trimmed text, including any edits made
     * since the failed attempt. Cancel only dismisses the alert.
     */
    private fun showErrorAlert(exception: HRException) =
        showAlert(
            title = getString(exception.titleResId),
            message = getString(exception.descriptionResId),
            positiveButton = AlertButton(
                title = getString(R.string.android_reload),
                action = {
                    viewModel.inviteEmployee(
                        email = getTextValue(emailView),
                        firstName = getTextValue(firstNameView),
                        lastName = getTextValue(lastNameView)
                    )
                }
            ),
            negativeButton = AlertButton(title = getString(R.string.android_cancel))
        )

    private fun handleValidationStateChanged(viewState: AddNewEmployeeViewState) {
        with(viewState.uiModel.validationState) {
            setUpValidationView(
                validationResultType = emailValidationType,
                textInputLayout = emailView
            )
            setUpValidationView(
                validationResultType = firstNameValidationType,
                textInputLayout = firstNameView
            )
            setUpValidationView(
                validationResultType = lastNameValidationType,
                textInputLayout = lastNameView
            )
            // The button needs both allFieldsValid from the view model state and non-blank text in
            // all three fields.
            setSendButtonEnabled(allFieldsValid && allFieldsHaveValues())
        }
    }

    private fun setUpValidationView(
        validationResultType: FieldValidationResultType,
        textInputLayout: HrTextInputIconLayout
    ) {
        // Valid marks the field valid. Invalid with a message shows that message. Invalid without
        // a message goes to setUpInvalidInputView. Any other result marks the field invalid but
        // leaves its error display unchanged.
        when (validationResultType) {
            is FieldValidationResultType.Valid -> setUpValidatedView(textInputLayout)
            is FieldValidationResultType.Invalid -> {
                validationResultType.invalidMessage?.let {
                    handleInvalidText(textInputLayout, it)
                } ?: setUpInvalidInputView(textInputLayout)
            }
            else -> textInputLayout.inputLayoutView.isValid = false
        }
    }

    private fun handleInvalidText(textInputLayout: HrTextInputIconLayout, message: StringHolder?) {
        // A null message still turns the error state on, with no message text.
        textInputLayout.inputLayoutView.setError(true, message?.getValue(requireContext()))
        textInputLayout.inputLayoutView.isValid = false
    }

    /**
     * Whitespace counts as empty, because getTextValue trims before the blank check.
     */
    private fun allFieldsHaveValues() =
        !textFieldIsEmpty(emailView) && !textFieldIsEmpty(firstNameView) && !textFieldIsEmpty(lastNameView)

    /**
     * Checks initialization because back can be pressed before the contacts callback has built the
     * fields. In that case this returns false and the screen closes without asking.
     */
    private fun anyFieldHasValue() =
        ::emailView.isInitialized &&
            (!textFieldIsEmpty(emailView) || !textFieldIsEmpty(firstNameView) || !textFieldIsEmpty(lastNameView))

    private fun setUpValidatedView(textInputLayout: HrTextInputIconLayout) {
        // The button label is reset on each valid field, so the resend label from
        // setUpUiFromNavArguments stays for as long as shouldResendInvitation is true.
        binding.sendButton.text = getString(
            if (viewModel.shouldResendInvitation) {
                R.string.android_invite_contacts_resend
            } else {
                R.string.android_add_new_employee_send
            }
        )
        textInputLayout.inputLayoutView.isValid = true
    }

    private fun setUpInvalidInputView(textInputLayout: HrTextInputIconLayout) {
        // An invalid field without a message shows an error only if it has text. For example, an
        // empty field stays unmarked, while "ab@" would be flagged.
        textInputLayout.inputLayoutView.setError(!textFieldIsEmpty(textInputLayout))
        textInputLayout.inputLayoutView.isValid = false
    }

    private fun textFieldIsEmpty(textInputLayout: HrTextInputIconLayout) =
        getTextValue(textInputLayout).isBlank()

    /**
     * The text is trimmed, so "  Ana " is read as "Ana" for validation checks, invitations and the
     * back-stack result.
     */
    private fun getTextValue(textInputLayout: HrTextInputIconLayout) =
        textInputLayout.textInputEditTextView.text.toString().trim()

    private fun navigateBack(upButtonPressed: Boolean = false) {
        // The toolbar up button uses navigateUp, while the system back press pops the back stack.
        val navigateBackAction: () -> Unit = {
            if (upButtonPressed) {
                navController.navigateUp()
            } else {
                navController.popBackStack()
            }
        }
        // Any non-blank field triggers a yes/no confirmation. Only Yes navigates and then hides
        // the keyboard; No leaves the screen as it is.
        if (anyFieldHasValue()) {
            showAlert(
                title = "",
                message = getString(R.string.android_alert_are_you_sure),
                positiveButton = AlertButton(
                    title = getString(R.string.android_alert_yes),
                    action = {
                        navigateBackAction.invoke()
                        hideSoftInput(binding.toolbar, true)
                    }
                ),
                negativeButton = AlertButton(title = getString(R.string.android_alert_no))
            )
        } else {
            navigateBackAction.invoke()
        }
    }

    /**
     * Runs before the fields are built. The invitation type depends only on whether contact info
     * came in the navigation arguments.
     */
    private fun trackScreen() {
        analyticHelper.track(
            AddNewEmployeeScreenShownEvent(
                previousScreen = args.previousScreen,
                typeOfInvitation = if (args.invitedContactInfo != null) "FromContacts" else "Manually"
            )
        )
    }

    companion object {
        /**
         * The separator used to split a contact's full name into first and last name.
         */
        private const val SPACE_CHARACTER = " "
    }
}
