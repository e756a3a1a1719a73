/*
 * Builds the settings screen's list of items and refreshes the signed-in user's profile.
 * initSettingsRvItems assembles three sections (profile, help, manage account) into
 * settingsRvItems and then runs a callback. Before that call, settingsProfileModel and companies
 * must be assigned; both are lateinit and would throw if read unset. updateSelfProfileDetails
 * fetches the user's details, copies the new name and picture into settingsProfileModel, and
 * signals this through state. logOut only broadcasts a logged-out state to UserStateObserver.
 */
package com.lorvelin.hr.feature.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvelin.hr.core.app.UserState
import com.lorvelin.hr.core.app.UserStateObserver
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.interactor.EmployeeDetailsInteractor
import com.lorvelin.hr.data.network.services.user.request.EmployeeDetailsRequest
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.EmployeeDetailsListModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.model.SettingsOption
import com.lorvelin.hr.feature.home.model.SettingsProfileModel
import com.lorvelin.hr.feature.home.model.SettingsRvItem
import com.lorvelin.hr.feature.home.view.viewstates.ProfileSettingsViewState

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileSettingsViewModel @Inject constructor(
    private val employeeDetailsInteractor: EmployeeDetailsInteractor,
    private val userStorageManager: UserStorageManager,
    private val userStateObserver: UserStateObserver
) : ViewModel() {
    /**
     * Starts as Empty; only handleSelfProfileUpdated changes it here.
     */
    private val _state: MutableStateFlow<ProfileSettingsViewState> =
        MutableStateFlow(ProfileSettingsViewState.Empty)
    val state: StateFlow<ProfileSettingsViewState>
        get() = _state
    lateinit var currentCompany: CompanyUIModel

    lateinit var companies:List<CompanyUIModel>
    lateinit var settingsProfileModel: SettingsProfileModel
    lateinit var settingsRvItems: List<SettingsRvItem>


    /**
     * doOnEnd runs only after settingsRvItems has been assigned, so the caller can read the list
     * inside it.
     */
    fun initSettingsRvItems(doOnEnd: () -> Unit) {
        viewModelScope.launch {
            val list = mutableListOf<SettingsRvItem>()
            // The three builders are started together, but awaiting them in a fixed order keeps
            // the sections as profile, help, manage, whichever finishes first.
            val profileSectionData = async { getProfileSectionRvItems() }
            val helpSectionData = async { getHelpSectionRvItems() }
            val manageSectionData = async { getManageAccountSectionRvItems() }
            list.addAll(profileSectionData.await())
            list.addAll(helpSectionData.await())
            list.addAll(manageSectionData.await())
            settingsRvItems = list
            doOnEnd()
        }
    }


    fun logOut() {
        viewModelScope.launch {
            userStateObserver.broadcast(UserState.LoggedOut)
        }
    }

    /**
     * Requests details for a single uuid; either routes a failure to the logging handler and a
     * success to handleSelfProfileUpdated.
     */
    fun updateSelfProfileDetails(uuid: String) {
        viewModelScope.launch {
            employeeDetailsInteractor.getEmployeeDetails(
                EmployeeDetailsRequest(listOf(uuid))
            ).either(this@ProfileSettingsViewModel::handleSelfProfileUpdateError) {
                handleSelfProfileUpdated(it)
            }
        }
    }

    private fun handleSelfProfileUpdateError(hrException: HRException) {
        Log.d("ProfileSettingsViewModel", hrException.stackTraceToString())
    }

    private fun handleSelfProfileUpdated(employeeDetailsListModel: EmployeeDetailsListModel) {
        // Reads from the first employee in the response, so that list must not be empty. copy
        // keeps every other field of the current model.
        settingsProfileModel = settingsProfileModel.copy(
            firstName = employeeDetailsListModel.employees.first().employee.firstName,
            lastName = (employeeDetailsListModel.employees.first().employee.lastName),
            picture = (employeeDetailsListModel.employees.first().employee.picture)
        )
        // StateFlow skips a value equal to its current one, so a repeated ProfileUpdated may not
        // reach collectors a second time.
        _state.update { ProfileSettingsViewState.ProfileUpdated }
    }

    /* region RecyclerView Items */
    private fun getProfileSectionRvItems(): List<SettingsRvItem> {
        return listOf(
            SettingsRvItem.SettingsHeaderItem(R.string.android_user_settings_profile_section),
            SettingsRvItem.SettingsProfileItem(settingsProfileModel)
        )
    }

    private suspend fun getHelpSectionRvItems(): List<SettingsRvItem> {
        val helpItems = mutableListOf<SettingsRvItem>(
            SettingsRvItem.SettingsHeaderItem(R.string.android_user_settings_help_section),
            SettingsRvItem.SettingsOptionItem(SettingsOption.PRIVACY_POLICY),
            SettingsRvItem.SettingsOptionItem(SettingsOption.TERMS_AND_CONDITIONS),
            SettingsRvItem.SettingsOptionItem(SettingsOption.CUSTOMER_SUPPORT),
            SettingsRvItem.SettingsOptionItem(SettingsOption.FAQ)
        )
        // Account owners get DPA at index 1, just after the header: header, DPA, privacy policy,
        // terms, support, FAQ, six items instead of five.
        if (userStorageManager.isAccountOwner())
            helpItems.add(DPA_ITEM_POSITION, SettingsRvItem.SettingsOptionItem(SettingsOption.DPA))
        return helpItems
    }

    private fun getManageAccountSectionRvItems(): List<SettingsRvItem> {
        val manageAccountItems = mutableListOf<SettingsRvItem>(
            SettingsRvItem.SettingsHeaderItem(R.string.android_user_settings_manage_section)
        )

        // SWITCH_COMPANY appears only with two or more companies. For example, two companies give
        // header, switch, log out, while one gives header, log out.
        if (companies.size > 1) {
            manageAccountItems.add(
                SettingsRvItem.SettingsOptionItem(SettingsOption.SWITCH_COMPANY)
            )
        }
        // Log out is always added last, after any switch option.
        manageAccountItems.add(SettingsRvItem.SettingsOptionItem(SettingsOption.LOG_OUT))

        return manageAccountItems
    }

    /* endregion RecyclerView Items */

    companion object {
        private const val DPA_ITEM_POSITION = 1
    }
}
