/*
 * Loads admin panel data and turns it into the rows of the admin settings list. getAdminPanelData
 * sets the state to Processing and runs the interactor in viewModelScope. The result goes to
 * handleErrorReceived or handleAdminPanelDataReceived, which store the model in latestDataModel
 * and publish the outcome. initSettingsRvItems then reads latestDataModel to build header and
 * option rows. It must run before settingsRvItems is read, and after data arrives if the rows are
 * to carry values.
 */
package com.lorvelin.hr.admin.adminscreen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.admin.adminscreen.interactor.DepartmentsDescriptionValue
import com.lorvelin.hr.admin.adminscreen.interactor.GetJobTitlesValue
import com.lorvelin.hr.admin.adminscreen.interactor.LocationsDescriptionValue
import com.lorvelin.hr.admin.adminscreen.model.AdminSettingsOption
import com.lorvelin.hr.admin.adminscreen.model.AdminSettingsOptionModel
import com.lorvelin.hr.admin.adminscreen.model.AdminSettingsRvItem
import com.lorvelin.hr.admin.adminscreen.viewstate.AdminViewState
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.interactor.GetAdminPanelDataInteractor
import com.lorvelin.hr.data.network.services.organization.model.AdminPanelDataModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class AdminViewModel @Inject constructor(
  private val getAdminPanelDataInteractor: GetAdminPanelDataInteractor,
  private val getJobTitlesValue: GetJobTitlesValue,
  private val departmentsDescriptionValue: DepartmentsDescriptionValue,
  private val locationsDescriptionValue: LocationsDescriptionValue,
  private val analyticHelper: AnalyticHelper
) : ViewModel() {
  /**
   * Null until the first successful load. A refresh keeps the old model until new data replaces
   * it.
   */
  var latestDataModel: AdminPanelDataModel? = null

  /**
   * Reading this before initSettingsRvItems throws UninitializedPropertyAccessException.
   */
  lateinit var settingsRvItems: List<AdminSettingsRvItem>

  private val _state = MutableStateFlow<AdminViewState>(AdminViewState.Empty)
  val state: StateFlow<AdminViewState>
    get() = _state

  fun getAdminPanelData() {
    // Only Empty or ErrorReceived start a load. Calls made while Processing or after a success do
    // nothing, while a failed load can be retried.
    if (_state.value != AdminViewState.Empty && _state.value !is AdminViewState.ErrorReceived) return

    _state.update { AdminViewState.Processing }
    viewModelScope.launch {
      // The error handler receives the HRException and the success handler receives the
      // AdminPanelDataModel.
      getAdminPanelDataInteractor.getAdminPanelData()
        .either(::handleErrorReceived, ::handleAdminPanelDataReceived)
    }
  }

  fun refreshAdminPanelData() {
    // Resetting to Empty lets the guard in getAdminPanelData pass even after a success.
    _state.update { AdminViewState.Empty }
    getAdminPanelData()
  }

  fun initSettingsRvItems() {
    // Yields eight rows in order: the company header and info, the settings header with job
    // titles, departments and locations, then the analytics header and reports. Values are a
    // snapshot of latestDataModel at call time and are not rebuilt when new data arrives.
    settingsRvItems = mutableListOf<AdminSettingsRvItem>().apply {
      addAll(getMyCompanyRvItems())
      addAll(getCompanySettingsRvItems())
      addAll(getAnalyticsRvItems())
    }
  }

  private fun getMyCompanyRvItems(): List<AdminSettingsRvItem> {
    return listOf(
      AdminSettingsRvItem.AdminSettingsHeaderItem(
        titleId = R.string.android_admin_my_company_section
      ),
      AdminSettingsRvItem.AdminSettingsSectionItem(
        model = AdminSettingsOptionModel(
          option = AdminSettingsOption.COMPANY_INFO,
          value = latestDataModel?.companyName
        )
      )
    )
  }

  /**
   * Each value is computed only when a model exists. Otherwise it stays null and the row shows
   * empty text.
   */
  private fun getCompanySettingsRvItems(): List<AdminSettingsRvItem> {
    return listOf(
      AdminSettingsRvItem.AdminSettingsHeaderItem(
        titleId = R.string.android_admin_company_settings_section
      ),
      AdminSettingsRvItem.AdminSettingsSectionItem(
        model = AdminSettingsOptionModel(
          option = AdminSettingsOption.JOB_TITLES,
          value = latestDataModel?.let(getJobTitlesValue::execute)
        )
      ),
      AdminSettingsRvItem.AdminSettingsSectionItem(
        model = AdminSettingsOptionModel(
          option = AdminSettingsOption.DEPARTMENTS,
          value = latestDataModel?.let(departmentsDescriptionValue::execute)
        )
      ),
      AdminSettingsRvItem.AdminSettingsSectionItem(
        model = AdminSettingsOptionModel(
          option = AdminSettingsOption.LOCATIONS,
          value = latestDataModel?.let(locationsDescriptionValue::execute)
        )
      )
    )
  }

  /**
   * The reports row is built with no value argument.
   */
  private fun getAnalyticsRvItems(): List<AdminSettingsRvItem> {
    return listOf(
      AdminSettingsRvItem.AdminSettingsHeaderItem(titleId = R.string.android_reports_analytics),
      AdminSettingsRvItem.AdminSettingsSectionItem(
        model = AdminSettingsOptionModel(option = AdminSettingsOption.REPORTS)
      )
    )
  }

  internal fun handleAdminPanelDataReceived(data: AdminPanelDataModel) {
    // Stored before the state change, so code reacting to AdminPanelDataReceived already sees the
    // new model.
    latestDataModel = data
    _state.update { AdminViewState.AdminPanelDataReceived }
  }

  internal fun handleErrorReceived(error: HRException) {
    // The error event is tracked under the name adminScreen before ErrorReceived is published.
    analyticHelper.track(TrackingErrorEvent("adminScreen", error))
    _state.update { AdminViewState.ErrorReceived }
  }
}
