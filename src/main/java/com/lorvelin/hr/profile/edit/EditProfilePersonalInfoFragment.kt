/*
 * Runs the personal-info edit screen of a profile: it binds first name, last name, birthday,
 * gender and marital status fields to EditProfilePersonalInfoViewModel and reports edits,
 * validation requests, saves and back navigation to it. Once the first name field has been laid
 * out, UI listeners are attached and the fragment collects the view model's state flow, and
 * handleState redraws every field on each emission. The state also drives the progress bar, the
 * save button, error alerts and leaving the screen. A Material date picker, created once per
 * fragment instance, feeds the birthday field, and the gender and marital status fields use
 * delayed drop-downs whose open state is tracked in two flags.
 */
package com.lorvelin.hr.profile.edit

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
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
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.core.ui.extensions.debounce
import com.lorvelin.hr.core.ui.extensions.showAlert
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.extensions.updateText
import com.lorvelin.hr.core.ui.validation.ValidationResult
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.core.ui.view.HrAutoCompleteTextViewLayout
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.FragmentEditProfilePersonalInfoBinding
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoDestination
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.BIRTHDAY
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.FIRST_NAME
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.GENDER
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.LAST_NAME
import com.lorvelin.hr.profile.edit.model.EditProfileContactInfoField.MARITAL_STATUS
import com.lorvelin.hr.profile.edit.model.TextFieldUiModel
import com.lorvelin.hr.profile.edit.tracking.EditProfileScreenShownEvent
import com.lorvelin.hr.profile.edit.tracking.EditSectionType
import com.lorvelin.hr.profile.edit.viewmodel.EditProfilePersonalInfoViewModel
import com.lorvelin.hr.profile.edit.viewstate.EditProfilePersonalInfoViewState
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Hilt injects analyticHelper; setUpToolbar, navController and the onBackPress hook used below
 * come from the superclass chain, not from this class.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class EditProfilePersonalInfoFragment :
    Hilt_EditProfilePersonalInfoFragment(R.layout.fragment_edit_profile_personal_info) {

  @Inject
  lateinit var analyticHelper: AnalyticHelper

  /**
   * Scoped to this fragment, so the view model and its edits outlive view recreation while the
   * fragment stays alive.
   */
  private val editProfileViewModel: EditProfilePersonalInfoViewModel by viewModels()

  private val args: EditProfilePersonalInfoFragmentArgs by navArgs()

  override val hasTransparentNavigation: Boolean = false

  override val backPressedEnabled: Boolean = true

  private var _binding: FragmentEditProfilePersonalInfoBinding? = null
  /**
   * Throws once onDestroyView has cleared _binding, so code that can run later, such as the
   * delayed runnable in showDropDown, reads _binding instead.
   */
  private val binding get() = _binding!!

  /**
   * Built once per fragment instance and kept across view recreation by the isInitialized check in
   * onViewCreated; its positive-button listener talks only to the view model, never to views.
   */
  lateinit var datePicker: MaterialDatePicker<Long>
  /**
   * Rebuilt in setUpUi on every onViewCreated, so it always points at the current binding's views.
   */
  private lateinit var fields: ProfileContactInfoLayoutMap
  /**
   * Set to true only when the delayed drop-down actually opens, and set back to false by an item
   * click or by the end icon closing the popup; the end icon uses it to toggle.
   */
  var isGenderPickerOpened = false
  var isMaritalStatusPickerOpened = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentEditProfilePersonalInfoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analyticHelper.track(EditProfileScreenShownEvent(EditSectionType.PERSONAL_INFO))
    setUpUi()
    // setUpUi has to run first because setupFirstNameListener reads fields, and the picker must
    // exist before listeners that call datePicker.show are attached.
    if (!::datePicker.isInitialized) {
      datePicker = createCalendarPicker()
    }
    setupFirstNameListener()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
    // Puts back ADJUST_PAN in case setUpUi switched the window to ADJUST_RESIZE on versions below
    // R.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
  }

  override fun onBackPress() {
    checkForChanges(BackPressedSource.PHYSICAL)
  }

  // Listeners and state binding wait until the first name field has been laid out
  private fun setupFirstNameListener() {
    // fields always holds FIRST_NAME, so this block always runs; if that key were ever removed,
    // listeners and state binding would never be set up.
    fields.textInputIconLayout[FIRST_NAME]?.let {
      // A view that is laid out and has no pending layout request is ready now, so setup happens
      // at once instead of waiting for a layout pass that might never come.
      if (it.isLaidOut && !it.isLayoutRequested) {
        setUpListeners()
        bindFromViewModel()
      } else {
        it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
          override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
          ) {
            // Removing itself first keeps setup to one run per view; otherwise each relayout would
            // add listeners again and launch another state collector.
            view.removeOnLayoutChangeListener(this)
            setUpListeners()
            bindFromViewModel()
          }
        })
      }
    }
  }

  private fun setUpUi() {
    fields = ProfileContactInfoLayoutMap(
      mapOf(FIRST_NAME to binding.editPersonalFirstName, LAST_NAME to binding.editPersonalLastName),
      mapOf(
        BIRTHDAY to binding.editPersonalBirthday,
        GENDER to binding.editPersonalGender,
        MARITAL_STATUS to binding.editPersonalMaritalStatus
      )
    )
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
    binding.editPersonalScrollView.consumeOnlyBottomWindowInsets()
    setUpToolbar(binding.editPersonalToolbar) { checkForChanges(BackPressedSource.SCREEN) }
  }

  private fun setUpListeners() {
    binding.editPersonalSaveBtn.setOnClickListener {
      // The result comes back through the state flow as Loading, Error or a destination, not from
      // this call.
      editProfileViewModel.savePersonalInfo()
    }
    binding.editPersonalBirthday.autoCompleteTextView.setOnClickListener {
      // Showing a DialogFragment that is already added throws, so quick double taps would crash
      // without this check.
      if (!datePicker.isAdded) {
        datePicker.show(childFragmentManager, "DATE_PICKER")
      }
    }
    binding.editPersonalGender.inputLayoutView.setEndIconOnClickListener {
      if (!isGenderPickerOpened) {
        activity?.hideSoftInput()
        showDropDown(binding.editPersonalGender, 100)
      } else {
        binding.editPersonalGender.autoCompleteTextView.dismissDropDown()
        isGenderPickerOpened = false
      }
    }
    binding.editPersonalMaritalStatus.inputLayoutView.setEndIconOnClickListener {
      if (!isMaritalStatusPickerOpened) {
        activity?.hideSoftInput()
        showDropDown(binding.editPersonalMaritalStatus, 100)
      } else {
        binding.editPersonalMaritalStatus.autoCompleteTextView.dismissDropDown()
        isMaritalStatusPickerOpened = false
      }
    }
    // Each pick clears the matching open flag, then sends the chosen display string to the view
    // model, recording it first and validating it second, the same order the birthday picker uses.
    fields.autoCompleteTextViewLayout.forEach { (type, field) ->
      field.autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
        if (type == GENDER) isGenderPickerOpened = false
        if (type == MARITAL_STATUS) isMaritalStatusPickerOpened = false
        editProfileViewModel.notifyFieldUpdated(type, parent.getItemAtPosition(position).toString())
        editProfileViewModel.validateField(type, parent.getItemAtPosition(position).toString())
      }
    }
    // On every change, preAction records the text with an Empty validation and hides the error;
    // action runs validateField with shouldAddTimer requested and the text left untrimmed.
    fields.textInputIconLayout.forEach { (type, field) ->
      field.textInputEditTextView.afterTextChanged(
        shouldAddTimer = true,
        action = { text -> editProfileViewModel.validateField(type, text) },
        preAction = { text ->
          editProfileViewModel.notifyFieldUpdated(type, text, ValidationResult.Empty())
          field.inputLayoutView.setError(enable = false)
        },
        shouldTrimText = false
      )
    }
  }

  private fun bindFromViewModel() {
    // Collection starts once the fragment is at least CREATED and follows the fragment lifecycle,
    // not the view lifecycle.
    lifecycleScope.launchWhenCreated {
      editProfileViewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
        .collect { state ->
          handleState(state)
        }
    }
  }

  /**
   * Runs in three steps: each field model is pushed into its view, then the state kind triggers a
   * one-off action, then the progress bar and save button are updated; getValue cannot fail
   * because both maps hold exactly the keys routed to them.
   */
  private fun handleState(state: EditProfilePersonalInfoViewState) {
    state.uiModel.fieldModels.forEach { (type, model) ->
      when (type) {
        FIRST_NAME, LAST_NAME -> setModel(fields.textInputIconLayout.getValue(type), model)
        BIRTHDAY, GENDER, MARITAL_STATUS -> setModel(fields.autoCompleteTextViewLayout.getValue(type), type, model)
        else -> Unit
      }
    }
    // Initial may open the keyboard or picker for the preselected field, Loading closes both
    // drop-downs, and Error shows an alert whose OK leaves the screen.
    when (state) {
      is EditProfilePersonalInfoViewState.Initial -> showSoftInputForPreselectedField()
      is EditProfilePersonalInfoViewState.Loading -> dismissAutoCompleteTextViewDropDown()
      is EditProfilePersonalInfoViewState.Error -> showError(state.exception)
      else -> Unit
    }
    binding.editPersonalProgressBar.visibility =
      if (state is EditProfilePersonalInfoViewState.Loading) View.VISIBLE else View.GONE
    // While typing, the save button keeps its last enabled look but ignores taps; in any other
    // state its enabled flag is recomputed by the view model.
    binding.editPersonalSaveBtn.isClickable = state !is EditProfilePersonalInfoViewState.Typing
    if (state !is EditProfilePersonalInfoViewState.Typing) {
      binding.editPersonalSaveBtn.isEnabled = editProfileViewModel.shouldEnableSave()
    }
    // A non-null value from get() is the only path that leaves the screen after a successful save.
    state.destination?.get()?.let { navigate(it) }
  }

  private fun checkForChanges(backPressedSource: BackPressedSource) {
    // With no unsaved changes it leaves straight away; otherwise the yes button hides the keyboard
    // and leaves, and no has no action, so the user stays on the screen.
    if (!editProfileViewModel.hasChanges()) {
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
        ),
        negativeButton = AlertButton(
          title = getString(R.string.android_alert_no)
        )
      )
    }
  }

  private fun showSoftInputForPreselectedField() {
    when (args.preselectField) {
      // The 50 ms post gives the view time to settle before the keyboard request; gender and
      // marital status preselection is handled in setModel once their adapters exist.
      FIRST_NAME, LAST_NAME -> Handler(Looper.getMainLooper()).postDelayed({
        fields.textInputIconLayout.getValue(args.preselectField).textInputEditTextView.showKeyboard()
      }, 50)
      BIRTHDAY -> {
        binding.editPersonalBirthday.autoCompleteTextView.requestFocus()
        // Uses the same isAdded guard as the birthday click listener so the picker cannot be added
        // twice.
        debounce {
          if (!datePicker.isAdded) {
            datePicker.show(childFragmentManager, "DATE_PICKER")
          }
        }
      }
      else -> Unit
    }
  }

  private fun dismissAutoCompleteTextViewDropDown() {
    binding.editPersonalGender.autoCompleteTextView.dismissDropDown()
    binding.editPersonalMaritalStatus.autoCompleteTextView.dismissDropDown()
  }

  private fun showError(exception: HRException) {
    activity?.hideSoftInput()
    // Any error ends editing, because OK calls navigateUp.
    showAlert(
      title = getString(exception.titleResId),
      message = getString(exception.descriptionResId),
      positiveButton = AlertButton(
        title = getString(R.string.android_ok_caps),
        action = { navController.navigateUp() }
      )
    )
  }

  private fun navigate(destination: EditProfileContactInfoDestination) {
    activity?.hideSoftInput()
    when (destination) {
      is EditProfileContactInfoDestination.Profile -> navController.previousBackStackEntry?.savedStateHandle?.set(
        "profile_model_key",
        destination.newProfileModel
      )
    }
    navController.navigateUp()
  }

  private fun setModel(layout: HrTextInputIconLayout, model: TextFieldUiModel) {
    layout.textInputEditTextView.updateText(model.text, model.isEnabled)
    // The error shows only when validation failed, and its message resource is resolved with the
    // layout's context.
    layout.inputLayoutView.setError(model.validation.isFailed(), model.validation.message?.getValue(layout.context))
  }

  private fun setModel(
    layout: HrAutoCompleteTextViewLayout,
    type: EditProfileContactInfoField,
    model: TextFieldUiModel
  ) {
    layout.inputLayoutView.setError(model.validation.isFailed(), model.validation.message?.getValue(layout.context))
    // The adapter is attached only once per view. Setting the text before setAdapter means the
    // AutoCompleteTextView has no adapter to filter against yet, and later states do not rewrite
    // gender or marital status text.
    if (layout.autoCompleteTextView.adapter == null && type != BIRTHDAY) {
      val adapter = ArrayAdapter(
        layout.context,
        R.layout.item_list_popup_window,
        getDropDownList(type)
      )
      layout.autoCompleteTextView.setText(model.text)
      layout.autoCompleteTextView.setAdapter(adapter)
      // The preselected drop-down opens only on this first binding, not on later states.
      if (args.preselectField == type) showDropDownForPreselectedField()
    }
    // Birthday has no adapter, so its text is written on every state and its end icon stays
    // hidden.
    if (type == BIRTHDAY) {
      layout.autoCompleteTextView.setText(model.text)
      layout.inputLayoutView.setEndIconVisible(false)
    }
  }

  private fun createCalendarPicker(): MaterialDatePicker<Long> {
    // With no stored birthday, the picker opens on the current time.
    val localDate = editProfileViewModel.personalInfo.dateOfBirth ?: Date()
    // The picker works in UTC, so the local time zone offset is added to the selection
    val utcDate = localDate.time + Calendar.getInstance().timeZone.getOffset(Date().time)
    val datePicker =
      MaterialDatePicker.Builder.datePicker()
        .setTitleText(resources.getString(R.string.android_date_picker_title))
        .setCalendarConstraints(CalendarConstraints.Builder().setFirstDayOfWeek(Calendar.MONDAY).build())
        .setSelection(utcDate)
        .build()
    datePicker.addOnPositiveButtonClickListener {
      // The picker returns epoch milliseconds, which are turned into the localized string the
      // field shows and the view model checks.
      val date = Date(it).convertToLocalizedDateFormat()
      editProfileViewModel.notifyFieldUpdated(BIRTHDAY, date)
      editProfileViewModel.validateField(BIRTHDAY, date)
    }
    return datePicker
  }

  /**
   * Entries are localized display strings in a fixed order, and that same text is what the item
   * listener sends to the view model; other field types get an empty list.
   */
  private fun getDropDownList(type: EditProfileContactInfoField): List<String> =
    when (type) {
      GENDER -> arrayListOf(
        Gender.MALE.getLocalizedValue(requireContext()),
        Gender.FEMALE.getLocalizedValue(requireContext()),
        Gender.OTHER.getLocalizedValue(requireContext())
      )
      MARITAL_STATUS -> arrayListOf(
        MaritalStatus.SINGLE.getLocalizedValue(requireContext()),
        MaritalStatus.MARRIED.getLocalizedValue(requireContext()),
        MaritalStatus.DIVORCED.getLocalizedValue(requireContext()),
        MaritalStatus.SEPARATED.getLocalizedValue(requireContext()),
        MaritalStatus.WIDOW.getLocalizedValue(requireContext())
      )
      else -> arrayListOf()
    }

  private fun showDropDownForPreselectedField() {
    when (args.preselectField) {
      GENDER -> showDropDown(binding.editPersonalGender, delay = 200)
      MARITAL_STATUS -> showDropDown(binding.editPersonalMaritalStatus, delay = 200)
      else -> Unit
    }
  }

  private fun showDropDown(layout: HrAutoCompleteTextViewLayout, delay: Long) {
    // Focus is requested at once, and the popup opens after the delay; 100 ms for end icon taps
    // and 200 ms for preselection.
    layout.autoCompleteTextView.requestFocus()
    Handler(Looper.getMainLooper()).postDelayed({
      layout.autoCompleteTextView.showDropDown()
      // Comparing with _binding does not throw if the view was destroyed before the runnable ran.
      if (layout == _binding?.editPersonalGender) {
        isGenderPickerOpened = true
      }
      if (layout == _binding?.editPersonalMaritalStatus) {
        isMaritalStatusPickerOpened = true
      }
    }, delay)
  }

  /**
   * Splits the fields by widget kind so handleState and the listeners can reach each field by its
   * EditProfileContactInfoField key.
   */
  private class ProfileContactInfoLayoutMap(
    val textInputIconLayout: Map<EditProfileContactInfoField, HrTextInputIconLayout>,
    val autoCompleteTextViewLayout: Map<EditProfileContactInfoField, HrAutoCompleteTextViewLayout>
  )
}
