/*
 * Checks start-up: with nothing stored, the app makes a version check and reaches landing. It also
 * checks that the Admin tab is visible only for the seeded administrator, comparing a sign-in
 * through the screens with an employee's stored tokens.
 */
package com.lorvelin.hr.start

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvelin.hr.R
import com.lorvelin.hr.feature.authentication.landing.LandingFragment
import com.lorvelin.hr.signin.SignInAppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : SignInAppTest() {

    @Test
    fun `with no stored user the start checks the version and reaches the landing screen`() {
        launchApp()
        waitUntil(message = { "the landing screen; calls: ${backend.calls}" }) { currentFragment is LandingFragment }
        // Prefix match, because the call carries more path after ANDROID/.
        assertTrue(backend.calls.any { it.startsWith("GET /report/supported-version/ANDROID/") })
        view<android.view.View>(R.id.logInButton)
        println("Start screen:\n" + screenText())
    }

    @Test
    fun `the seeded administrator signed in through the screens has the Admin tab, an employee has not`() {
        signIn("anna@lorvelin.test", "Password1!")
        waitForDestination(R.id.multiCompanyFragment)
        chooseCompany("Lorvelin Test Co")
        click(R.id.continueButton)
        waitForDestination(R.id.homeFragment)
        waitUntil(message = { "the Admin tab" }) { adminTabShown() }

        // The stored user is cleared before storing Ben's tokens, and launchApp closes the
        // previous app first, so the second launch starts as Ben.
        runBlocking { storage.removeUserData(removeSignupTime = true) }
        signedInAs("ben@lorvelin.test")
        launchApp()
        waitUntil(message = { "the home list" }) { (findView<RecyclerView>(R.id.homeRv)?.adapter?.itemCount ?: 0) > 0 }
        assertFalse(adminTabShown())
    }

    /**
     * The Admin tab is a menu item whose visibility is toggled rather than one that is removed.
     */
    private fun adminTabShown() = view<BottomNavigationView>(R.id.bv_bottom_navigation).menu.findItem(R.id.adminFragment).isVisible
}
