/*
 * Drives the whole app under Robolectric against AppTest's stubbed backend to check the start-up
 * version gate, push notifications and their deep links, analytics and tracing export, push-token
 * registration, the notification permission screen and the inactive-account screen. Each test sets
 * backend data or stubs first, then launches the app and polls with waitUntil, waitForCall or
 * waitForDestination, because network and storage work finish asynchronously. Notifications come
 * from calling the messaging service directly and are read back through the NotificationManager
 * shadow. Their saved tap intents are then handed to launchApp to follow the deep link. Tests that
 * change process-wide state (a system property, the thread's exception handler) set it back at
 * their end.
 */
package com.lorvelin.hr.notices

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.content.Context
import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.lorvelin.hr.R
import com.lorvelin.hr.common.forceupdate.view.ForceUpdateFragment
import com.lorvelin.hr.data.profile.ProfileTab
import com.lorvelin.hr.core.navigation.deeplink.NotificationDeeplinkCreator
import com.lorvelin.hr.feature.authentication.landing.LandingFragment
import com.lorvelin.hr.feature.home.view.HomeFragmentDirections
import com.lorvelin.hr.mainactivity.ui.MainActivity
import com.lorvelin.hr.notifications.FirebaseNotificationService
import com.lorvelin.hr.stubs.backend.ApiError
import com.lorvelin.hr.stubs.backend.str
import com.lorvelin.hr.testing.AppTest
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

class NoticesTest : AppTest() {
    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * when the test object was built.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun `an unsupported version opens the forced update, whose button opens the given link`() {
        // Raising the first stored minimum above the running version, which the request path below
        // shows as 2.13.1, makes the check report the app as unsupported.
        backend.objects("supportedVersions").first().addProperty("minimumVersion", "3.0.0")
        launchApp()
        waitUntil(message = { "the forced update" }) { currentFragment is ForceUpdateFragment }
        // The check's path carries the platform and the running version, so this also pins which
        // version the app reports.
        assertTrue(backend.calls.contains("GET /report/supported-version/ANDROID/2.13.1"))
        clickText(context.getString(R.string.android_force_update_button))
        // nextStartedActivity hands back the intent the button started, so the assertions read the
        // store link the button opened.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.lorvelin.hr", opened.dataString)
    }

    @Test
    fun `a failed version check lets the app go on to its start`() {
        // Every version check now fails with a server error. The app must treat that as passing,
        // not as a reason to block the start.
        backend.get("/report/supported-version/{platform}/{currentVersion}") { throw ApiError(500, 500, "Version check failed") }
        launchApp()
        // waitForCall is given only the path prefix, so the running version at its end does not
        // matter here.
        waitForCall("GET /report/supported-version/ANDROID/")
        waitUntil(message = { "the landing screen" }) { currentFragment is LandingFragment }
    }

    @Test
    fun `a push message becomes a notification whose tap opens the request's details`() {
        signedInAs("anna@lorvelin.test")
        // setupService builds the service through its normal lifecycle, so onMessageReceived runs
        // as it would for a delivered message.
        val service = Robolectric.setupService(FirebaseNotificationService::class.java)
        service.onMessageReceived(RemoteMessage(mapOf(
            "notificationType" to "REQUEST_DETAILS_APPROVED_TIME_OFF",
            "notificationTag" to "req-carla-trip",
            "requestUuid" to "req-carla-trip",
            "employeeUuid" to "emp-carla-1",
            "vacationType" to "Vacation",
            "startDate" to "2025-03-03",
            "requestStatus" to "APPROVED",
        )))
        val manager = context.getSystemService(NotificationManager::class.java)
        // Receiving the message also creates the notification channel; exactly one channel must
        // exist, with this id.
        assertEquals("DEFAULT_CHANNEL_ID", shadowOf(manager).notificationChannels.single().id)
        val notification = shadowOf(manager).allNotifications.single()
        val shown = shadowOf(notification)
        assertEquals(context.getString(R.string.android_notification_time_off_request_approved_title), shown.contentTitle)
        // Only the start is compared. The ISO start date from the data must appear as
        // day.month.year, and the message here passes the failing text on for a readable report.
        assertTrue(shown.contentText.toString(), shown.contentText.startsWith("Your vacation request for 03.03.2025 was "))
        // savedIntent is the intent the notification's PendingIntent would start on a tap; it must
        // target MainActivity.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.lorvelin.hr.mainactivity.ui.MainActivity", tap.component?.className)
        // The deep link is rebuilt from the tap intent's extras: the time-off request path, with
        // the request id and the notification type as query parameters.
        val link = NotificationDeeplinkCreator.createDeeplinkWithNotificationData(tap)
        assertEquals("/time-off-request", link.path)
        assertEquals("req-carla-trip", link.getQueryParameter("requestUuid"))
        assertEquals("REQUEST_DETAILS_APPROVED_TIME_OFF", link.getQueryParameter("deepLinkType"))
        // A message of no known kind still notifies, with the default texts and no link.
        service.onMessageReceived(RemoteMessage(mapOf("notificationType" to "SOMETHING_NEW")))
        // The second notification is picked by identity instead of position, so the test does not
        // rely on the order allNotifications returns.
        val other = shadowOf(manager).allNotifications.first { it !== notification }
        assertEquals(context.getString(R.string.android_notification_default_title), shadowOf(other).contentTitle)
        // For an unknown type the link built from the tap intent is empty, so the app has nothing
        // to open.
        assertEquals("", NotificationDeeplinkCreator.createDeeplinkWithNotificationData(shadowOf(other.contentIntent).savedIntent).toString())

        // Copying the tap intent's extras into the launch intent starts the app the way a tap in
        // the notification tray would.
        launchApp { putExtras(tap) }
        waitForDestination(R.id.requestDetailsFragment)
        assertEquals("req-carla-trip", navController.currentBackStackEntry?.arguments?.getString("requestUuid"))
        // The details screen must also load the request, whose id appears at the end of the call's
        // path.
        waitForCall("GET /time-off/v3/timeoff-details/req-carla-trip")
    }

