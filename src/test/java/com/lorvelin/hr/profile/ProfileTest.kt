/*
 * Drives a signed-in administrator through an employee profile opened from the people list,
 * covering its tabs, the edit screens reached from section cards, the toolbar menu, the floating
 * button and the photo flow. Each test checks its result in three places: the stub backend's
 * recorded calls, the changed fields in its stored records, and the text the screens show
 * afterwards. The private helpers share the current fragment and navigation state, so the order is
 * fixed: openProfile or openInvited runs first, then page selects a tab before any lookup inside
 * it.
 */
package com.lorvelin.hr.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.lorvelin.hr.R
import com.lorvelin.hr.core.ui.view.HrAutoCompleteTextViewLayout
import com.lorvelin.hr.people.PeopleTest.Companion.addEmployee
import com.lorvelin.hr.people.PeopleTest.Companion.app
import com.lorvelin.hr.people.PeopleTest.Companion.openPeople
import com.lorvelin.hr.people.PeopleTest.Companion.string
import com.lorvelin.hr.people.model.PeopleItem
import com.lorvelin.hr.people.view.viewmodel.PeopleViewModel
import com.lorvelin.hr.people.view.viewstates.PeopleViewState
import com.lorvelin.hr.profile.adapter.SetManagerAdapter
import com.lorvelin.hr.stubs.backend.jsonObject
import com.lorvelin.hr.stubs.backend.str
import com.lorvelin.hr.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64

/**
 * A profile opened from the people tab: its tabs and every edit the profile offers. On a tall screen, so
 * the tab pager below the header gets room.
 */
@Config(qualifiers = "w411dp-h2000dp")
class ProfileTest : AppTest() {

