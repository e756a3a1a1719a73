/*
 * Tests the people tab: paged browsing and search, the status filter open to full access, the
 * Compose org chart, and how errors are shown. Each test adds employees through addEmployee before
 * openPeople signs in, launches the app and switches the bottom navigation to the tab. It then
 * reads the list back from the RecyclerView adapter's current list rather than from drawn views.
 * The companion's helpers are extension functions on AppTest, so InvitationTest imports and uses
 * them too.
 */
package com.lorvelin.hr.people

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialView
import com.lorvelin.hr.R
import com.lorvelin.hr.people.model.PeopleItem
import com.lorvelin.hr.stubs.backend.jsonObject
import com.lorvelin.hr.stubs.backend.str
import com.lorvelin.hr.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The people tab: browse and search, filter by status, the org chart. */
class PeopleTest : AppTest() {

    @Test
    fun `browse pages as the list scrolls, search without headers, open a profile`() {
        // The %02d format names them Person00 to Person29, so they sort together under the Z
        // header.
        repeat(30) { addEmployee("Zed", "Person%02d".format(it), "ACTIVE") }
        openPeople("ben@lorvelin.test")
        // Five employees are already in the data, so the directory holds 35, and the first page
        // shows 25 of them.
        waitUntil(message = { "first page" }) { names().size == 25 }
        assertTrue(backend.calls.any { it.startsWith("GET /user/personal-configuration") })
        assertTrue(people().first() == PeopleItem.Header("A") && people().any { it == PeopleItem.Header("Z") })
        // The count reflects all 35 people, not the 25 loaded.
        assertEquals(resources().getQuantityString(R.plurals.android_people_plural_number_of_contacts, 35, 35), text(R.id.numberOfContactsTextView))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.orgChartBtn)!!.visibility)

        // Scrolling far past the end triggers the next page, page 2 with a page size of 25.
        view<RecyclerView>(R.id.peopleRv).scrollBy(0, 100_000); idle()
        waitForCall("GET /report/v1/list-employees/2/25")
        // 25 from the first page plus the remaining 10 gives 35.
        waitUntil(message = { "second page" }) { names().size == 35 }

        search("carla")
        waitUntil(message = { "search result" }) { names() == listOf("Carla Cruz") }
        // Search results come without letter headers.
        assertTrue(people().none { it is PeopleItem.Header })
        // The search is sent to the server as a filter field, not applied to the loaded rows.
        assertTrue(backend.calls.last().contains("filter_field=carla"))
        search("nobody")
        waitUntil(message = { "empty view" }) { activity.findViewById<View>(R.id.noResultsView)!!.isShown }
        assertEquals(string(R.string.android_no_results_found), text(R.id.noResultsTxt))

        search("dan")
        waitUntil(message = { "Dan" }) { names() == listOf("Dan Dorsey") }
        // With no headers the match is at position 0, and tapping it opens that person's profile.
        view<RecyclerView>(R.id.peopleRv).findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        waitForDestination(R.id.profileFragment)
        assertEquals("emp-dan-1", navController.currentBackStackEntry!!.arguments!!.getString("employeeUuid"))
    }

    @Test
    fun `full access filters people by active, invited and expired, inactive`() {
        // Both stay invited. An expiry in the future shows as pending and one in the past as
        // expired.
        addEmployee("Ivy", "Invited", "INVITED", LocalDate.now().plusDays(3))
        addEmployee("Eli", "Expired", "INVITED", LocalDate.now().minusDays(1))
        addEmployee("Otto", "Old", "DEACTIVATED")
        openPeople("anna@lorvelin.test", admin = true)
        // The active filter is the default: only the five active employees, by name, without the
        // invited or deactivated ones.
        waitUntil(message = { "active people" }) { names() == listOf("Anna Admin", "Ben Baker", "Carla Cruz", "Dan Dorsey", "Eva Evans") }

        pickStatus(R.string.android_peopleScreen_status_invitedPeople)
        waitUntil(message = { "invited people" }) { names() == listOf("Eli Expired", "Ivy Invited") }
        assertTrue(screenText().contains(string(R.string.android_peopleScreen_statusExpired)))
        assertTrue(screenText().contains(string(R.string.android_peopleScreen_statusPending)))
        // The chooser now shows the invited option's label.
        assertEquals(string(R.string.android_peopleScreen_statusInvited), text(R.id.statusChooser))

        pickStatus(R.string.android_peopleScreen_status_inactivePeople)
        waitUntil(message = { "inactive people" }) { names() == listOf("Otto Old") }
    }

    @Test
    fun `the org chart follows the managers and a node opens the profile`() {
        // Reports to an existing employee other than the default manager, so the chart has to
        // follow a second level.
        addEmployee("Mia", "Mentee", "ACTIVE", manager = "emp-carla-1")
        openPeople("ben@lorvelin.test")
        waitUntil(message = { "org chart button" }) { activity.findViewById<View>(R.id.orgChartBtn)!!.visibility == View.VISIBLE }
        click(R.id.orgChartBtn)
        waitForDestination(R.id.orgChartFragment)
        waitForCall("GET /organization/company/organization-tree")
        // Six counts the five in the data plus the one added here.
        waitUntil(message = { "count" }) { text(R.id.numberOfPeopleTextView) == resources().getQuantityString(R.plurals.android_people_plural_number_of_contacts, 6, 6) }
        waitUntil(message = { "chart nodes" }) { listOf("Anna Admin", "Carla Cruz", "Mia Mentee").all { node(it) != null } }
        // Runs the node's click action from the semantics tree, since a Compose node has no view
        // to click.
        node("Mia Mentee")!!.config[SemanticsActions.OnClick].action!!.invoke(); idle()
        waitForDestination(R.id.profileFragment)
        assertEquals("emp-Mia-Mentee", navController.currentBackStackEntry!!.arguments!!.getString("employeeUuid"))
    }

    @Test
    fun `an unavailable org chart closes the chart and hides its button`() {
        openPeople("ben@lorvelin.test")
        waitUntil(message = { "org chart button" }) { activity.findViewById<View>(R.id.orgChartBtn)!!.visibility == View.VISIBLE }
        // Turned off after the button is shown, so the next tap meets an unavailable chart.
        backend.find("peopleSettings", "companyUuid", "company-1")!!.addProperty("organizationalChart", false)
        click(R.id.orgChartBtn)
        waitUntil(message = { "unavailable alert" }) { screenText().contains(string(R.string.error_orgChartUnavailable_title)) }
        clickText(string(R.string.android_ok_caps))
        waitForDestination(R.id.peopleFragment)
        // The button becomes invisible, not gone, after the alert is dismissed.
        waitUntil(message = { "hidden button" }) { activity.findViewById<View>(R.id.orgChartBtn)!!.visibility == View.INVISIBLE }
    }

    @Test
    fun `a directory page fails with an error alert and an emptied list`() {
        openPeople("ben@lorvelin.test")
        waitUntil(message = { "first page" }) { names().isNotEmpty() }
        // A stored record the server cannot read makes every directory request fail with a 500.
        addEmployee("Bad", "Record", "INVITED")
        backend.find("employees", "uuid", "emp-Bad-Record")!!.addProperty("invitationExpiresOn", "not a date")
        // A new search sends a request that now fails.
        search("carla")
        // The failure empties the list and shows an alert with the OK button.
        waitUntil(message = { "error alert" }) { names().isEmpty() && screenText().contains(string(R.string.android_ok_caps)) }
    }

    // --- helpers shared by the people part's tests ---

    private fun names() = people().filterIsInstance<PeopleItem.Section>().map { it.person.employee.getFullName }

    @Suppress("UNCHECKED_CAST")
    private fun people(): List<PeopleItem> =
        (activity.findViewById<RecyclerView>(R.id.peopleRv)?.adapter as? ListAdapter<PeopleItem, *>)?.currentList.orEmpty()

    private fun search(query: String) {
        // Expands the search view and sets the text without submitting it, then idles a second so
        // the query is sent and answered.
        view<androidx.appcompat.widget.SearchView>(R.id.peopleSearch).apply { isIconified = false; setQuery(query, false) }
        idle(1_000)
    }

    private fun pickStatus(label: Int) {
        // Opens the chooser, then picks the option by its label.
        click(R.id.statusChooser)
        clickText(string(label))
    }

    /**
     * Searches the merged semantics tree of the Compose root for a clickable node whose text
     * includes the exact name. It returns null when none matches or the root is not ready yet.
     */
    private fun node(name: String) =
        (activity.findViewById<ComposeView>(R.id.composeView)!!.getChildAt(0) as? ViewRootForTest)?.semanticsOwner
            ?.getAllSemanticsNodes(mergingEnabled = true)
            ?.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true && n.config.contains(SemanticsActions.OnClick) }

    companion object {
        /**
         * The id, user id and email come from the names: Mia and Mentee give the id emp-Mia-Mentee
         * and the email mia.mentee at the test domain. Without an expiry the stored value is null.
         */
        fun AppTest.addEmployee(first: String, last: String, status: String, expires: LocalDate? = null, manager: String = "emp-anna-1") {
            backend.array("employees").add(jsonObject(
                "uuid" to "emp-$first-$last", "userUuid" to "user-$first-$last", "companyUuid" to "company-1",
                "role" to "EMPLOYEE", "status" to status, "firstName" to first, "lastName" to last,
                "email" to "${first.lowercase()}.${last.lowercase()}@lorvelin.test", "jobTitle" to "Tester",
                "managerUuid" to manager, "invitationExpiresOn" to expires?.toString(),
            ))
        }

        /** Signs in ([admin]: the data's administrator), starts the app and opens the people tab. */
        fun AppTest.openPeople(email: String, admin: Boolean = false) {
            // For admin the account's role is checked in the data first, so a wrong fixture fails
            // here and not later.
            if (admin) assertEquals("ADMIN", backend.find("employees", "email", email)!!.str("role"))
            signedInAs(email)
            launchApp()
            waitForDestination(R.id.homeFragment)
            // Switches tabs through the bottom navigation, as a tap would.
            activity.findViewById<BottomNavigationView>(R.id.bv_bottom_navigation)!!.selectedItemId = R.id.peopleFragment
            waitForDestination(R.id.peopleFragment)
        }

        /** Opens the speed dial of the people tab and picks one of its actions. */
        fun AppTest.speedDialAction(id: Int) {
            // The speed dial appears only once the tab has loaded, so it is polled before use.
            waitUntil(message = { "speed dial" }) { activity.findViewById<SpeedDialView>(R.id.speedDial)!!.isShown }
            view<SpeedDialView>(R.id.speedDial).open(); idle()
            // The action's id names a labelled button, and the click goes to the button inside it.
            view<FabWithLabelView>(id).fab.performClick(); idle()
        }

        fun AppTest.text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        fun AppTest.resources() = activity.resources
        fun AppTest.string(id: Int) = activity.getString(id)
        fun AppTest.app() = RuntimeEnvironment.getApplication()
        /**
         * Permissions are denied or granted on the application shadow, which the app's checks
         * read.
         */
        fun AppTest.denyContacts() = shadowOf(app()).denyPermissions(Manifest.permission.READ_CONTACTS)
        fun AppTest.grantContacts() = shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS)
    }
}
