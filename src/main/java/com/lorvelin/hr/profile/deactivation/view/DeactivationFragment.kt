/*
 * Collects the details needed to deactivate one person (effective date, termination type,
 * termination reason, rehire eligibility and an optional comment) and, after the user confirms,
 * asks DeactivationViewModel to deactivate the profile. Dropdown picks and date picks go to
 * viewModel.updateField. Two view-model flows drive the form: one fills the field text and the
 * continue button, the other drives a status overlay for progress, success and error. The comment
 * is edited on another screen and comes back through this back stack entry's saved state under
 * "commentStateKey". On success the effective date is written to the previous entry under
 * "deactivation_key", and the screen pops after SCREEN_DURATION.
 */
package com.lorvelin.hr.profile.deactivation.view

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDate
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDateFormat
import com.lorvelin.hr.core.ui.extensions.getSystemInsets
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.extensions.updateContentPadding
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.core.ui.screens.requestcomment.viewstate.RequestCommentState
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.core.ui.view.HrAutoCompleteTextViewLayout
import com.lorvelin.hr.core.ui.view.HrMaterialDatePicker
import com.lorvelin.hr.core.ui.view.animation.GenericScreenAnimator
import com.lorvelin.hr.data.network.services.organization.model.RehireEligible
import com.lorvelin.hr.data.network.services.organization.model.TerminationReason
import com.lorvelin.hr.data.network.services.organization.model.TerminationType
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentDeactivationBinding
import com.lorvelin.hr.profile.deactivation.model.DeactivationInfoFields
import com.lorvelin.hr.profile.deactivation.model.DeactivationLayoutMap
import com.lorvelin.hr.profile.deactivation.viewmodel.DeactivationViewModel
import com.lorvelin.hr.profile.deactivation.viewstate.DeactivateProfileState
import com.lorvelin.hr.profile.edit.ext.trackEditTextOnFocusRemoved
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class DeactivationFragment :
    Hilt_DeactivationFragment(R.layout.fragment_deactivation) {

    /**
     * Holds a value only between onCreateView and onDestroyView. The binding getter throws if it
     * is read outside that window, for example from a callback that arrives late.
     */
    private var _binding: FragmentDeactivationBinding? = null
    private val binding: FragmentDeactivationBinding
        get() = _binding!!

    /**
     * Maps each DeactivationInfoFields key to its layout. It is assigned in setUpFields, and
     * reading it earlier throws.
     */
    private lateinit var fields: DeactivationLayoutMap

    @Inject
    lateinit var materialDatePicker: HrMaterialDatePicker

    /**
     * Any of firstName, lastName, picture, jobTitle or hireDate may be null, so every use falls
     * back or hides views.
     */
    private val args: DeactivationFragmentArgs by navArgs()

    @Inject
    lateinit var analyticHelper: AnalyticHelper
    private val viewModel: DeactivationViewModel by viewModels()

    override val backPressedEnabled: Boolean
        get() = true

    private val deactivationScreenAnimator = GenericScreenAnimator()

    /**
     * Runs on the main looper and holds only the delayed pop after success. onDestroyView clears
     * it so the pop never runs against a destroyed view.
     */
    private val popHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentDeactivationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("deactivationScreen"))
        // setUpFields must come before listeners and state collection because both read fields.
        setUpFields()
        bindFromViewModel()
        setUpListeners()
        setUpView()
        setUpCommentObserver()
    }

    override fun onDestroyView() {
        popHandler.removeCallbacksAndMessages(null)
        _binding = null
        super.onDestroyView()
    }

    /**
     * If the status overlay is visible, back only closes it and clears the view-model state so the
     * overlay is not shown again. Otherwise it runs the unsaved-changes check.
     */
    override fun onBackPress() {
        if (binding.deactivationStatusLayout.root.isVisible) {
            viewModel.clearState()
            binding.deactivationStatusLayout.root.isGone = true
        } else {
            checkForChanges(BackPressedSource.PHYSICAL)
        }
    }

    private fun bindFromViewModel() {
        // The coroutine is suspended below STARTED, and flowWithLifecycle collects while at least
        // CREATED. In effect, collection runs only while started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The continue button is recomputed from viewModel.shouldEnableContinue() on every
            // emission, not read from the emitted state.
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { state ->
                setContinueButtonEnabled(viewModel.shouldEnableContinue())

                // Each field model's text is written into its layout, so a date chosen in the
                // picker reaches the screen through this path. Because setUpAdapters sits inside
                // the loop, a state with four field models rebuilds the three adapters four times.
                state.uiModel.fieldModels.forEach { (field, fieldUiModel) ->
                    getTextViewLayout(field).autoCompleteTextView.setText(fieldUiModel.text)

                    // Adapters are refreshed with every view state
                    setUpAdapters()

                    // Only the effective date shows validation errors. Validation results for the
                    // other fields are not shown here.
                    if (field == DeactivationInfoFields.EFFECTIVE_DATE) {
                        setErrorMessage(fieldUiModel.validation)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The progress bar is visible only during DeactivateProgress. Every other state hides
            // it, and only success and error change the screen beyond that.
            viewModel.deactivateProfileState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { state ->
                    binding.deactivationProgressBar.isVisible =
                        state is DeactivateProfileState.DeactivateProgress
                    when (state) {
                        is DeactivateProfileState.DeactivateSuccess -> {
                            proceedToSuccessScreen(state.effectiveDate)
                        }

                        is DeactivateProfileState.DeactivateError -> {
                            proceedToErrorScreen(
                                state.error.titleResId,
                                state.error.descriptionResId
                            )
                        }

                        else -> {}
                    }
                }
        }
    }

    private fun setUpFields() {
        // The map is built from binding views, so this must run after onCreateView has inflated
        // the binding.
        fields = DeactivationLayoutMap(mapInitialValues())

        // The effective date field opens a date picker, so its drop down icon is hidden
        binding.deactivationEffectiveDate.inputLayoutView.setEndIconVisible(false)

        setUpAdapters()
    }

    /**
     * Builds fresh adapters for the three dropdown fields only. The effective date gets no
     * adapter.
     */
    private fun setUpAdapters() {
        val terminateTypeDropList = getArrayAdapter(DeactivationInfoFields.TERMINATE_TYPE)
        val terminateReasonDropList = getArrayAdapter(DeactivationInfoFields.TERMINATION_REASON)
        val isEligibleDropList = getArrayAdapter(DeactivationInfoFields.ELIGIBLE_FOR_RETIRE)

        binding.deactivationTerminationType.autoCompleteTextView.setAdapter(
            terminateTypeDropList
        )
        binding.deactivationTerminationReason.autoCompleteTextView.setAdapter(
            terminateReasonDropList
        )
        binding.deactivationRehireEligibility.autoCompleteTextView.setAdapter(
            isEligibleDropList
        )
    }

    /**
     * Exactly four keys are mapped. getTextViewLayout uses getValue, so any field model the view
     * model emits must use one of these keys.
     */
    private fun mapInitialValues(): Map<DeactivationInfoFields, HrAutoCompleteTextViewLayout> {
        return mapOf(
            DeactivationInfoFields.EFFECTIVE_DATE to binding.deactivationEffectiveDate,
            DeactivationInfoFields.TERMINATE_TYPE to binding.deactivationTerminationType,
            DeactivationInfoFields.TERMINATION_REASON to binding.deactivationTerminationReason,
            DeactivationInfoFields.ELIGIBLE_FOR_RETIRE to binding.deactivationRehireEligibility
        )
    }

    private fun setUpListeners() {
        // A pick sends the chosen item's displayed text to the view model, which is a localized
        // string rather than an enum value. The effective date has no adapter, so it never raises
        // item clicks.
        fields.autoCompleteTextViewLayout.forEach { (field, textViewLayout) ->
            textViewLayout.autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
                viewModel.updateField(field, parent.getItemAtPosition(position).toString())
            }
        }

        binding.deactivationEffectiveDate.autoCompleteTextView.setOnClickListener {
            openCalendarPicker()
        }

        // Deactivation always goes through the confirmation alert rather than calling the view
        // model directly.
        binding.deactivationCardAction.deactivateUserBtn.setOnClickListener {
            showConfirmAlert()
        }

        // Does the same as back while the overlay is visible: it clears the state and hides the
        // overlay.
        binding.deactivationStatusLayout.cancelBtn.setOnClickListener {
            viewModel.clearState()
            binding.deactivationStatusLayout.root.isGone = true
        }

        // Retries with the current field values. The overlay stays up until the next state
        // replaces its content.
        binding.deactivationStatusLayout.retryBtn.setOnClickListener {
            viewModel.deactivateProfile()
        }

        // The label is disabled once a comment exists, so only the edit icon opens the comment
        // screen in that case.
        binding.deactivationCommentLayout.commentLabel.setOnClickListener {
            proceedToCommentFragment()
        }

        binding.deactivationCommentLayout.editImg.setOnClickListener {
            proceedToCommentFragment()
        }

        setTrackingListeners()
    }

    private fun setUpView() {
        // The trailing space separates the label from the hire date text next to it.
        binding.deactivationUserInfoLayout.hireDateStringTxt.text =
            "${resources.getString(R.string.android_component_hire_date)} "

        setUpToolbar(
            toolbar = binding.deactivationToolbar
        ) {
            // The toolbar's back action runs the same change check as the system back, with the
            // SCREEN source.
            checkForChanges(BackPressedSource.SCREEN)
        }

        // Pads the action card by the bottom system inset so the button stays above the navigation
        // bar.
        view?.getSystemInsets {
            binding.deactivationCardAction.root.updateContentPadding(
                bottom = it.bottom
            )
        }

        binding.deactivationUserInfoLayout.personNameTxt.text =
            getFullName(args.firstName, args.lastName)

        setUpImage()
        setUpJobTitle()
        setUpHireDate()
        // viewModel.comment outlives the view, so the comment styling is restored when the view is
        // recreated, for example after returning from the comment screen.
        setUpCommentEditMode(viewModel.comment)
    }

    private fun setUpImage() {
        // A null picture falls back to a default PictureModel, and null names fall back to empty
        // strings.
        binding.deactivationUserInfoLayout.profileImg.loadImage(
            picture = args.picture ?: PictureModel(),
            firstName = args.firstName ?: "",
            lastName = args.lastName ?: ""
        )
    }

    private fun setUpJobTitle() {
        // Only an empty, non-null title hides the job views. A null title makes the check null ==
        // true, which is false, so the else branch sets null text and the views stay visible.
        if (args.jobTitle?.isEmpty() == true) {
            binding.deactivationUserInfoLayout.jobImg.isGone = true
            binding.deactivationUserInfoLayout.jobTitleTxt.isGone = true
        } else {
            binding.deactivationUserInfoLayout.jobTitleTxt.text = args.jobTitle
        }
    }

    private fun setUpHireDate() {
        // The raw hire date is parsed in non-localized form and shown in
        // SHORT_DAY_LONG_MONTH_LONG_YEAR. A null or empty date hides the calendar icon, the label
        // and the value.
        val hireDate = args.hireDate
        if (!hireDate.isNullOrEmpty()) {
            binding.deactivationUserInfoLayout.hireDateTxt.text = hireDate
                .convertToNonLocalizedDate()
                .convertToLocalizedDateFormat(DateFormatType.SHORT_DAY_LONG_MONTH_LONG_YEAR.dateFormat)
        } else {
            binding.deactivationUserInfoLayout.calendarImg.isGone = true
            binding.deactivationUserInfoLayout.hireDateStringTxt.isGone = true
            binding.deactivationUserInfoLayout.hireDateTxt.isGone = true
        }
    }

    private fun openCalendarPicker() {
        // The picker starts on the current time unless the field already holds a date.
        var selectedDate = Calendar.getInstance().timeInMillis

        val currentSelectedDate =
            binding.deactivationEffectiveDate.autoCompleteTextView.text.toString()
        // Shifts the parsed time by the zone's offset at the current moment. At UTC+2, a date
        // parsed as local midnight (22:00 UTC the previous day) becomes 00:00 UTC on the same
        // calendar day.
        if (currentSelectedDate.isNotEmpty()) {
            currentSelectedDate
                .convertToLocalizedDate()
                .also {
                    val offset = Calendar.getInstance().timeZone.getOffset(Date().time)
                    selectedDate = Date(it.time + offset).time
                }
        }

        // The picked time is formatted as localized text and sent to the view model. The state
        // flow then writes it back into the field. The tag identifies the dialog in
        // childFragmentManager.
        materialDatePicker
            .initAndGet(
                preFilledDate = Date(selectedDate).convertToNonLocalizedDateFormat(),
                title = R.string.android_date_picker_title
            ) { selection ->
                viewModel.updateField(
                    DeactivationInfoFields.EFFECTIVE_DATE,
                    Date(selection).convertToLocalizedDateFormat()
                )
            }
            .show(childFragmentManager, "DATE_PICKER_DEACTIVATION")
    }

    private fun getTextViewLayout(key: DeactivationInfoFields): HrAutoCompleteTextViewLayout {
        // getValue throws NoSuchElementException for a key that mapInitialValues did not map.
        return fields.autoCompleteTextViewLayout.getValue(key)
    }

    private fun setErrorMessage(validationResult: ValidationResult) {
        // isFailed() switches the error on or off. The message is resolved with the context and
        // may be null.
        binding.deactivationEffectiveDate.inputLayoutView.setError(
            validationResult.isFailed(),
            validationResult.message?.getValue(requireContext())
        )
    }

    private fun getArrayAdapter(type: DeactivationInfoFields): ArrayAdapter<String> {
        val values = getDropDownList(type)

        // Each row uses item_list_popup_window, and values are shown in list order.
        return ArrayAdapter(
            requireContext(),
            R.layout.item_list_popup_window,
            values
        )
    }

    /**
     * The list order here is the dropdown order. Every entry is a localized string, so the text
     * sent to the view model depends on the device language. EFFECTIVE_DATE falls into the else
     * branch and gets an empty list.
     */
    private fun getDropDownList(type: DeactivationInfoFields): List<String> {
        return when (type) {
            DeactivationInfoFields.TERMINATE_TYPE -> {
                arrayListOf(
                    TerminationType.TERMINATION.getLocalizedValue(requireContext()),
                    TerminationType.DEATH.getLocalizedValue(requireContext()),
                    TerminationType.RESIGNATION.getLocalizedValue(requireContext()),
                    TerminationType.MUTUAL_TERMINATION.getLocalizedValue(requireContext())
                )
            }

            DeactivationInfoFields.TERMINATION_REASON -> {
                arrayListOf(
                    TerminationReason.PERFORMANCE.getLocalizedValue(requireContext()),
                    TerminationReason.RELOCATION.getLocalizedValue(requireContext()),
                    TerminationReason.LACK_OF_GROWTH_OPPORTUNITIES.getLocalizedValue(requireContext()),
                    TerminationReason.BETTER_OFFER.getLocalizedValue(requireContext()),
                    TerminationReason.BETTER_WORK_CONDITIONS.getLocalizedValue(requireContext()),
                    TerminationReason.FURTHER_EDUCATION.getLocalizedValue(requireContext()),
                    TerminationReason.HEALTH_REASONS.getLocalizedValue(requireContext())
                )
            }

            DeactivationInfoFields.ELIGIBLE_FOR_RETIRE -> {
                arrayListOf(
                    RehireEligible.YES.getLocalizedValue(requireContext()),
                    RehireEligible.NO.getLocalizedValue(requireContext()),
                    RehireEligible.UPON_REVIEW.getLocalizedValue(requireContext())
                )
            }

            else -> arrayListOf()
        }
    }

    private fun setContinueButtonEnabled(isEnabled: Boolean) {
        // At 0.35 alpha the button only looks disabled. Turning off isClickable is what stops the
        // click from opening the confirmation alert.
        binding.deactivationCardAction.deactivateUserBtn.alpha =
            if (isEnabled) 1f else 0.35f
        binding.deactivationCardAction.deactivateUserBtn.isClickable = isEnabled
    }

    private fun showConfirmAlert() {
        // Yes starts the deactivation. No has no action, so it only dismisses the alert. Some
        // strings come from the timeoffpicker module's R class.
        showAlert(
            title = resources.getString(com.lorvelin.hr.core.timeoffpicker.R.string.android_deactivate_account),
            message = resources.getString(
                R.string.android_alert_deactivate_account_description,
                getFullName(args.firstName, args.lastName)
            ),
            positiveButton = AlertButton(
                title = resources.getString(com.lorvelin.hr.core.timeoffpicker.R.string.android_alert_yes),
                action = {
                    viewModel.deactivateProfile()
                }
            ),
            negativeButton = AlertButton(
                title = getString(R.string.android_alert_no)
            )
        )
    }

    private fun proceedToSuccessScreen(
        date: String
    ) {
        analyticHelper.track(TrackingActionEvent("accountDeactivatedSuccessScreen"))

        // Hands the effective date to the previous screen before the overlay is shown, so the
        // result is already set when the pop happens.
        notifyDeactivationStatusChanged(date)

        binding.deactivationStatusLayout.root.isVisible = true
        
        binding.deactivationStatusLayout.requestStatusImg.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_deactivation_illustration
            )
        )

        binding.deactivationStatusLayout.titleView.text = resources.getString(
            com.lorvelin.hr.core.timeoffpicker.R.string.android_deactivation_success_title
        )

        binding.deactivationStatusLayout.subtitleView.text = resources.getString(
            com.lorvelin.hr.core.timeoffpicker.R.string.android_deactivation_success_description
        )

        // Both buttons are hidden because the success screen leaves on its own.
        binding.deactivationStatusLayout.retryBtn.isGone = true
        binding.deactivationStatusLayout.cancelBtn.isGone = true

        animateStatusLayout()

        // Pops 3000 ms later. A back press during that time hides the overlay but does not cancel
        // the pending pop.
        popHandler.postDelayed(
            {
                navController.popBackStack()
            },
            SCREEN_DURATION
        )
    }

    private fun proceedToErrorScreen(
        title: Int,
        description: Int
    ) {
        // The error overlay uses string resources from the error and shows both Cancel and Retry.
        binding.deactivationStatusLayout.root.isVisible = true

        binding.deactivationStatusLayout.requestStatusImg.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_deactivation_failed_illustration
            )
        )

        binding.deactivationStatusLayout.titleView.text = getString(title)
        binding.deactivationStatusLayout.subtitleView.text = getString(description)

        binding.deactivationStatusLayout.cancelBtn.isVisible = true
        binding.deactivationStatusLayout.retryBtn.isVisible = true

        animateStatusLayout()
    }

    /**
     * Stores the comment first, because setUpCommentEditMode reads viewModel.comment and needs the
     * updated value.
     */
    private fun setUpCommentString(title: String, comment: String?) {
        viewModel.comment = comment
        binding.deactivationCommentLayout.commentLabel.setText(title)
        setUpCommentEditMode(viewModel.comment)
    }

    /**
     * An empty comment gives the primary_variant_2 colour, an enabled label and a hidden edit
     * icon. A non-empty comment gives primary_500_to_white, a disabled label and a visible icon.
     */
    private fun setUpCommentEditMode(comment: String?) {
        binding.deactivationCommentLayout.commentLabel.setTextColor(
            requireContext().getColor(
                if (viewModel.isCommentEmpty(comment)) {
                    R.color.primary_variant_2
                } else {
                    R.color.primary_500_to_white
                }
            )
        )
        binding.deactivationCommentLayout.editImg.isVisible = !viewModel.isCommentEmpty(comment)
        binding.deactivationCommentLayout.commentLabel.isEnabled =
            viewModel.isCommentEmpty(comment)
    }

    private fun checkForChanges(backPressedSource: BackPressedSource) {
        // A prompt appears only when form fields changed or a comment exists. Otherwise the screen
        // navigates back at once.
        if (viewModel.hasChanges() || !viewModel.isCommentEmpty(viewModel.comment)) {
            showAlert(
                message = getString(R.string.android_alert_are_you_sure),
                positiveButton = AlertButton(
                    title = getString(R.string.android_alert_yes),
                    action = {
                        backPressedSource.navigateBack(navController)
                    }
                ),
                negativeButton = AlertButton(
                    title = getString(R.string.android_alert_no)
                )
            )
        } else {
            backPressedSource.navigateBack(navController)
        }
    }

    private fun notifyDeactivationStatusChanged(date: String) {
        // If there is no previous entry, nothing is written and the previous screen gets no date.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "deactivation_key",
            date
        )
    }

    private fun setUpCommentObserver() {
        // Observes this screen's own entry, so the comment screen's result arrives when the user
        // returns here.
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<RequestCommentState>("commentStateKey")
            ?.observe(
                viewLifecycleOwner
            ) { commentState ->
                if (commentState != null) {
                    // The result is applied first and then cleared, so LiveData does not apply the
                    // same result again to a new view observer. The null that the reset emits is
                    // skipped by the check above.
                    handleRequestCommentStateChanged(commentState)
                    resetSavedStateHandle()
                }
            }
    }

    private fun handleRequestCommentStateChanged(commentState: RequestCommentState) {
        // Adding and editing both show the comment text as the label. Deleting restores the action
        // prompt and sets the comment to null.
        when (commentState) {
            is RequestCommentState.AddNewComment -> {
                setUpCommentString(
                    title = commentState.comment,
                    comment = commentState.comment
                )
            }

            is RequestCommentState.EditComment -> {
                setUpCommentString(
                    title = commentState.comment,
                    comment = commentState.comment
                )
            }

            is RequestCommentState.DeleteComment -> {
                setUpCommentString(
                    title = getString(R.string.android_request_details_comment_action),
                    comment = null
                )
            }
        }
    }

    private fun resetSavedStateHandle() {
        navController.currentBackStackEntry?.savedStateHandle?.set(
            "commentStateKey",
            null
        )
    }

    /**
     * The current comment is passed on so the comment screen opens with it. Null means a
     * new comment.
     */
    private fun proceedToCommentFragment() {
        // sourceScreen identifies this screen to the comment screen.
        navController.safeNavigate(
            DeactivationFragmentDirections.deactivationFragmentToRequestCommentFragment(
                comment = viewModel.comment,
                sourceScreen = "deactivationScreen"
            )
        )
    }

    /**
     * Missing names become empty, so ("Sam", null) gives "Sam " and two nulls give a single space.
     */
    private fun getFullName(firstName: String?, lastName: String?): String {
        return "${firstName.orEmpty()} ${lastName.orEmpty()}"
    }

    private fun animateStatusLayout() {
        // The image, title and subtitle slide in from the left on both the success and error
        // overlays.
        deactivationScreenAnimator.animateViewsFromLeft(
            binding.deactivationStatusLayout.requestStatusImg,
            binding.deactivationStatusLayout.titleView,
            binding.deactivationStatusLayout.subtitleView
        )
    }

    private fun setTrackingListeners() {
        // Sends focus-loss tracking events for termination reason and rehire eligibility only. If
        // editText is null, no tracker is attached.
        binding.deactivationTerminationReason.inputLayoutView.editText?.trackEditTextOnFocusRemoved(
            eventName = "deactivationTerminationReasonEdited",
            analyticHelper = analyticHelper
        )

        binding.deactivationRehireEligibility.inputLayoutView.editText?.trackEditTextOnFocusRemoved(
            eventName = "deactivationEligibleForRehireEdited",
            analyticHelper = analyticHelper
        )
    }

    private companion object {
        /**
         * Milliseconds that the success overlay stays visible before the back stack is popped.
         */
        const val SCREEN_DURATION = 3000L
    }
}
