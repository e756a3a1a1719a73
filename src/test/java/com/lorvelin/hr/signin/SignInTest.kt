/*
 * Signs in through the landing, email and password screens and checks navigation, backend calls,
 * and the session that the stored token maps to. signIn and storedSession from SignInAppTest drive
 * the screens and read the result, while assertCalled only checks that each call prefix appears.
 * The cases cover a single company going straight home, invalid input and bad credentials keeping
 * the user where they are, a user with several companies picking one, and a company switch from
 * profile settings.
 */
package com.lorvelin.hr.signin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.R
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.feature.authentication.landing.LandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

class SignInTest : SignInAppTest() {

    @Test
    fun `signing in with one company stores its tokens and starts the home flow`() {
        // Even with a capital B in the email, the user signs in as emp-ben-1, as the assertion
        // requires.
        signIn("Ben@lorvelin.test", "Password1!")
        waitForDestination(R.id.homeFragment)
        assertCalled("POST /user/login", "GET /user/list-companies", "POST /dispatch/signin-company")
        assertEquals("emp-ben-1", storedSession()?.companyEmployeeUuid)
    }

    @Test
    fun `bad credentials are shown under the field, a bad email or short password cannot go on`() {
        launchApp()
        waitUntil { currentFragment is LandingFragment }
        click(R.id.logInButton)
        waitForDestination(R.id.emailLoginFragment)
        // An email without a domain ending keeps the email screen open and turns on the field's
        // error.
        enter(R.id.emailLoginBottomComponentView, "ben@lorvelin")
        next(R.id.emailLoginBottomComponentView)
        assertEquals(R.id.emailLoginFragment, navController.currentDestination?.id)
        assertTrue(card(R.id.emailLoginBottomComponentView).inputEditTextLayout.isErrorEnabled)

        enter(R.id.emailLoginBottomComponentView, "ben@lorvelin.test")
        next(R.id.emailLoginBottomComponentView)
        waitForDestination(R.id.passwordLoginFragment)
        // A seven-character password leaves the next button disabled.
        enter(R.id.passwordLoginBottomComponentView, "Short1!")
        assertFalse(card(R.id.passwordLoginBottomComponentView).nextButton.isEnabled)

        enter(R.id.passwordLoginBottomComponentView, "Wrongpass1!")
        next(R.id.passwordLoginBottomComponentView)
        waitForCall("POST /user/login")
        waitUntil(message = { "the credentials error" }) {
            card(R.id.passwordLoginBottomComponentView).inputEditTextLayout.error?.toString() ==
                string(ErrorCode.UserCredentialsAreBad.titleResId)
        }
        assertEquals(R.id.passwordLoginFragment, navController.currentDestination?.id)
        // After a failed login the flow stops, so the company list is never requested.
        assertFalse(backend.calls.any { it.startsWith("GET /user/list-companies") })
    }

    @Test
    fun `with several companies the chosen one is signed in to`() {
        signIn("anna@lorvelin.test", "Password1!")
        waitForDestination(R.id.multiCompanyFragment)
        // Continue stays unclickable until a company has been chosen.
        assertFalse(view<View>(R.id.continueButton).isClickable)
        chooseCompany("Second Test Co")
        click(R.id.continueButton)
        waitForDestination(R.id.homeFragment)
        assertEquals("emp-anna-2", storedSession()?.companyEmployeeUuid)
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp") // the settings list shows its last rows
    fun `switching company from profile settings takes another company only, with new tokens`() {
        // The test stores tokens for Anna's company-1 employee and starts from home; the home list
        // having items shows that home has loaded.
        signedInAs("anna@lorvelin.test", "company-1")
        launchApp()
        waitUntil(message = { "the home list" }) { (findView<RecyclerView>(R.id.homeRv)?.adapter?.itemCount ?: 0) > 0 }
        click(R.id.userImageHome)
        waitForDestination(R.id.profileSettingsFragment)
        clickText(string(R.string.android_user_settings_switch_company))
        waitForDestination(R.id.multiCompanyFragment)
        // Choosing the company already signed in to keeps continue unclickable, and only another
        // company enables it.
        chooseCompany("Lorvelin Test Co")
        assertFalse(view<View>(R.id.continueButton).isClickable)
        chooseCompany("Second Test Co")
        click(R.id.continueButton)
        waitForCall("POST /dispatch/switch-company")
        waitForDestination(R.id.homeFragment)
        assertEquals("company-2", storedSession()?.companyUuid)
    }
}
