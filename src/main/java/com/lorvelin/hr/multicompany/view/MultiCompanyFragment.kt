/*
 * Lets the user pick one company from the list passed in navigation args, either while signing in
 * or, when isSwitchCompany is set, to switch the active company. Taps in CompanyAdapter store the
 * chosen index and model on the view model and refresh the continue button. The button calls
 * signIn or switchCompany depending on the mode. Two lifecycle-bound collectors on the view
 * model's sign-in and switch states drive the progress bar, the button, navigation to the home
 * flow and full-screen errors. Both states are cleared before those collectors start.
 */
package com.lorvelin.hr.multicompany.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.core.navigation.base.IClearNavigation
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.screens.TrackingScreenEvent
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.core.ui.extensions.TAG
import com.lorvelin.hr.core.ui.extensions.offsetBottomByBottomSystemInsets
import com.lorvelin.hr.core.ui.extensions.offsetTopByTopSystemInsets
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.multicompany.R
import com.lorvelin.hr.multicompany.adapter.CompanyAdapter
import com.lorvelin.hr.multicompany.databinding.FragmentMultiCompanyBinding
import com.lorvelin.hr.multicompany.viewmodel.MultiCompanyViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseNavFragment::class)
class MultiCompanyFragment : Hilt_MultiCompanyFragment(R.layout.fragment_multi_company) {

    /*region: Views
    ***************************************************************************************************************/
    private var _binding: FragmentMultiCompanyBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    @Inject
    lateinit var log: Logger
    /****************************************************************************************************************
    endregion*/

    /*region: Adapter
    ***************************************************************************************************************/
    internal lateinit var adapter: CompanyAdapter
    /****************************************************************************************************************
    endregion*/

    /*region: navigation args
    ***************************************************************************************************************/

    private val args: MultiCompanyFragmentArgs by navArgs()
    /****************************************************************************************************************
    endregion*/

