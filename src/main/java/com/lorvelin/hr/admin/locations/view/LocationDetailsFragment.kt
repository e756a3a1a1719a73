/*
 * Drives a form for adding or editing a location: seven text fields that mirror their text into
 * LocationDetailsViewModel and show back the texts and errors it sends. setUpUi builds the field
 * map first, and every later step depends on it. Once the name field has been laid out,
 * onViewCreated wires the input listeners, starts collecting view state and registers listeners
 * for results from the country and time zone screens. handleStateChanged renders each state and
 * leaves the screen after a save succeeds. Both the physical back button and toolbar up go through
 * checkForChanges, which asks the user to confirm before unsaved edits are dropped.
 */
package com.lorvelin.hr.admin.locations.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.databinding.FragmentLocationDetailsBinding
import com.lorvelin.hr.admin.locations.model.LocationDetailsField
import com.lorvelin.hr.admin.locations.model.LocationDetailsField.CITY
import com.lorvelin.hr.admin.locations.model.LocationDetailsField.COUNTRY
import com.lorvelin.hr.admin.locations.model.LocationDetailsField.HOUSE_NUMBER
import com.lorvelin.hr.admin.locations.model.LocationDetailsField.LOCATION_NAME
import com.lorvelin.hr.admin.locations.model.LocationDetailsField.POSTAL_CODE
import com.lorvelin.hr.admin.locations.model.LocationDetailsField.STREET
import com.lorvelin.hr.admin.locations.model.LocationDetailsField.TIME_ZONE
import com.lorvelin.hr.admin.locations.model.TextFieldUiModel
import com.lorvelin.hr.admin.locations.viewmodel.LocationDetailsViewModel
import com.lorvelin.hr.admin.locations.viewstate.LocationDetailsViewState
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.extensions.hideSoftInput
import com.lorvelin.hr.core.navigation.ext.isFragmentOnBackStack
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.navigation.model.BackPressedSource.PHYSICAL
import com.lorvelin.hr.core.navigation.model.BackPressedSource.SCREEN
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.consumeOnlyBottomWindowInsets
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.extensions.updateText
import com.lorvelin.hr.core.ui.model.ErrorAlertType.FULL_SCREEN
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout
import com.lorvelin.hr.data.dataprovider.countries.CountryModel
import com.lorvelin.hr.data.dataprovider.timezones.TimeZonesItemUiModel
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.LocationsModel
import com.google.android.material.textfield.TextInputEditText
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class LocationDetailsFragment : Hilt_LocationDetailsFragment(R.layout.fragment_location_details) {
    private val viewModel: LocationDetailsViewModel by viewModels()
    private val activitySharedViewModel by activityViewModels<ActivitySharedViewModel>()

    @Inject
    lateinit var analyticHelper: AnalyticHelper
    private val args: LocationDetailsFragmentArgs by navArgs()

    /**
     * Filled in setUpUi. Reading it earlier throws UninitializedPropertyAccessException, and
     * handleStateChanged uses getValue, so every field key in a state must be a key of this map.
     */
    private lateinit var fields: Map<LocationDetailsField, HrTextInputIconLayout>
    override val hasTransparentNavigation: Boolean = false

    private var _binding: FragmentLocationDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the backing field is
     * null and the !! throws.
     */
    private val binding: FragmentLocationDetailsBinding get() = _binding!!
    override val backPressedEnabled: Boolean = true
    override fun onBackPress() {
        // The physical back button gets the same unsaved-changes check as toolbar up, tagged with
        // the PHYSICAL source so navigateBack can tell the two apart.
        checkForChanges(PHYSICAL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        // The block runs once, after the name layout has been laid out, or right away if it
        // already has been. Listeners, state collection and the keyboard therefore start only
        // after layout.
        fields[LOCATION_NAME]?.doOnLayout {
            setUpListeners()
            bindFromViewModel()
            setTimeZoneAndCountryFragmentListeners()
            // The comparison with true makes a null value count as false, so the keyboard opens
            // only when the flag is set.
            if (viewModel.shouldShowKeyboard.get() == true) {
                openPreselectedField()
            }
        }

        analyticHelper.track(
            TrackingScreenEvent(eventName = when (viewModel.isInEditMode) {
                true -> "editLocationScreen"
                false -> "addLocationScreen"
            })
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every API level and sets the activity window back to ADJUST_PAN. The window
        // belongs to the activity, so the ADJUST_RESIZE set in setUpUi would otherwise carry over
        // to later screens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        _binding = null
    }

    private fun openPreselectedField() {
        fields.getValue(LOCATION_NAME).textInputEditTextView.showKeyboard()
    }

    private fun setUpUi() {
        // Only below API 30 (R) does the window switch to ADJUST_RESIZE while this form is shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        fields = mapOf(
            LOCATION_NAME to binding.locationNameLayout,
            CITY to binding.locationCityLayout,
            STREET to binding.locationStreetLayout,
            HOUSE_NUMBER to binding.locationHouseNumLayout,
            POSTAL_CODE to binding.locationPostalCodeLayout,
            COUNTRY to binding.locationCountryLayout,
            TIME_ZONE to binding.locationTimezoneLayout
        )
        binding.locationDetailsScrollView.consumeOnlyBottomWindowInsets()
        binding.locationCountryLayout.setEndIconDrawable(R.drawable.ic_arrow_right)
        binding.locationTimezoneLayout.setEndIconDrawable(R.drawable.ic_arrow_right)
        setUpToolbar(
            toolbar = binding.locationDetailsToolbar,
            onNavigateUp = { checkForChanges(SCREEN) },
            customTitle = when (args.isEditing) {
                true -> getString(R.string.android_locations_editLocation_screenTitle)
                false -> getString(R.string.android_locations_addLocation_screenTitle)
            }
        )
    }

    /**
     * With no changes, it hides the keyboard and navigates back at once. With changes, navigation
     * happens only from the alert's Yes action, and No just closes the alert.
     */
    private fun checkForChanges(backPressedSource: BackPressedSource) {
        if (!viewModel.hasChanges()) {
            activity?.hideSoftInput()
            backPressedSource.navigateBack(navController)
        } else {
            showAlert(
                message = getString(R.string.android_alert_are_you_sure),
                positiveButton = AlertButton(
                    title = getString(R.string.android_alert_yes),
                    action = {
                        activity?.hideSoftInput()
                        backPressedSource.navigateBack(navController)
                    }
                ), negativeButton = AlertButton(title = getString(R.string.android_alert_no))
            )
        }
    }

    private fun setUpListeners() {
        binding.locationDetailsSaveBtn.setOnClickListener {
            viewModel.saveLocationInfo()
        }
        // For every field, preAction reports the raw text to the view model with an empty
        // validation result and clears the field's error. action then passes the new value to
        // validateField. shouldTrimText is false, so leading and trailing spaces reach the view
        // model unchanged.
        fields.forEach { (field, view) ->
            view.textInputEditTextView.afterTextChanged(
                shouldAddTimer = true,
                action = { newValue ->
                    viewModel.validateField(field, newValue)
                },
                preAction = { text ->
                    viewModel.notifyFieldUpdated(field, text, ValidationResult.Empty())
                    view.inputLayoutView.setError(false)
                },
                shouldTrimText = false
            )
        }
        // The country and time zone fields open picker screens when touched. Their values come
        // back through setTimeZoneAndCountryFragmentListeners.
        setNextScreenListener(
            binding.locationCountryLayout.textInputEditTextView,
            LocationDetailsFragmentDirections.locationDetailsToSetCountry()
        )
        setNextScreenListener(
            binding.locationTimezoneLayout.textInputEditTextView,
            LocationDetailsFragmentDirections.locationDetailsToTimeZones()
        )
    }

    private fun setNextScreenListener(
        view: TextInputEditText,
        navigationDirection: NavDirections
    ) {
        // Only a finger-up navigates, and it returns true to consume the event. Down and move
        // events return false, so the edit text still handles them itself.
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                navController.safeNavigate(navigationDirection)
                true
            } else false
        }
    }

    private fun bindFromViewModel() {
        // Collection starts once the fragment reaches CREATED and stops whenever the lifecycle
        // drops below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { state -> handleStateChanged(state) }
        }
    }

    private fun handleStateChanged(state: LocationDetailsViewState) {
        // Every state rewrites the text and error of each field model it carries, so the layouts
        // always show what the view model holds.
        state.uiModel.fieldModels.forEach { (field, model) ->
            fields.getValue(field).also {
                it.setModel(model)
                it.inputLayoutView.isHintAnimationEnabled = true
            }
        }
        binding.locationDetailsPB.isVisible = state is LocationDetailsViewState.Loading
        binding.locationDetailsSaveBtn.apply {
            // While the state is Typing the button is not clickable and isEnabled keeps its last
            // value. In any other state, shouldEnableSave decides whether it is enabled.
            isClickable = state !is LocationDetailsViewState.Typing
            if (isClickable) {
                isEnabled = viewModel.shouldEnableSave()
            }
        }
        when (state) {
            is LocationDetailsViewState.LocationAdded -> {
                activitySharedViewModel.updateAdminPanelData()
                updateSetLocationFragment(state.locations)
                navController.popBackStack()
            }
            is LocationDetailsViewState.LocationEdited -> {
                navController.popBackStack()
            }
            is LocationDetailsViewState.Error -> handleError(state)
            else -> {}
        }
    }

    private fun updateSetLocationFragment(locations: LocationsModel) {
        // The result is sent only when locationsFragment is not on the back stack. Otherwise
        // nothing is posted, and popBackStack alone returns to that screen.
        if (navController.isFragmentOnBackStack(R.id.locationsFragment).not()) {
            setFragmentResult(
                requestKey = "LocationDetailsKey", bundleOf(
                    "locationDetailsDataKey" to locations
                )
            )
        }

    }

    private fun handleError(state: LocationDetailsViewState.Error) {
        // The code is null for any exception that is not an APIError, and such exceptions fall
        // through to the full-screen error.
        val errorCode = (state.exception as? HRException.APIError)?.hrCode
        when {
            // A duplicate name is shown as an inline error on the name field instead of a
            // full-screen error.
            errorCode == ErrorCode.LocationNameAlreadyExists -> {
                viewModel.invalidateNameField()
            }
            else -> showError(
                type = FULL_SCREEN,
                error = state.exception.toErrorModel(),
                positiveBtn = { viewModel.saveLocationInfo() })
        }

    }

    private fun setTimeZoneAndCountryFragmentListeners() {
        // A result without the expected parcel is ignored. The time zone id is validated as the
        // field's text.
        setFragmentResultListener("timeZonesKey") { _, result ->
            val timeZone =
                result.getParcelable<TimeZonesItemUiModel>("timeZonesData") ?: return@setFragmentResultListener
            viewModel.validateField(TIME_ZONE, timeZone.timeZoneId)
        }
        setFragmentResultListener("setCountryKey") { _, result ->
            val country =
                result.getParcelable<CountryModel>("setCountryDataKey") ?: return@setFragmentResultListener
            // The country name becomes the field's text, and the country code is stored on the
            // view model separately, after validation has run.
            viewModel.validateField(COUNTRY, country.name)
            viewModel.countryCode = country.code
        }
    }

    private fun HrTextInputIconLayout.setModel(model: TextFieldUiModel) {
        textInputEditTextView.updateText(model.text)
        // The error is shown when validation failed, and its message, if any, is resolved with
        // this view's context. A null message leaves the error without text.
        inputLayoutView.setError(model.validation.isFailed(), model.validation.message?.getValue(context))
    }

}
