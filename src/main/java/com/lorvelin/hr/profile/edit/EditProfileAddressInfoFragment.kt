/*
 * Screen where the user edits the address fields (city, street, house number, postal code and
 * country) and saves them. onCreateView inflates the binding, and onViewCreated records the
 * screen-shown event and builds the field map. Once the city field has been laid out, it focuses
 * the preselected field, attaches listeners and starts collecting view model state. Edits go to
 * the view model through notifyFieldUpdated and validateField. Each emitted state re-renders the
 * fields, progress bar, save button and error alert, and a destination in the state returns the
 * new profile model to the previous screen. Both back paths pass through checkForChanges, which
 * asks for confirmation when there are unsaved changes.
 */
package com.lorvelin.hr.profile.edit

import com.lorvelin.hr.core.ui.view.BaseNavFragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.core.extensions.hideSoftInput
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.alertprompt.AlertButton
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.consumeOnlyBottomWindowInsets
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.extensions.updateText
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.core.ui.view.HrAutoCompleteTextViewLayout
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentEditProfileAddressInfoBinding
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoDestination
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.CITY
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.COUNTRY
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.HOUSE_NUMBER
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.POSTAL_CODE
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.STREET
import com.lorvelin.hr.profile.edit.model.TextFieldUiModel
import com.lorvelin.hr.profile.edit.tracking.EditProfileScreenShownEvent
import com.lorvelin.hr.profile.edit.tracking.EditSectionType
import com.lorvelin.hr.profile.edit.viewmodel.EditProfileAddressInfoViewModel
import com.lorvelin.hr.profile.edit.viewstate.EditProfileAddressInfoViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates Hilt_EditProfileAddressInfoFragment on top of BaseNavFragment, which is how
 * analyticHelper gets injected.
 */
@AndroidEntryPoint(BaseNavFragment::class)
internal class EditProfileAddressInfoFragment : Hilt_EditProfileAddressInfoFragment(R.layout.fragment_edit_profile_address_info) {

    /**
     * Whether the country dropdown is currently shown.
     */
    var isCountryPickerOpened: Boolean = false

    override val hasTransparentNavigation: Boolean = false

    override val backPressedEnabled: Boolean = true

    /**
     * The physical back button goes through the same unsaved-changes check as the toolbar, tagged
     * PHYSICAL so navigateBack receives the source.
     */
    override fun onBackPress() {
        checkForChanges(BackPressedSource.PHYSICAL)
    }

    /**
     * Injected by Hilt and used once per view creation to record the screen-shown event.
     */
    @Inject
    lateinit var analyticHelper: AnalyticHelper

    /**
     * Backing field for binding; it is cleared in onDestroyView, and the binding getter throws if
     * it is read while this field is null, so delayed callbacks read _binding with safe calls.
     */
    private var _binding: FragmentEditProfileAddressInfoBinding? = null

    private val binding: FragmentEditProfileAddressInfoBinding
        get() = _binding!!

    /**
     * The arguments supply preselectField, which is looked up with getValue in the text-field map,
     * so passing COUNTRY would throw NoSuchElementException.
     */
    private val args: EditProfileAddressInfoFragmentArgs by navArgs()

    private val viewModel: EditProfileAddressInfoViewModel by viewModels()

