/*
 * Drives invitation sign-up links through the running app and checks both the screens reached and
 * the backend records they change. Each test builds a link with invitation(), opens it in a
 * launched app through openLink, then steps through the password, terms and success screens with
 * the helpers from SignInAppTest. The cases cover a new user creating a password, an existing user
 * typing theirs after a wrong try, an expired invitation, and links opened while someone is
 * already signed in, which answerAlert handles. Every test starts from the seed data that AppTest
 * restores before it.
 */
package com.lorvelin.hr.signin

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.webkit.WebView
import com.lorvelin.hr.R
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.feature.authentication.landing.LandingFragment
import com.lorvelin.hr.stubs.backend.AuthEndpoints.LINK_BASE
import com.lorvelin.hr.stubs.backend.str
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class InvitationTest : SignInAppTest() {

    /**
     * The query values are put in as given and are not encoded, so callers write spaces in the
     * company name as '+', as in "Invite+Test+Co". The default expiry lies far in the future, so
     * only an explicit past date, such as the 2020 one below, makes the invitation expired.
     */
    private fun invitation(type: String, employee: String, email: String, key: String, company: String, expiresOn: String = "2099-01-01T00:00:00.000000") =
        "$LINK_BASE/signup?deepLinkType=$type&selfEmployeeUuid=$employee&companyName=$company&email=$email" +
            "&securityKey=$key&invitationExpiresOn=$expiresOn"

    /**
     * INV_CREATE_PASSWORD leads to the create-password screen, while benLink's INV_TYPE_PASSWORD
     * leads to the type-password screen for an existing user. Both name the company whose sessions
     * the tests later expect to be "company-3".
     */
    private val ninaLink = invitation("INV_CREATE_PASSWORD", "emp-nina-3", "nina@lorvelin.test", "inv-key-nina", "Invite+Test+Co")
    private val benLink = invitation("INV_TYPE_PASSWORD", "emp-ben-3", "ben@lorvelin.test", "inv-key-ben", "Invite+Test+Co")

    /**
     * Waiting for the landing screen first means the link reaches a settled MainActivity as a new
     * intent, instead of arriving during the splash hand-off.
     */
    private fun openOnLanding(link: String) {
        launchApp()
        waitUntil { currentFragment is LandingFragment }
        openLink(link)
    }

    /**
     * "Str0ng!pass" has to pass the password rules for next to move on, and the first test then
     * finds exactly this password stored for the user.
     */
    private fun createPasswordAndOpenTerms() {
        waitForDestination(R.id.invitationCreatePasswordFragment)
        enter(R.id.passwordBottomComponentView, "Str0ng!pass")
        next(R.id.passwordBottomComponentView)
        waitForDestination(R.id.termsAndConditionsFragment)
    }

    @Test
    fun `a new user accepts an invitation by creating a password, reading the legal pages on the way`() {
        openOnLanding(ninaLink)
        createPasswordAndOpenTerms()
        val terms = view<View>(R.id.termsAndPrivacyView).findViewById<TextView>(R.id.descriptionTxt)!!
        // The policy link is a clickable span inside the description text, so it is tapped by its
        // text rather than by a view id.
        clickLink(terms, string(R.string.android_terms_and_conditions_terms_and_policy_policy))
        waitForDestination(R.id.webViewFragment)
        assertEquals(string(R.string.url_privacy_policy), shadowOf(view<WebView>(R.id.webViewer)).lastLoadedUrl)
        // Back must return to the terms screen, where the switch and register button are used
        // next.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.termsAndConditionsFragment)
        // On this path only the terms switch is turned on before registering, unlike the company
        // sign-up, which also needs the data-processing switch.
        view<View>(R.id.termsAndPrivacyView).findViewById<View>(R.id.switchButton)!!.performClick()
        click(R.id.registerButton)
        // The success screen moves on to home by itself, so the test only waits for each
        // destination in turn.
        waitForCall("PUT /dispatch/invitation-signup")
        waitForDestination(R.id.genericSuccessFragment)
        waitForDestination(R.id.homeFragment)
        // The backend records show the result: the invited employee is ACTIVE, its user holds the
        // new password, and the stored token maps to company-3.
        val employee = backend.find("employees", "uuid", "emp-nina-3")!!
        assertEquals("ACTIVE", employee.str("status"))
        assertEquals("Str0ng!pass", backend.find("users", "uuid", employee.str("userUuid"))!!.str("password"))
        assertEquals("company-3", storedSession()?.companyUuid)
    }

    @Test
    fun `an existing user accepts an invitation with their password after a wrong one's error, an expired one goes back to landing`() {
        // A past expiry date leads to the default error screen with the expired-invitation title,
        // and its full-width button goes back to landing.
        openOnLanding(invitation("INV_TYPE_PASSWORD", "emp-olga-3", "olga@lorvelin.test", "inv-key-olga", "Invite+Test+Co", "2020-01-01T00:00:00.000000"))
        waitForDestination(R.id.defaultErrorFragment)
        assertTrue(screenText().contains(string(ErrorCode.UserInvitationExpired.titleResId)))
        click(R.id.fullWidthButton)
        waitForDestination(R.id.landingFragment)

        // The same app instance is still running, so this link arrives as another new intent.
        openLink(benLink)
        waitForDestination(R.id.invitationTypePasswordFragment)
        enter(R.id.passwordLoginBottomComponentView, "Wrongpass1!")
        next(R.id.passwordLoginBottomComponentView)
        // A bad password leaves the user on the same screen and sets the error on the input
        // layout. Because the login answer comes back on another thread, the test polls for it.
        waitUntil(message = { "the credentials error" }) {
            card(R.id.passwordLoginBottomComponentView).inputEditTextLayout.error?.toString() ==
                string(ErrorCode.UserCredentialsAreBad.titleResId)
        }
        enter(R.id.passwordLoginBottomComponentView, "Password1!")
        next(R.id.passwordLoginBottomComponentView)
        waitForDestination(R.id.genericSuccessFragment)
        // assertCalled only checks that each prefix appears somewhere in the call log, not the
        // order of the calls.
        assertCalled("POST /user/login", "POST /dispatch/signin-company")
        assertEquals("ACTIVE", backend.find("employees", "uuid", "emp-ben-3")!!.str("status"))
        assertEquals("emp-ben-3", storedSession()?.companyEmployeeUuid)
        waitForDestination(R.id.homeFragment)
    }

    @Test
    fun `an invitation link while signed in asks before using it`() {
        // Ben's company-1 tokens are stored before launch, together with the email and company
        // name that the three links below either match or differ from.
        signedInAs("ben@lorvelin.test", "company-1")
        runBlocking {
            storage.saveEmailAddress("ben@lorvelin.test")
            storage.saveCompanyName("Lorvelin Test Co")
        }
        launchApp()
        waitForDestination(R.id.homeFragment)

        // The same company: the invitation was already used.
        openLink(invitation("INV_TYPE_PASSWORD", "emp-ben-1", "ben@lorvelin.test", "none", "Lorvelin+Test+Co"))
        // The email and company name both match what is stored, so the alert that appears is
        // answered with its negative button.
        answerAlert(R.string.android_continue_logging_out_alert_title, DialogInterface.BUTTON_NEGATIVE)

        // Another company of the same user: switch to it.
        openLink(benLink)
        // This link carries the same email but names another company, and accepting it triggers a
        // switch-company call.
        answerAlert(R.string.android_join_new_company_alert_description, DialogInterface.BUTTON_POSITIVE)
        waitForCall("POST /dispatch/switch-company")
        // The new tokens are written asynchronously, so the test polls until the stored token maps
        // to a company-3 session.
        waitUntil(message = { "the new company's tokens; session ${storedSession()}" }) { storedSession()?.companyUuid == "company-3" }

        // Another user's invitation: sign out, then open it.
        openLink(ninaLink)
        // Nina's link carries a different email, so accepting it signs the user out. The removed
        // access token shows that, and the create-password screen then opens.
        answerAlert(R.string.android_join_new_company_alert_title, DialogInterface.BUTTON_POSITIVE)
        waitForDestination(R.id.invitationCreatePasswordFragment)
        assertNull(runBlocking { storage.getAccessToken() })
    }

    /** MainActivity's alerts are plain dialogs: waits for the one showing [textId] and presses [button]. */
    private fun answerAlert(textId: Int, button: Int) {
        // The tree is walked recursively and every TextView's text is collected, so the alert can
        // be found by its title or message text without knowing the ids of the dialog's views.
        fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        var alert: AlertDialog? = null
        waitUntil(message = { "the alert '${string(textId)}'" }) {
            // Only the most recent dialog is checked. It counts only while it is showing and
            // contains the text, and this is re-evaluated on every poll because the alert may
            // appear only after the link has been handled.
            alert = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && string(textId) in texts(it.window!!.decorView) }
            alert != null
        }
        // button takes a DialogInterface.BUTTON_* constant, and idling afterwards lets the work
        // the click starts run.
        alert!!.getButton(button).performClick()
        idle()
    }
}
