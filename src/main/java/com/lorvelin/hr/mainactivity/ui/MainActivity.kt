/*
 * Hosts a single navigation host and swaps its whole graph between the authentication, home,
 * force-update and inactive-user flows, driven by states from MainActivityViewModel. Startup wires
 * the window, the state collectors, the app foreground/background and user-state subscriptions,
 * then runs a supported-version check whose callback routes pending notification or dynamic-link
 * data. startFlow builds a fresh graph only when navController is null, otherwise it just follows
 * a deep link in the existing graph, so every clear method nulls the controller first. A
 * deepLinkIntentConsumed flag in the view model is set when a notification or link restarts
 * navigation, blocks the next foreground refresh, and is reset on backgrounding.
 */
package com.lorvelin.hr.mainactivity.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import com.lorvelin.hr.R
import com.lorvelin.hr.application.HRApplication
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.common.viewmodel.ActivitySharedViewModel
import com.lorvelin.hr.core.app.ApplicationState
import com.lorvelin.hr.core.app.IApplicationStateObserver
import com.lorvelin.hr.core.app.UserState
import com.lorvelin.hr.core.app.UserStateObserver
import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider
import com.lorvelin.hr.core.extensions.isDarkMode
import com.lorvelin.hr.core.navigation.base.IClearNavigation
import com.lorvelin.hr.core.navigation.deeplink.DeepLinkAlertType
import com.lorvelin.hr.core.navigation.deeplink.HrDeepLinkType
import com.lorvelin.hr.core.navigation.deeplink.NotificationDeeplinkCreator
import com.lorvelin.hr.core.navigation.ext.isFragmentOnBackStack
import com.lorvelin.hr.core.navigation.ext.safeNavigateToDeepLink
import com.lorvelin.hr.core.notifications.messaginghandler.MessagingHandler
import com.lorvelin.hr.core.tracing.OpenTelemetryProvider
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.base.app.TrackingAppBackgroundedEvent
import com.lorvelin.hr.core.tracking.base.app.TrackingAppStartEvent
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.core.ui.BaseActivity
import com.lorvelin.hr.core.ui.extensions.refresh
import com.lorvelin.hr.core.ui.extensions.setHasLightNavigationBars
import com.lorvelin.hr.core.ui.extensions.setHasLightStatusBars
import com.lorvelin.hr.core.ui.extensions.showActivityAlert
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.report.model.SupportedVersionModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.databinding.ActivityMainBinding
import com.lorvelin.hr.mainactivity.viewmodel.MainActivityViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The activity is its own OnDestinationChangedListener and registers itself with each controller
 * built in setStartingDestination.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(),
    BaseActivity,
    IClearNavigation,
    NavController.OnDestinationChangedListener {

    /**
     * Null means no graph is built yet; startFlow reads null as "inflate a new graph with this
     * start" and non-null as "keep the current graph".
     */
    private var navController: NavController? = null
    private val viewModel: MainActivityViewModel by viewModels()
    private val activitySharedViewModel: ActivitySharedViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    /**
     * Reassigned whenever the intent changes or its link is cleared, so handleDeepLink listens to
     * the task built from the current intent.
     */
    private lateinit var pendingDynamicLinkData: Task<PendingDynamicLinkData?>

    var app: HRApplication = HRApplication()

    @Inject
    lateinit var userStateObserver: UserStateObserver

    @Inject
    lateinit var userStorageManager: UserStorageManager

    @Inject
    lateinit var openTelemetryProvider: OpenTelemetryProvider

    @Inject
    lateinit var analyticHelper: AnalyticHelper

    @Inject
    lateinit var messagingHandler: MessagingHandler

    @Inject
    lateinit var coroutineContextProvider: ICoroutineContextProvider

    @Inject
    lateinit var log: Logger

    /**
     * Required by BaseActivity; it forwards to the observer held by the app field, the same one
     * subscribed to in setUpLifecycleObservers.
     */
    override val appStateObserver: IApplicationStateObserver
        get() = app.appStateObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        openTelemetryProvider.init()
        // Must run before anything reads pendingDynamicLinkData, which is lateinit; reading it
        // earlier would throw UninitializedPropertyAccessException.
        initPendingDynamicLinkData()
        setUpWindow()
        // The collectors only start once the lifecycle reaches STARTED, so states emitted during
        // onCreate are rendered after that point.
        bindFromViewModel()
        sendAppStartEvents()
        setUpLifecycleObservers()
        setUpUserStateObserver()

        // Deep link and notification handling wait for the version check, so a forced update can
        // replace navigation first. A notification takes precedence, as after a manual login.
        checkIfAppVersionIsSupported {
            // handleNotifications returns true when the intent carried notification data, and then
            // the dynamic-link path is skipped.
            if (!handleNotifications()) handleDeepLink()
        }

        viewModel.setUpMessaging()
        viewModel.checkUserState()
        viewModel.observeApiErrors()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so handleDeepLink, handleNotifications and the intent checks
        // all read the new one.
        setIntent(intent)
        initPendingDynamicLinkData()
        // Unlike onCreate, a link is handled only when the intent has data, and notifications are
        // handled afterwards anyway, not as an alternative.
        checkIfAppVersionIsSupported {
            if (intent?.data != null) {
                handleDeepLink()
            }
            handleNotifications()
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Only the four tab destinations show the bar; any other destination, for example
        // landingFragment, hides it.
        val shouldShowBottomNavigation =
            (destination.id == R.id.homeFragment) ||
                (destination.id == R.id.peopleFragment) ||
                (destination.id == R.id.calendarFragment) ||
                (destination.id == R.id.adminFragment)

        viewModel.trackBottomNavigationEventById(shouldShowBottomNavigation, destination.id)

        // Posted to the main looper so the visibility change runs after this navigation callback
        // returns, not during it.
        Handler(Looper.getMainLooper()).post {
            binding.bvBottomNavigation.visibility = if (shouldShowBottomNavigation) View.VISIBLE else View.GONE
        }
    }

    /**
     * Without nulling the controller, startFlow would keep the current graph and the
     * authentication start would never take effect.
     */
    override fun clearNavigationAndStartAuthFlow() {
        activitySharedViewModel.clearSharedData()
        navController = null
        startFlow(
            startingDestination = R.id.authentication_flow
        )
    }

    override fun clearNavigationAndStartHomeFlow() {
        activitySharedViewModel.clearSharedData()
        navController = null
        startFlow(
            startingDestination = R.id.home_flow
        )
    }

    override fun clearErrorState() {
        viewModel.resetErrorState()
    }
    /*
Pending dynamic data link contain deep links.
This function extracts deep links from the intent.
 */
    private fun initPendingDynamicLinkData() {
        // Returns a Task at once; the link itself is read only when the task completes, in
        // handleDeepLink's listeners.
        pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
    }

    private fun setUpWindow() {
        // Content is drawn edge to edge, so the layouts must apply the system bar insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The dark-mode flag is passed straight through as the light-bars flag for both the
        // navigation and the status bar.
        window.setHasLightNavigationBars(applicationContext.isDarkMode())
        window.setHasLightStatusBars(applicationContext.isDarkMode())
    }

    private fun setupBottomNavigationView(navController: NavController) {
        binding.bvBottomNavigation.apply {
            // Ties menu selection to destination ids, so tab ids must match destinations in the
            // graph.
            setupWithNavController(navController)
            // Reselecting the current tab does not navigate; its id goes to the shared view model
            // for the visible screen to react, and the current destination is tracked.
            setOnItemReselectedListener {
                activitySharedViewModel.notifyTabReselected(it)

                navController.currentDestination?.let { destination ->
                    viewModel.sendBottomNavigationTrackingEvent(destination.id)
                }
            }
        }
    }

    private fun bindFromViewModel() {
        // Two separate collectors: one renders navigation state, the other the full-access flag
        // that controls the admin tab.
        lifecycleScope.launchWhenStarted {
            viewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state -> handleStateChanged(state) }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.hasFullAccessState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { hasFullAccess -> handleFullAccessStateChanged(hasFullAccess) }
        }
    }

    private fun handleStateChanged(state: MainActivityState) {
        // The bar shows only for Processing; every other state hides it, including states that
        // also navigate.
        binding.progressBar.isVisible = state is MainActivityState.Processing
        when (state) {
            is MainActivityState.StartHomeFlow -> startFlow(
                startingDestination = R.id.home_flow,
                deepLink = state.deepLink
            )

            is MainActivityState.StartLandingFlow -> startFlow(
                startingDestination = R.id.authentication_flow,
                deepLink = state.deepLink
            )
            is MainActivityState.StartForceUpdateFlow -> clearNavigationAndStartForceUpdateFlow(state.model)
            is MainActivityState.ErrorSupportedVersionReceived -> {
                // A failed version check is tracked, then endAction still runs, so notification
                // and link handling go ahead as if the version were supported.
                analyticHelper.track(TrackingErrorEvent(
                    screenName = "forceUpdateScreen",
                    error = state.error
                ))
                state.endAction.invoke()
            }
            is MainActivityState.InactiveUserError -> handleInactiveUserError()
            is MainActivityState.DeepLinkAlert -> handleDeepLinkAlert(state.alertType, state.deepLink)
            is MainActivityState.CompanySwitched -> handleCompanySwitched()
            is MainActivityState.ErrorSwitchingCompany -> handleSwitchCompanyError(state.error)
            // Nothing to do beyond the progress bar update above.
            MainActivityState.Empty, MainActivityState.Processing -> Unit
        }
    }

    // There can be cases that user has company selected for him, and he is trying to join another company using deeplink.
    private fun handleDeepLinkAlert(type: DeepLinkAlertType, deepLink: Uri?) {
        // Each type maps to a fixed text pair. The three invitation types other than
        // INVITATION_EXPIRED show a cancel button and a positive action; the other three types are
        // informational with only an OK button.
        when (type) {
            DeepLinkAlertType.INVITATION_ALREADY_USED -> {
                showActivityAlert(
                    titleId = R.string.android_continue_logging_out_alert_title,
                    descriptionId = R.string.android_continue_logging_out_alert_description,
                    positiveButtonTextId = R.string.android_continue,
                    negativeButtonTextId = R.string.android_cancel,
                    positiveButtonAction = { logOutAndOpenDeepLink(deepLink) },
                )
            }
            DeepLinkAlertType.INVITATION_LOGOUT -> {
                showActivityAlert(
                    titleId = R.string.android_join_new_company_alert_title,
                    descriptionId = R.string.android_continue_logging_out_alert_description,
                    positiveButtonTextId = R.string.android_continue,
                    negativeButtonTextId = R.string.android_cancel,
                    positiveButtonAction = { logOutAndOpenDeepLink(deepLink) },
                )
            }
            DeepLinkAlertType.INVITATION_SWITCH_COMPANY -> {
                showActivityAlert(
                    titleId = R.string.android_join_new_company_alert_title,
                    descriptionId = R.string.android_join_new_company_alert_description,
                    positiveButtonTextId = R.string.android_continue,
                    negativeButtonTextId = R.string.android_cancel,
                    positiveButtonAction = { viewModel.switchCompany() },
                )
            }
            DeepLinkAlertType.INVITATION_EXPIRED -> {
                showActivityAlert(
                    titleId = R.string.error_invitationHasExpired_title,
                    descriptionId = R.string.error_invitationHasExpired_description,
                    positiveButtonTextId = R.string.android_ok_caps,
                )
            }
            DeepLinkAlertType.RESET_PASSWORD_EXPIRED -> {
                showActivityAlert(
                    titleId = R.string.android_alert_reset_password_expired_title,
                    descriptionId = R.string.android_alert_reset_password_expired_description,
                    positiveButtonTextId = R.string.android_ok_caps,
                )
            }
            DeepLinkAlertType.RESET_PASSWORD -> {
                showActivityAlert(
                    titleId = R.string.android_already_logged_in_alert_title,
                    descriptionId = R.string.android_already_logged_in_alert_description,
                    positiveButtonTextId = R.string.android_ok_caps,
                )
            }
        }
    }

    private fun logOutAndOpenDeepLink(deepLink: Uri?) {
        // The graph is rebuilt inside the logout callback before getDestination runs, so any
        // navigation it triggers lands in the new authentication graph.
        viewModel.logOut {
            clearNavigationAndStartAuthFlow()
            viewModel.getDestination(deepLink)
        }
    }

    private fun handleCompanySwitched() {
        lifecycleScope.launch {
            val navigationOptions = getNavigationOptions()
            val args =
                Bundle().apply { putParcelable(
                    "navigationSource",
                    NavigationSource.DeepLinkSwitchCompany(viewModel.switchCompanyName),
                ) }
            // The key navigationSource has to match the argument name the success destination
            // reads; if navController is null the call does nothing.
            navController?.navigate(R.id.generic_success_flow, args, navigationOptions)
        }
    }

    private fun handleSwitchCompanyError(error: HRException) {
        val errorTitle: Int
        val errorDescription: Int

        // The two company-status codes map to the "company does not exist" texts; every other
        // status code gets the generic login-failure texts.
        when (error.statusCode) {
            ErrorCode.CompanyDoesNotExist.code, ErrorCode.CompanyHasBlockedPendingOrCancelledStatus.code -> {
                errorTitle = R.string.error_thisCompanyDoesNotExist_title
                errorDescription = R.string.error_thisCompanyDoesNotExist_description
            }
            else -> {
                errorTitle = R.string.error_weCouldNotLogYouIn_title
                errorDescription = R.string.error_weCouldNotLogYouIn_description
            }
        }
        showActivityAlert(
            titleId = errorTitle,
            descriptionId = errorDescription,
            positiveButtonTextId = R.string.android_ok_caps
        )
    }

    private fun handleInactiveUserError() {
        lifecycleScope.launch {
            val navigationOptions = getNavigationOptions()
            val args =
                Bundle().apply {
                    val isAuthorized = userStorageManager.isAuthorized()
                    // The inactive-user screen receives whether the user is still authorized under
                    // the key isAuthorized.
                    putBoolean("isAuthorized", isAuthorized)
                }
            navController?.navigate(R.id.error_inactive_user_flow, args, navigationOptions)
        }
    }

    /**
     * Shared by the company-switched and inactive-user navigations: the new screen slides in from
     * the right while the old one fades and zooms slightly, and back reverses it.
     */
    private fun getNavigationOptions() = navOptions {
        anim {
            enter = R.anim.from_right
            exit = R.anim.fade_out_zoom_out_1_percent
            popEnter = R.anim.fade_in_zoom_in_1_percent
            popExit = R.anim.to_right
        }
    }

    private fun handleFullAccessStateChanged(hasFullAccess: Boolean?) {
        // The admin tab's menu position comes from an integer resource; a null flag counts as no
        // access and hides the tab.
        binding.bvBottomNavigation.menu.getItem(resources.getInteger(R.integer.admin_tab_position)).isVisible =
            hasFullAccess ?: false

        // Refresh runs only while the bar is visible, so changes made on screens without the bar
        // appear when it shows again.
        binding.bvBottomNavigation.takeIf {
            it.isVisible
        }?.refresh()

        // Null values skip the role check and leave the previous value unchanged, so the next
        // non-null value is compared with the last known one.
        hasFullAccess?.let { isAdmin ->
            if (shouldNotifyRoleChange(isAdmin)) {
                showRoleChangedAlert(isAdmin)
                clearNavigationAndStartHomeFlow()
            }
            // Stored after the check, so shouldNotifyRoleChange compares against the value from
            // before this emission.
            viewModel.previousFullAccessStateValue = isAdmin
        }
    }

    /**
     * Example: enabled, previous false, new true, home on the back stack, success and
     * multi-company screens absent, so the alert shows. The first non-null value (previous null)
     * never alerts, and a null controller fails the == false checks because null == false is
     * false.
     */
    private fun shouldNotifyRoleChange(isAdmin: Boolean): Boolean = viewModel.roleChangedAlertEnabled &&
        viewModel.previousFullAccessStateValue != isAdmin &&
        viewModel.previousFullAccessStateValue != null &&
        navController?.isFragmentOnBackStack(R.id.homeFragment) == true &&
        navController?.isFragmentOnBackStack(R.id.genericSuccessFragment) == false &&
        navController?.isFragmentOnBackStack(R.id.multiCompanyFragment) == false

    private fun showRoleChangedAlert(isAdmin: Boolean) {
        // The role text is passed as a string resource argument into the alert description.
        val role = if (isAdmin) R.string.android_role_changed_administrator else R.string.android_role_employee

        showActivityAlert(
            descriptionId = R.string.android_role_changed_alert_description,
            positiveButtonTextId = R.string.android_ok_caps,
            descriptionArgs = intArrayOf(role)
        )
    }

    private fun startFlow(
        startingDestination: Int,
        deepLink: Uri? = null,
        argument: NavArgument? = null
    ) {
        // Three cases: a null controller builds a new graph with this start, link and argument; an
        // existing controller with a link follows it in the current graph; an existing controller
        // without a link does nothing, so a repeated StartHomeFlow is ignored.
        if (navController == null) {
            setStartingDestination(
                startingDestination = startingDestination,
                deepLink = deepLink,
                argument = argument
            )
        } else if (deepLink != null) {
            proceedToDeepLink(
                startingDestination,
                deepLink
            )
        }
    }

    private fun setStartingDestination(
        startingDestination: Int,
        deepLink: Uri? = null,
        argument: NavArgument? = null
    ) {
        // The controller comes from the NavHostFragment in the container, and the main graph is
        // inflated fresh on each rebuild.
        navController = binding.navHostContainer.getFragment<NavHostFragment>().navController.apply {
            navInflater.inflate(R.navigation.main_nav_graph).apply {
                setStartDestination(startingDestination)
                argument?.let { navArgument ->
                    addArgumentToStartDestination(startingDestination, this, navArgument)
                }
                // An equal graph keeps the old back stack, so a flow already running restarts at its start.
                if (currentDestination != null && this == graph) {
                    navigate(startingDestination, null, navOptions { popUpTo(graph.id) { inclusive = true } })
                } else graph = this
            }
            // The link is followed only after the graph is set or restarted, so it resolves
            // against the new start.
            deepLink?.let { safeNavigateToDeepLink(it) }
            // Removing first keeps repeated rebuilds on the same controller from registering the
            // listener twice.
            removeOnDestinationChangedListener(this@MainActivity)
            addOnDestinationChangedListener(this@MainActivity)
            // The bottom bar is rebound on every rebuild.
            setupBottomNavigationView(this)
        }
    }

    private fun addArgumentToStartDestination(
        startingDestination: Int,
        navGraph: NavGraph,
        navArgument: NavArgument
    ) {
        // Only the force-update flow takes an argument; for any other start the argument is
        // dropped. findStartDestination descends into nested graphs, so the key lands on the
        // innermost start screen.
        if (startingDestination == R.id.force_update_flow) {
            navGraph
                .findStartDestination()
                .addArgument("force_update_key", navArgument)
        }
    }

    private fun proceedToDeepLink(startingDestination: Int, deepLink: Uri) {
        // In the authentication flow the stack is popped back to landingFragment, which is kept,
        // so the linked screen sits on landing; the home flow is not popped.
        val startFragmentId = if (startingDestination == R.id.authentication_flow) {
            R.id.landingFragment
        } else {
            R.id.homeFragment
        }
        if (startingDestination == R.id.authentication_flow) {
            navController?.popBackStack(startFragmentId, false)
        }
        navController?.safeNavigateToDeepLink(deepLink)
    }

    private fun sendAppStartEvents() = analyticHelper.track(TrackingAppStartEvent())

    private fun setUpLifecycleObservers() {
        lifecycle.coroutineScope.launch {
            // BACKGROUND records the time and resets the consumed flag so the next foreground can
            // refresh; FOREGROUND goes to refreshApp.
            app.appStateObserver.subscribe {
                when (it) {
                    ApplicationState.BACKGROUND -> {
                        viewModel.setAppBackgroundedTime()
                        viewModel.deepLinkIntentConsumed = false
                        analyticHelper.track(TrackingAppBackgroundedEvent())
                    }
                    ApplicationState.FOREGROUND -> refreshApp()
                }
            }
        }
    }

    private fun refreshApp() {
        // The view model decides whether a refresh is needed and only then runs this callback.
        viewModel.refreshForegroundedAppIfNeeded {
            lifecycleScope.launch {
                // A notification or link that already restarted navigation since backgrounding is
                // left in place.
                if (viewModel.deepLinkIntentConsumed) return@launch

                // The flow is chosen by authorization: home when authorized, authentication
                // otherwise.
                if (userStorageManager.isAuthorized()) {
                    clearNavigationAndStartHomeFlow()
                } else {
                    clearNavigationAndStartAuthFlow()
                }
            }
        }
    }

    private fun setUpUserStateObserver() {
        lifecycleScope.launch {
            // LoggedOut resets to the authentication flow; ManualLogin stores the email if present
            // and reruns version checking and routing, so a link opened before login is handled
            // after it; other states only clear refresh events.
            userStateObserver.subscribe {
                when (it) {
                    is UserState.LoggedOut -> {
                        viewModel.logOut()
                        clearNavigationAndStartAuthFlow()
                    }
                    is UserState.ManualLogin -> {
                        it.email?.let { emailAddress ->
                            userStorageManager.saveEmailAddress(emailAddress)
                        }

                        activitySharedViewModel.clearSharedData()

                        checkIfAppVersionIsSupported {
                            if (!handleNotifications()) handleDeepLink()
                        }
                    }
                    else -> activitySharedViewModel.clearRefreshEventsExceptTimeAttendance()
                }
            }
        }
    }

    /**
     * Silences deprecation warnings for the calls made in this method.
     */
    @Suppress("DEPRECATION")
    private fun handleDeepLink() {
        // A launch from recents replays the old intent, so its data is dropped to avoid opening a
        // stale link.
        if (wasAppLaunchedFromRecent()) {
            intent?.data = null
        }
        // Listeners tied to the activity are removed when it stops, so they do not run on a
        // stopped activity.
        pendingDynamicLinkData
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                viewModel.getDestination(deepLink = pendingDynamicLinkData?.link)
                pendingDynamicLinkData?.let {
                    lifecycleScope.launch {
                        restartHomeFlowIfNeeded(it.link)
                    }
                }
            }
            .addOnFailureListener(this) {
                viewModel.getDestination()
            }
    }

    private suspend fun restartHomeFlowIfNeeded(link: Uri?) {
        // Only verify and time-off links from an authorized user restart the home flow and mark
        // the intent consumed; all links then go through clearDeepLinkIfNecessary.
        val deepLinkType = HrDeepLinkType(link)

        if (userStorageManager.isAuthorized() &&
            (
                deepLinkType == HrDeepLinkType.VerifyDeepLink ||
                    deepLinkType == HrDeepLinkType.TimeOffRequestDeepLink
                )
        ) {
            viewModel.deepLinkIntentConsumed = true
            clearNavigationAndStartHomeFlow()
        }

        clearDeepLinkIfNecessary(link)
    }

    private fun checkIfAppVersionIsSupported(endAction: (() -> Unit)) {
        // endAction runs through the view model; on an error it comes back inside
        // ErrorSupportedVersionReceived and is invoked in handleStateChanged.
        viewModel.getSupportedVersion("2.13.1", endAction)
    }

    private fun clearNavigationAndStartForceUpdateFlow(model: SupportedVersionModel) {
        // Does nothing if the force-update flow is already on the back stack; otherwise the graph
        // is rebuilt with the update link as the default argument.
        if (navController?.isFragmentOnBackStack(R.id.force_update_flow) == true) return
        navController = null
        startFlow(
            startingDestination = R.id.force_update_flow,
            argument = NavArgument.Builder()
                .setDefaultValue(model.updateLink)
                .build()
        )
    }

    /**
     * Tests the single flag bit: the result is true only when the intent's flags include the
     * launched-from-history bit.
     */
    private fun wasAppLaunchedFromRecent(): Boolean =
        (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) ==
            Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

    private suspend fun clearDeepLinkIfNecessary(deepLink: Uri?) {
        val deepLinkType = HrDeepLinkType(deepLink)
        // Cleared for any authorized user, or for sign-up, password and verify links at any time;
        // other links stay while logged out, so a ManualLogin can route them again.
        val clearDeepLink = userStorageManager.isAuthorized() || deepLinkType == HrDeepLinkType.SignUpDeepLink || deepLinkType == HrDeepLinkType.PasswordDeepLink || deepLinkType == HrDeepLinkType.VerifyDeepLink
        if (clearDeepLink) {
            intent.data = null
            intent.replaceExtras(null)
            // Rebuilding the task from the emptied intent means a later handleDeepLink finds no
            // link.
            initPendingDynamicLinkData()
        }
    }

    private fun handleNotifications(): Boolean {
        if (wasAppLaunchedFromRecent()) {
            // A launch from recents would replay an old notification, so its extras are dropped
            // before the link is built.
            intent.replaceExtras(null)
        }

        // The link is built from the intent's notification extras; an empty string means there was
        // no notification data.
        return NotificationDeeplinkCreator
            .createDeeplinkWithNotificationData(intent)
            .let { deepLink ->
                when (deepLink.toString().isNotEmpty()) {
                    true -> {
                        // Set before the coroutine starts, so a foreground refresh that runs in
                        // the meantime does not rebuild navigation.
                        viewModel.deepLinkIntentConsumed = true
                        lifecycleScope.launch {
                            if (userStorageManager.isAuthorized()) {
                                clearNavigationAndStartHomeFlow()
                            }
                            // After the restart, so the home flow does not replace the linked screen.
                            viewModel.getDestination(deepLink)
                            clearDeepLinkIfNecessary(deepLink)
                        }
                        // Returns true at once, while the navigation itself happens later in the
                        // coroutine.
                        return true
                    }
                    false -> return false
                }
            }
    }
}
