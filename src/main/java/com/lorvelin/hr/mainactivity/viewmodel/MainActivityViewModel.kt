/*
 * Decides what the main screen shows at launch and for incoming deep links, and publishes each
 * decision as a MainActivityState on a StateFlow that the activity collects. getDestination reads
 * the authorization flag and then takes one of two paths. For a signed-in user with a password or
 * sign-up link, it handles the link itself: it checks the expiry and compares invitations against
 * the stored email and company. Otherwise it rewrites the link with expiry and logged-in
 * parameters and starts the landing or home flow that LaunchInstructor chooses. When an invitation
 * is for another company of the same user, the switch arguments are stored in lateinit fields that
 * switchCompany later reads, so they must be set first. Other entry points track tab changes,
 * watch API errors for inactive users, check the supported version, record the background time and
 * log out.
 */
package com.lorvelin.hr.mainactivity.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.core.app.ApiErrorObserver
import com.lorvelin.hr.core.app.ApiErrorState
import com.lorvelin.hr.core.app.UserState
import com.lorvelin.hr.core.app.UserStateObserver
import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider
import com.lorvelin.hr.core.extensions.getRawQueryParameters
import com.lorvelin.hr.core.extensions.isOlderThanNow
import com.lorvelin.hr.core.extensions.plusToWhitespace
import com.lorvelin.hr.core.navigation.deeplink.DeepLinkAlertType
import com.lorvelin.hr.core.navigation.deeplink.HrDeepLinkType
import com.lorvelin.hr.core.notifications.messaginghandler.MessagingHandler
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.providers.MixpanelAnalyticProvider
import com.lorvelin.hr.core.ui.extensions.parseUtcDateTime
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.extensions.appendParameter
import com.lorvelin.hr.data.network.services.dispatch.request.SwitchCompanyRequest
import com.lorvelin.hr.data.network.services.report.interactor.SupportedVersionInteractor
import com.lorvelin.hr.data.network.services.report.model.SupportedVersionModel
import com.lorvelin.hr.data.network.services.user.interactor.SwitchCompanyInteractor
import com.lorvelin.hr.data.network.services.user.uimodel.SwitchCompanyModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.mainactivity.launchinstructor.LaunchInstruction
import com.lorvelin.hr.mainactivity.launchinstructor.LaunchInstructor
import com.lorvelin.hr.mainactivity.ui.MainActivityState
import com.lorvelin.hr.tracking.BottomNavigationTabSelectedEvent
import com.lorvelin.hr.tracking.TrackingTabEventNameMapper
import com.lorvelin.hr.tracking.TrackingTabScreenNameMapper
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Every coroutine runs in viewModelScope, so pending work is cancelled when the view model is
 * cleared. Storage and network work runs on the io context, and several state writes switch back
 * to main.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val userStorageManager: UserStorageManager,
    private val launchInstructor: LaunchInstructor,
    private val analyticHelper: AnalyticHelper,
    private val messagingHandler: MessagingHandler,
    private val userStateObserver: UserStateObserver,
    private val coroutineContextProvider: ICoroutineContextProvider,
    private val mixpanelAnalyticProvider: MixpanelAnalyticProvider,
    private val supportedVersionInteractor: SupportedVersionInteractor,
    private val apiErrorObserver: ApiErrorObserver,
    private val switchCompanyInteractor: SwitchCompanyInteractor
) : ViewModel() {
    /**
     * Starts as Empty, and most paths reset it to Empty after emitting a one-off state such as an
     * alert, so the activity must react to each emission rather than to the latest value.
     */
    private val _state = MutableStateFlow<MainActivityState>(MainActivityState.Empty)

    val state: StateFlow<MainActivityState>
        get() = _state

    /**
     * Collected eagerly so that a value exists before any collector subscribes. It stays null
     * until storage emits, which separates "unknown" from false.
     */
    val hasFullAccessState: StateFlow<Boolean?> =
        userStorageManager.hasFullAccessFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    var deepLinkIntentConsumed: Boolean = false
    /**
     * The last main tab destination seen. It is null until the first main destination, so the
     * first tab shown is never tracked as a selection.
     */
    private var previousDestinationId: Int? = null
    var previousFullAccessStateValue: Boolean? = null
    /**
     * Reading any of these three before getSwitchCompanyDeepLinkArguments has run throws
     * UninitializedPropertyAccessException. switchCompany reads the uuid and the key.
     */
    lateinit var switchCompanyName: String
    lateinit var switchEmployeeUuid: String
    lateinit var switchSecurityKey: String
    /**
     * Cleared for the duration of switchCompany and restored when the request completes, whichever
     * way it ends.
     */
    var roleChangedAlertEnabled: Boolean = true

    /**
     * Clears only the inactive-user error, so a pending flow or alert state is not overwritten.
     */
    fun resetErrorState() {
        if (_state.value == MainActivityState.InactiveUserError) {
            _state.update { MainActivityState.Empty }
        }
    }

    /**
     * Runs on io because the authorization check reads storage. After either branch the state
     * returns to Empty, so each launch or alert state is emitted once.
     */
    fun getDestination(deepLink: Uri? = null) {
        viewModelScope.launch(coroutineContextProvider.io) {
            val isAuthorized = userStorageManager.isAuthorized()
            val deepLinkType = HrDeepLinkType(deepLink)

            // Manual handling applies only when the user is signed in, the link is non-null and
            // the type is password or sign-up. Every other case, including a null link, goes
            // through the rewrite path.
            if (shouldHandleDeepLinkLogicManually(isAuthorized, deepLink, deepLinkType)) {
                handleDeepLinkLogicManually(deepLink, deepLinkType)
            } else {
                modifyParametersAndStartFlow(isAuthorized, deepLink, deepLinkType)
            }

            _state.update { MainActivityState.Empty }
        }
    }

    fun setUpMessaging() {
        viewModelScope.launch(coroutineContextProvider.io) {
            messagingHandler.setUp()
        }
    }

    /**
     * Example: previous is null and main destination 5 arrives, so no event is sent and previous
     * becomes 5. Then 7 arrives, so an event for 7 is sent with the screen name of 5, and previous
     * becomes 7. A repeated 7 sends nothing. Non-main destinations neither send events nor change
     * previous.
     */
    fun trackBottomNavigationEventById(isMainDestination: Boolean, currentDestinationId: Int) {
        if (isMainDestination) {
            previousDestinationId?.let {
                if (currentDestinationId != it) {
                    sendBottomNavigationTrackingEvent(currentDestinationId)
                }
            }
            previousDestinationId = currentDestinationId
        }
    }

    /**
     * Reads previousDestinationId as the screen being left, so it must run before that field is
     * overwritten, as trackBottomNavigationEventById does.
     */
    fun sendBottomNavigationTrackingEvent(currentDestinationId: Int) {
        val event = BottomNavigationTabSelectedEvent(
            TrackingTabEventNameMapper.getEventName(currentDestinationId),
            TrackingTabScreenNameMapper.getScreenName(previousDestinationId)
        )
        analyticHelper.track(event)
    }

    fun observeApiErrors() {
        viewModelScope.launch {
            apiErrorObserver.subscribe {
                // Other API error states are ignored here.
                if (it is ApiErrorState.InactiveUserError) {
                    _state.update { MainActivityState.InactiveUserError }
                }
            }
        }
    }

    /**
     * Requires getSwitchCompanyDeepLinkArguments to have run first. Processing is emitted
     * synchronously, before the request starts.
     */
    fun switchCompany() {
        roleChangedAlertEnabled = false
        _state.update { MainActivityState.Processing }
        viewModelScope.launch {
            val model = SwitchCompanyRequest(
                switchEmployeeUuid,
                true,
                switchSecurityKey
            )
            switchCompanyInteractor.switchCompany(model, false).either({
                handleCompanySwitchException(it)
            }, {
                handleCompanySwitched(it)
            })
            // Reached after either branch of the result has been handled.
            roleChangedAlertEnabled = true
        }
    }

    /**
     * The home flow state is emitted first on main, and any alert set below replaces it. A sign-up
     * link that is not an invitation, or that has no invitationExpiresOn, emits no alert.
     */
    private suspend fun handleDeepLinkLogicManually(deepLink: Uri?, deepLinkType: HrDeepLinkType) {
        withContext(coroutineContextProvider.main) {
            _state.update { MainActivityState.StartHomeFlow() }
        }

        when (deepLinkType) {
            HrDeepLinkType.SignUpDeepLink -> {
                // The explicit null check lets deepLink be used as non-null inside this block.
                if (deepLink.isInvitationDeepLink() && deepLink != null) {
                    val expiredDate = deepLink.getQueryParameter("invitationExpiresOn")
                    if (expiredDate != null) {
                        if (expiredDate.isDateExpired()) {
                            updateDeepLinkAlertState(DeepLinkAlertType.INVITATION_EXPIRED)
                        } else {
                            handleInvitationDeepLink(deepLink)
                        }
                    }
                }
            }

            // Without securityKeyExpiration no alert is emitted. An unexpired link is passed along
            // with the reset-password alert.
            HrDeepLinkType.PasswordDeepLink -> {
                deepLink?.let {
                    val expiredDate = deepLink.getQueryParameter("securityKeyExpiration")
                    if (expiredDate != null) {
                        if (expiredDate.isDateExpired()) {
                            updateDeepLinkAlertState(DeepLinkAlertType.RESET_PASSWORD_EXPIRED)
                        } else {
                            updateDeepLinkAlertState(DeepLinkAlertType.RESET_PASSWORD, deepLink)
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    private suspend fun updateDeepLinkAlertState(alertType: DeepLinkAlertType, deepLink: Uri? = null) {
        withContext(coroutineContextProvider.main) {
            _state.update { MainActivityState.DeepLinkAlert(alertType, deepLink) }
        }
    }

    /**
     * Raw query parameters are used, and plus signs in the company name become spaces before
     * comparison. The same email and company gives an already-used alert. The same email with
     * another company stores the switch arguments and asks to switch. Any other email gives a
     * logout alert. Two null emails count as a match.
     */
    private suspend fun handleInvitationDeepLink(deepLink: Uri) {
        val parameters = deepLink.getRawQueryParameters()
        val deepLinkEmail = parameters["email"]
        val deepLinkCompanyName = parameters["companyName"]?.plusToWhitespace()
        val signedInEmail = userStorageManager.getEmailAddress()
        val signedInCompanyName = userStorageManager.getCompanyName()
        withContext(coroutineContextProvider.main) {
            _state.update {
                when (signedInEmail) {
                    deepLinkEmail -> {
                        if (signedInCompanyName == deepLinkCompanyName) {
                            MainActivityState.DeepLinkAlert(DeepLinkAlertType.INVITATION_ALREADY_USED)
                        } else {
                            getSwitchCompanyDeepLinkArguments(parameters, deepLinkCompanyName)
                            MainActivityState.DeepLinkAlert(DeepLinkAlertType.INVITATION_SWITCH_COMPANY)
                        }
                    }
                    else -> {
                        MainActivityState.DeepLinkAlert(DeepLinkAlertType.INVITATION_LOGOUT, deepLink)
                    }
                }
            }
        }
    }

    /**
     * Missing keys become empty strings, so all three lateinit fields are initialized once this
     * returns.
     */
    internal fun getSwitchCompanyDeepLinkArguments(
        rawQueryParameters: Map<String, String>,
        deepLinkCompanyName: String?
    ) {
        switchCompanyName = deepLinkCompanyName.orEmpty()
        switchEmployeeUuid = rawQueryParameters["selfEmployeeUuid"].orEmpty()
        switchSecurityKey = rawQueryParameters["securityKey"].orEmpty()
    }

    private fun shouldHandleDeepLinkLogicManually(isAuthorized: Boolean, deepLink: Uri?, deepLinkType: HrDeepLinkType) =
        isAuthorized && (deepLinkType is HrDeepLinkType.PasswordDeepLink
                || deepLinkType is HrDeepLinkType.SignUpDeepLink) && deepLink != null

    /**
     * The link is rewritten before switching to main. LaunchInstructor then picks the landing or
     * home flow from the authorization flag.
     */
    private suspend fun modifyParametersAndStartFlow(isAuthorized: Boolean, deepLink: Uri?, deepLinkType: HrDeepLinkType) {
        val modifiedDeepLink = modifyDeepLink(deepLink, isAuthorized, deepLinkType)
        withContext(coroutineContextProvider.main) {
            val instruction = launchInstructor.configure(isAuthorized)
            _state.value = when (instruction) {
                LaunchInstruction.LANDING -> {
                    MainActivityState.StartLandingFlow(modifiedDeepLink)
                }

                LaunchInstruction.HOME -> {
                    MainActivityState.StartHomeFlow(modifiedDeepLink)
                }
            }
        }
    }

    /**
     * True when the parsed UTC date-time lies before now.
     */
    private fun String.isDateExpired(): Boolean = parseUtcDateTime().isOlderThanNow()

    internal fun handleCompanySwitched(model: SwitchCompanyModel) {
        _state.update { MainActivityState.CompanySwitched }
    }

    /**
     * Tracks the failure under the invitationLoggedInAlert name, then emits the error state
     * followed by Empty.
     */
    internal fun handleCompanySwitchException(exception: HRException) {
        val event = TrackingErrorEvent("invitationLoggedInAlert", exception)
        analyticHelper.track(event)
        _state.update { MainActivityState.ErrorSwitchingCompany(exception) }
        _state.update { MainActivityState.Empty }
    }

    /**
     * Broadcasts AutoLogin only for an authorized user. Otherwise nothing happens.
     */
    fun checkUserState() {
        viewModelScope.launch(coroutineContextProvider.io) {
            if (userStorageManager.isAuthorized()) {
                userStateObserver.broadcast(UserState.AutoLogin)
            }
        }
    }

    fun setAppBackgroundedTime() {
        viewModelScope.launch(coroutineContextProvider.io) {
            // Wall-clock milliseconds since the epoch.
            val currentTimeInMillis = Date().time
            userStorageManager.setAppBackgroundedTime(currentTimeInMillis)
        }
    }

    /**
     * Runs on main so that action executes on the main thread. Whether to refresh is decided by
     * the storage manager.
     */
    fun refreshForegroundedAppIfNeeded(action: () -> Unit) {
        viewModelScope.launch(coroutineContextProvider.main) {
            val shouldRefresh = userStorageManager.shouldRefreshForegroundedApp()
            if (shouldRefresh) {
                action()
            }
        }
    }

    /**
     * Analytics is reset synchronously, before stored data is removed. onFinished runs only after
     * removeUserData returns, and not at all if the scope is cancelled first.
     */
    fun logOut(onFinished: (() -> Unit)? = null) {
        mixpanelAnalyticProvider.reset()
        viewModelScope.launch {
            userStorageManager.removeUserData(true)
            onFinished?.invoke()
        }
    }

    /**
     * Processing is emitted immediately. endAction goes into the error state for the UI to use,
     * and on success it runs only if the version is supported.
     */
    fun getSupportedVersion(request: String, endAction: () -> Unit) {
        _state.value = MainActivityState.Processing
        viewModelScope.launch {
            supportedVersionInteractor.getSupportedVersion(request)
                .either({
                    handleSupportedVersionException(it, endAction)
                },
                    {
                        handleResponse(it, endAction)
                    })
        }
    }

    private fun handleSupportedVersionException(error: HRException, endAction: () -> Unit) {
        val event = TrackingErrorEvent("unspecifiedScreen", error)
        analyticHelper.track(event)
        _state.value = MainActivityState.ErrorSupportedVersionReceived(error, endAction)
    }

    private fun handleResponse(
        model: SupportedVersionModel,
        endAction: () -> Unit
    ) {
        // An unsupported version starts the force-update flow, and endAction is not called.
        if (!model.isVersionSupported) {
            _state.value = MainActivityState.StartForceUpdateFlow(model)
        } else {
            _state.value = MainActivityState.Empty
            endAction()
        }
    }

    /**
     * Example: an invitation link whose invitationExpiresOn is past gets invitationExpired and no
     * isLoggedIn. If that date is still ahead, the helper returns null and the link falls through
     * to isLoggedIn set to isAuthorized. The password check runs afterwards and can overwrite the
     * result. A null link returns null.
     */
    private fun modifyDeepLink(deepLink: Uri?, isAuthorized: Boolean, deepLinkType: HrDeepLinkType): Uri? {
        var modifiedDeepLink: Uri? = null
        if (deepLink.isInvitationDeepLink()) {
            val expiredDate: String? = deepLink?.getQueryParameter("invitationExpiresOn")
            if (expiredDate != null) {
                modifiedDeepLink = expiredDate.getExpiredDeepLink(deepLink)
            }
        }

        if (deepLinkType is HrDeepLinkType.PasswordDeepLink) {
            val expiredDate: String? = deepLink?.getQueryParameter("securityKeyExpiration")
            if (expiredDate != null) {
                modifiedDeepLink = expiredDate.getExpiredDeepLink(deepLink, false)
            }
        }

        if (modifiedDeepLink == null) {
            modifiedDeepLink = deepLink?.appendParameter(LOGGED_IN_PARAMETER_KEY, queryValue = isAuthorized)
        }

        return modifiedDeepLink
    }

    /**
     * Returns null for a date that has not passed, which is the caller's signal to fall back to
     * the logged-in parameter.
     */
    private fun String.getExpiredDeepLink(deepLink: Uri?, isInvitationDeepLink: Boolean = true): Uri? {
        return if (isDateExpired()) deepLink?.appendParameter(
            if (isInvitationDeepLink) { "invitationExpired" } else { "changePasswordExpired" },
            true, true) else {
            null
        }
    }

    /**
     * A null receiver, or a missing deepLinkType parameter, yields false.
     */
    private fun Uri?.isInvitationDeepLink(): Boolean {
        val deepLinkType = this?.getQueryParameter("deepLinkType")
        return deepLinkType == "INV_TYPE_PASSWORD" || deepLinkType == "INV_CREATE_PASSWORD"
    }

    companion object {
        private const val LOGGED_IN_PARAMETER_KEY = "isLoggedIn"
    }
}
