package com.lorvelin.hr.signin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.R
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.core.tracking.logging.commons.LogLevel
import com.lorvelin.hr.data.jwt.JwtTokenDecoder
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.preferences.manager.EncryptedDataStoreManager
import com.lorvelin.hr.data.security.AESEncryptionUtil
import com.lorvelin.hr.feature.authentication.bottomcomponent.OnboardingBottomComponentView
import com.lorvelin.hr.feature.authentication.landing.LandingFragment
import com.lorvelin.hr.stubs.backend.Session
import com.lorvelin.hr.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The sign-in part's helpers on top of the app harness: the onboarding input card, links, mail links. */
abstract class SignInAppTest : AppTest() {

    val storage by lazy {
        UserStorageManager(
            Logger(emptyList(), LogLevel.values().first()),
            EncryptedDataStoreManager(RuntimeEnvironment.getApplication(), AESEncryptionUtil()),
            JwtTokenDecoder(),
        )
    }

    fun card(id: Int) = view<OnboardingBottomComponentView>(id).binding

    /** Types into a screen's input card and lets its one-second validation run. */
    fun enter(cardId: Int, text: String) {
        card(cardId).inputEditText.apply { requestFocus(); setText(text) }
        idle(1200)
    }

    fun next(cardId: Int) {
        card(cardId).nextButton.performClick()
        idle()
    }

    /** Taps the link [text] inside a text view, as the app's spans make it tappable. */
    fun clickLink(view: TextView, text: String) {
        val spanned = view.text as Spanned
        val span = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .first { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) == text }
        span.onClick(view)
        idle()
    }

    fun touch(view: View) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle()
    }

    /** A mail link tapped while the app runs: MainActivity (singleTask) gets it as a new intent. */
    fun openLink(link: String) {
        ReflectionHelpers.callInstanceMethod<Any>(
            Activity::class.java, activity, "onNewIntent",
            ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        )
        idle()
    }

    /** The session the stored access token stands for at the backend. */
    fun storedSession(): Session? = runBlocking { storage.getAccessToken() }?.let { backend.sessions[it] }

    fun assertCalled(vararg calls: String) = calls.forEach { call ->
        assertTrue("$call in ${backend.calls}", backend.calls.any { it.startsWith(call) })
    }

    fun string(id: Int): String = activity.getString(id)

    /** From the landing screen through the e-mail and password screens. */
    fun signIn(email: String, password: String) {
        openPasswordStep(email)
        enter(R.id.passwordLoginBottomComponentView, password)
        next(R.id.passwordLoginBottomComponentView)
    }

    /** From the landing screen through the e-mail screen to the password screen. */
    fun openPasswordStep(email: String) {
        launchApp()
        waitUntil(message = { "the landing screen" }) { currentFragment is LandingFragment }
        click(R.id.logInButton)
        waitForDestination(R.id.emailLoginFragment)
        enter(R.id.emailLoginBottomComponentView, email)
        next(R.id.emailLoginBottomComponentView)
        waitForDestination(R.id.passwordLoginFragment)
    }

    fun chooseCompany(name: String) {
        val list = view<RecyclerView>(R.id.companiesRecyclerView)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.companyNameTxt)!!.text == name }
        touch(row.findViewById<View>(R.id.companyCardRoot)!!)
    }
}
