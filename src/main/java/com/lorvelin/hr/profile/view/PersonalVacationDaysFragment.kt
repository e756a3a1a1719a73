/*
 * Lets the user step a personal vacation day count up or down and save it, starting from the
 * availableDays carried in the navigation arguments. onViewCreated seeds the view model's original
 * and current counts, fills the views from them, wires the stepper and save buttons, then collects
 * the view model's state. Each step changes the count in the view model first, then redraws the
 * counter, the extra-days line and their colors, and enables save only while the count differs
 * from the original. A Success state flags the previous screen, asks the activity-wide view model
 * to refresh time-off data and pops; an Error state offers a retry or leaves.
 */
package com.lorvelin.hr.profile.view

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.view.animation.VacationPolicyBubbleAnimator
import com.lorvelin.hr.core.ui.view.animation.VacationPolicyStepperAnimator
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentPersonalVacationDaysBinding
import com.lorvelin.hr.profile.view.viewmodel.PersonalVacationDaysViewModel
import com.lorvelin.hr.profile.view.viewstates.PersonalVacationDaysViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class PersonalVacationDaysFragment :
    Hilt_PersonalVacationDaysFragment(R.layout.fragment_personal_vacation_days) {

    override val backPressedEnabled: Boolean = true

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws through the !! in its getter.
     */
    private var _binding: FragmentPersonalVacationDaysBinding? = null
    private val binding: FragmentPersonalVacationDaysBinding
        get() = _binding!!

    private val args: PersonalVacationDaysFragmentArgs by navArgs()
    private val viewModel: PersonalVacationDaysViewModel by viewModels()
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalVacationDaysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone so the fragment keeps no view references while
        // it lives without one.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(TrackingScreenEvent("employeeVacationScreen"))
        // Must run before setUpViews, which reads both counts from the view model to fill the
        // counters and the save button state.
        getNumberOfDays()
        setUpViews()
        setUpListeners()
        bindFromViewModel()
        viewModel.employeeUuid = args.personalTimeOffUiModel.employeeUuid
    }

    override fun onBackPress() {
        checkForChanges(backPressedSource = BackPressedSource.PHYSICAL)
    }

    private fun getNumberOfDays() {
        viewModel.apply {
            originalDaysCount = args.personalTimeOffUiModel.availableDays
            currentDaysCount = args.personalTimeOffUiModel.availableDays
        }
    }

    private fun setUpViews() = with(binding) {
        personalVacationPolicyToolbar.setUpToolbar(
            onBackPress = { checkForChanges(BackPressedSource.SCREEN) },
            title = args.personalTimeOffUiModel.policyTypeName
        )

        // At open both counts equal availableDays, so save starts disabled.
        personalVacationPolicySaveBtn.isEnabled = isNumberOfDaysChanged()

        buttonsAnimationWrapper.offsetBottomByBottomSystemInsets()
        binding.personalDaysCounterTxt.text = viewModel.originalDaysCount.toString()

        binding.additionalInfo.currentAvailableDaysCounter.text =
            viewModel.currentDaysCount.toString()
        // Shows the placeholder until the first step, when updateDaysCountUi writes a real
        // extra-days value.
        binding.additionalInfo.extraDaysCounter.text = EXTRA_DAYS_COUNTER_PLACEHOLDER
        binding.additionalInfo.newAvailableDaysCounter.text =
            viewModel.currentDaysCount.toString()

        // At open the word's form follows the original count. updateDaysCountUi() later switches it
        // to the current count.
        binding.days.text = daysWord(viewModel.originalDaysCount)

        binding.vacationPolicyDescription.text = getString(R.string.android_edit_personal_days_description)
    }

    private fun setUpListeners() = with(binding) {
        val stepperAnimator = VacationPolicyStepperAnimator(buttonsAnimationWrapper)
        val bubbleAnimator = VacationPolicyBubbleAnimator(circleView)

        buttonMinus.setOnClickListener {
            // A tap at the floor of 0 does nothing, not even the animation, so the count cannot go
            // below zero through this button.
            if (viewModel.currentDaysCount > MINIMUM_DAYS) {
                animateButton(bubbleAnimator, stepperAnimator, minusPressed = true)
                onButtonPressed(isMinusPressed = true)
            }
        }

        buttonPlus.setOnClickListener {
            // Same guard at the ceiling: a tap with the count already at 255 is ignored.
            if (viewModel.currentDaysCount < MAXIMUM_DAYS) {
                animateButton(bubbleAnimator, stepperAnimator, minusPressed = false)
                onButtonPressed(isMinusPressed = false)
            }
        }

        personalVacationPolicySaveBtn.setOnClickListener {
            // The outcome arrives later as a Loading, Success or Error state through
            // bindFromViewModel, not as a return value.
            viewModel.updateTimeOffCorrectionInUnits(args.personalTimeOffUiModel)
        }
    }

    private fun onButtonPressed(isMinusPressed: Boolean) = with(binding) {
        // The view model is updated first because updateDaysCountUi and isNumberOfDaysChanged both
        // read the new count.
        if (isMinusPressed) viewModel.removeDay() else viewModel.addDay()
        updateDaysCountUi()
        personalVacationPolicySaveBtn.isEnabled = isNumberOfDaysChanged()
    }

    private fun bindFromViewModel() {
        // Collection is tied to the STARTED state, so states are drawn only while the screen is
        // visible.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    binding.progressBarContainer.isVisible =
                        state is PersonalVacationDaysViewState.Loading
                    // Progress visibility is set for every state before this branch; states other
                    // than Success and Error change nothing else.
                    when (state) {
                        is PersonalVacationDaysViewState.Success -> {
                            handleVacationDaysUpdated()
                        }

                        is PersonalVacationDaysViewState.Error -> {
                            // Reload retries the same save with the same arguments, which can emit
                            // Loading and then Success or Error again.
                            handleError(state.exception) {
                                viewModel.updateTimeOffCorrectionInUnits(
                                    args.personalTimeOffUiModel
                                )
                            }
                        }

                        else -> Unit
                    }
                }
        }
    }

    private fun animateButton(
        bubbleAnimator: VacationPolicyBubbleAnimator,
        stepperAnimator: VacationPolicyStepperAnimator,
        minusPressed: Boolean
    ) {
        bubbleAnimator.startBubbleAnimation(minusPressed)
        stepperAnimator.startRotateButtonAnimator(minusPressed)
    }

    /** The word under the counter: the days plural without its count, which the counter shows. */
    private fun daysWord(count: Int) = resources.getQuantityString(
        R.plurals.android_vacation_policy_plural_number_of_days,
        count
    ).replace("%d", "").trim()

    /**
     * Example with original 10: two plus taps give current 12, so the counter shows 12 and
     * isNumberOfDaysChanged turns both counter colors to accent; one more minus back to 10
     * restores the normal color.
     */
    private fun updateDaysCountUi() = with(binding) {
        personalDaysCounterTxt.text = viewModel.currentDaysCount.toString()
        personalDaysCounterTxt.setTextColor(getCounterTextColor())

        additionalInfo.newAvailableDaysCounter.setTextColor(getCounterTextColor())

        days.text = daysWord(viewModel.currentDaysCount)

        // A positive extra count gets an explicit plus sign, such as "+2"; zero and negative
        // values use their plain form, such as "0" or "-1".
        binding.additionalInfo.extraDaysCounter.text = if (viewModel.hasExtraDays()) {
            "+${viewModel.extraDaysCount}"
        } else {
            viewModel.extraDaysCount.toString()
        }
        // The title follows the sign: below zero it reads as subtracted days, zero or above as
        // extra days.
        binding.additionalInfo.extraDaysTitle.text = getString(
            if (viewModel.extraDaysCount < 0) R.string.android_personal_vacation_subtracted_days
            else R.string.android_personal_vacation_extra_days
        )
        binding.additionalInfo.extraDaysCounter.setTextColor(getExtraDaysTextColor())

        binding.additionalInfo.newAvailableDaysCounter.text =
            viewModel.currentDaysCount.toString()
    }

    private fun isNumberOfDaysChanged() =
        viewModel.currentDaysCount != viewModel.originalDaysCount

    private fun handleVacationDaysUpdated() {
        // The flag goes on the previous back stack entry before the pop, so that screen can read
        // it when it comes back.
        notifyPersonalVacationDaysChanged()
        activitySharedViewModel.updateTimeOffData()
        navController.popBackStack()
    }

    private fun notifyPersonalVacationDaysChanged() {
        // With no previous entry the safe calls skip the write and nothing is flagged.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "personal_vacation_days_key",
            true
        )
    }

    @ColorInt
    private fun getCounterTextColor() =
        if (isNumberOfDaysChanged()) getColor(requireContext(), R.color.accent)
        else getColor(requireContext(), R.color.primary_500_to_white)

    @ColorInt
    private fun getExtraDaysTextColor() = if (viewModel.hasExtraDays()) {
        getColor(requireContext(), R.color.accent)
    } else if (viewModel.extraDaysCount == 0) getColor(requireContext(), R.color.primary_300)
    else getColor(requireContext(), R.color.error)

    private fun checkForChanges(backPressedSource: BackPressedSource) {
        // With no change the user leaves at once with no prompt, through whichever source started
        // the back action.
        if (!isNumberOfDaysChanged()) {
            backPressedSource.navigateBack(navController)
            return
        }

        // Yes leaves through the same back source; No has no action, so it only closes the prompt
        // and the edited count stays.
        showAlert(
            message = getString(R.string.android_alert_are_you_sure),
            positiveButton = AlertButton(
                title = getString(R.string.android_alert_yes),
                action = { backPressedSource.navigateBack(navController) }
            ),
            negativeButton = AlertButton(getString(R.string.android_alert_no))
        )
    }

    private fun handleError(exception: HRException, action: () -> Unit) {
        // Both Cancel and dismissing the alert leave the screen, so only Reload keeps the user
        // here with the unsaved count.
        showAlert(
            title = getString(exception.titleResId),
            message = getString(exception.descriptionResId),
            positiveButton = AlertButton(
                title = getString(R.string.android_reload),
                action = { action() }
            ),
            negativeButton = AlertButton(title = getString(R.string.android_cancel),
                action = { navController.popBackStack() }),
            cancelAction = { navController.popBackStack() }
        )
    }

    private companion object {
        /**
         * These bounds are kept only by the stepper button guards; the count from the navigation
         * arguments is not checked against them.
         */
        private const val MAXIMUM_DAYS = 255
        private const val MINIMUM_DAYS = 0
        private const val EXTRA_DAYS_COUNTER_PLACEHOLDER = "-"
    }
}