    @Test
    fun `screens and actions reach every analytics provider, and request spans go to the tracing address`() {
        // Stands in for the collector at the tracing setting's address: keeps what the exporter sends first.
        val received = StringBuffer()
        // Port 0 lets the system pick a free port, backlog 1 allows a single pending connection,
        // and the loopback address keeps the socket local.
        val collector = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // A daemon thread, so a collector that is never reached cannot keep the test process
        // alive.
        thread(isDaemon = true) {
            // It accepts one connection and blocks until 24 bytes arrive, the length of the HTTP/2
            // client preface checked below. runCatching swallows the accept failure raised once
            // the socket is closed.
            runCatching { collector.accept().use { s -> received.append(String(s.getInputStream().readNBytes(24))) } }
        }
        // The old value is kept to be put back at the end. The new address has to be set before
        // launchApp so the exporter is built with it.
        val tracingUrl = System.getProperty("hr.tracing.url")
        System.setProperty("hr.tracing.url", "http://127.0.0.1:${collector.localPort}")
        backend.objects("supportedVersions").first().addProperty("minimumVersion", "3.0.0")
        launchApp()
        waitUntil(message = { "the forced update" }) { currentFragment is ForceUpdateFragment }
        // Each logged or tracked entry is a pair whose first element is the event name.
        val firebase = FirebaseAnalytics.getInstance(context).loggedEvents.map { it.first }
        val mixpanel = MixpanelAPI.getInstance(context, "", true).trackedEvents.map { it.first }
        // Every one of these three events must reach both providers, from the splash, the app
        // start and the forced update screen.
        for (event in listOf("splashScreen", "appStart", "forceUpdateScreen")) {
            assertTrue("$event in $firebase", event in firebase)
            assertTrue("$event in $mixpanel", event in mixpanel)
        }
        // The generous timeout leaves room for the exporter to send its spans some time after the
        // requests end.
        waitUntil(timeoutMs = 15_000, message = { "spans at the tracing address" }) { received.length == 24 }
        assertTrue(received.toString(), received.startsWith("PRI * HTTP/2.0")) // gRPC's HTTP/2 preface
        // Closing the socket also ends the reader thread if it is still waiting.
        collector.close()
        System.setProperty("hr.tracing.url", tracingUrl)
    }