    /**
     * Assigned in setUpUi; the listeners and handleState read it, so setUpUi must run before
     * either.
     */
    private lateinit var fields: ProfileAddressInfoLayoutMap

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEditProfileAddressInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticHelper.track(EditProfileScreenShownEvent(EditSectionType.ADDRESS_INFO))
        setUpUi()
        // Wire up the fields only once they have been laid out
        val layout = fields.textInputIconLayout[CITY]
        if (layout != null) {
            // isLaidOut with no pending layout request means a finished layout pass; otherwise the
            // listener removes itself on its first callback, so the three setup calls still run
            // just once.
            if (layout.isLaidOut && !layout.isLayoutRequested) {
                showSoftInputForPreselectedField()
                setUpListeners()
                bindFromViewModel()
            } else {
                layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        view.removeOnLayoutChangeListener(this)
                        showSoftInputForPreselectedField()
                        setUpListeners()
                        bindFromViewModel()
                    }
                })
            }
        }
    }

    private fun setUpUi() {
        // Keying the views by field lets listener setup and state rendering loop over fields
        // instead of naming each view.
        fields = ProfileAddressInfoLayoutMap(
            textInputIconLayout = mapOf(
                CITY to binding.editAddressCity,
                STREET to binding.editAddressStreet,
                HOUSE_NUMBER to binding.editAddressHouseNumber,
                POSTAL_CODE to binding.editAddressPostalCode
            ),
            autoCompleteTextViewLayout = mapOf(
                COUNTRY to binding.editAddressCountry
            )
        )

        binding.editAddressScrollView.consumeOnlyBottomWindowInsets()
        // Toolbar back uses the SCREEN source but the same unsaved-changes check.
        binding.editAddressToolbar.setUpToolbar {
            checkForChanges(BackPressedSource.SCREEN)
        }
    }

    private fun setUpListeners() {
        binding.editAddressSaveBtn.setOnClickListener {
            viewModel.saveAddressInfo()
        }
        binding.editAddressCountry.inputLayoutView.setEndIconOnClickListener {
            // Toggles the country dropdown
            if (!isCountryPickerOpened) {
                activity?.hideSoftInput()
                binding.editAddressCountry.autoCompleteTextView.requestFocus()
                // The dropdown opens 100 ms after the keyboard is hidden and focus is requested;
                // _binding is read with safe calls because the view may be destroyed within that
                // delay. The flag flips at once, not when the popup actually appears.
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding?.editAddressCountry?.autoCompleteTextView?.showDropDown()
                }, 100)
                isCountryPickerOpened = true
            } else {
                binding.editAddressCountry.autoCompleteTextView.dismissDropDown()
                isCountryPickerOpened = false
            }
        }
        // Picking a country clears the open flag, stores the item's text and validates it at once.
        fields.autoCompleteTextViewLayout.forEach { (field, layout) ->
            layout.autoCompleteTextView.setOnItemClickListener { parent, _, position, _ ->
                isCountryPickerOpened = false
                viewModel.notifyFieldUpdated(field, parent.getItemAtPosition(position).toString())
                viewModel.validateField(field, parent.getItemAtPosition(position).toString())
            }
        }
        // For every text field, preAction stores the text with an empty validation result and
        // clears the shown error. action, with shouldAddTimer set, requests validation of the same
        // text.
        fields.textInputIconLayout.forEach { (field, layout) ->
            layout.textInputEditTextView.afterTextChanged(
                shouldAddTimer = true,
                action = { text ->
                    viewModel.validateField(type = field, value = text)
                },
                preAction = { text ->
                    viewModel.notifyFieldUpdated(
                        type = field,
                        value = text,
                        validation = ValidationResult.Empty()
                    )
                    layout.inputLayoutView.setError(false)
                }
            )
        }
    }

    private fun bindFromViewModel() {
        // Collection runs in the fragment's lifecycleScope and is limited to the CREATED state.
        lifecycleScope.launchWhenCreated {
            viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { state: EditProfileAddressInfoViewState ->
                handleState(state)
            }
        }
    }

    private fun handleState(state: EditProfileAddressInfoViewState) {
        // Pushes every field model into its view; a field outside the five handled ones is
        // skipped.
        state.uiModel.fieldModels.forEach { (field, uiModel) ->
            when (field) {
                CITY, STREET, HOUSE_NUMBER, POSTAL_CODE -> fields.textInputIconLayout.getValue(field).setModel(uiModel)
                // The country view only changes when its setModel finds loaded countries and no
                // adapter yet.
                COUNTRY -> binding.editAddressCountry.setModel(uiModel)
                else -> return@forEach
            }
        }

        // An Initial state re-opens the keyboard on the preselected field, and an Error state
        // shows the error alert.
        when (state) {
            is EditProfileAddressInfoViewState.Initial -> showSoftInputForPreselectedField()
            is EditProfileAddressInfoViewState.Error -> showError(state.exception)
            else -> Unit
        }
        binding.editAddressProgressBar.isVisible = state is EditProfileAddressInfoViewState.Loading
        // While Typing, the save button is made unclickable and isEnabled keeps its last value.
        // For example, Typing then Loading leaves it unclickable first and then clickable, with
        // shouldEnableSave deciding isEnabled.
        with(binding.editAddressSaveBtn) {
            isClickable = state !is EditProfileAddressInfoViewState.Typing
            if (state !is EditProfileAddressInfoViewState.Typing) {
                isEnabled = viewModel.shouldEnableSave()
            }
        }
        // Navigation happens only when get() yields a destination.
        state.destination?.get()?.let {
            navigate(it)
        }
    }

    /**
     * With changes, Yes hides the keyboard and navigates back, and No just closes the alert.
     * Without changes, it navigates back at once.
     */
    private fun checkForChanges(backPressedSource: BackPressedSource) {
        if (viewModel.hasChanges()) {
            showAlert(
                message = getString(R.string.android_alert_are_you_sure),
                positiveButton = AlertButton(getString(R.string.android_alert_yes)) {
                    activity?.hideSoftInput()
                    backPressedSource.navigateBack(navController)
                },
                negativeButton = AlertButton(getString(R.string.android_alert_no))
            )
        } else {
            activity?.hideSoftInput()
            backPressedSource.navigateBack(navController)
        }
    }

    private fun showSoftInputForPreselectedField() {
        // The keyboard opens 50 ms later on the preselected field. This may run twice, once from
        // onViewCreated and once from an Initial state.
        Handler(Looper.getMainLooper()).postDelayed({
            fields.textInputIconLayout.getValue(args.preselectField).textInputEditTextView.showKeyboard()
        }, 50)
    }

    private fun showError(exception: HRException) {
        activity?.hideSoftInput()
        showAlert(
            title = getString(exception.titleResId),
            message = getString(exception.descriptionResId),
            positiveButton = AlertButton(getString(R.string.android_ok_caps)) {
                // Confirming any error navigates up, so an error always leaves this screen.
                navController.navigateUp()
            }
        )
    }

    private fun navigate(destination: EditProfileContactInfoDestination) {
        activity?.hideSoftInput()
        when (destination) {
            is EditProfileContactInfoDestination.Profile -> {
                // Stores the new profile model on the previous back stack entry under
                // "profile_model_key" before popping, so that screen can read it from its
                // savedStateHandle.
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "profile_model_key",
                    destination.newProfileModel
                )
                navController.navigateUp()
            }
        }
    }

    /**
     * Text and enabled state come from the model. The error is shown when validation failed, with
     * its message resolved against this view's context.
     */
    private fun HrTextInputIconLayout.setModel(model: TextFieldUiModel) {
        textInputEditTextView.updateText(model.text, model.isEnabled)
        inputLayoutView.setError(model.validation.isFailed(), model.validation.message?.getValue(context))
    }

    /**
     * Acts only when countries are loaded and no adapter is set yet. So the first such state sets
     * the text, validates it and attaches the list of country names, and later states leave the
     * country text as the user picked it.
     */
    private fun HrAutoCompleteTextViewLayout.setModel(model: TextFieldUiModel) {
        viewModel.countries?.let {
            with(autoCompleteTextView) {
                if (adapter == null) {
                    val countryAdapter = ArrayAdapter(this@setModel.context, R.layout.item_list_popup_window, it.map { country -> country.name })
                    setText(model.text)
                    viewModel.validateField(COUNTRY, model.text)
                    setAdapter(countryAdapter)
                }
            }
        }
    }

    /**
     * Groups the four text-input layouts and the country autocomplete layout by field so they can
     * be handled in loops.
     */
    private class ProfileAddressInfoLayoutMap(
        val textInputIconLayout: Map<EditProfileContactInfoField, HrTextInputIconLayout>,
        val autoCompleteTextViewLayout: Map<EditProfileContactInfoField, HrAutoCompleteTextViewLayout>
    )
}
