/*
 * Edits a company's name, establish date and time zone. The view model fetches the data once; the
 * fragment draws it and collects edits from the name field, a date picker and the time zone list
 * screen, then sends an update request. The view model holds the shared state: the fetched model
 * plus the name, date and time zone being edited, so values survive this view being destroyed
 * while the time zone list is open. Every edit ends in updateSaveButton, which compares those
 * values with the fetched ones. After a successful save, the activity-wide view model is refreshed
 * and the screen navigates on.
 */
package com.lorvelin.hr.admin.companyinfoscreen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.navArgs
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.companyinfoscreen.tracking.CompanyInfoScreenEventNames
import com.lorvelin.hr.admin.companyinfoscreen.tracking.CompanyInfoScreenShownEvent
import com.lorvelin.hr.admin.companyinfoscreen.viewmodel.CompanyInfoViewModel
import com.lorvelin.hr.admin.companyinfoscreen.viewstate.CompanyInfoViewState
import com.lorvelin.hr.admin.companyinfoscreen.viewstate.CompanyNameViewState
import com.lorvelin.hr.admin.databinding.FragmentCompanyInfoBinding
import com.lorvelin.hr.admin.timezones.view.TimeZonesListFragment
import com.lorvelin.hr.common.extensions.toErrorModel
import com.lorvelin.hr.common.model.companyinfo.Source
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.getTimeZoneOffset
import com.lorvelin.hr.core.extensions.toUTCDateString
import com.lorvelin.hr.core.navigation.ext.safeNavigate
import com.lorvelin.hr.core.navigation.model.BackPressedSource
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.actions.TrackingActionEvent
import com.lorvelin.hr.core.ui.extensions.afterTextChanged
import com.lorvelin.hr.core.ui.extensions.updateText
import com.lorvelin.hr.core.ui.model.ErrorAlertType
import com.lorvelin.hr.core.ui.view.BaseNavFragment
import com.lorvelin.hr.core.ui.view.HrMaterialDatePicker
import com.lorvelin.hr.data.dataprovider.timezones.TimeZonesItemUiModel
import com.lorvelin.hr.data.network.services.organization.model.CompanyDataModel
import com.lorvelin.hr.data.network.services.organization.request.UpdateCompanyDataRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Company name, establish date and time zone. Save sends only the values that differ from the
 * fetched ones and is enabled only when one does and the name is valid.
 */
@AndroidEntryPoint(BaseNavFragment::class)
class CompanyInfoFragment : Hilt_CompanyInfoFragment(R.layout.fragment_company_info) {

    /**
     * Scoped to this fragment, so it lives on while the fragment sits on the back stack behind the
     * time zone list. The activity-scoped one below carries the saved name to other screens.
     */
    private val viewModel: CompanyInfoViewModel by viewModels()
    private val activitySharedViewModel: ActivitySharedViewModel by activityViewModels()
    private val args: CompanyInfoFragmentArgs by navArgs()

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    @Inject
    lateinit var datePicker: HrMaterialDatePicker

    override val hasTransparentNavigation: Boolean = false

    private var _binding: FragmentCompanyInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCompanyInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tracked screen name falls back to the source in lower case; for example,
        // Source.REPORT gives "report".
        analyticHelper.track(CompanyInfoScreenShownEvent(args.screenName ?: args.source.name.lowercase()))
        setUpViews()
        bindFromViewModel()
        // The view model outlives the view while the time zone list is shown, so the data is
        // fetched only once and a picked time zone is not overwritten on return.
        if (viewModel.companyInfoViewState.value is CompanyInfoViewState.Empty) {
            viewModel.getCompanyData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view on the back stack, so the binding is dropped here to
        // release the old views.
        _binding = null
    }

