/*
 * Covers password reset, reset links and email verification links, checking both the screens and
 * the backend's "mails", "passwordResets", "users" and "employees" records. Reset requests start
 * from the password step through openResetPassword. askForReset then types an email, waits out the
 * input's delay, confirms, and waits for the forgot-password-mail call, so every caller has seen
 * that call before checking screens. The reset and verify links are instead opened straight on the
 * landing screen. One test replaces the backend's mail handler so that it fails exactly once.
 */
package com.lorvelin.hr.signin

import android.view.View
import android.widget.TextView
import com.lorvelin.hr.R
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.feature.authentication.landing.LandingFragment
import com.lorvelin.hr.stubs.backend.ApiError
import com.lorvelin.hr.stubs.backend.AuthEndpoints.LINK_BASE
import com.lorvelin.hr.stubs.backend.jsonObject
import com.lorvelin.hr.stubs.backend.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordAndEmailTest : SignInAppTest() {

    @Test
    fun `asking for a reset sends the mail, it can be sent again after the countdown, an unknown email gets its alert`() {
        openResetPassword()
        // An unknown email leads to the base error screen and records no mail, and its positive
        // button returns to the reset screen.
        askForReset("nobody@lorvelin.test")
        waitForDestination(R.id.baseErrorFragment)
        assertTrue(screenText().contains(string(ErrorCode.UserWithEmailDoesNotExist.titleResId)))
        assertTrue(backend.objects("mails").isEmpty())
        click(R.id.positiveButton)
        waitForDestination(R.id.loginResetPasswordFragment)

        askForReset("ben@lorvelin.test")
        waitForDestination(R.id.forgotPasswordFragment)
        // single() also requires that exactly one mail exists at this point.
        assertTrue(backend.objects("mails").single().str("link")!!.startsWith("$LINK_BASE/password?user=user-ben"))
        val sendAgain = view<TextView>(R.id.sendAgainTextView)
        // Sending again records a second mail. The label then turns into a countdown and stops
        // being clickable.
        clickLink(sendAgain, string(R.string.android_login_forgot_password_send_again))
        waitUntil { backend.objects("mails").size == 2 }
        waitUntil { sendAgain.text.startsWith("You can send it again in") }
        assertFalse(sendAgain.isClickable)
        // This advances the main looper's clock by 10.5 s, in five steps of 2.1 s, and the
        // countdown must have ended within that span for the label to be clickable again.
        idle(10_500)
        assertTrue(sendAgain.isClickable)
    }

    @Test
    fun `a reset request that failed for no given reason is sent again from the error screen`() {
        var failures = 1
        // The test compares the value before decrementing. On the first call 1 > 0, so failures
        // becomes 0 and a 500 error is thrown. On the second call 0 > 0 is false, so failures
        // becomes -1 and null is returned instead of an error.
        backend.post("/user/forgot-password-mail") { if (failures-- > 0) throw ApiError(500, 500, "Mail service down") else null }
        openResetPassword()
        askForReset("ben@lorvelin.test")
        waitForDestination(R.id.baseErrorFragment)
        // The positive button on the error screen sends the request again, which makes the second
        // counted call.
        click(R.id.positiveButton)
        waitUntil(message = { "a second request; calls: ${backend.calls}" }) { backend.calls.count { it == "POST /user/forgot-password-mail" } == 2 }
        waitForDestination(R.id.forgotPasswordFragment)
    }

    private fun openResetPassword() {
        openPasswordStep("ben@lorvelin.test")
        // The reset screen opens from a span inside the password card's query text, which is
        // tapped by its text.
        clickLink(card(R.id.passwordLoginBottomComponentView).changeFlowQueryTxt, string(R.string.android_invitation_type_password_query))
        waitForDestination(R.id.loginResetPasswordFragment)
    }

    private fun askForReset(email: String) {
        typeInto(R.id.loginResetPasswordInputEditText, email)
        // The 1.2 s wait lets the field's one-second validation finish before the confirm button
        // is pressed.
        idle(1200)
        click(R.id.loginResetPasswordConfirmButton)
        waitForCall("POST /user/forgot-password-mail")
    }

    @Test
    fun `the reset link sets a new password and signs in, an expired one shows the error screen`() {
        // Only Eva gets a reset record, with a future expiry. Dan's link below has an old key and
        // a past date and is not added.
        backend.array("passwordResets").add(jsonObject(
            "userUuid" to "user-eva", "email" to "eva@lorvelin.test", "securityKey" to "reset-key-eva", "expiresAt" to "2099-01-01T00:00:00Z"))
        launchApp()
        waitUntil { currentFragment is LandingFragment }
        // Dan's link leads to the default error screen with the UserWithUuidDoesNotExist title,
        // and its full-width button goes to email login.
        openLink("$LINK_BASE/password?user=user-dan&email=dan@lorvelin.test&securityKey=reset-key-dan-old&securityKeyExpiration=2020-01-01T00:00:00.000000")
        waitForDestination(R.id.defaultErrorFragment)
        assertTrue(screenText().contains(string(ErrorCode.UserWithUuidDoesNotExist.titleResId)))
        click(R.id.fullWidthButton)
        waitForDestination(R.id.emailLoginFragment)

        // Eva's link matches the stored record, so the new-password screen opens.
        openLink("$LINK_BASE/password?user=user-eva&email=eva@lorvelin.test&securityKey=reset-key-eva&securityKeyExpiration=2099-01-01T00:00:00.000000")
        waitForDestination(R.id.loginNewPasswordFragment)
        enter(R.id.newPasswordBottomComponentView, "N3w!password")
        next(R.id.newPasswordBottomComponentView)
        waitForCall("PUT /user/change-password")
        waitForDestination(R.id.homeFragment)
        // After the password change the app signs in by itself. Once the password has been
        // changed, no reset record with Eva's key remains.
        assertCalled("POST /user/login", "POST /dispatch/signin-company")
        assertEquals("N3w!password", backend.find("users", "uuid", "user-eva")!!.str("password"))
        assertTrue(backend.objects("passwordResets").none { it.str("securityKey") == "reset-key-eva" })
    }

    @Test
    fun `the verify link verifies the email, a wrong key offers Retry and Back`() {
        launchApp()
        waitUntil { currentFragment is LandingFragment }
        // A wrong key shows the verification error with both buttons, and the negative one goes
        // back to landing.
        openLink("$LINK_BASE/verify?selfEmployeeUuid=emp-carla-1&email=carla@lorvelin.test&securityKey=wrong")
        waitForDestination(R.id.verifyEmailFragment)
        waitUntil { screenText().contains(string(R.string.android_verification_error)) }
        assertTrue(view<View>(R.id.positiveButton).isShown)
        click(R.id.negativeButton)
        waitForDestination(R.id.landingFragment)

        openLink("$LINK_BASE/verify?selfEmployeeUuid=emp-carla-1&email=carla@lorvelin.test&securityKey=verify-key-carla")
        waitUntil { screenText().contains(string(R.string.android_verification_success)) }
        // Comparing with true makes a missing "emailVerified" field fail as well, since get then
        // gives null.
        assertEquals(true, backend.find("employees", "uuid", "emp-carla-1")!!.get("emailVerified")?.asBoolean)
    }
}
