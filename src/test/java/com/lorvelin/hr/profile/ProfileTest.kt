package com.lorvelin.hr.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.lorvelin.hr.R
import com.lorvelin.hr.core.ui.view.HrAutoCompleteTextViewLayout
import com.lorvelin.hr.people.PeopleTest.Companion.addEmployee
import com.lorvelin.hr.people.PeopleTest.Companion.app
import com.lorvelin.hr.people.PeopleTest.Companion.openPeople
import com.lorvelin.hr.people.PeopleTest.Companion.string
import com.lorvelin.hr.stubs.backend.jsonObject
import com.lorvelin.hr.stubs.backend.str
import com.lorvelin.hr.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

/** A profile opened from the people tab: its tabs and every edit the profile offers. */
class ProfileTest : AppTest() {

    @Test
    fun `add missing information opens the matching editor`() {
        openProfile("Ben Baker")
        click(R.id.profileFab)
        dialogItem("AddInfoDialog", 0)
        waitUntil(message = { "an editor" }) {
            navController.currentDestination?.id in setOf(R.id.editProfileContactInfoFragment, R.id.editProfilePersonalInfoFragment, R.id.editProfileAddressInfoFragment)
        }
    }

    @Test
    fun `make an employee an administrator from the menu`() {
        openProfile("Ben Baker")
        menuItem(string(R.string.android_set_as_administrator))
        clickText(string(R.string.android_confirm))
        waitForCall("PUT /user/role")
        assertEquals("ADMIN", backend.find("employees", "uuid", "emp-ben-1")!!.str("role"))
        waitUntil(message = { "badge" }) { view<TextView>(R.id.profileRoleTv).text == string(R.string.android_role_admin) }
    }

    @Test
    fun `deactivate someone as of today`() {
        openProfile("Ben Baker")
        menuItem(string(R.string.android_deactivate_account))
        waitForDestination(R.id.deactivationFragment)
        view<HrAutoCompleteTextViewLayout>(R.id.deactivationEffectiveDate).autoCompleteTextView.performClick(); idle()
        val picker = currentFragment!!.childFragmentManager.findFragmentByTag("DATE_PICKER_DEACTIVATION") as MaterialDatePicker<*>
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick(); idle()
        listOf(R.id.deactivationTerminationType, R.id.deactivationTerminationReason, R.id.deactivationRehireEligibility).forEach { pick(it, 0) }
        click(R.id.deactivateUserBtn)
        clickText(string(R.string.android_alert_yes))
        waitForCall("PUT /dispatch/deactivate/emp-ben-1")
        assertEquals("DEACTIVATED", backend.find("employees", "uuid", "emp-ben-1")!!.str("status"))
        idle(3_500)
        waitForDestination(R.id.profileFragment)
    }

    @Test
    fun `resend an invitation`() {
        openInvited()
        click(R.id.positiveButton)
        waitForCall("PUT /user/resend-invitation-email")
        waitForDestination(R.id.genericSuccessFragment)
    }

    @Test
    fun `cancel an invitation after a confirm`() {
        openInvited()
        click(R.id.negativeButton)
        clickText(string(R.string.android_alert_yes))
        waitForCall("DELETE /dispatch/user/emp-Ivy-Invited")
        assertEquals(null, backend.find("employees", "uuid", "emp-Ivy-Invited"))
    }

    // --- helpers ---

    /** Signs in as Anna (an administrator), opens the people tab and the profile of [name]. */
    private fun openProfile(name: String) {
        openPeople("anna@lorvelin.test", admin = true)
        waitUntil(message = { "row $name" }) { screenText().lines().contains(name) }
        clickText(name)
        waitForDestination(R.id.profileFragment)
        waitUntil(message = { "profile tabs" }) { findView<TabLayout>(R.id.profileTabLayout)?.tabCount ?: 0 > 0 }
    }

    private fun openInvited() {
        addEmployee("Ivy", "Invited", "INVITED", java.time.LocalDate.now().plusDays(3))
        openPeople("anna@lorvelin.test", admin = true)
        click(R.id.statusChooser)
        clickText(string(R.string.android_peopleScreen_status_invitedPeople))
        waitUntil(message = { "invited row" }) { screenText().lines().contains("Ivy Invited") }
        clickText("Ivy Invited")
        waitForDestination(R.id.profileFragment)
    }

    /** Selects tab [index] of the open profile and returns its page. */
    private fun page(index: Int): View {
        view<TabLayout>(R.id.profileTabLayout).getTabAt(index)!!.select(); idle()
        val profile: Fragment = currentFragment!!
        return profile.childFragmentManager.findFragmentByTag("f$index")!!.requireView()
    }

    private fun View.findText(text: String): TextView? = all(this).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
    private fun View.textView(text: String) = findText(text) ?: throw AssertionError("No '$text'\nScreen: ${screenText()}")
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the edit button of the section titled [title] on tab [index]. */
    private fun editSection(index: Int, title: Int) {
        val root = page(index)
        waitUntil(message = { "section ${string(title)}" }) { root.findText(string(title)) != null }
        val card = generateSequence(root.textView(string(title)) as View) { it.parent as? View }
            .first { it.findViewById<View>(R.id.profileSectionCardEditBtn) != null }
        card.findViewById<View>(R.id.profileSectionCardEditBtn)!!.performClick(); idle()
    }

    private fun dialogItem(tag: String, index: Int) {
        val dialog = currentFragment!!.childFragmentManager.findFragmentByTag(tag) as DialogFragment
        (dialog.dialog as AlertDialog).listView.let { it.performItemClick(it, index, 0) }
        idle()
    }

    private fun menuItem(title: String) {
        val menu = view<MaterialToolbar>(R.id.profileToolbar).menu as MenuBuilder
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }
        menu.performItemAction(item, 0); idle()
    }

    private fun pick(id: Int, position: Int) {
        view<HrAutoCompleteTextViewLayout>(id).autoCompleteTextView.run {
            showDropDown(); idle(); listSelection = position; performCompletion()
        }
        idle()
    }
}