    private fun setUpViews() {
        setUpToolbar(binding.companyInfoToolbar) {
            BackPressedSource.SCREEN.navigateBack(navController)
        }
        // Each change goes to the view model for validation; trimming is left to isNameChanged and
        // saveCompanyInfo.
        binding.companyInfoInputEditTextLayout.textInputEditTextView.afterTextChanged(
            action = { viewModel.validateCompanyName(it) },
            shouldTrimText = false
        )
        binding.establishDate.setOnClickListener { openEstablishDatePicker() }
        binding.timeZoneCTA.setOnClickListener {
            navController.safeNavigate(CompanyInfoFragmentDirections.toTimeZonesList())
        }
        binding.companyInfoSaveBtn.setOnClickListener { saveCompanyInfo() }
        // The time zone list answers through a fragment result. The picked id goes into the view
        // model so it outlives this view, and a result without a parcel is ignored.
        setFragmentResultListener(TimeZonesListFragment.TIME_ZONES_KEY) { _, result ->
            val timeZone = result.getParcelable<TimeZonesItemUiModel>(TimeZonesListFragment.TIME_ZONES_DATA)
                ?: return@setFragmentResultListener
            viewModel.selectedTimeZone = timeZone.timeZoneId
            showTimeZone()
            updateSaveButton()
        }
    }

