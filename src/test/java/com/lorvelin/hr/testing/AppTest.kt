package com.lorvelin.hr.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.lorvelin.hr.R
import com.lorvelin.hr.core.tracking.logging.commons.LogLevel
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.data.jwt.JwtTokenDecoder
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.preferences.manager.EncryptedDataStoreManager
import com.lorvelin.hr.data.security.AESEncryptionUtil
import com.lorvelin.hr.mainactivity.ui.MainActivity
import com.lorvelin.hr.splashscreen.SplashScreenActivity
import com.lorvelin.hr.stubs.backend.Backend
import com.lorvelin.hr.stubs.backend.Session
import com.lorvelin.hr.stubs.backend.str
import com.lorvelin.hr.stubs.host.AndroidKeyStoreProvider
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.sdk.OpenTelemetrySdk
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Base of the app's tests: runs the app in Robolectric as a phone would, against the backend
 * stand-in (stubs/backend) on a loopback port, which UrlModule reads from "hr.backend.url".
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: Backend
    private var controller: ActivityController<out Activity>? = null

    companion object {
        private var shared: Backend? = null

        /** Started before the class's first app exists, so the app's network module reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreProvider.install()
            shared = Backend().start().also {
                System.setProperty("hr.backend.url", it.url)
                System.setProperty("hr.tracing.url", it.url + "otlp")
            }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() { shared?.stop() }
    }

    /** Each test starts from the seed data, with no sessions and no calls. */
    @Before
    fun resetBackend() {
        backend = shared!!
        backend.reset()
        // The app's DataStore delegate keeps one instance per process, bound to the first test's files and
        // main looper: each test's app gets a new one over its own, empty files.
        val delegate = ReflectionHelpers.getStaticField<Any>(
            Class.forName("com.lorvelin.hr.data.preferences.extensions.DataStoreHelperKt"), "hrDataStore\$delegate")
        ReflectionHelpers.setField(delegate, "INSTANCE", null)
    }

    @After
    fun closeApp() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        // Run what the app left queued (Compose's process-wide main dispatcher among it): Robolectric drops the
        // queue between tests, and a dropped dispatch leaves that dispatcher waiting for good in the next test.
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        // The app's span exporter thread reads the global on its first export: it is shut down while the global is set.
        runCatching {
            (ReflectionHelpers.getField<Any>(GlobalOpenTelemetry.get(), "delegate") as OpenTelemetrySdk).shutdown().join(2, TimeUnit.SECONDS)
        }
        GlobalOpenTelemetry.resetForTest()
    }

    /** Stores the tokens that signing in to the user's first company would, through the app's own storage. */
    fun signedInAs(email: String, companyUuid: String? = null) {
        val employee = backend.objects("employees").first {
            it.str("email") == email && (companyUuid == null || it.str("companyUuid") == companyUuid)
        }
        val session = Session(employee.str("uuid")!!, employee.str("companyUuid"), employee.str("uuid"), employee.str("role"))
        val storage = UserStorageManager(
            Logger(emptyList(), LogLevel.entries.first()),
            EncryptedDataStoreManager(RuntimeEnvironment.getApplication(), AESEncryptionUtil()),
            JwtTokenDecoder(),
        )
        runBlocking {
            storage.saveAccessToken(backend.issueToken(session))
            storage.saveRefreshToken(backend.issueToken(session))
        }
    }

    /** Launches SplashScreenActivity, follows it to MainActivity and lets that settle. */
    fun launchApp(configure: Intent.() -> Unit = {}): MainActivity {
        if (controller != null) closeApp() // a relaunch (a notification's tap) finds the previous app closed
        val splashIntent = Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java).apply(configure)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, splashIntent).setup().get()
        val next = shadowOf(splash).nextStartedActivity ?: error("SplashScreenActivity started nothing")
        // A previous app's calls still in flight may have read the global since closeApp: MainActivity registers it anew.
        GlobalOpenTelemetry.resetForTest()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).also { controller = it }.setup().get()
        idle()
        return main
    }

    /** Runs the main looper until [condition] holds, letting the app's IO threads answer meanwhile. */
    fun waitUntil(message: () -> String = { "condition" }, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for ${message()}\nScreen: ${screenText()}")
            Thread.sleep(20)
        }
    }

    /** Idles the main looper, advancing the clock by [ms] so delayed work (animations, debounce) runs. */
    fun idle(ms: Long = 300) {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 5))
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    val activity: AppCompatActivity get() = controller!!.get() as AppCompatActivity

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    fun waitForDestination(id: Int, timeoutMs: Long = 10_000) =
        waitUntil(timeoutMs = timeoutMs, message = { "destination ${activity.resources.getResourceEntryName(id)}, at ${navController.currentDestination?.label ?: navController.currentDestination?.id}" }) {
            navController.currentDestination?.id == id
        }

    /** The fragment shown by the nav host (the innermost primary navigation fragment). */
    val currentFragment: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)?.childFragmentManager?.primaryNavigationFragment

    fun waitForCall(call: String, timeoutMs: Long = 10_000) =
        waitUntil(timeoutMs = timeoutMs, message = { "backend call $call; calls: ${backend.calls}" }) { backend.calls.any { it.startsWith(call) } }

    fun <T : View> view(id: Int): T = findView(id) ?: throw AssertionError(
        "No visible view ${activity.resources.getResourceEntryName(id)}\nScreen: ${screenText()}")

    fun <T : View> findView(id: Int): T? = roots().firstNotNullOfOrNull { root -> root.findViewById<T>(id)?.takeIf { it.isShown } }

    fun click(id: Int) { view<View>(id).performClick(); idle() }

    fun clickText(text: String) {
        val target = roots().firstNotNullOfOrNull { findByText(it, text) } ?: throw AssertionError("No '$text'\nScreen: ${screenText()}")
        target.performClick(); idle()
    }

    fun typeInto(id: Int, text: String) {
        val v = view<View>(id)
        val edit = (v as? TextView) ?: (v as ViewGroup).let { g -> allViews(g).filterIsInstance<android.widget.EditText>().first() }
        edit.requestFocus(); edit.text = text; idle()
    }

    /** Waits until [text] shows, scrolling the shown lists an item at a time (the screen is a phone's). */
    fun waitForText(text: String) = waitUntil(message = { "'$text'" }) { shown(text) || scrolledTo(text) }

    private fun shown(text: String) = screenText().lines().any { it == text }

    private fun scrolledTo(text: String) = roots().flatMap { allViews(it) }.filterIsInstance<RecyclerView>().filter { it.isShown }.any { rv ->
        (0 until (rv.adapter?.itemCount ?: 0)).any { rv.scrollToPosition(it); idle(50); shown(text) }
    }

    fun clickTextWhenShown(text: String) { waitForText(text); clickText(text) }

    /** Every visible text on the screen and in open dialogs, one per line. */
    fun screenText(): String = roots().flatMap { allViews(it) }.filterIsInstance<TextView>()
        .filter { it.isShown && it.text.isNotBlank() }.joinToString("\n") { it.text.toString() }

    fun roots(): List<View> {
        val dialogs = dialogFragments(activity.supportFragmentManager).mapNotNull { it.dialog?.window?.decorView }
        return dialogs.reversed() + activity.window.decorView
    }

    private fun dialogFragments(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { f -> listOfNotNull(f as? DialogFragment) + dialogFragments(f.childFragmentManager) }

    private fun findByText(root: View, text: String): View? =
        allViews(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            ?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v }

    fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
