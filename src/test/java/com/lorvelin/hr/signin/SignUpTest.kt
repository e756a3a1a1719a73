/*
 * Runs the company sign-up from the landing screen and checks the records the signup call creates.
 * signUpUntilPassword fills the company, first-name, last-name and email screens in order from a
 * list of (screen, card, text) pairs. signUpUntilTerms checks the password rules' strikethrough
 * marks. acceptTerms shows that register stays unclickable until both switches are on. The tests
 * then check the new company and its ADMIN owner, a double keyboard next, an email that already
 * exists, and a retry started by navigating straight to the error screen with a prepared request.
 */
package com.lorvelin.hr.signin

import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import com.lorvelin.hr.R
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.services.dispatch.request.SignUpRequest
import com.lorvelin.hr.feature.authentication.landing.LandingFragment
import com.lorvelin.hr.stubs.backend.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SignUpTest : SignInAppTest() {

    /**
     * A rule line counts as met when its text carries any StrikethroughSpan, and text that is not
     * Spanned counts as not met.
     */
    private fun struck(view: TextView) =
        (view.text as? Spanned)?.getSpans(0, view.text.length, StrikethroughSpan::class.java)?.isNotEmpty() == true

    private fun signUpUntilPassword(email: String) {
        launchApp()
        waitUntil { currentFragment is LandingFragment }
        click(R.id.registerButton)
        listOf(
            R.id.companyFragment to (R.id.companyBottomComponentView to "Nordwind Labs"),
            R.id.firstNameFragment to (R.id.firstNameBottomComponentView to "Frida"),
            R.id.lastNameFragment to (R.id.lastNameBottomComponentView to "Field"),
            R.id.emailFragment to (R.id.emailBottomComponentView to email),
        ).forEach { (screen, input) ->
            waitForDestination(screen)
            // Each pair is a card id and its text, which is entered into the card on its screen
            // before pressing next.
            enter(input.first, input.second)
            next(input.first)
        }
        waitForDestination(R.id.passwordFragment)
    }

    private fun signUpUntilTerms(email: String) {
        signUpUntilPassword(email)
        val rules = card(R.id.passwordBottomComponentView)
        // "weakpass" has eight lowercase letters, so only the length rule gets struck and next
        // stays disabled.
        enter(R.id.passwordBottomComponentView, "weakpass")
        assertFalse(rules.nextButton.isEnabled)
        assertFalse(struck(rules.requirementUpperCaseTxt) || struck(rules.requirementSymbolTxt))
        assertTrue(struck(rules.requirementCharactersTxt))
        enter(R.id.passwordBottomComponentView, "Str0ng!pass")
        // The strong password also strikes the uppercase, symbol and number rules.
        assertTrue(listOf(rules.requirementUpperCaseTxt, rules.requirementSymbolTxt, rules.requirementNumberTxt).all(::struck))
        next(R.id.passwordBottomComponentView)
        waitForDestination(R.id.termsAndConditionsFragment)
    }

    private fun acceptTerms() {
        // Register becomes clickable only after both the terms switch and the data-processing
        // switch are on.
        assertFalse(view<View>(R.id.registerButton).isClickable)
        view<View>(R.id.termsAndPrivacyView).findViewById<View>(R.id.switchButton)!!.performClick()
        assertFalse(view<View>(R.id.registerButton).isClickable)
        view<View>(R.id.dataProcessingView).findViewById<View>(R.id.switchButton)!!.performClick()
        click(R.id.registerButton)
    }

    @Test
    fun `creating a company account signs the owner in after the success screen`() {
        signUpUntilTerms("frida@nordwind.test")
        acceptTerms()
        waitForCall("POST /dispatch/signup")
        waitForDestination(R.id.genericSuccessFragment)
        waitForDestination(R.id.homeFragment)
        // single() fails if the signup created a duplicate. The owner must belong to the new
        // company, be an ADMIN, and be the employee the stored session maps to.
        val company = backend.objects("companies").single { it.str("name") == "Nordwind Labs" }
        val owner = backend.objects("employees").single { it.str("email") == "frida@nordwind.test" }
        assertEquals(company.str("uuid"), owner.str("companyUuid"))
        assertEquals("ADMIN", owner.str("role"))
        assertEquals(owner.str("uuid"), storedSession()?.companyEmployeeUuid)
    }

    @Test
    fun `the keyboard's next pressed twice on the password screen signs up what was typed`() {
        signUpUntilPassword("frida@nordwind.test")
        enter(R.id.passwordBottomComponentView, "Str0ng!pass")
        card(R.id.passwordBottomComponentView).inputEditText.apply {
            // Two IME next actions in a row must still lead to a single sign-up. single() below
            // would fail if two employees had been created.
            onEditorAction(EditorInfo.IME_ACTION_NEXT)
            onEditorAction(EditorInfo.IME_ACTION_NEXT)
        }
        waitForDestination(R.id.termsAndConditionsFragment)
        acceptTerms()
        waitForCall("POST /dispatch/signup")
        waitForDestination(R.id.genericSuccessFragment)
        assertEquals("Frida", backend.objects("employees").single { it.str("email") == "frida@nordwind.test" }.str("firstName"))
    }

    @Test
    fun `signing up with an existing user's email offers to log in`() {
        // Ben's email already exists, so the error screen offers email login, and the count of
        // users with that email stays at one.
        signUpUntilTerms("ben@lorvelin.test")
        acceptTerms()
        waitForDestination(R.id.baseErrorFragment)
        assertTrue(screenText().contains(string(ErrorCode.DispatchUserAlreadyExists.titleResId)))
        click(R.id.positiveButton)
        waitForDestination(R.id.emailLoginFragment)
        assertEquals(1, backend.objects("users").count { it.str("email") == "ben@lorvelin.test" })
    }

    @Test
    fun `a failed sign-up is retried from the error screen`() {
        launchApp()
        waitUntil { currentFragment is LandingFragment }
        // The last argument is the company name, as the final assertion shows.
        val request = SignUpRequest("Gus", "Gale", "gus@gale.test", "Str0ng!pass", "Gale Works")
        // The navigation source carries the request, which the error screen's positive button
        // sends again as POST /dispatch/signup.
        navController.navigate(R.id.defaultErrorFragment, bundleOf(
            "navigationSource" to NavigationSource.TermsAndConditionsFragment(signUpRequest = request),
            "errorBundle" to ErrorBundle(
                ErrorCode.SignupFailedForSomeReason.code,
                ErrorCode.SignupFailedForSomeReason.titleResId,
                ErrorCode.SignupFailedForSomeReason.descriptionResId,
            ),
        ))
        waitForDestination(R.id.defaultErrorFragment)
        assertTrue(screenText().contains(string(ErrorCode.SignupFailedForSomeReason.titleResId)))
        click(R.id.positiveButton)
        waitForCall("POST /dispatch/signup")
        waitForDestination(R.id.genericSuccessFragment)
        assertTrue(backend.objects("companies").any { it.str("name") == "Gale Works" })
    }
}
