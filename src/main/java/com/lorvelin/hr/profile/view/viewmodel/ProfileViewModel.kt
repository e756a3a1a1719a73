/*
 * Loads one employee's profile and turns it into row models for the personal, time-off, job and
 * documents tabs. The rows live in one shared mutable map keyed by tab name. Screen-wide progress
 * goes out through `state` (Empty, Loading, Success, Error, InvitationUpdated). Smaller in-place
 * edits go out through `editState`. `getProfile` fetches a full profile and `handleResponse`
 * clears every tab list, then rebuilds each section through `createProfileItemSubsection` and
 * `createGenericSection` before emitting Success. Edit calls (role, job data, time off, photo
 * removal) set Loading, call an interactor, patch the affected tab list and emit the matching edit
 * state. Call `setEmployeeUUID` before `getProfile`, and load a profile before any method that
 * reads the lateinit `profileModel`.
 */
package com.lorvelin.hr.profile.view.viewmodel

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.common.genericsuccess.model.ProfileInviteUpdatedType
import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.filterNotNullMutable
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.core.tracing.OpenTelemetryManager
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.ui.extensions.changeDateFormat
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDateFormat
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDateFormat
import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.dataprovider.countries.CountriesDataProvider
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.interactor.EmployeeJobRelatedDataInteractor
import com.lorvelin.hr.data.network.services.organization.model.EmailType
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.model.Gender
import com.lorvelin.hr.data.network.services.organization.model.MaritalStatus
import com.lorvelin.hr.data.network.services.organization.model.PhoneType
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor
import com.lorvelin.hr.data.network.services.timeoff.model.TimeOffModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.data.network.services.user.interactor.ResendInvitationInteractor
import com.lorvelin.hr.data.network.services.user.request.ResendInvitationRequest
import com.lorvelin.hr.data.network.services.user.request.OldEmployeeRoleRequest
import com.lorvelin.hr.data.network.services.user.request.UpdateRoleRequest
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.data.network.services.user.uimodel.ResendInvitationModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.profile.ProfileTab
import com.lorvelin.hr.people.R
import com.lorvelin.hr.profile.deactivation.interactor.DeleteUserInteractor
import com.lorvelin.hr.profile.extensions.getContactInfo
import com.lorvelin.hr.profile.extensions.mapToProfileSectionItemUiModel
import com.lorvelin.hr.profile.interactor.profile.GetProfileInteractor
import com.lorvelin.hr.profile.interactor.profile.RemoveUserImageInteractor
import com.lorvelin.hr.profile.interactor.profile.UpdateRoleInteractor
import com.lorvelin.hr.profile.interactor.timeoff.CreateTimeOffBalanceRvItemInteractor
import com.lorvelin.hr.profile.interactor.timeoff.GetCompleteTimeOffDataInteractor
import com.lorvelin.hr.profile.model.AddPersonalInfoField
import com.lorvelin.hr.profile.model.CellType
import com.lorvelin.hr.profile.model.DeactivationType
import com.lorvelin.hr.profile.model.DescriptionUiModel
import com.lorvelin.hr.profile.model.FullProfileModel
import com.lorvelin.hr.profile.model.ProfileRvItemModel
import com.lorvelin.hr.profile.model.ProfileSectionItemUiModel
import com.lorvelin.hr.profile.model.ProfileTabModel
import com.lorvelin.hr.profile.model.TimeOffProfileSectionModel
import com.lorvelin.hr.profile.model.UpdateJobTabModel
import com.lorvelin.hr.profile.view.viewholder.headertype.ProfileSectionType
import com.lorvelin.hr.profile.view.viewholder.itemintenttype.ProfileItemIntentType
import com.lorvelin.hr.profile.view.viewstates.ProfileEditViewState
import com.lorvelin.hr.profile.view.viewstates.ProfileViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies every collaborator. `countriesDataProvider` is also read once, synchronously,
 * while the instance is being constructed (see `countries`).
 */