    @Test
    fun `signed in, the device registers its push token`() {
        signedInAs("anna@lorvelin.test")
        launchApp()
        waitForCall("POST /user/register-device")
        // The stored device can appear after the call is recorded, so the store is polled until it
        // holds one.
        waitUntil(message = { "a stored device" }) { backend.objects("registeredDevices").isNotEmpty() }
        val device = backend.objects("registeredDevices").single()
        // The token the app registered must match the token the messaging library holds, and the
        // platform must be the Android one.
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, device.str("fcmToken"))
        assertEquals("ANDROID", device.str("platform"))
    }

    @Test
    fun `after a sent request the permission screen asks, and "Don't allow" stores that choice`() {
        openPermissionScreen(isRequestFlow = true)
        assertTrue(screenText().contains(context.getString(R.string.android_allow_notifications_employee_message)))
        clickText(context.getString(R.string.android_allow_notifications_dont_allow))
        waitForDestination(R.id.homeFragment)
        // The skip is written through a suspending store call, so it is polled inside runBlocking
        // until it reads true.
        waitUntil(message = { "the stored choice" }) { runBlocking { (activity as MainActivity).userStorageManager.isUserSkippedNotificationsPermission() } }
        // Back home after skipping, the home shows its enable-notifications prompt.
        assertTrue(screenText().contains(context.getString(R.string.android_permission_enable_notifications_title)))
    }

    @Test
    fun `allowing notifications goes back without storing a skip`() {
        openPermissionScreen(isRequestFlow = false)
        assertTrue(screenText().contains(context.getString(R.string.android_allow_notifications_adminAO_message)))
        clickText(context.getString(R.string.android_allow_notifications_continue))
        // Robolectric only records the request and shows no system dialog. The test grants the
        // permission on the shadow and delivers the result itself with the same request code.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(activity).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitForDestination(R.id.homeFragment)
        // Granting must leave the skip flag false, so the home is not told the user declined.
        assertEquals(false, runBlocking { (activity as MainActivity).userStorageManager.isUserSkippedNotificationsPermission() })
    }

    @Test
    fun `an inactive account gets the inactive-user screen, whose button signs out to the landing screen`() {
        // The signed-in employee is marked inactive in the backend before launch, so the app's
        // calls are refused as an inactive account.
        backend.find("employees", "uuid", "emp-anna-1")!!.addProperty("status", "INACTIVE")
        signedInAs("anna@lorvelin.test")
        launchApp()
        waitForDestination(R.id.inactiveUserErrorFragment)
        // The push token from before sign-out, used below to show that signing out replaces it.
        val token = FirebaseMessaging.getInstance().token.result
        assertTrue(screenText().contains(context.getString(R.string.error_thisAccountDoesNotExist_title)))
        // A reader taps once the home's calls behind the screen are answered: each refusal of the inactive
        // account opens this screen again, so one answered after the tap would reopen it over the landing screen.
        var calls = -1
        var since = 0L
        waitUntil(message = { "the home's calls answered" }) {
            // Each new backend call restarts the one-second quiet period.
            if (backend.calls.size != calls) { calls = backend.calls.size; since = System.currentTimeMillis() }
            // True only after more than a second with no new call, so the tap below comes after
            // the home's requests are answered.
            System.currentTimeMillis() - since > 1000
        }
        val thrown = mutableListOf<Throwable>()
        // Exceptions thrown on this thread while signing out are collected instead of failing the
        // test, then asserted to be none.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        clickText(context.getString(R.string.android_login_button))
        waitUntil(message = { "the landing screen" }) { currentFragment is LandingFragment }
        waitUntil(message = { "signed out" }) { runBlocking { !(activity as MainActivity).userStorageManager.isAuthorized() } }
        // A different token shows the old one was dropped during sign-out.
        waitUntil(message = { "the push token dropped" }) { FirebaseMessaging.getInstance().token.result != token }
        // Runs pending main-thread work, so a late refusal that would reopen the inactive screen
        // gets its chance before the final checks.
        idle()
        // Puts the default exception handling back for later tests.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), thrown)
        assertTrue(currentFragment is LandingFragment)
    }

    @Test
    fun `a profile notification's tap opens that profile on its tab`() {
        signedInAs("anna@lorvelin.test")
        // The message carries only the type and the employee id, so the tab must come from the
        // type alone.
        Robolectric.setupService(FirebaseNotificationService::class.java).onMessageReceived(RemoteMessage(mapOf(
            "notificationType" to "PROFILE_JOB_TAB_CHANGED_ROLE",
            "employeeUuid" to "emp-carla-1",
        )))
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        launchApp { putExtras(shadowOf(notification.contentIntent).savedIntent) }
        waitForDestination(R.id.profileFragment)
        assertEquals("emp-carla-1", navController.currentBackStackEntry?.arguments?.getString("employeeUuid"))
        // The tab layout's positions follow the ProfileTab order, so the job tab is selected when
        // the position equals its ordinal.
        waitUntil(message = { "the job tab" }) { findView<TabLayout>(R.id.profileTabLayout)?.selectedTabPosition == ProfileTab.JOB.ordinal }
    }

    /** Signed in, from home to the notification permission screen, as after a request or from the home item. */
    private fun openPermissionScreen(isRequestFlow: Boolean) {
        signedInAs("anna@lorvelin.test")
        launchApp()
        waitForDestination(R.id.homeFragment)
        // The flag is passed to the screen through the generated direction. In the tests, true
        // shows the employee message and false the administrator's.
        navController.navigate(HomeFragmentDirections.homeFragmentToNotificationPermissionFragment(isRequestFlow = isRequestFlow))
        waitForDestination(R.id.notificationPermissionFragment)
    }
}
