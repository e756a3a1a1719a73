/*
 * Runs the sign-up step that collects the user's last name and keeps it in the sign-up request
 * held by the activity-scoped AuthenticationViewModel. Typing is passed through afterTextChanged
 * to LastNameScreenViewModel.validateLastName, and the view model's state flow then drives the
 * bottom component's valid and error display. Every navigation goes through changeScreen, which
 * blocks a second call while one is in progress. It also saves the trimmed name to the shared
 * request only if that name validates, and navigates only from the exit animation's completion
 * callback. onResume rebuilds the views from the shared request, and onPause saves the typed text
 * unless a transition has already started.
 */
package com.lorvelin.hr.feature.authentication.lastnamescreen.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.ui.data.SpannableLink
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.lastDestinationId
import com.lorvelin.hr.core.ui.extensions.offsetTopByTopSystemInsets
import com.lorvelin.hr.core.ui.extensions.setUnderline
import com.lorvelin.hr.core.ui.extensions.setUpLinks
import com.lorvelin.hr.core.ui.extensions.showKeyboard
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.feature.authentication.AuthenticationViewModel
import com.lorvelin.hr.feature.authentication.R
import com.lorvelin.hr.feature.authentication.base.AuthenticationBaseFragment
import com.lorvelin.hr.feature.authentication.base.AuthenticationProgressMapper
import com.lorvelin.hr.feature.authentication.base.SignUpNameAndEmailAnimator
import com.lorvelin.hr.feature.authentication.databinding.FragmentLastNameScreenBinding
import com.lorvelin.hr.feature.authentication.lastnamescreen.viewmodel.LastNameScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * With the BaseNavFragment argument, Hilt generates Hilt_LastNameFragment as a subclass of
 * BaseNavFragment, so this fragment gets injection and the nav base behaviour together.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class LastNameFragment : Hilt_LastNameFragment(R.layout.fragment_last_name_screen) {

  @Inject
  lateinit var analyticHelper: AnalyticHelper
  private val viewModel: LastNameScreenViewModel by viewModels()
  /**
   * Scoped to the activity, so signUpRequest outlives this fragment and carries the company name,
   * first name and last name between the sign-up screens.
   */
  private val mainViewModel: AuthenticationViewModel by activityViewModels()
  private lateinit var lastNameScreenAnimator: SignUpNameAndEmailAnimator
  private var _binding: FragmentLastNameScreenBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window fails in
   * checkNotNull with IllegalStateException.
   */
  private val binding get() = checkNotNull(_binding)
  override val backPressedEnabled = true
  /**
   * Set by changeScreen and cleared only in resetViews on resume; while true it blocks further
   * navigation and the save in onPause.
   */
  private var areAnimationsRunning = false

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    _binding = FragmentLastNameScreenBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analyticHelper.track(TrackingScreenEvent("signUpLastNameScreen"))
    lastNameScreenAnimator = SignUpNameAndEmailAnimator(
      binding.lastNameCompanyName,
      binding.lastNameTitleTxt,
      binding.lastNameBottomComponentView.binding
    )
    setUpViews()
    bindFromViewModel()
    bindToViewModel()
    startAnimations()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, including a return through the back stack, so the views reflect
    // whatever the other screens stored in signUpRequest.
    resetViews()
  }

  override fun onBackPress() = navigateToPreviousDestination()

  override fun onPause() {
    super.onPause()
    // Once a transition has begun, changeScreen has already decided whether to save, so skipping
    // here stops unvalidated text from overwriting that decision.
    if (areAnimationsRunning) return
    binding.lastNameBottomComponentView.binding.inputEditText.text?.let {
      // Trimmed before storing, so "  Doe " is saved as "Doe".
      mainViewModel.updateSignUpRequest(lastName = it.toString().trim())
    }
  }

  private fun resetViews() {
    // Re-arms navigation after this screen comes back from an exit transition.
    areAnimationsRunning = false
    binding.lastNameCompanyName.text = mainViewModel.signUpRequest.companyName
    binding.lastNameCompanyName.setUnderline()
    binding.lastNameBottomComponentView.setProgressLevel(
      AuthenticationProgressMapper.getFragmentProgressLevel(R.id.lastNameFragment), false
    )
    binding.lastNameBottomComponentView.binding.inputEditText.showKeyboard()
    binding.lastNameBottomComponentView.binding.inputEditText.setText(mainViewModel.signUpRequest.lastName)
    setUpNameTextClickable()
    // Validates the restored value so the valid and error display matches it rather than the
    // previous state.
    viewModel.validateLastName(mainViewModel.signUpRequest.lastName)
    // Puts the cursor after the restored text, so for "Doe" the selection is set to 3.
    binding.lastNameBottomComponentView.binding.inputEditText.let {
      it.text?.let { editable -> it.setSelection(editable.length) }
    }
  }

  private fun setUpViews() {
    binding.lastNameCompanyName.offsetTopByTopSystemInsets()
    // The capitalise-words flag asks the keyboard to capitalise the start of each word.
    binding.lastNameBottomComponentView.setTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
    binding.lastNameBottomComponentView.setEditTextHint(R.string.android_last_name)
    binding.lastNameBottomComponentView.setQueryText(R.string.android_last_name_screen_query)
    binding.lastNameBottomComponentView.setProgressLevel(
      AuthenticationProgressMapper.getFragmentProgressLevel(R.id.lastNameFragment), false
    )
    binding.lastNameBottomComponentView.onNextButtonClicked { goToNextScreen() }
    binding.lastNameBottomComponentView.binding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_NEXT) goToNextScreen()
      // Returns true for every editor action, so actions other than NEXT are consumed and do
      // nothing.
      true
    }
    // A last name that was already stored is marked valid up front, without calling
    // validateLastName here; resetViews runs the real validation later on resume.
    if (mainViewModel.signUpRequest.lastName.isNotEmpty()) {
      viewModel.isLastNameValid = true
      setUpValidatedView()
    }
    binding.lastNameCompanyName.setOnClickListener {
      changeScreen(R.id.companyFragment) { navController.safeNavigate(LastNameFragmentDirections.lastNameFragmentToCompanyFragment()) }
    }
    binding.lastNameBottomComponentView.binding.changeFlowQueryTxt.setUpLinks(
      R.string.android_already_have_an_account, listOf(
        SpannableLink(resources.getString(R.string.android_login_now), {
          // Resets the sign-up request before leaving for the login flow.
          mainViewModel.refreshSignUpRequest()
          changeScreen(R.id.emailLoginFragment) {
            navController.safeNavigate(
              LastNameFragmentDirections.lastNameFragmentToEmailLoginFragment()
            )
          }
        })
      )
    )
  }

  /**
   * destinationId can be null because lastDestinationId may be; it only selects the progress level
   * shown during the exit animation.
   */
  private fun changeScreen(destinationId: Int?, callbackAction: () -> Unit) {
    if (areAnimationsRunning) return
    areAnimationsRunning = true
    binding.lastNameBottomComponentView.setProgressLevel(
      AuthenticationProgressMapper.getFragmentProgressLevel(destinationId)
    )
    disableInput()
    val currentInputText = binding.lastNameBottomComponentView.binding.inputEditText.text.toString()
    // The text is validated again at the moment of leaving, so the save below does not rely on a
    // validation result that may be out of date.
    viewModel.validateLastName(currentInputText)
    if (viewModel.isLastNameValid) {
      mainViewModel.updateSignUpRequest(lastName = currentInputText.trim())
    }
    // The navigation lambda runs only once the exit animations complete.
    lastNameScreenAnimator.startExitAnimations { callbackAction() }
  }

  private fun goToNextScreen() {
    viewModel.validateLastName(binding.lastNameBottomComponentView.binding.inputEditText.text.toString())
    if (viewModel.isLastNameValid.not()) return
    // When the previous destination was the first-name step, the flow continues forward to email;
    // for any other previous destination it pops back to that screen instead.
    when (lastDestinationId) {
      R.id.firstNameFragment -> navigateToNextDestination()
      else -> navigateToPreviousDestination()
    }
  }

  /**
   * A back press also goes through changeScreen, so a valid last name is saved even when leaving
   * backwards.
   */
  private fun navigateToPreviousDestination() =
    changeScreen(lastDestinationId) { navController.popBackStack() }

  private fun navigateToNextDestination() = changeScreen(R.id.emailFragment) {
    navController.safeNavigate(LastNameFragmentDirections.lastNameFragmentToEmailFragment())
  }

  private fun bindToViewModel() {
    // preAction hides the error as soon as typing starts, and validateLastName is then called on
    // the text after the given interval.
    binding.lastNameBottomComponentView.binding.inputEditText.afterTextChanged(
      true, AuthenticationBaseFragment.VALIDATION_INTERVAL,
      action = viewModel::validateLastName, preAction = {
        binding.lastNameBottomComponentView.setErrorMessage(false)
      }
    )
  }

  private fun bindFromViewModel() {
    // Collecting through flowWithLifecycle at STARTED stops collection while the fragment is below
    // STARTED, so no binding updates arrive while stopped.
    lifecycleScope.launchWhenStarted {
      viewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
        when (state) {
          is LastNameViewState.LastNameValidated -> {
            setUpValidatedView()
          }

          is LastNameViewState.LastNameNotValidated -> {
            setUpInvalidInputView(errorMessage = state.errorMessage)
          }

          is LastNameViewState.NoNeedForValidation -> {
            setUpInitialInputView()
          }

          else -> Unit
        }
      }
    }
  }

  /**
   * The first name in the greeting is made a link back to the first-name screen, using the same
   * guarded changeScreen path.
   */
  private fun setUpNameTextClickable() = binding.lastNameTitleTxt.setUpLinks(
    viewModel.getGreetingMessage(), listOf(SpannableLink(
      mainViewModel.signUpRequest.firstName, {
        changeScreen(R.id.firstNameFragment) {
          navController.safeNavigate(LastNameFragmentDirections.lastNameFragmentToFirstNameFragment())
        }
      }
    )), false
  )

  private fun disableInput() {
    binding.lastNameBottomComponentView.setNextButtonEnabled(false)
    // Prevents a second tap on Next or on the login link during the exit animation.
    binding.lastNameBottomComponentView.binding.changeFlowQueryTxt.isEnabled = false
  }

  private fun setUpInitialInputView() {
    binding.lastNameBottomComponentView.setIsValid(false)
    binding.lastNameBottomComponentView.setErrorMessage(false)
  }

  private fun setUpValidatedView() {
    // Both calls take the current isLastNameValid flag, so this view follows the view model's flag
    // rather than assuming the input is valid.
    binding.lastNameBottomComponentView.setIsValid(viewModel.isLastNameValid)
    binding.lastNameBottomComponentView.setErrorMessage(viewModel.isLastNameValid)
  }

  private fun setUpInvalidInputView(errorMessage: StringHolder?) {
    binding.lastNameBottomComponentView.setIsValid(viewModel.isLastNameValid)
    binding.lastNameBottomComponentView.setErrorMessage(
      viewModel.isLastNameValid,
      errorMessage
    )
  }

  private fun startAnimations() {
    // The views are prepared first so the entrance animation starts from its initial positions;
    // the completion callback is empty.
    lastNameScreenAnimator.prepareForInitialAnimations()
    lastNameScreenAnimator.startInitialAnimations {}
  }
}