    private fun bindFromViewModel() {
        // Success draws from the view model's fields rather than from the state object, so a
        // picked date or time zone held there is what gets shown.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            viewModel.companyInfoViewState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                binding.progressBarFrame.isVisible = state is CompanyInfoViewState.Loading
                binding.progressBar.isVisible = state is CompanyInfoViewState.Loading
                when (state) {
                    is CompanyInfoViewState.Success -> showCompanyInfo()
                    is CompanyInfoViewState.CompanyInfoUpdated -> handleCompanyInfoUpdated(state.model)
                    is CompanyInfoViewState.GetDataError -> showError(
                        type = ErrorAlertType.FULL_SCREEN,
                        error = state.error.toErrorModel(),
                        positiveBtn = { viewModel.getCompanyData() }
                    )
                    is CompanyInfoViewState.UpdateDataError -> {
                        // Loading has ended, so Save is re-evaluated and the user can send the
                        // same request again.
                        updateSaveButton()
                        showError(type = ErrorAlertType.POP_UP, error = state.error.toErrorModel())
                    }
                    else -> Unit
                }
            }
        }
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenStarted {
            // Empty marks the field as an error without a message. Save is re-evaluated after
            // every name state.
            viewModel.companyNameState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                val inputLayout = binding.companyInfoInputEditTextLayout.inputLayoutView
                when (state) {
                    is CompanyNameViewState.CompanyNameNotValid ->
                        inputLayout.setError(true, state.errorMessage?.getValue(requireContext()))
                    is CompanyNameViewState.Empty -> inputLayout.setError(true)
                    else -> inputLayout.setError(false)
                }
                updateSaveButton()
            }
        }
    }

    private fun showCompanyInfo() {
        binding.companyInfoInputEditTextLayout.textInputEditTextView.updateText(viewModel.latestCompanyName)
        showEstablishDate()
        showTimeZone()
        updateSaveButton()
    }

    private fun showEstablishDate() {
        val date = currentEstablishDate()
        // An empty date, neither picked nor fetched, shows the not-set text. Otherwise the fetched
        // model is copied with the date, so its own formatter renders a picked date the same way
        // as the fetched one.
        binding.establishDate.text = if (date.isEmpty()) {
            getString(R.string.android_companyInfo_establishDate_notSet)
        } else {
            viewModel.initialCompanyDataModel.copy(establishDate = date).getEstablishDateFormatted()
        }
    }

    private fun showTimeZone() {
        binding.timeZoneLocationTxt.text = viewModel.selectedTimeZone
        // The label shows the zone's offset. takeIf keeps getTimeZoneOffset from running on an
        // empty id and leaves the label blank when no zone is set.
        binding.timeZoneLabelTxt.text = viewModel.selectedTimeZone.takeIf { it.isNotEmpty() }?.getTimeZoneOffset().orEmpty()
    }

    /**
     * The picked date, or the fetched one while none has been picked.
     */
    private fun currentEstablishDate(): String =
        viewModel.selectedEstablishDate.ifEmpty { viewModel.initialCompanyDataModel.establishDate }

    private fun openEstablishDatePicker() {
        // If a picker is already shown under the tag, a second tap does nothing, so quick taps
        // open a single dialog.
        if (childFragmentManager.findFragmentByTag(ESTABLISH_DATE_PICKER_TAG) != null) return
        // Opens on the current date and allows no day after the model's minHireDate. The pick is
        // stored as a UTC date-only string.
        datePicker.initAndGet(
            preFilledDate = currentEstablishDate(),
            title = R.string.android_companyInfo_establishDate,
            maxDate = viewModel.initialCompanyDataModel.minHireDate
        ) { selection ->
            analyticHelper.track(TrackingActionEvent(CompanyInfoScreenEventNames.COMPANY_INFO_ESTABLISH_DATE_EDITED))
            viewModel.selectedEstablishDate = selection.toUTCDateString(DateFormatType.DATE_ONLY)
            showEstablishDate()
            updateSaveButton()
        }.show(childFragmentManager, ESTABLISH_DATE_PICKER_TAG)
    }

    /**
     * The trimmed text is compared, so typing only spaces after the fetched name counts as
     * unchanged.
     */
    private fun isNameChanged() = viewModel.latestCompanyName.trim() != viewModel.initialCompanyDataModel.companyName

    /**
     * An empty selection means nothing was picked, which counts as unchanged without asking the
     * model.
     */
    private fun isEstablishDateChanged() = viewModel.selectedEstablishDate.isNotEmpty() &&
        viewModel.initialCompanyDataModel.isEstablishDateChanged(viewModel.selectedEstablishDate)

    private fun isTimeZoneChanged() = viewModel.initialCompanyDataModel.isTimeZoneChanged(viewModel.selectedTimeZone)

    private fun updateSaveButton() {
        val nameState = viewModel.companyNameState.value
        val isNameValid = nameState !is CompanyNameViewState.CompanyNameNotValid && nameState !is CompanyNameViewState.Empty
        // Save is also off while the state is Loading, on top of the valid-name and changed-value
        // rules.
        binding.companyInfoSaveBtn.isEnabled = viewModel.companyInfoViewState.value !is CompanyInfoViewState.Loading &&
            isNameValid && (isNameChanged() || isEstablishDateChanged() || isTimeZoneChanged())
    }

    private fun saveCompanyInfo() {
        viewModel.updateCompanyInfo(
            UpdateCompanyDataRequest(
                companyName = viewModel.latestCompanyName.trim().takeIf { isNameChanged() },
                establishDate = viewModel.selectedEstablishDate.takeIf { isEstablishDateChanged() },
                timeZone = viewModel.selectedTimeZone.takeIf { isTimeZoneChanged() }
            )
        )
    }

    private fun handleCompanyInfoUpdated(model: CompanyDataModel) {
        // The shared view model gets the saved name and reloads the admin panel data, so other
        // screens show the update.
        activitySharedViewModel.updateCompanyInfo(model.companyName)
        activitySharedViewModel.updateAdminPanelData()
        // Compared with the model fetched on entry, so the establish date state is updated only
        // when the saved date differs from it.
        if (viewModel.initialCompanyDataModel.isEstablishDateChanged(model.establishDate)) {
            viewModel.updateEstablishDateState()
        }
        // A report that lacked the establish date is shown again, now loading its data.
        if (args.source == Source.REPORT) {
            navController.safeNavigate(CompanyInfoFragmentDirections.toEmployeeCount(forceLoadData = true))
        } else {
            navController.popBackStack()
        }
    }

    private companion object {
        /**
         * The same tag serves the lookup in openEstablishDatePicker and the call to show.
         */
        const val ESTABLISH_DATE_PICKER_TAG = "ESTABLISH_DATE_PICKER"
    }
}