    @Test
    fun `open a profile with its tabs, dial the phone and copy it`() {
        openProfile("Ben Baker")
        // Waits for each of the five requests the profile screen issues for the person, so later
        // assertions never read a half-loaded header or tab.
        listOf("GET /user/profile/emp-ben-1", "GET /time-off/v1/timeoff-upcoming/emp-ben-1", "GET /time-off/available-time-off-days/emp-ben-1",
            "GET /organization/company/employee-job-related-data/emp-ben-1", "GET /organization/company/documents/emp-ben-1").forEach { waitForCall(it) }
        assertEquals(4, view<TabLayout>(R.id.profileTabLayout).tabCount)
        waitForText("+49151000001")
        val phone = page(0).textView("+49151000001")
        // The number's TextView need not be clickable itself, so the walk climbs its parents to
        // the first clickable one, which is the row that dials.
        generateSequence(phone as View) { it.parent as? View }.first { it.isClickable }.performClick(); idle()
        // The started activity is a wrapper that carries the dial intent in EXTRA_INTENT, as a
        // chooser does, so the tel: URI is read from that inner intent.
        val dial = shadowOf(app()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse("tel:+49151000001"), dial.data)
        // Long-pressing the same row copies the number; the copy is read back as the first clip
        // item.
        generateSequence(phone as View) { it.parent as? View }.first { it.isLongClickable }.performLongClick(); idle()
        assertEquals("+49151000001", app().getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun `add missing information opens the matching editor`() {
        openProfile("Ben Baker")
        click(R.id.profileFab)
        dialogItem("AddInfoDialog", 0)
        // Any of the three editors is accepted, because which one the first "add information" item
        // opens depends on which details the person still lacks.
        waitUntil(message = { "an editor" }) {
            navController.currentDestination?.id in setOf(R.id.editProfileContactInfoFragment, R.id.editProfilePersonalInfoFragment, R.id.editProfileAddressInfoFragment)
        }
    }

    @Test
    fun `edit contact info saves what changed, keeps the work e-mail, the profile shows all and People reloads the person`() {
        openProfile("Ben Baker")
        editSection(0, R.string.android_profile_contact_info)
        waitForDestination(R.id.editProfileContactInfoFragment); idle()
        typeInto(R.id.editContactMobilePhone, "+49151999999")
        typeInto(R.id.editContactHomePhone, "+4930123456")
        typeInto(R.id.editContactPrivateEmail, "ben@private.test")
        // Lets 1.5 s of delayed work run before saving, so the typed values are in place when Save
        // reads them.
        idle(1_500)
        click(R.id.editContactSaveBtn)
        waitForCall("PUT /dispatch/profile/emp-ben-1")
        waitForDestination(R.id.profileFragment)
        val ben = backend.find("employees", "uuid", "emp-ben-1")!!
        // Only the phones typed in are stored, in the order mobile then home.
        assertEquals(listOf("+49151999999", "+4930123456"), ben.getAsJsonArray("phones").map { it.asJsonObject.str("phoneNumber") })
        // The work e-mail is not on the edit form, yet the save must leave it unchanged in the
        // stored record.
        assertEquals("ben@lorvelin.test", ben.str("email"))
        listOf("+49151999999", "+4930123456", "ben@private.test", "ben@lorvelin.test").forEach { text ->
            waitUntil(message = { text }) { page(0).findText(text) != null }
        }

        // Going back to People must trigger a reload of the details, and the people view model
        // must end in PersonUpdated for the edited person.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        waitForDestination(R.id.peopleFragment)
        waitForCall("POST /report/v1/list-employees-details")
        waitUntil(message = { "the reloaded person" }) { ViewModelProvider(currentFragment!!)[PeopleViewModel::class.java].state.value is PeopleViewState.PersonUpdated }
    }

    @Test
    fun `change the photo from the gallery through the cropper`() {
        // The cropper asks the GPU (EGL) for its largest texture once and keeps the answer; the host has no
        // EGL natives, so it gets the answer the cropper itself falls back to.
        ReflectionHelpers.setStaticField(Class.forName("com.canhub.cropper.BitmapUtils"), "mMaxTextureSize", 2048)
        openProfile("Ben Baker")
        click(R.id.profileChangeImage)
        dialogItem("EditPhotoDialog", 1)
        val image = File(app().cacheDir, "photo.png").apply {
            // Writes a 40×40 PNG into the cache to stand as the picked gallery image.
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val request = shadowOf(activity).nextStartedActivityForResult
        // Answers the pending gallery request with RESULT_OK and the file's URI, as a picker
        // would, which routes the app into the cropper.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitForDestination(R.id.cropImageFragment)
        // Gives the cropper a second to load and lay out the image before Save is tapped.
        idle(1_000)
        click(R.id.cropImageSaveBtn)
        waitForCall("GET /user/download-url/emp-ben-1")
        waitForDestination(R.id.profileFragment)
        // The saved crop must reach the stored record as non-empty image content, and an upload
        // call for the person must have been recorded.
        assertTrue(backend.find("employees", "uuid", "emp-ben-1")!!.str("imageContent")!!.isNotEmpty())
        assertTrue(backend.calls.any { it.startsWith("PUT /user/image-upload/emp-ben-1") })
    }

    @Test
    fun `make an employee an administrator from the menu`() {
        openProfile("Ben Baker")
        menuItem(string(R.string.android_set_as_administrator))
        // Setting the administrator role goes through a confirm dialog first; the role badge must
        // then show the admin label.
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
        // Confirming the date picker without choosing keeps its preselected day, which the
        // inactive badge below expects to be today.
        picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick(); idle()
        // The first entry of each dropdown, which the stored values show to be TERMINATION,
        // PERFORMANCE and YES.
        listOf(R.id.deactivationTerminationType, R.id.deactivationTerminationReason, R.id.deactivationRehireEligibility).forEach { pick(it, 0) }
        click(R.id.deactivateUserBtn)
        clickText(string(R.string.android_alert_yes))
        waitForCall("PUT /dispatch/deactivate/emp-ben-1")
        val ben = backend.find("employees", "uuid", "emp-ben-1")!!
        assertEquals(listOf("DEACTIVATED", "TERMINATION", "PERFORMANCE", "YES"),
            listOf("status", "terminationType", "terminationReason", "eligibleForRehire").map { ben.str(it) })
        // Lets 3.5 s pass after the deactivation call before expecting the return to the profile.
        idle(3_500)
        waitForDestination(R.id.profileFragment)
        // The badge text is built from the same string resource with today's date formatted as
        // dd.MM.yyyy, so it matches whatever day the test runs.
        val badge = activity.getString(R.string.android_indicator_inactive_date, LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
        waitUntil(message = { "inactive badge" }) { findView<TextView>(R.id.activeInactiveIndicatorTextView)?.text?.toString() == badge }
    }

    @Test
    fun `edit personal info sends the chosen gender and marital status`() {
        openProfile("Ben Baker")
        editSection(0, R.string.android_profile_personal_info)
        waitForDestination(R.id.editProfilePersonalInfoFragment); idle()
        // Position 1 in each list is stored as FEMALE and MARRIED respectively.
        pick(R.id.editPersonalGender, 1)
        pick(R.id.editPersonalMaritalStatus, 1)
        click(R.id.editPersonalSaveBtn)
        waitForCall("PUT /dispatch/profile/emp-ben-1")
        val ben = backend.find("employees", "uuid", "emp-ben-1")!!
        assertEquals(listOf("FEMALE", "MARRIED"), listOf("gender", "maritalStatus").map { ben.str(it) })
    }

    @Test
    fun `resend an invitation`() {
        openInvited()
        // On an invited person's profile the positive button resends the invitation and leads to
        // the generic success screen.
        click(R.id.positiveButton)
        waitForCall("PUT /user/resend-invitation-email")
        waitForDestination(R.id.genericSuccessFragment)
    }

    @Test
    fun `cancel an invitation after a confirm`() {
        openInvited()
        // The negative button cancels the invitation, and only after the yes confirm is the
        // person's record deleted from the backend.
        click(R.id.negativeButton)
        clickText(string(R.string.android_alert_yes))
        waitForCall("DELETE /dispatch/user/emp-Ivy-Invited")
        assertEquals(null, backend.find("employees", "uuid", "emp-Ivy-Invited"))
    }

    @Test
    fun `move someone to another department`() {
        openProfile("Ben Baker")
        editSection(2, R.string.android_jobTab_department_title)
        waitForDestination(R.id.setDepartmentFragment)
        waitUntil(message = { "departments" }) { screenText().lines().contains("Finance") }
        clickText("Finance")
        // The save button is searched across every window root on each call, because it counts
        // only once shown and enabled after a department is chosen.
        val save = { roots().flatMap { allViews(it) }.firstOrNull { it.id == R.id.saveBtn && it.isShown && it.isEnabled } }
        waitUntil(message = { "save" }) { save() != null }
        save()!!.performClick(); idle()
        waitForCall("PUT /organization/company/employee-job-related-data")
        waitForDestination(R.id.profileFragment)
        assertEquals("Finance", backend.find("employees", "uuid", "emp-ben-1")!!.str("department"))
    }

    @Test
    fun `the employment type dialog closes when the screen is recreated, and opens again`() {
        openProfile("Ben Baker")
        editSection(2, R.string.android_profile_engagementType)
        // The employment type dialog is open once its part-time option shows.
        waitForText(string(R.string.android_profile_engagementType_part_6hours))
        activity.recreate(); idle()
        waitForDestination(R.id.profileFragment)
        // After recreation, a single window root means the dialog window did not come back with
        // the activity; the same section must still open it again.
        assertEquals("no dialog left", 1, roots().size)
        editSection(2, R.string.android_profile_engagementType)
        waitForText(string(R.string.android_profile_engagementType_part_6hours))
    }

    @Test
    @Config(qualifiers = "w411dp-h640dp")
    fun `pick a manager from the paged, searchable list`() {
        // Thirty extra active people push the manager list past one page of 25, so a second page
        // has to be requested.
        repeat(30) { addEmployee("Zed", "Person%02d".format(it), "ACTIVE") }
        openProfile("Ben Baker")
        val list = openManagersSecondPage()

        // Opening the search view and typing "carla" must send the query as filter_field to the
        // server and show the match.
        view<SearchView>(R.id.setManagerSearch).apply { isIconified = false; setQuery("carla", false) }
        idle(1_000)
        waitUntil(message = { "search" }) { backend.calls.last().contains("filter_field=carla") && screenText().lines().contains("Carla Cruz") }
        clickText("Carla Cruz")
        clickText(string(R.string.android_admin_save))
        waitForCall("PUT /organization/company/employee-job-related-data")
        waitForDestination(R.id.profileFragment)
        assertEquals("emp-carla-1", backend.find("employees", "uuid", "emp-ben-1")!!.str("managerUuid"))
    }

    @Test
    @Config(qualifiers = "w411dp-h640dp")
    fun `the person edited is not offered as their own manager on a later page`() {
        openProfile("Ben Baker")
        repeat(30) { addEmployee("Aaron", "Person%02d".format(it), "ACTIVE") }
        val list = openManagersSecondPage()
        // Collects the person uuids of the adapter's Section rows, so only people offered as
        // managers are compared.
        val offered = { (list.adapter as SetManagerAdapter).currentList.filterIsInstance<PeopleItem.Section>().map { it.person.employee.employeeUuid } }
        // Waits for emp-carla-1 to appear in the loaded rows, after which the edited person
        // emp-ben-1 must be absent from everything offered.
        waitUntil(message = { "second page" }) { "emp-carla-1" in offered() }
        assertFalse(offered().contains("emp-ben-1"))
    }

    @Test
    fun `an address whose country is not in the list can still be edited`() {
        // Gives the person an address whose country code "XK" is, as the test name says, absent
        // from the app's country list, so the editor must load and save it anyway.
        backend.find("employees", "uuid", "emp-ben-1")!!.add("address", jsonObject("employeeAddressId" to 1, "addressLineFirst" to "Rruga B",
            "addressLineSecond" to "4", "postalCode" to "10000", "city" to "Prishtina", "country" to "XK"))
        openProfile("Ben Baker")
        editSection(0, R.string.android_profile_address)
        waitForDestination(R.id.editProfileAddressInfoFragment); idle()
        typeInto(R.id.editAddressStreet, "Rruga C")
        typeInto(R.id.editAddressHouseNumber, "5")
        typeInto(R.id.editAddressPostalCode, "20000")
        typeInto(R.id.editAddressCity, "Prizren")
        idle(1_500)
        click(R.id.editAddressSaveBtn)
        waitForCall("PUT /dispatch/profile/emp-ben-1")
        assertEquals("Prizren", backend.find("employees", "uuid", "emp-ben-1")!!.getAsJsonObject("address").str("city"))
    }

    @Test
    fun `a time-off type opens its history and its balance is adjusted`() {
        openProfile("Ben Baker")
        waitUntil(message = { "Vacation" }) { page(1).findText("Vacation") != null }
        // Tab 1 holds the time-off types; the type's clickable row opens its history.
        page(1).findText("Vacation")!!.let { v -> generateSequence(v as View) { it.parent as? View }.first { it.isClickable }.performClick() }; idle()
        waitForDestination(R.id.timeOffTypeDetailsFragment)
        waitForCall("GET /time-off/v1/timeoff-history/emp-ben-1")
        waitUntil(message = { "edit balance" }) { findView<View>(R.id.availableDaysEditButton) != null }
        click(R.id.availableDaysEditButton)
        waitForDestination(R.id.personalVacationDaysFragment)
        // Checks that the label under the day counter is a plain word, with no digits or % sign in
        // it, both before and after the counter changes.
        val word = { view<TextView>(R.id.days).text.let { assertTrue("word under the counter: $it", it.matches(Regex("[^%\\d]+"))) } }
        word()
        click(R.id.buttonPlus)
        word()
        click(R.id.personalVacationPolicySaveBtn)
        waitForCall("PUT /time-off/corrections-in-unit/emp-ben-1")
        // One tap on plus must be saved as a single correction of +1.0 in the person's unit.
        assertEquals(1.0, backend.objects("timeOffCorrections").single().get("correctionInUnit").asDouble, 0.0)
    }

    @Test
    fun `a document with no app to open it offers the store`() {
        // A document whose content is the Base64 of a PDF header, with no app on the host that can
        // open it.
        backend.array("documents").add(jsonObject("uuid" to "doc-1", "name" to "contract.pdf", "companyUuid" to "company-1",
            "employeeUuid" to "emp-ben-1", "companyDocumentTypeUuid" to "doctype-contract", "entryPoint" to "UNKNOWN",
            "content" to Base64.getEncoder().encodeToString("%PDF-1.4".toByteArray())))
        openProfile("Ben Baker")
        // Makes Robolectric throw ActivityNotFoundException for intents no activity resolves, so
        // opening the downloaded file fails and the app must show its "app not found" alert.
        shadowOf(app()).checkActivities(true)
        waitUntil(message = { "document" }) { page(3).findText("contract.pdf") != null }
        page(3).findText("contract.pdf")!!.let { v -> generateSequence(v as View) { it.parent as? View }.first { it.isClickable }.performClick() }; idle()
        waitForCall("GET /organization/company/document/download/doc-1")
        waitUntil(message = { "no app alert" }) { screenText().contains(string(R.string.android_documents_appNotFound_title)) }
    }

    // --- helpers ---

    /** Signs in as Anna (an administrator), opens the people tab and the profile of [name]. */
    private fun openProfile(name: String) {
        // Waits for the name to be a whole line of the screen text before tapping it, then for the
        // profile's tabs to be populated.
        openPeople("anna@lorvelin.test", admin = true)
        waitUntil(message = { "row $name" }) { screenText().lines().contains(name) }
        clickText(name)
        waitForDestination(R.id.profileFragment)
        waitUntil(message = { "profile tabs" }) { findView<TabLayout>(R.id.profileTabLayout)?.tabCount ?: 0 > 0 }
    }

    private fun openInvited() {
        // Adds a person with INVITED status; the people list shows them only after its status
        // filter is switched to invited people.
        addEmployee("Ivy", "Invited", "INVITED", java.time.LocalDate.now().plusDays(3))
        openPeople("anna@lorvelin.test", admin = true)
        click(R.id.statusChooser)
        clickText(string(R.string.android_peopleScreen_status_invitedPeople))
        waitUntil(message = { "invited row" }) { screenText().lines().contains("Ivy Invited") }
        clickText("Ivy Invited")
        waitForDestination(R.id.profileFragment)
    }

    /** Selects tab [index] of the open profile and returns its page. */
    /** From the job tab's manager, the manager list with its second page asked for. */
    private fun openManagersSecondPage(): RecyclerView {
        // Tab 2 is the job tab.
        val root = page(2)
        val jobList = allViews(root).filterIsInstance<RecyclerView>().first()
        waitUntil(message = { "manager section" }) {
            (0 until (jobList.adapter?.itemCount ?: 0)).any { jobList.scrollToPosition(it); idle(50); root.findText("Anna Admin") != null }
        }
        clickEditOf(root.textView("Anna Admin"))
        waitForDestination(R.id.setManagerFragment)
        val list = view<RecyclerView>(R.id.managersRv)
        // More than 25 items means the first page of 25 has arrived.
        waitUntil(message = { "first page" }) { list.adapter!!.itemCount > 25 }
        // Scrolling far past the end triggers the request for page 2 of size 25.
        list.scrollBy(0, 100_000); idle()
        waitForCall("GET /report/v1/list-employees/2/25")
        return list
    }

    private fun page(index: Int): View {
        view<TabLayout>(R.id.profileTabLayout).getTabAt(index)!!.select(); idle()
        val profile: Fragment = currentFragment!!
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default is the position, so selecting the tab first ensures the page exists.
        return profile.childFragmentManager.findFragmentByTag("f$index")!!.requireView()
    }

    private fun View.findText(text: String): TextView? = allViews(this).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
    private fun View.textView(text: String) = findText(text) ?: throw AssertionError("No '$text'\nScreen: ${screenText()}")

    /** Taps the edit button of the section titled [title] on tab [index]. */
    private fun editSection(index: Int, title: Int) {
        val root = page(index)
        waitUntil(message = { "section ${string(title)}" }) { root.findText(string(title)) != null }
        clickEditOf(root.textView(string(title)))
    }

    /** Taps the edit button of the section card holding [text]. */
    private fun clickEditOf(text: View) {
        // The first ancestor that holds an edit button is the innermost card around the text, so
        // tapping never hits a different card's button.
        val card = generateSequence(text) { it.parent as? View }
            .first { it.findViewById<View>(R.id.profileSectionCardEditBtn) != null }
        card.findViewById<View>(R.id.profileSectionCardEditBtn)!!.performClick(); idle()
    }

    private fun dialogItem(tag: String, index: Int) {
        val dialog = currentFragment!!.childFragmentManager.findFragmentByTag(tag) as DialogFragment
        (dialog.dialog as AlertDialog).listView.let { it.performItemClick(it, index, 0) }
        idle()
    }

    private fun menuItem(title: String) {
        // performItemAction fires the item with the toolbar's menu callback directly, without
        // opening the overflow popup.
        val menu = view<MaterialToolbar>(R.id.profileToolbar).menu as MenuBuilder
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }
        menu.performItemAction(item, 0); idle()
    }

    private fun pick(id: Int, position: Int) {
        view<HrAutoCompleteTextViewLayout>(id).autoCompleteTextView.run {
            // Opens the dropdown, moves the selection to position and completes with it, as if the
            // entry were tapped.
            showDropDown(); idle(); listSelection = position; performCompletion()
        }
        idle()
    }
}