    /*region: ViewModel
    ***************************************************************************************************************/
    private val viewModel: MultiCompanyViewModel by viewModels()
    /****************************************************************************************************************
    endregion*/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        _binding = FragmentMultiCompanyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked on every view creation, so returning to this screen from the back stack logs it
        // again.
        analyticHelper.track(TrackingScreenEvent("chooseCompanyScreen"))
        setUpViews()
        viewModel.clearSignInState()
        viewModel.clearSwitchCompanyState()
        // Must follow setUpViews, because the collectors read the lateinit adapter, and reading it
        // before setUpRecyclerView assigns it would throw UninitializedPropertyAccessException.
        bindFromViewModel()
    }

    override fun onBackPress() {
        // Plain back press pops the back stack directly, unlike the toolbar's up action, which
        // goes through BackPressedSource.SCREEN.
        navController.popBackStack()
    }

    private fun setUpViews() {
        binding.continueButton.offsetBottomByBottomSystemInsets()
        // In switch mode the toolbar sits at the top, so only the sign-in title needs the top
        // inset offset.
        if(args.isSwitchCompany) setupViewForSwitchCompany() else binding.multiCompanyTitleTxt.offsetTopByTopSystemInsets()

        binding.continueButton.setOnClickListener {
            if (args.isSwitchCompany) {
                viewModel.switchCompany()
            } else {
                viewModel.signIn(args.jwt, args.email)
            }
        }

        // This runs before the adapter exists; it is safe only because && short-circuits on false,
        // so isSelectionChanged never reads the adapter here.
        setButtonEnabled(false)

        setUpRecyclerView()
    }

    private fun setupViewForSwitchCompany() {
        setUpToolbar(
            binding.switchCompanyToolbar,
            onNavigateUp = {
                BackPressedSource.SCREEN.navigateBack(navController)
            })

        with(binding) {
            multicompanyBgImg.isVisible = false
            switchCompanyAppBar.isVisible = true
            multiCompanyTitleTxt.isVisible = false
            continueButton.text =
                resources.getString(R.string.android_switch_company_button_title)
        }
    }

    // The button is only active when enabled and a different company than the current one is selected
    internal fun setButtonEnabled(isEnabled: Boolean) {
        // Both checks must hold: e.g. with the current company at index 2, tapping row 2 passes
        // true but leaves the button at 0.35 alpha and not clickable.
        binding.continueButton.alpha = if (isEnabled && isSelectionChanged()) 1f else 0.35f
        binding.continueButton.isClickable = isEnabled && isSelectionChanged()
    }

    private fun setUpRecyclerView() {
        adapter =
            CompanyAdapter(args.userCompanies, args.isSwitchCompany, getIndexOfCurrentCompany()) {
                // The previously selected row is refreshed first so it redraws as unselected. The
                // new index is then stored on both the view model and the adapter before its row
                // is refreshed.
                adapter.notifyItemChanged(adapter.selectedCompanyIndex)
                viewModel.companyUIModelIndex = it
                adapter.selectedCompanyIndex = it
                adapter.notifyItemChanged(viewModel.companyUIModelIndex)
                setButtonEnabled(true)
                // The adapter position indexes the same userCompanies list the adapter was built
                // from.
                viewModel.companyUIModel = args.userCompanies[it]
            }
        // Without an item animator, notifyItemChanged rebinds rows without the default change
        // animation.
        binding.companiesRecyclerView.itemAnimator = null
        binding.companiesRecyclerView.adapter = adapter

        // Set the adapter and selection according to the ViewModel company object
        // (retains the object across configuration changes)
        if (viewModel.companyUIModelIndex != -1) {
            // A value other than -1 means the view model already holds a selection from before the
            // view was recreated, so the adapter is pointed back at it.
            adapter.selectedCompanyIndex = viewModel.companyUIModelIndex
            adapter.notifyItemChanged(adapter.selectedCompanyIndex)
        }
    }


    /*region: bind/observe ViewModel
    ***************************************************************************************************************/
    private fun bindFromViewModel() {
        // Collection is tied to STARTED, so state updates are only rendered while the view is
        // visible.
        lifecycleScope.launchWhenStarted {
            viewModel.signInState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                val isProcessing = it is SignInState.Processing
                binding.progressBar.isVisible = isProcessing
                // For example, after Processing ends with row 1 selected, the button is
                // re-enabled, subject to the selection-changed check.
                setButtonEnabled(!isProcessing && adapter.selectedCompanyIndex != -1)

                when (it) {
                    is SignInState.SignedIn -> {
                        // Assumes the host activity implements IClearNavigation; otherwise the
                        // cast throws ClassCastException.
                        log.debug(TAG, "bindFromViewModel: signedIn")
                        (activity as IClearNavigation).clearNavigationAndStartHomeFlow()
                    }

                    is SignInState.ErrorReceived -> {
                        // Sign-in failures use the custom alert with the go-back button.
                        showCustomError(it.error)
                    }

                    is SignInState.Processing -> {
                        log.debug(TAG, "bindFromViewModel: processing")
                    }

                    is SignInState.Empty -> {/*do nothing*/}
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.switchCompanyState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                val isProcessing = it is SwitchCompanyState.Processing
                binding.progressBar.isVisible = isProcessing
                // Uses the same enabling rule as the sign-in collector, since either flow can run
                // the shared progress bar.
                setButtonEnabled(!isProcessing && adapter.selectedCompanyIndex != -1)

                when (it) {
                    is SwitchCompanyState.SwitchCompany -> {
                        // A successful switch leaves this screen for the home flow.
                        switchCompanyProceedToHome()
                    }

                    is SwitchCompanyState.ErrorSwitchCompanyReceived -> {
                        // Switch failures use the plain alert, without the go-back button
                        // override.
                        handleError(it.exception)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * The positive button is relabelled go back, but a non-specified error retries sign-in with
     * the same jwt and email. Any other error navigates to the landing screen.
     */
    internal fun showCustomError(error: HRException) {
        showError(
            type = ErrorAlertType.FULL_SCREEN,
            error = error.toErrorModel().copy(
                positiveBtnResId = R.string.android_go_back
            ),
            positiveBtn = {
                if (error.isNonSpecifiedError) {
                    viewModel.signIn(args.jwt, args.email)
                } else {
                    navController.safeNavigate(MultiCompanyFragmentDirections.toLanding())
                }
            }
        )
    }

    internal fun switchCompanyProceedToHome() {
        // Hides the button while the home flow replaces the navigation stack.
        binding.continueButton.alpha = 0.0f
        (activity as IClearNavigation).clearNavigationAndStartHomeFlow()
    }

    /**
     * Only a non-specified error retries the switch. For any other error, the positive button does
     * nothing further in this fragment.
     */
    internal fun handleError(exception: HRException) {
        showError(
            type = ErrorAlertType.FULL_SCREEN,
            error = exception.toErrorModel(),
            positiveBtn = {
                if (exception.isNonSpecifiedError) {
                    viewModel.switchCompany()
                } else {
                    /*nothing*/
                }
            }
        )
    }

    /*endregion*/

    /*region: HELPERS
    ****************************************************************************************************************/

    private fun getIndexOfCurrentCompany(): Int =
        args.userCompanies.indexOf(args.currentCompany)

    /**
     * getIndexOfCurrentCompany returns -1 when currentCompany is not in the list. In that case any
     * real selection counts as changed.
     */
    private fun isSelectionChanged(): Boolean =
        adapter.selectedCompanyIndex != getIndexOfCurrentCompany()
    /*endregion*/

}