@Suppress("TooManyFunctions")
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getProfileInteractor: GetProfileInteractor,
    private val updateRoleInteractor: UpdateRoleInteractor,
    private val userStorageManager: UserStorageManager,

    private val getTimeOffDataInteractor: GetCompleteTimeOffDataInteractor,
    private val employeeJobRelatedDataInteractor: EmployeeJobRelatedDataInteractor,
    private val stringProvider: StringProvider,
    private val countriesDataProvider: CountriesDataProvider,
    private val removeUserImageInteractor: RemoveUserImageInteractor,
    private val resendInvitationInteractor: ResendInvitationInteractor,
    private val deleteUserInteractor: DeleteUserInteractor,
    private val availableTimeOffDaysInteractor: AvailableTimeOffDaysInteractor,
    private val createTimeOffBalanceRvItemInteractor: CreateTimeOffBalanceRvItemInteractor,
    private val documentsRepository: DocumentsRepository,
    private val analyticHelper: AnalyticHelper,
    private val openTelemetryManager: OpenTelemetryManager
) : ViewModel() {

    /**
     * Holds the section type being edited. `updateEmployeeJobRelatedData` sets it before its
     * request so that `handleUpdateJobDataResponse` knows which job section to patch. Reading it
     * before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var profileSectionType: ProfileSectionType
    /**
     * Stays false until `handleResponse` overwrites it from `userStorageManager`. It drives
     * section editability, placeholder copy, request type and the time-off balance row.
     */
    var hasFullAccess: Boolean = false

    /**
     * Assigned only by `handlePersonalProfileResponse`. `updateRole`, `removeUserImage`,
     * `updatePersonalTimeOffItem` and `createJobSection` all read it, so they need a profile to
     * have been handled first.
     */
    lateinit var profileModel: ProfileModel
    /**
     * Snapshot taken by `handleResponse` as its first step, before `handlePersonalProfileResponse`
     * rewrites `address.country` on the response. Callers can check
     * `isInitialProfileModelInitialised` before reading it.
     */
    lateinit var initialProfileModel: ProfileModel
    /**
     * Recomputed from `profileModel` on every `handlePersonalProfileResponse` call.
     */
    lateinit var missingPersonalInfoFields: List<AddPersonalInfoField>
    /**
     * Built by `handleResponse`. PERSONAL is always present; TIME_OFF, JOB and DOCUMENTS appear
     * only when their row lists are non-empty at that moment.
     */
    lateinit var tabs: List<ProfileTabModel>
    /**
     * The value -1 means no tab position has been stored yet. This class only stores and returns
     * the two positions.
     */
    private var selectedTabPosition: Int = -1
    private var previousTabPosition: Int = -1
    /**
     * The profile being viewed. It stays empty until `setEmployeeUUID` is called, and `getProfile`
     * compares it with the logged-in employee's uuid to decide `isOwnProfile`.
     */
    private var employeeUUID: String = ""
    /**
     * Set at the start of every `getProfile` coroutine, before sections are built. Contact rows
     * use it to decide click payloads, and job rows use it to pick placeholder copy.
     */
    var isOwnProfile: Boolean = false
    /**
     * True when the logged-in employee is the viewed profile's manager. `handleResponse`
     * recomputes it on each load.
     */
    var isDirectReport = false
    /**
     * Set by `createTemporaryCameraImageUri` only when a file was actually created, so it keeps
     * the last successful camera target.
     */
    private var temporaryImageUri: Uri? = null
    var shouldRefreshDocuments = false

    /**
     * Screen-level state. `getProfile` only fetches while this is Empty or Error.
     */
    private val _state = MutableStateFlow<ProfileViewState>(ProfileViewState.Empty)
    /**
     * Partial-update state for edits. It is separate from `_state` so that an edit failure does
     * not replace the loaded screen with an error.
     */
    private val _editState = MutableStateFlow<ProfileEditViewState>(ProfileEditViewState.Empty)

    companion object {
        private const val PHOTO_SUFFIX = ".jpg"
    }

    /**
     * Per-tab row lists keyed by `ProfileTab.tabName`. `withDefault` makes `getValue` build a
     * fresh empty list for a missing key without storing it. Clearing or iterating a missing key
     * therefore changes nothing, and rows must be added through `getOrPut` to persist. For
     * example, until a TIME_OFF section has been added, `getValue(TIME_OFF).isNotEmpty()` is false
     * and the tab is left out.
     */
    @Suppress("MaxLineLength")
    private val profileItemModels: MutableMap<String, MutableList<ProfileRvItemModel>> = mutableMapOf<String, MutableList<ProfileRvItemModel>>().withDefault { mutableListOf() }
    /**
     * `runBlocking` blocks the thread that constructs the view model until the provider returns.
     * The result may be null, which `getCountryNameFromCode` handles by falling back to the raw
     * code.
     */
    private val countries = runBlocking { countriesDataProvider.getCountriesList() }

    /**
     * Input for the time-off balance row. It is refreshed by a full load, by `updateTimeOffData`,
     * by `updatePersonalTimeOffItem` or through the setter.
     */
    private var availableTimeOffDaysModel: AvailableTimeOffDaysModel? = null

    /**
     * Latest job data. `handleUpdateJobDataResponse` compares its hire date with the incoming one
     * before `updateJobRelatedData` overwrites it. `getAppropriateHireDate` and the balance row
     * also read it.
     */
    private var employeeJobRelatedData: EmployeeJobRelatedDataModel? = null
    /**
     * The manager uuid in effect when the job section was last built, recorded by
     * `createJobSection` from `reportsTo`.
     */
    private var oldManagerUuid: String? = null

    val state: StateFlow<ProfileViewState> = _state
    val editState: StateFlow<ProfileEditViewState> = _editState

    /**
     * Stored in LONG_ALL_WITH_DOTS format by `updateDeactivationType`, not in the raw DATE_ONLY
     * input format.
     */
    private var terminationDate = ""
    /**
     * NONE until `updateDeactivationType` or the setter changes it. Whether it `isInactive()`
     * affects the fetch flag, image editing, placeholder copy and the balance row.
     */
    private var deactivationType: DeactivationType = DeactivationType.NONE

    init {
        // The loading span opens with the view model. `getProfile` starts a rendering span once
        // the load finishes, and `endSpans` closes them.
        openTelemetryManager.startSpan("profile-screen-loading", true)
    }

    /**
     * Returning to Empty reopens the guard in `getProfile`, so the next call fetches again.
     */
    fun resetState() {
        _state.update { ProfileViewState.Empty }
    }

    fun getProfile() {
        // Repeat calls are ignored while a load is running or after a Success. Only Empty (initial
        // or after `resetState`) or Error allows a new fetch.
        if (_state.value !is ProfileViewState.Empty && _state.value !is ProfileViewState.Error) return

        // Loading is set synchronously before launching, so a second call made before the
        // coroutine runs already hits the guard.
        _state.value = ProfileViewState.Loading

        viewModelScope.launch {
            // Must be computed before `handleResponse`, because contact and job rows read it while
            // they are being built.
            isOwnProfile = userStorageManager.getEmployeeUuid() == employeeUUID
            // The third argument is true unless the current deactivation type is inactive.
            val profileResponse: Either<HRException, FullProfileModel> = getProfileInteractor.getProfile(
                isOwnProfile,
                employeeUUID,
                !getDeactivationType().isInactive()
            )
            if (profileResponse.isResult()) {
                handleResponse(profileResponse.result())
            } else {
                handleException(profileResponse.error())
            }
            // Runs after both the success and the error branch.
            openTelemetryManager.startSpan("UI rendering", false)
        }
    }

    /**
     * Creates an empty JPEG in the cache directory and returns a content URI for it from the
     * FileProvider with authority "<package>.fileprovider". The URI is also remembered in
     * `temporaryImageUri`. When file creation throws, the method returns null and leaves the
     * remembered URI unchanged.
     */
    fun createTemporaryCameraImageUri(context: Context): Uri? {
        val authority = "${context.packageName}.fileprovider"
        var imageUri: Uri? = null
        val imageFile = try {
            createTemporaryCameraImageFile(context = context)
        } catch (exception: Exception) {
            // Without a temporary file no URI can be offered
            null
        }
        if (imageFile != null) {
            // Sits outside the try, so an IllegalArgumentException from FileProvider (authority or
            // path not configured) reaches the caller.
            imageUri = FileProvider.getUriForFile(context, authority, imageFile)
            temporaryImageUri = imageUri
        }

        return imageUri
    }

    /**
     * Sends the new role together with one entry pairing the current employee uuid and current
     * role. On success `profileModel.role` is changed in place. On failure the requested role is
     * passed along with the error in UpdateRoleError.
     */
    fun updateRole(newRole: Role) {
        _editState.value = ProfileEditViewState.Loading
        viewModelScope.launch {
            val request = UpdateRoleRequest(
                newRole,
                listOf(OldEmployeeRoleRequest(profileModel.employeeUuid, profileModel.role))
            )
            updateRoleInteractor.updateRole(request).either(
                { error -> handleUpdateRoleException(error, newRole) },
                { handleRoleUpdated(newRole) }
            )
        }
    }

    /**
     * Refetches both the balance and the upcoming requests for the viewed employee, then replaces
     * the whole TIME_OFF list through `handleUpdateTimeOffDataResponse`.
     */
    fun updateTimeOffData() {
        _editState.value = ProfileEditViewState.Loading
        viewModelScope.launch {
            val result = getTimeOffDataInteractor.invoke(employeeUUID, isDirectReport)
            result.either({ error: HRException ->
                handleEditException(error)
            }, { timeOffProfileSectionModel ->
                handleUpdateTimeOffDataResponse(timeOffProfileSectionModel)
            })
        }
    }

    /**
     * Rebuilds only the PERSONAL rows from the given profile and returns a copy of the list. It
     * also makes `profile` the new `profileModel` and rewrites its `address.country` in place.
     */
    fun updatePersonalSectionItems(profile: ProfileModel): List<ProfileRvItemModel> {
        profileItemModels.getValue(ProfileTab.PERSONAL.tabName).clear()
        handlePersonalProfileResponse(profile)

        return profileItemModels.getValue(ProfileTab.PERSONAL.tabName).toList()
    }

    /**
     * The section type is stored before launching so the success handler patches the section that
     * was edited. Errors go to `handleEditException`, which leaves the job rows untouched.
     */
    fun updateEmployeeJobRelatedData(type: ProfileSectionType, request: UpdateEmployeeJobRelatedDataRequest) {
        _editState.value = ProfileEditViewState.Loading
        profileSectionType = type
        viewModelScope.launch {
            employeeJobRelatedDataInteractor.updateEmployeeJobRelatedData(request).either(
                { exception: HRException -> handleEditException(exception) },
                { handleUpdateJobDataResponse(it) }
            )
        }
    }

    /**
     * Blocks the calling thread until the storage read completes and returns whatever the storage
     * reports.
     */
    fun isUserSkippedNotificationsPermission(): Boolean? {
        var isSkipped: Boolean? = null
        runBlocking {
            isSkipped = userStorageManager.isUserSkippedNotificationsPermission()
        }

        return isSkipped
    }

    /**
     * Expects `date` in DATE_ONLY format. It keeps a display copy in LONG_ALL_WITH_DOTS format and
     * derives the type from the raw input through `DeactivationType.getType`.
     */
    fun updateDeactivationType(date: String) {
        terminationDate = date.changeDateFormat(DateFormatType.DATE_ONLY, DateFormatType.LONG_ALL_WITH_DOTS)
        deactivationType = DeactivationType.getType(date)
    }

    /**
     * Requires a loaded `profileModel` for the uuid. The result is either ProfilePhotoRemoved
     * (then Empty) or RemovePhotoError.
     */
    fun removeUserImage() {
        _editState.update { ProfileEditViewState.Loading }
        viewModelScope.launch {
            removeUserImageInteractor.removeUserImage(profileModel.employeeUuid).either(
                { error ->
                    handleRemovePhotoError(error)
                },
                { handlePhotoRemoved() }
            )
        }
    }

    /**
     * The hire date wins when it is not blank. Otherwise a future establish date is returned as it
     * stands. Otherwise today's date is formatted with `convertToNonLocalizedDateFormat`. For
     * example, with a blank hire date and an establish date that parses to a moment after now, the
     * establish date string is returned unchanged.
     */
    fun getAppropriateHireDate(): String {
        val date = employeeJobRelatedData?.hireDate
        val establishDate = employeeJobRelatedData?.establishDate
        val isHireDateNotEmpty = !date.isNullOrBlank()

        return when {
            isHireDateNotEmpty -> date.orEmpty()
            // When job data is null or the establish date cannot be converted, the safe call
            // yields null, the comparison with true fails, and the method falls through to today.
            establishDate?.convertToNonLocalizedDate()?.after(Date()) == true -> establishDate
            else -> Date().convertToNonLocalizedDateFormat()
        }
    }

    /**
     * Builds the reduced PERSONAL view for an invited person: one business-email row plus first
     * and last name, none of it editable. It emits Success with `invitationFlow` set. Rows whose
     * text is empty are dropped by `createProfileItemSubsection`, and a subsection left with no
     * rows adds no section at all.
     */
    fun createInvitedUserItems(invitedProfileModel: PersonModel) {
        profileItemModels.getValue(ProfileTab.PERSONAL.tabName).clear()
        viewModelScope.launch {
            val email = createProfileItemSubsection(
                R.drawable.ic_envelope,
                mutableListOf(
                    ProfileSectionItemUiModel(
                        title = stringProvider.getString(R.string.android_email_type, stringProvider.getString(EmailType.BUSINESS.resourceId)),
                        descriptionModel = DescriptionUiModel(
                            description = invitedProfileModel.employee.email,
                            cellType = CellType.WORK_EMAIL
                        ),
                        onClickPayload = ProfileItemIntentType.Email(invitedProfileModel.employee.email, EmailType.BUSINESS)
                    )
                )
            )
            val personalInfo = createProfileItemSubsection(
                R.drawable.ic_avatar,
                mutableListOf<ProfileSectionItemUiModel>().apply {
                    add(
                        ProfileSectionItemUiModel(
                            title = stringProvider.getString(R.string.android_first_name),
                            descriptionModel = DescriptionUiModel(
                                description = invitedProfileModel.employee.firstName,
                                cellType = CellType.FIRST_NAME
                            )
                        )
                    )
                    add(
                        ProfileSectionItemUiModel(
                            title = stringProvider.getString(R.string.android_last_name),
                            descriptionModel = DescriptionUiModel(
                                description = invitedProfileModel.employee.lastName,
                                cellType = CellType.LAST_NAME
                            )
                        )
                    )
                }
            )

            createGenericSection(
                items = email,
                tabType = ProfileTab.PERSONAL,
                profileSectionType = ProfileSectionType.CONTACT_INFO,
                isEditable = false
            )

            createGenericSection(
                items = personalInfo,
                tabType = ProfileTab.PERSONAL,
                profileSectionType = ProfileSectionType.PERSONAL_INFO,
                isEditable = false
            )
            // Passes the live map rather than a copy, so later changes to the lists show up in
            // this state object too.
            _state.update { ProfileViewState.Success(itemModels = profileItemModels, invitationFlow = true) }
        }
    }

    /**
     * Skips the call while Loading so a second tap cannot send a duplicate request. The request
     * names one employee and takes the company name from storage.
     */
    fun resendInvitation(employeeUuid: String) {
        if (_state.value == ProfileViewState.Loading) return
        _state.update { ProfileViewState.Loading }
        viewModelScope.launch {
            resendInvitationInteractor.resendInvitation(
                invitationRequest = ResendInvitationRequest(
                    companyName = userStorageManager.getCompanyName(),
                    employees = listOf(employeeUuid)
                )
            ).either(
                { error -> handleException(error) },
                { result -> handleResendInvitationResponse(result) }
            )
        }
    }

    /**
     * Same Loading guard as `resendInvitation`. On success the caller's `invitationType` is echoed
     * back through InvitationUpdated.
     */
    fun deleteUserInvitation(employeeUuid: String, invitationType: ProfileInviteUpdatedType) {
        if (_state.value == ProfileViewState.Loading) return
        _state.update { ProfileViewState.Loading }
        viewModelScope.launch {
            deleteUserInteractor.deleteUser(employeeUuid).either(
                { error -> handleException(error) },
                { handleInvitationDeleted(invitationType) }
            )
        }
    }

    private fun handleInvitationDeleted(invitationType: ProfileInviteUpdatedType) {
        _state.update { ProfileViewState.InvitationUpdated(profileInvitationType = invitationType) }
    }

    /**
     * Refreshes only the balance row, leaving upcoming requests in place. A failure is tracked for
     * analytics but changes neither state flow.
     */
    private fun updatePersonalTimeOffItem() {
        viewModelScope.launch {
            availableTimeOffDaysInteractor.getAvailableTimeOffDays(profileModel.employeeUuid).either(
                { error -> handleGetAvailableDaysError(error) },
                { result -> handleGetAvailableDaysResponse(result) }
            )
        }
    }

    private fun handleGetAvailableDaysError(error: HRException) {
        analyticHelper.track(TrackingErrorEvent("profileScreen", error))
    }

    /**
     * Stores the new balance data and then replaces the single balance row before emitting a copy
     * of the TIME_OFF rows.
     */
    private fun handleGetAvailableDaysResponse(result: AvailableTimeOffDaysModel) {
        availableTimeOffDaysModel = result
        createTimeOffBalanceSection()
        _editState.update {
            ProfileEditViewState.TimeOffDataUpdated(
                itemModels = profileItemModels.getValue(ProfileTab.TIME_OFF.tabName).toList()
            )
        }
    }

    /**
     * Example: viewing one's own profile while not inactive gives true; a full-access user viewing
     * an inactive profile gets false.
     */
    fun hasAccessToEditImage() = (hasFullAccess || isOwnProfile) && !getDeactivationType().isInactive()

    /**
     * LOG is used only when someone with full access, or the manager, views another employee. On
     * one's own profile the result is always REQUEST, even with full access.
     */
    fun getRequestType(): RequestType = if ((hasFullAccess || isDirectReport) && !isOwnProfile) RequestType.LOG else RequestType.REQUEST

    fun endSpans() = openTelemetryManager.endSpans()

    /**
     * The TIME_OFF list is cleared first because `handleTimeOffResponse` appends the upcoming
     * section rather than replacing it. Without the clear, that section would be duplicated.
     */
    private fun handleUpdateTimeOffDataResponse(result: TimeOffProfileSectionModel) {
        profileItemModels.getValue(ProfileTab.TIME_OFF.tabName).clear()
        availableTimeOffDaysModel = result.availableTimeOffDaysModel
        handleTimeOffResponse(result.upcomingModel.upcomingRequests)
        _editState.value = ProfileEditViewState.TimeOffDataUpdated(
            itemModels = profileItemModels.getValue(ProfileTab.TIME_OFF.tabName).toList()
        )
    }

    private fun handleUpdateJobDataResponse(result: EmployeeJobRelatedDataModel) {
        // Compared before `updateJobRelatedData` replaces `employeeJobRelatedData`. It is also
        // true when there was no earlier job data and the new hire date is non-null.
        val shouldUpdateTimeOff = employeeJobRelatedData?.hireDate != result.hireDate
        updateJobRelatedData(profileSectionType, result)

        if (shouldUpdateTimeOff) {
            updatePersonalTimeOffItem()
        }
    }

    /**
     * Returns the manager uuid held by the first row of the first MANAGER section in the JOB list,
     * or null when the JOB list has no such section.
     */
    @Suppress("NestedBlockDepth")
    fun getManagerUuid(): String? {
        profileItemModels.getValue(ProfileTab.JOB.tabName).forEach {
            if (it is ProfileRvItemModel.GenericSection) {
                if (it.profileSectionType == ProfileSectionType.MANAGER) {
                    // `first()` does not throw here because `createGenericSection` only adds
                    // sections with at least one row.
                    val item = it.items.first()
                    return item.updateJobTabModel?.managerUuid
                }
            }
        }

        return null
    }

    /**
     * Stores the new job data, then patches only the first row of the first JOB section whose type
     * matches `type`. The updated section is written back by index and JobDataUpdated is emitted.
     * `editItem` doubles as the found flag, so later sections of the same type are skipped. If no
     * section matches, nothing is emitted.
     */
    @Suppress("LongMethod", "NestedBlockDepth", "CyclomaticComplexMethod")
    fun updateJobRelatedData(type: ProfileSectionType, model: EmployeeJobRelatedDataModel) {
        employeeJobRelatedData = model
        var editItem: ProfileSectionItemUiModel? = null
        var editItemValue = ""
        profileItemModels.getValue(ProfileTab.JOB.tabName).forEachIndexed { index, profileRvItemModel ->
            if (editItem == null && profileRvItemModel is ProfileRvItemModel.GenericSection) {
                if (profileRvItemModel.profileSectionType == type) {
                    editItem = profileRvItemModel.items.first()
                    val editItemIndex = profileRvItemModel.items.indexOf(editItem)
                    val newItems = profileRvItemModel.items.toMutableList()
                    // Computed for every type but used only by the HIRE_DATE branch. An empty hire
                    // date stays empty.
                    val formattedDate = formatDate(model.hireDate)

                    when (type) {
                        ProfileSectionType.JOB_TITLE -> {
                            editItemValue = model.jobTitle
                            // `!!` holds because `editItem` was assigned from `first()` just
                            // above.
                            newItems[editItemIndex] = editItem!!.copy(
                                title = model.jobTitle,
                                updateJobTabModel = UpdateJobTabModel(
                                    companyEmployeeUuid = model.companyEmployeeUuid,
                                    employeeUuid = employeeUUID,
                                    establishDate = model.establishDate,
                                    jobTitle = model.jobTitle,
                                    departmentName = model.departmentName
                                )
                            )
                        }

                        // The edit model receives the localized, formatted hire date, not the raw
                        // value from the response.
                        ProfileSectionType.HIRE_DATE -> {
                            newItems[editItemIndex] = editItem!!.copy(
                                title = formattedDate,
                                updateJobTabModel = UpdateJobTabModel(
                                    companyEmployeeUuid = model.companyEmployeeUuid,
                                    hireDate = formattedDate,
                                    establishDate = model.establishDate,
                                    departmentName = model.departmentName
                                )
                            )
                        }

                        ProfileSectionType.MANAGER -> {
                            newItems[editItemIndex] = editItem!!.copy(
                                title = model.reportsTo.getFullName,
                                updateJobTabModel = UpdateJobTabModel(
                                    companyEmployeeUuid = model.companyEmployeeUuid,
                                    employeeUuid = employeeUUID,
                                    managerUuid = model.reportsTo.employeeUuid,
                                    establishDate = model.establishDate,
                                    departmentName = model.departmentName
                                )
                            )
                        }

                        ProfileSectionType.LOCATION -> {
                            newItems[editItemIndex] = editItem!!.copy(
                                title = model.location,
                                updateJobTabModel = UpdateJobTabModel(
                                    companyEmployeeUuid = model.companyEmployeeUuid,
                                    employeeUuid = employeeUUID,
                                    managerUuid = model.reportsTo.employeeUuid,
                                    establishDate = model.establishDate,
                                    departmentName = model.departmentName,
                                    locationName = model.location
                                )
                            )
                        }

                        // With a null employment status the row is kept unchanged, but the section
                        // is still written back and the state still emitted.
                        ProfileSectionType.ENGAGEMENT_TYPE -> {
                            model.employmentStatus?.let { employmentStatus ->
                                newItems[editItemIndex] = editItem!!.copy(
                                    title = stringProvider.getString(employmentStatus.itemDescription()),
                                    updateJobTabModel = UpdateJobTabModel(
                                        companyEmployeeUuid = model.companyEmployeeUuid,
                                        employmentStatus = employmentStatus
                                    )
                                )
                            }
                        }

                        ProfileSectionType.DEPARTMENT -> {
                            newItems[editItemIndex] = editItem!!.copy(
                                title = model.departmentName,
                                updateJobTabModel = UpdateJobTabModel(
                                    companyEmployeeUuid = model.companyEmployeeUuid,
                                    employeeUuid = employeeUUID,
                                    managerUuid = model.reportsTo.employeeUuid,
                                    establishDate = model.establishDate,
                                    departmentName = model.departmentName
                                )
                            )
                        }

                        else -> {
                            // No-op: Ignore other section types for job updates
                        }
                    }
                    // Replacing an element by index is not a structural change to the ArrayList,
                    // so the surrounding `forEachIndexed` keeps iterating without a
                    // ConcurrentModificationException.
                    profileItemModels.getValue(ProfileTab.JOB.tabName)[index] = profileRvItemModel.copy(
                        items = newItems.toList()
                    )
                    // `jobTitle` carries the new title only for JOB_TITLE and stays empty for
                    // every other type.
                    _editState.value = ProfileEditViewState.JobDataUpdated(
                        type = type,
                        jobTitle = editItemValue,
                        itemModels = profileItemModels.getValue(ProfileTab.JOB.tabName).toList()
                    )
                }
            }
        }
    }

    fun makeProfileInactive() {
        disableEditMode()
    }

    @Suppress("UsePropertyAccessSyntax")
    fun removeEmployeePictureFromDatastore() {
        viewModelScope.launch {
            userStorageManager.removeEmployeePicture()
        }
    }

    @Suppress("UsePropertyAccessSyntax")
    private fun disableEditMode() {
        profileItemModels.getValue(ProfileTab.PERSONAL.tabName).forEachIndexed { index, personalModel ->
            if (personalModel is ProfileRvItemModel.GenericSection) {
                profileItemModels.getValue(ProfileTab.PERSONAL.tabName)[index] = personalModel.copy(
                    isEditable = false
                )
            }
        }

        profileItemModels.getValue(ProfileTab.JOB.tabName).forEachIndexed { index, jobModel ->
            if (jobModel is ProfileRvItemModel.GenericSection) {
                profileItemModels.getValue(ProfileTab.JOB.tabName)[index] = (jobModel).copy(
                    isEditable = false
                )
            }
        }

        _editState.value = ProfileEditViewState.DeactivationInactiveProfile(profileItemModels)
    }

    /**
     * `File.createTempFile` adds random digits between the prefix and the suffix, giving names
     * like "JPEG_<millis>_<digits>.jpg" in `cacheDir`. It throws IOException when the file cannot
     * be created.
     */
    @Throws(IOException::class)
    private fun createTemporaryCameraImageFile(context: Context): File {
        val fileName = "JPEG_" + System.currentTimeMillis() + "_"
        return File.createTempFile(fileName, PHOTO_SUFFIX, context.cacheDir)
    }

    /**
     * The order of steps matters. All four tab lists are cleared first, so a reload does not
     * duplicate rows. The access flags are read before any section is built, because they drive
     * editability and placeholder copy. The personal rows come first, since they set
     * `profileModel`, which `createJobSection` reads. `updateDeactivationType` runs before
     * `createJobSection` so the job placeholders see the new type.
     */
    private suspend fun handleResponse(fullProfileModel: FullProfileModel) {

        initialProfileModel = fullProfileModel.personalProfile.copy()
        employeeJobRelatedData = fullProfileModel.employeeJobRelatedDataModel
        profileItemModels.getValue(ProfileTab.PERSONAL.tabName).clear()
        profileItemModels.getValue(ProfileTab.TIME_OFF.tabName).clear()
        profileItemModels.getValue(ProfileTab.JOB.tabName).clear()
        profileItemModels.getValue(ProfileTab.DOCUMENTS.tabName).clear()

        hasFullAccess = userStorageManager.hasFullAccess()
        // This local shadows the property and holds the logged-in employee's uuid, not the viewed
        // profile's.
        val employeeUUID = userStorageManager.getEmployeeUuid()
        // Example: when the logged-in uuid equals the profile's `managerUuid`, this becomes true,
        // and with no full access the job placeholders switch to the "not set" copy.
        isDirectReport = employeeUUID == fullProfileModel.personalProfile.managerUuid

        handlePersonalProfileResponse(fullProfileModel.personalProfile)
        availableTimeOffDaysModel = fullProfileModel.availableTimeOffDaysModel
        // The JOB section is built only inside this check. When both balance and upcoming data are
        // null, no job rows are created and the JOB tab is omitted.
        if (isTimeOffResponseAvailable(fullProfileModel)) {
            handleTimeOffResponse(fullProfileModel.upcomingModel?.upcomingRequests)
            fullProfileModel.employeeJobRelatedDataModel?.let { jobRelatedData ->
                updateDeactivationType(jobRelatedData.terminationDate)
                createJobSection(jobRelatedData)
            }
        }
        handleDocumentsResponse(fullProfileModel.documentsModel)

        // `takeIf` turns each optional tab into null when its list is empty, and `listOfNotNull`
        // drops those tabs while keeping the order.
        tabs = listOfNotNull(
            ProfileTabModel(
                type = ProfileTab.PERSONAL,
                title = R.string.android_profile_tab_personal
            ),
            ProfileTabModel(
                type = ProfileTab.TIME_OFF,
                title = R.string.android_profile_tab_time_off
            ).takeIf { profileItemModels.getValue(ProfileTab.TIME_OFF.tabName).isNotEmpty() },
            ProfileTabModel(
                type = ProfileTab.JOB,
                title = R.string.android_profile_tab_job
            ).takeIf { profileItemModels.getValue(ProfileTab.JOB.tabName).isNotEmpty() },
            ProfileTabModel(
                type = ProfileTab.DOCUMENTS,
                title = R.string.android_documents_documentsTitle
            ).takeIf { profileItemModels.getValue(ProfileTab.DOCUMENTS.tabName).isNotEmpty() },
        )

        _state.update {
            ProfileViewState.Success(
                profileItemModels
            )
        }
    }

    /**
     * Mutates the shared `profileModel`, so anything holding that same instance sees the new role.
     */
    private fun handleRoleUpdated(newRole: Role) {
        profileModel.role = newRole
        _editState.value = ProfileEditViewState.RoleUpdated
    }

    /**
     * Rewrites the response's country code to a country name in place before the address rows read
     * it, then adopts the model as `profileModel`. Running it twice on the same model is harmless:
     * the second lookup uses the name as a code, finds no match and keeps the name.
     */
    private fun handlePersonalProfileResponse(profileResponseModel: ProfileModel) {

        profileResponseModel.address.country = getCountryNameFromCode(profileResponseModel.address.country)
        createContactInfoSection(profileResponse = profileResponseModel)
        createPersonalInfoSection(profileResponseModel = profileResponseModel)
        createAddressInfoSection(profileResponseModel = profileResponseModel)

        profileModel = profileResponseModel
        missingPersonalInfoFields = AddPersonalInfoField.getMissingFieldsFromProfileModel(profileModel)
    }

    /**
     * Phones and emails of UNKNOWN type are dropped. Click payloads are attached only when viewing
     * someone else. The section is editable only with full access, and not when the contacts are
     * exactly one business email and no phones. Example: a full-access user viewing a profile with
     * one business email gets a read-only section, but adding one phone makes it editable.
     */
    @Suppress("LongMethod")
    private fun createContactInfoSection(profileResponse: ProfileModel) {
        val contactInfo = profileResponse.getContactInfo()

        val phones = createProfileItemSubsection(
            icon = R.drawable.ic_phone,
            elements = contactInfo.phones.map { phone ->
                ProfileSectionItemUiModel(
                    title = stringProvider.getString(
                        R.string.android_phone_type,
                        stringProvider.getString(phone.phoneType.resourceId)
                    ),
                    descriptionModel = DescriptionUiModel(
                        description = phone.displayPhoneNumber,
                        cellType = CellType.getPhoneCellType(phone.phoneType)
                    ),
                    onClickPayload = ProfileItemIntentType.Phone(phone.displayPhoneNumber, phone.phoneType)
                        .takeIf { isOwnProfile.not() }
                ).takeIf { phone.phoneType != PhoneType.UNKNOWN }
            }
        )

        val emails = createProfileItemSubsection(
            icon = R.drawable.ic_envelope,
            elements = contactInfo.emails.map { email ->
                ProfileSectionItemUiModel(
                    title = stringProvider.getString(
                        R.string.android_email_type,
                        stringProvider.getString(email.emailType.resourceId)
                    ),
                    descriptionModel = DescriptionUiModel(
                        description = email.email,
                        cellType = CellType.getEmailCellType(email.emailType)
                    ),
                    onClickPayload = ProfileItemIntentType.Email(email.email, email.emailType)
                        .takeIf { isOwnProfile.not() }
                ).takeUnless { email.emailType == EmailType.UNKNOWN }
            }
        )

        // This local is the "only one business email" case, and it is negated when passed as
        // `isEditable` below.
        val isEditable = hasFullAccess && contactInfo.phones.isEmpty() && contactInfo.emails.size == 1 &&
            contactInfo.emails[0].emailType == EmailType.BUSINESS

        createGenericSection(
            items = phones + emails,
            tabType = ProfileTab.PERSONAL,
            profileSectionType = ProfileSectionType.CONTACT_INFO,
            isEditable = !isEditable && hasFullAccess
        )
    }

    /**
     * The birthday row exists only when a date is set, and gender and marital status are skipped
     * when UNKNOWN. Empty first or last names are removed by `createProfileItemSubsection`. With
     * no rows left at all, the section is not added.
     */
    @Suppress("LongMethod")
    private fun createPersonalInfoSection(profileResponseModel: ProfileModel) {
        val name = createProfileItemSubsection(
            icon = R.drawable.ic_avatar,
            elements = mutableListOf<ProfileSectionItemUiModel>().apply {
                add(
                    ProfileSectionItemUiModel(
                        title = stringProvider.getString(R.string.android_first_name),
                        descriptionModel = DescriptionUiModel(
                            description = profileResponseModel.firstName,
                            cellType = CellType.FIRST_NAME
                        )
                    )
                )
                add(
                    ProfileSectionItemUiModel(
                        title = stringProvider.getString(R.string.android_last_name),
                        descriptionModel = DescriptionUiModel(
                            description = profileResponseModel.lastName,
                            cellType = CellType.LAST_NAME
                        )
                    )
                )
            }
        )
        val birthday = createProfileItemSubsection(
            icon = R.drawable.ic_birthday_cake,
            elements = mutableListOf<ProfileSectionItemUiModel?>().apply {
                profileResponseModel.dateOfBirth?.let { date ->
                    add(
                        ProfileSectionItemUiModel(
                            title = stringProvider.getString(R.string.android_profile_birthday),
                            descriptionModel = DescriptionUiModel(
                                description = date.convertToLocalizedDateFormat(DateFormatType.DATE_ONLY.dateFormat),
                                cellType = CellType.BIRTHDAY
                            )
                        )
                    )
                }
            }
        )
        val gender = createProfileItemSubsection(
            icon = R.drawable.ic_gender,
            elements = listOf(
                ProfileSectionItemUiModel(
                    title = stringProvider.getString(R.string.android_profile_gender),
                    descriptionModel = DescriptionUiModel(
                        description = stringProvider.getString(profileResponseModel.gender.resourceId),
                        cellType = CellType.GENDER
                    )
                ).takeUnless { profileResponseModel.gender == Gender.UNKNOWN }
            )
        )

        val maritalStatus = createProfileItemSubsection(
            icon = R.drawable.ic_marital_status,
            elements = listOf(
                ProfileSectionItemUiModel(
                    title = stringProvider.getString(R.string.android_profile_marital_status),
                    descriptionModel = DescriptionUiModel(
                        description = stringProvider.getString(profileResponseModel.maritalStatus.resourceId),
                        cellType = CellType.MARITAL_STATUS
                    )
                ).takeIf { profileResponseModel.maritalStatus != MaritalStatus.UNKNOWN }
            )
        )

        createGenericSection(
            items = name + birthday + gender + maritalStatus,
            tabType = ProfileTab.PERSONAL,
            profileSectionType = ProfileSectionType.PERSONAL_INFO,
            isEditable = hasFullAccess
        )
    }

    /**
     * Rows with empty text are filtered out, and within each subsection only the first surviving
     * row gets the icon. For example, a blank city removes the buildings subsection entirely.
     */
    @Suppress("LongMethod")
    private fun createAddressInfoSection(profileResponseModel: ProfileModel) {
        val address = profileResponseModel.address

        val city = createProfileItemSubsection(
            icon = R.drawable.ic_buildings,
            elements = mutableListOf<ProfileSectionItemUiModel?>().apply {
                add(
                    ProfileSectionItemUiModel(
                        title = stringProvider.getString(R.string.android_profile_city),
                        descriptionModel = DescriptionUiModel(
                            description = address.city,
                            cellType = CellType.CITY
                        )
                    )
                )
            }
        )

        val streetAddress = createProfileItemSubsection(
            icon = R.drawable.ic_map_pin,
            elements = mutableListOf<ProfileSectionItemUiModel?>().apply {
                add(
                    ProfileSectionItemUiModel(
                        title = stringProvider.getString(R.string.android_profile_street),
                        descriptionModel = DescriptionUiModel(
                            description = address.addressLineFirst,
                            cellType = CellType.STREET
                        )
                    )
                )
                add(
                    ProfileSectionItemUiModel(
                        title = stringProvider.getString(R.string.android_profile_house_number),
                        descriptionModel = DescriptionUiModel(
                            description = address.addressLineSecond,
                            cellType = CellType.HOUSE_NUMBER
                        )
                    )
                )
                add(
                    ProfileSectionItemUiModel(
                        title = stringProvider.getString(R.string.android_profile_postal_code),
                        descriptionModel = DescriptionUiModel(
                            description = address.postalCode,
                            cellType = CellType.POSTAL_CODE
                        )
                    )
                )
            }
        )

        val country = createProfileItemSubsection(
            icon = R.drawable.ic_flag,
            elements = mutableListOf<ProfileSectionItemUiModel?>().apply {
                add(
                    ProfileSectionItemUiModel(
                        title = stringProvider.getString(R.string.android_profile_country),
                        descriptionModel = DescriptionUiModel(
                            description = profileResponseModel.address.country,
                            cellType = CellType.COUNTRY
                        )
                    )
                )
            }
        )

        createGenericSection(
            items = city + streetAddress + country,
            tabType = ProfileTab.PERSONAL,
            profileSectionType = ProfileSectionType.ADDRESS_INFO,
            isEditable = hasFullAccess
        )
    }

    /**
     * A null list makes `createGenericSection` skip the upcoming section, and `mapNotNull` drops
     * any request the mapper returns null for. The balance row is added afterwards in every case.
     */
    private fun handleTimeOffResponse(upcomingModel: List<TimeOffModel>?) {
        val upcomingTimeOffItems = upcomingModel?.mapNotNull { timeOffModel ->
            mapTimeOffToProfileSection(timeOffModel)
        }

        createGenericSection(
            items = upcomingTimeOffItems,
            tabType = ProfileTab.TIME_OFF,
            profileSectionType = ProfileSectionType.UPCOMING_TIME_OFF,
            isEditable = false
        )

        createTimeOffBalanceSection()
    }

    /**
     * Removes any existing balance row and then appends a fresh one, so the TIME_OFF list never
     * holds two. The removal only affects a stored list; when the key is missing, `getOrPut`
     * creates and stores it for the add.
     */
    private fun createTimeOffBalanceSection() {
        profileItemModels.getValue(ProfileTab.TIME_OFF.tabName)
            .removeIf { it.profileSectionType == ProfileSectionType.TIME_OFF_BALANCE }

        // Deactivation and access flags are read at call time, so the row reflects whatever values
        // are set when this runs.
        profileItemModels.getOrPut(ProfileTab.TIME_OFF.tabName) { mutableListOf() }.add(
            createTimeOffBalanceRvItemInteractor(
                employeeJobRelatedData = employeeJobRelatedData,
                availableTimeOffDaysModel = availableTimeOffDaysModel,
                isOwnProfile = isOwnProfile,
                hasFullAccess = hasFullAccess,
                isDirectReport = isDirectReport,
                isDeactivated = getDeactivationType().isInactive()
            )
        )
    }

    /**
     * A null model leaves the DOCUMENTS list as it is. Otherwise the list is replaced by exactly
     * one DocumentsSection.
     */
    private fun handleDocumentsResponse(model: DocumentsModel?) {
        model ?: return
        profileItemModels.getValue(ProfileTab.DOCUMENTS.tabName).clear()
        profileItemModels.getOrPut(ProfileTab.DOCUMENTS.tabName) { mutableListOf() }.add(
            ProfileRvItemModel.DocumentsSection(model = model)
        )
    }

    /**
     * May return null for a request, which `handleTimeOffResponse` then drops.
     */
    private fun mapTimeOffToProfileSection(timeOffModel: TimeOffModel): ProfileSectionItemUiModel? = timeOffModel.mapToProfileSectionItemUiModel(
        stringProvider = stringProvider,
        dateFormat = DateFormatType.PROFILE_TIME_OFF_FORMAT.dateFormat
    )

    /**
     * Builds one subsection per job field, using `getCopyForJobItem` to substitute placeholder
     * copy for empty values. The subsections are then added in a fixed order; with an employment
     * status the order becomes JOB_TITLE, HIRE_DATE, ENGAGEMENT_TYPE, LOCATION, DEPARTMENT,
     * MANAGER, DIRECT_REPORTS. Every section except DIRECT_REPORTS is editable with full access.
     */
    @Suppress("NestedBlockDepth")
    private fun createJobSection(model: EmployeeJobRelatedDataModel) {
        val jobTitle = createProfileItemSubsection(
            icon = R.drawable.ic_job_briefcase,
            elements = mutableListOf<ProfileSectionItemUiModel>().apply {
                add(
                    ProfileSectionItemUiModel(
                        title = getCopyForJobItem(ProfileSectionType.JOB_TITLE, model.jobTitle),
                        descriptionModel = DescriptionUiModel(
                            description = getCopyForJobItem(
                                ProfileSectionType.JOB_TITLE,
                                model.jobTitle,
                            ),
                            cellType = CellType.UNKNOWN
                        ),
                        updateJobTabModel = UpdateJobTabModel(
                            companyEmployeeUuid = model.companyEmployeeUuid,
                            employeeUuid = employeeUUID,
                            jobTitle = model.jobTitle,
                            establishDate = model.establishDate
                        )
                    )
                )
            }
        )

        // An empty hire date stays empty here, so `getCopyForJobItem` below swaps in the
        // placeholder text.
        val hireDate = formatDate(model.hireDate)
        val hireDateSection = createProfileItemSubsection(
            icon = R.drawable.ic_job_calendar,
            elements = mutableListOf<ProfileSectionItemUiModel?>().apply {
                add(
                    ProfileSectionItemUiModel(
                        title = getCopyForJobItem(ProfileSectionType.HIRE_DATE, hireDate),
                        descriptionModel = DescriptionUiModel(
                            description = getCopyForJobItem(ProfileSectionType.HIRE_DATE, hireDate),
                            cellType = CellType.UNKNOWN
                        ),
                        updateJobTabModel = UpdateJobTabModel(
                            companyEmployeeUuid = model.companyEmployeeUuid,
                            employeeUuid = employeeUUID,
                            hireDate = hireDate,
                            establishDate = model.establishDate
                        )
                    )
                )
            }
        )

        val managerInfo = createProfileItemSubsection(
            icon = R.drawable.ic_job_manager,
            elements = mutableListOf<ProfileSectionItemUiModel?>().apply {
                add(
                    ProfileSectionItemUiModel(
                        title = getCopyForJobItem(ProfileSectionType.MANAGER, model.reportsTo.getFullName),
                        descriptionModel = DescriptionUiModel(
                            description = getCopyForJobItem(ProfileSectionType.MANAGER, model.reportsTo.getFullName),
                            cellType = CellType.UNKNOWN
                        ),
                        updateJobTabModel = UpdateJobTabModel(
                            companyEmployeeUuid = model.companyEmployeeUuid,
                            employeeUuid = employeeUUID,
                            managerUuid = model.reportsTo.employeeUuid,
                            establishDate = model.establishDate
                        )
                    )
                )
            }
        )

        // Recorded every time the section is built, so it follows the most recent full load.
        oldManagerUuid = model.reportsTo.employeeUuid

        // Excludes the viewed employee from their own subordinate list.
        val directReports = model.subordinates.filter { subordinate -> subordinate.employeeUuid != profileModel.employeeUuid }
        val emptyReportsText =
            if (isOwnProfile) R.string.android_profile_you_are_not_a_manager_yet
            else R.string.android_profile_this_employee_is_not_a_manager_yet

        val subordinates = createProfileItemSubsection(
            icon = R.drawable.ic_job_report,
            elements = mutableListOf<ProfileSectionItemUiModel>().apply {
                // With no direct reports, a single row shows the "not a manager yet" text, worded
                // for self or for another employee.
                if (directReports.isEmpty()) {
                    val emptyText = stringProvider.getString(emptyReportsText)
                    add(
                        ProfileSectionItemUiModel(
                            title = emptyText,
                            descriptionModel = DescriptionUiModel(
                                description = emptyText,
                                cellType = CellType.UNKNOWN
                            )
                        )
                    )
                } else {
                    addAll(directReports.map { directReport ->
                        ProfileSectionItemUiModel(
                            title = directReport.getFullName,
                            descriptionModel = DescriptionUiModel(
                                description = directReport.getFullName,
                                cellType = CellType.UNKNOWN
                            )
                        )
                    })
                }
            }
        )

        val engagementType = model.employmentStatus?.let { employmentStatus ->
            createProfileItemSubsection(
                icon = R.drawable.ic_engagement_type,
                elements = mutableListOf<ProfileSectionItemUiModel?>().apply {
                    add(
                        ProfileSectionItemUiModel(
                            title = stringProvider.getString(employmentStatus.itemDescription()),
                            descriptionModel = DescriptionUiModel(
                                description = stringProvider.getString(employmentStatus.itemDescription()),
                                cellType = CellType.UNKNOWN
                            ),
                            updateJobTabModel = UpdateJobTabModel(
                                companyEmployeeUuid = model.companyEmployeeUuid,
                                employmentStatus = employmentStatus
                            )
                        )
                    )
                }
            )
        }

        val location = createProfileItemSubsection(
            icon = R.drawable.ic_location,
            elements = mutableListOf<ProfileSectionItemUiModel?>().apply {
                add(
                    ProfileSectionItemUiModel(
                        title = getCopyForJobItem(ProfileSectionType.LOCATION, model.location),
                        descriptionModel = DescriptionUiModel(
                            description = getCopyForJobItem(ProfileSectionType.LOCATION, model.location),
                            cellType = CellType.UNKNOWN
                        ),
                        updateJobTabModel = UpdateJobTabModel(
                            companyEmployeeUuid = model.companyEmployeeUuid,
                            employeeUuid = employeeUUID,
                            locationName = model.location
                        )
                    )
                )
            }
        )

        val department = createProfileItemSubsection(
            icon = R.drawable.ic_card,
            elements = mutableListOf<ProfileSectionItemUiModel?>().apply {
                add(
                    ProfileSectionItemUiModel(
                        title = getCopyForJobItem(ProfileSectionType.DEPARTMENT, model.departmentName),
                        descriptionModel = DescriptionUiModel(
                            description = getCopyForJobItem(ProfileSectionType.DEPARTMENT, model.departmentName),
                            cellType = CellType.UNKNOWN
                        ),
                        updateJobTabModel = UpdateJobTabModel(
                            companyEmployeeUuid = model.companyEmployeeUuid,
                            employeeUuid = employeeUUID,
                            departmentName = model.departmentName
                        )
                    )
                )
            }
        )

        val sectionItems = mutableListOf(
            ProfileSectionType.JOB_TITLE to jobTitle,
            ProfileSectionType.HIRE_DATE to hireDateSection,
            ProfileSectionType.LOCATION to location,
            ProfileSectionType.DEPARTMENT to department,
            ProfileSectionType.MANAGER to managerInfo,
            ProfileSectionType.DIRECT_REPORTS to subordinates
        )

        model.employmentStatus?.let {
            // The HIRE_DATE pair sits at index 1, so ENGAGEMENT_TYPE is inserted at index 2. `!!`
            // holds because `engagementType` is non-null exactly when `employmentStatus` is.
            sectionItems.add(sectionItems.indexOf(ProfileSectionType.HIRE_DATE to hireDateSection) + 1, ProfileSectionType.ENGAGEMENT_TYPE to engagementType!!)
        }

        sectionItems.forEach {
            createGenericSection(
                items = it.second,
                tabType = ProfileTab.JOB,
                profileSectionType = it.first,
                isEditable = hasFullAccess && it.first != ProfileSectionType.DIRECT_REPORTS
            )
        }
    }

    /**
     * A non-empty value is returned unchanged. An empty value gets placeholder copy chosen in this
     * order: the viewer's "not set" text, then the inactive-profile text, then the prompt to set
     * the value. MANAGER always uses one prompt. Any other type yields an empty string, which
     * `createProfileItemSubsection` then drops.
     */
    @Suppress("NestedBlockDepth")
    private fun getCopyForJobItem(type: ProfileSectionType, value: String): String {
        return if (value.isNotEmpty()) {
            value
        } else {
            // True for one's own profile, or for a manager without full access. Example: an admin
            // who is also the manager gets false and falls through to the inactive or prompt copy.
            val isNestedCopyNeeded = isOwnProfile || (isDirectReport && !hasFullAccess)
            when (type) {
                ProfileSectionType.JOB_TITLE -> stringProvider.getString(
                    when {
                        isNestedCopyNeeded -> R.string.android_profile_job_title_is_not_set
                        getDeactivationType().isInactive() -> R.string.android_profile_inactive_job_title_not_set
                        else -> R.string.android_profile_set_employees_job_titles
                    }
                )

                ProfileSectionType.MANAGER -> stringProvider.getString(
                    when {
                        else -> R.string.android_profile_set_employees_manager
                    }
                )

                ProfileSectionType.HIRE_DATE -> stringProvider.getString(
                    when {
                        isNestedCopyNeeded -> R.string.android_profile_hire_date_is_not_set
                        getDeactivationType().isInactive() -> R.string.android_profile_inactive_hire_date_not_set
                        else -> R.string.android_profile_set_employees_hire_date
                    }
                )

                ProfileSectionType.DEPARTMENT -> stringProvider.getString(
                    when {
                        isNestedCopyNeeded -> R.string.android_profile_selfAndManagerView_noDepartment
                        getDeactivationType().isInactive() -> R.string.android_deactivation_departmentNotSet
                        else -> R.string.android_profile_setDepartment
                    }
                )

                ProfileSectionType.LOCATION -> stringProvider.getString(
                    when {
                        isNestedCopyNeeded -> R.string.android_profile_locationNotSet_notAdminView
                        getDeactivationType().isInactive() -> R.string.android_profile_inactive_location_not_set
                        else -> R.string.android_profile_setLocation_adminView
                    }
                )

                else -> ""
            }
        }
    }

    /**
     * Parses the stored date using the default locale and reformats it as
     * SHORT_DAY_LONG_MONTH_LONG_YEAR. Empty input is passed through untouched.
     */
    private fun formatDate(value: String): String {
        return if (value.isNotEmpty()) {
            value.convertToNonLocalizedDate(locale = Locale.getDefault()).convertToLocalizedDateFormat(DateFormatType.SHORT_DAY_LONG_MONTH_LONG_YEAR.dateFormat)
        } else {
            value
        }
    }

    /**
     * True when either the balance data or the upcoming data arrived.
     */
    private fun isTimeOffResponseAvailable(fullProfileModel: FullProfileModel) = fullProfileModel.availableTimeOffDaysModel != null || fullProfileModel.upcomingModel != null

    /**
     * Besides tracking the error, moving `_state` to Error reopens the `getProfile` guard so a
     * retry can fetch again.
     */
    private fun handleException(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent("profileScreen", exception))
        _state.value = ProfileViewState.Error(exception)
    }

    private fun handleEditException(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent("profileScreen", exception))
        // The error is emitted and then immediately reset to Empty, so the same error can be
        // emitted again later. Because StateFlow conflates values, a collector that does not run
        // between the two updates sees only Empty.
        _editState.update { ProfileEditViewState.Error(exception) }
        _editState.update { ProfileEditViewState.Empty }
    }

    private fun handleRemovePhotoError(exception: HRException) {
        analyticHelper.track(TrackingErrorEvent("profileScreen", exception))
        // Unlike `handleEditException`, this is not reset to Empty afterwards.
        _editState.update { ProfileEditViewState.RemovePhotoError(exception) }
    }

    private fun handleUpdateRoleException(error: HRException, newRole: Role) {
        analyticHelper.track(TrackingErrorEvent("profileScreen", error))
        _editState.value = ProfileEditViewState.UpdateRoleError(error, newRole)
    }

    /**
     * Drops null rows and rows with empty description text, then puts the icon on the first
     * remaining row only. Example: first name "Ann" and an empty last name give a single row
     * carrying the icon. An all-empty input gives an empty list with no icon.
     */
    private fun createProfileItemSubsection(icon: Int, elements: List<ProfileSectionItemUiModel?>): List<ProfileSectionItemUiModel> {
        return elements.filterNotNullMutable {
            it.descriptionModel.description.isNotEmpty()
        }.apply {
            if (this.isNotEmpty()) {
                val firstItem = this.first()
                this[0] = firstItem.copy(icon = icon)
            }
        }
    }

    /**
     * Does nothing for a null or empty row list, so empty subsections never become headers. The
     * section title comes from the type's string resource, or is empty when the type has none. The
     * section is appended through `getOrPut` so it lands in the stored list.
     */
    private fun createGenericSection(items: List<ProfileSectionItemUiModel>?, tabType: ProfileTab, profileSectionType: ProfileSectionType, isEditable: Boolean) {
        if (!items.isNullOrEmpty()) {
            val section = ProfileRvItemModel.GenericSection(
                title = profileSectionType.resourceId?.let { stringProvider.getString(it) } ?: "",
                items = items,
                isEditable = isEditable,
                profileSectionType = profileSectionType
            )

            when (tabType) {
                ProfileTab.PERSONAL,
                ProfileTab.TIME_OFF,
                ProfileTab.JOB,
                ProfileTab.DOCUMENTS -> {
                    profileItemModels.getOrPut(tabType.tabName) { mutableListOf() }.add(section)
                }

                else -> Unit
            }
        }
    }

    /**
     * Returns the name of the first country whose code equals `code` exactly. It falls back to
     * `code` itself when the list is null, nothing matches, or the match has no name.
     */
    private fun getCountryNameFromCode(code: String): String {
        return countries?.firstOrNull {
            it.code == code
        }?.run {
            name ?: code
        } ?: code
    }

    /**
     * Emits the success and then resets to Empty, the same conflation caveat as in
     * `handleEditException`.
     */
    private fun handlePhotoRemoved() {
        _editState.update { ProfileEditViewState.ProfilePhotoRemoved }
        _editState.update { ProfileEditViewState.Empty }
    }

    /**
     * Only a response with no unsuccessful invitations counts as resent. Any failure becomes a
     * generic APIError on the screen state.
     */
    private fun handleResendInvitationResponse(result: ResendInvitationModel) {
        if (result.unsuccessfullySentInvitations.isEmpty()) {
            _state.update { ProfileViewState.InvitationUpdated(profileInvitationType = ProfileInviteUpdatedType.RESENT) }
        } else {
            _state.update { ProfileViewState.Error(HRException.APIError()) }
        }
    }

    fun getSelectedTabPosition() = this.selectedTabPosition

    fun setSelectedTabPosition(selectedTabPosition: Int) {
        this.selectedTabPosition = selectedTabPosition
    }

    fun getPreviousTabPosition() = this.previousTabPosition

    fun setPreviousTabPosition(previousTabPosition: Int) {
        this.previousTabPosition = previousTabPosition
    }

    fun getEmployeeUUID() = this.employeeUUID

    fun setEmployeeUUID(employeeUUID: String) {
        this.employeeUUID = employeeUUID
    }

    fun getTemporaryImageUri() = temporaryImageUri

    fun setTemporaryImageUri(temporaryImageUri: Uri?) {
        this.temporaryImageUri = temporaryImageUri
    }

    /**
     * Lets callers check before reading `initialProfileModel`, which would otherwise throw before
     * the first load.
     */
    fun isInitialProfileModelInitialised() = this::initialProfileModel.isInitialized

    fun getAvailableTimeOffDaysModel() = this.availableTimeOffDaysModel

    /**
     * Feeds the next balance row; the rows already built are not rebuilt by this setter.
     */
    fun setAvailableTimeOffDaysModel(availableTimeOffDaysModel: AvailableTimeOffDaysModel?) {
        this.availableTimeOffDaysModel = availableTimeOffDaysModel
    }

    fun getTerminationDate(): String = this.terminationDate

    fun setTerminationDate(terminationDate: String) {
        this.terminationDate = terminationDate
    }

    fun getDeactivationType(): DeactivationType = this.deactivationType

    /**
     * Affects only later calls; rows that have already been built keep the copy and flags chosen
     * when they were created.
     */
    fun setDeactivationType(deactivationType: DeactivationType) {
        this.deactivationType = deactivationType
    }

    fun getEmployeeJobRelatedData() = this.employeeJobRelatedData

    /**
     * Changes what `getAppropriateHireDate` returns, the next balance row, and the hire-date
     * comparison in `handleUpdateJobDataResponse`.
     */
    fun setEmployeeJobRelatedData(employeeJobRelatedData: EmployeeJobRelatedDataModel?) {
        this.employeeJobRelatedData = employeeJobRelatedData
    }

    fun getOldManagerUuid() = this.oldManagerUuid

    /**
     * Overwritten again by the next `createJobSection`.
     */
    fun setOldManagerUuid(uuid: String?) {
        this.oldManagerUuid = uuid
    }
}
