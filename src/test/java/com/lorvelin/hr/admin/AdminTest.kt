/*
 * Robolectric tests that run the app from launch, signed in with a seeded admin, against a stub
 * backend. Each test opens the admin panel, acts through view lookups, dialogs and touch events,
 * and then checks the screen text, the stub's recorded calls and the stub's stored objects. The
 * private helpers wrap the needed waits: type idles past the field validation, and the dialog
 * helpers wait until the dialog's views exist. Every test depends on the seed the counts assume:
 * six job titles, four departments, two locations and one company.
 */
package com.lorvelin.hr.admin

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvelin.hr.R
import com.lorvelin.hr.core.tracking.logging.commons.LogLevel
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout
import com.lorvelin.hr.data.jwt.JwtTokenDecoder
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.preferences.manager.EncryptedDataStoreManager
import com.lorvelin.hr.data.security.AESEncryptionUtil
import com.lorvelin.hr.stubs.backend.jsonObject
import com.lorvelin.hr.stubs.backend.str
import com.lorvelin.hr.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The admin tab's jobs, each from the app's start, signed in as the company's admin. */
class AdminTest : AppTest() {

    @Test
    fun `the admin panel shows the company and its counts, refreshes them and opens its screens`() {
        // openAdminPanel waits for the panel's data call, so the counts asserted next come from
        // the seed.
        openAdminPanel()
        waitForText("6 job titles"); waitForText("4 departments"); waitForText("2 locations")
        waitForText("Lorvelin Test Co")
        // A department added elsewhere shows after a pull to refresh.
        backend.array("departments").add(jsonObject("departmentUuid" to "dep-sales", "companyUuid" to "company-1", "departmentName" to "Sales"))
        // The refresh listener is read from SwipeRefreshLayout's private field by reflection and
        // called directly, which runs the same refresh a pull gesture would.
        view<SwipeRefreshLayout>(R.id.swipeRefreshLayout).let { srl ->
            SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .let { (it.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        }
        waitForText("5 departments")
        // There are exactly two fetches, one on opening and one from the refresh.
        assertEquals(2, backend.calls.count { it == "GET /organization/company/admin-panel-data" })
        clickText("Departments")
        waitForDestination(R.id.departmentsFragment)
    }

    @Test
    fun `company info saves a valid new name and establish date, and the stored name follows`() {
        openAdminPanel()
        clickText("Company info")
        waitForDestination(R.id.companyInfoFragment)
        waitForCall("GET /organization/company/v1/company-data")
        // The form is filled asynchronously, so the test waits for the loaded name before checking
        // Save.
        waitUntil(message = { "the company name" }) { input(R.id.companyInfoInputEditTextLayout).text.toString() == "Lorvelin Test Co" }
        // With the loaded values unchanged, there is nothing to save.
        assertFalse(view<View>(R.id.companyInfoSaveBtn).isEnabled)
        // The one-letter name fails validation, so Save stays disabled.
        type(R.id.companyInfoInputEditTextLayout, "L")
        assertFalse("a one-letter name is refused", view<View>(R.id.companyInfoSaveBtn).isEnabled)
        type(R.id.companyInfoInputEditTextLayout, "Lorvelin Group")
        // The establish date through the date picker's text entry (before the first hire date).
        click(R.id.establishDate)
        // The header toggle switches the date picker from the calendar to text entry.
        click(com.google.android.material.R.id.mtrl_picker_header_toggle)
        // The last EditText that is not the dialog's own input is the picker's date field. The
        // test then idles so the entry is parsed.
        findAll<EditText>().last { it.id != R.id.textInputEditText }.setText("06/15/2014"); idle()
        click(com.google.android.material.R.id.confirm_button)
        waitForText("Sun, June 15, 2014")
        click(R.id.companyInfoSaveBtn)
        waitForDestination(R.id.adminFragment)
        val company = backend.find("companies", "uuid", "company-1")!!
        assertEquals("Lorvelin Group", company.str("name"))
        // The date typed as 06/15/2014 is stored as 2014-06-15.
        assertEquals("2014-06-15", company.str("establishDate"))
        // A fresh storage manager reads the persisted store, showing that the new name was saved
        // locally and not only shown on screen.
        waitUntil(message = { "the stored company name" }) { runBlocking { storage().getCompanyName() } == "Lorvelin Group" }
        waitForText("Lorvelin Group")
    }

    @Test
    fun `the establish date picker offers the first hire date but not the day after`() {
        openAdminPanel()
        clickText("Company info")
        waitForDestination(R.id.companyInfoFragment)
        waitForCall("GET /organization/company/v1/company-data")
        click(R.id.establishDate)
        click(com.google.android.material.R.id.mtrl_picker_header_toggle)
        val field = findAll<EditText>().last { it.id != R.id.textInputEditText }
        field.setText("04/11/2018"); idle()
        assertFalse("the day after the first hire date", view<View>(com.google.android.material.R.id.confirm_button).isEnabled)
        field.setText("04/10/2018"); idle()
        click(com.google.android.material.R.id.confirm_button)
        waitForText("Tue, April 10, 2018")
    }

    @Test
    fun `the time zone picker lists zones with offsets, searches and returns the choice to company info`() {
        openAdminPanel()
        clickText("Company info")
        waitForCall("GET /organization/company/v1/company-data")
        waitForText("Europe/Berlin")
        click(R.id.timeZoneCTA)
        waitForDestination(R.id.timeZonesListFragment)
        waitForText("Africa/Abidjan")
        // The lowercase query matches "Asia/Tokyo", so the search ignores case.
        view<SearchView>(R.id.timeZonesSearch).setQuery("tokyo", false); idle()
        waitUntil(message = { "one match" }) { view<RecyclerView>(R.id.timeZonesRv).adapter!!.itemCount == 1 }
        waitForText("UTC+9")
        clickText("Asia/Tokyo")
        waitForDestination(R.id.companyInfoFragment)
        waitForText("Asia/Tokyo")
        click(R.id.companyInfoSaveBtn)
        waitForDestination(R.id.adminFragment)
        // The zone picked on the list screen reaches the backend only through company info's Save.
        assertEquals("Asia/Tokyo", backend.find("companies", "uuid", "company-1")!!.str("timeZone"))
    }

    @Test
    fun `job titles are listed, searched, added, renamed and deleted, a title in use is refused`() {
        openAdminPanel()
        clickText("Job titles")
        waitForDestination(R.id.jobTitlesFragment)
        waitForText("Office Manager")
        // "dev" matches only Developer among the six seeded titles.
        view<SearchView>(R.id.jobTitlesSearch).setQuery("dev", false); idle()
        assertEquals(1, view<RecyclerView>(R.id.jobTitlesRv).adapter!!.itemCount)
        view<SearchView>(R.id.jobTitlesSearch).setQuery("", false); idle()
        // Add: 2 to 50 characters and no double spaces.
        click(R.id.addMoreFab)
        // The two refused entries show the rules: "Q" is too short, and "QA  Lead" has a double
        // space.
        typeInDialog("Q"); assertFalse(confirmButton().isEnabled)
        typeInDialog("QA  Lead"); assertFalse(confirmButton().isEnabled)
        typeInDialog("QA Engineer"); confirmButton().performClick(); idle()
        waitForText("QA Engineer")
        // Rename: the same name is refused.
        clickText("QA Engineer")
        // The rename dialog refuses the unchanged name, so at least one character must differ.
        typeInDialog("QA Engineer"); assertFalse("a rename must differ", confirmButton().isEnabled)
        typeInDialog("QA Lead"); confirmButton().performClick(); idle()
        waitForText("QA Lead")
        assertTrue(backend.calls.contains("PUT /organization/company/job-title"))
        // A title in use gets its alert; a free one is deleted.
        longClickText("Developer"); confirmButton().performClick(); idle()
        waitForText(text(ErrorCode.OrgJobTitleCurrentlyOccupied.titleResId))
        confirmButton().performClick(); idle()
        longClickText("Office Manager"); confirmButton().performClick(); idle()
        waitUntil(message = { "Office Manager gone" }) { !screenText().contains("Office Manager") }
        // Six seeded titles, minus Office Manager, plus QA Engineer renamed to QA Lead, leave six.
        assertEquals(listOf("Accountant", "Designer", "Developer", "HR Manager", "QA Lead", "Recruiter"),
            backend.objects("jobTitles").filter { it.str("companyUuid") == "company-1" }.mapNotNull { it.str("jobTitle") }.sorted())
    }

    @Test
    fun `departments are added, renamed and deleted, an existing name and a department in use are refused`() {
        openAdminPanel()
        clickText("Departments")
        waitForText("Marketing")
        click(R.id.addMoreDepartmentsFab)
        // Finance already exists in the seed, so adding it again gives the duplicate alert instead
        // of a new row.
        typeInDialog("Finance"); confirmButton().performClick(); idle()
        waitForText(text(ErrorCode.DepartmentAlreadyExists.titleResId))
        confirmButton().performClick(); idle()
        click(R.id.addMoreDepartmentsFab)
        typeInDialog("Sales"); confirmButton().performClick(); idle()
        waitForText("Sales")
        clickText("Sales")
        typeInDialog("Sales Team"); confirmButton().performClick(); idle()
        waitForText("Sales Team")
        longClickText("Engineering"); confirmButton().performClick(); idle()
        waitForText(text(ErrorCode.DepartmentCurrentlyOccupied.titleResId))
        confirmButton().performClick(); idle()
        longClickText("Marketing"); confirmButton().performClick(); idle()
        waitUntil(message = { "Marketing gone" }) { !screenText().contains("Marketing") }
        // The four seeded departments lose Marketing and gain Sales, renamed to Sales Team, and
        // Engineering stays because it is in use.
        assertEquals(listOf("Engineering", "Finance", "People", "Sales Team"),
            backend.objects("departments").filter { it.str("companyUuid") == "company-1" }.mapNotNull { it.str("departmentName") }.sorted())
    }

    @Test
    fun `locations show their country names, are searched and deleted, a location in use is refused`() {
        openAdminPanel()
        clickTextWhenShown("Locations")
        waitForDestination(R.id.locationsFragment)
        waitForText("Berlin Office"); waitForText("Germany"); waitForText("Austria")
        // "vie" matches only Vienna Hub.
        view<SearchView>(R.id.locationsSearch).setQuery("vie", false); idle()
        waitUntil(message = { "one match" }) { view<RecyclerView>(R.id.locationsRv).adapter!!.itemCount == 1 }
        view<SearchView>(R.id.locationsSearch).setQuery("", false); idle()
        longClickText("Berlin Office"); confirmButton().performClick(); idle()
        waitForText(text(ErrorCode.LocationCurrentlyOccupied.titleResId))
        confirmButton().performClick(); idle()
        longClickText("Vienna Hub"); confirmButton().performClick(); idle()
        waitForCall("DELETE /organization/company/location/loc-vienna")
        waitUntil(message = { "Vienna gone" }) { !screenText().contains("Vienna Hub") }
        assertEquals(null, backend.find("locations", "locationUuid", "loc-vienna"))
    }

    @Test
    fun `holding a location down asks to delete it and stays on the list`() {
        openAdminPanel()
        clickTextWhenShown("Locations")
        waitForText("Vienna Hub")
        // The search climbs from the row's text to the nearest view that accepts long clicks,
        // which may be the text view itself.
        val row = findAll<View>().first { it is android.widget.TextView && it.isShown && it.text.toString() == "Vienna Hub" }
            .let { v -> generateSequence(v) { it.parent as? View }.first { it.isLongClickable } }
        val down = SystemClock.uptimeMillis()
        // The press is held for a second of idle time, long enough to count as a long press rather
        // than a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(1_000)
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
        waitForText(text(R.string.android_locations_deleteLocation))
        // Still being on the list shows the press did not also open the location's details.
        assertEquals(R.id.locationsFragment, navController.currentDestination?.id)
    }

    @Test
    fun `an alert open when the screen is recreated closes, and the list asks again`() {
        openAdminPanel()
        clickTextWhenShown("Locations")
        longClickText("Vienna Hub")
        waitForText(text(R.string.android_locations_deleteLocation))
        // Recreating the activity while the delete alert is open must not leave that alert behind.
        activity.recreate(); idle()
        waitForDestination(R.id.locationsFragment)
        // One root window means only the activity's own window remains, with no dialog window.
        assertEquals("no dialog left", 1, roots().size)
        longClickText("Vienna Hub")
        waitForText(text(R.string.android_locations_deleteLocation))
    }

    @Test
    fun `a new location takes its country and time zone from the pickers, an existing name shows under the field`() {
        openAdminPanel()
        clickTextWhenShown("Locations")
        waitForText("Berlin Office")
        click(R.id.addMoreLocationsFab)
        waitForDestination(R.id.locationDetailsFragment)
        // The name of an existing location is entered on purpose, to reach the duplicate error
        // after saving.
        type(R.id.locationNameLayout, "Berlin Office")
        // Leaving with changes asks first; "No" stays.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        waitForText("Are you sure? Your changes will be lost.")
        // Choosing "No" keeps the typed fields, which the next steps add to.
        clickText("No")
        type(R.id.locationCityLayout, "Madrid")
        type(R.id.locationStreetLayout, "Gran Via")
        type(R.id.locationHouseNumLayout, "7")
        type(R.id.locationPostalCodeLayout, "28013")
        // Without a country and time zone, Save stays disabled.
        assertFalse(view<View>(R.id.locationDetailsSaveBtn).isEnabled)
        // The country picker: searchable, returns the country.
        tap(input(R.id.locationCountryLayout))
        waitForDestination(R.id.setCountryFragment)
        view<SearchView>(R.id.setCountrySearch).setQuery("spa", false); idle()
        waitUntil(message = { "one country" }) { view<RecyclerView>(R.id.setCountryRv).adapter!!.itemCount == 1 }
        clickText("Spain")
        waitForDestination(R.id.locationDetailsFragment)
        tap(input(R.id.locationTimezoneLayout))
        waitForDestination(R.id.timeZonesListFragment)
        view<SearchView>(R.id.timeZonesSearch).setQuery("madrid", false); idle()
        clickTextWhenShown("Europe/Madrid")
        waitForDestination(R.id.locationDetailsFragment)
        waitUntil(message = { "picked values" }) { input(R.id.locationCountryLayout).text.toString() == "Spain" && input(R.id.locationTimezoneLayout).text.toString() == "Europe/Madrid" }
        idle(1_200) // the restored fields validate after the screen's typing pause
        waitUntil(message = { "save enabled" }) { view<View>(R.id.locationDetailsSaveBtn).isEnabled }
        click(R.id.locationDetailsSaveBtn)
        // The duplicate name is reported only after Save is pressed, and shown under the field.
        waitForText(text(R.string.android_locations_error_nameAlreadyExists))
        type(R.id.locationNameLayout, "Madrid Office")
        waitUntil(message = { "save enabled" }) { view<View>(R.id.locationDetailsSaveBtn).isEnabled }
        click(R.id.locationDetailsSaveBtn)
        waitForDestination(R.id.locationsFragment)
        waitForText("Madrid Office"); waitForText("Spain")
        val added = backend.objects("locations").first { it.str("locationName") == "Madrid Office" }
        assertEquals("Europe/Madrid", added.str("timeZone"))
        // The stored country is the code "ES", while the list shows the name "Spain".
        assertEquals("ES", added.getAsJsonObject("locationAddress").str("country"))
        assertEquals("Gran Via", added.getAsJsonObject("locationAddress").str("addressLineFirst"))
    }

    @Test
    fun `editing a location sends the changed fields and keeps the rest`() {
        openAdminPanel()
        clickTextWhenShown("Locations")
        clickTextWhenShown("Vienna Hub")
        waitForDestination(R.id.locationDetailsFragment)
        waitUntil(message = { "the location" }) { input(R.id.locationCityLayout).text.toString() == "Vienna" }
        // Save stays disabled until a field differs from the loaded location.
        assertFalse(view<View>(R.id.locationDetailsSaveBtn).isEnabled)
        type(R.id.locationCityLayout, "Wien")
        waitUntil(message = { "save enabled" }) { view<View>(R.id.locationDetailsSaveBtn).isEnabled }
        click(R.id.locationDetailsSaveBtn)
        waitForDestination(R.id.locationsFragment)
        val vienna = backend.find("locations", "locationUuid", "loc-vienna")!!
        assertEquals("Wien", vienna.getAsJsonObject("locationAddress").str("city"))
        assertEquals("AT", vienna.getAsJsonObject("locationAddress").str("country"))
        // The name and country were not touched, so they keep their stored values.
        assertEquals("Vienna Hub", vienna.str("locationName"))
    }

    // ---- helpers ----

    private fun openAdminPanel() {
        // Sign-in, launch and tab selection happen in the shared openAdminTab, so every test
        // starts the same way.
        openAdminTab()
        waitForCall("GET /organization/company/admin-panel-data")
    }

    /**
     * This manager reads the same encrypted store the app writes to, with a logger that has no
     * outputs.
     */
    private fun storage() = UserStorageManager(
        Logger(emptyList(), LogLevel.values().first()),
        EncryptedDataStoreManager(RuntimeEnvironment.getApplication(), AESEncryptionUtil()),
        JwtTokenDecoder(),
    )

    private fun text(id: Int) = activity.getString(id)

    /**
     * It waits for the text first, then long-clicks the nearest long-clickable view found by
     * walking up from the text, which is the list row.
     */
    private fun longClickText(text: String) {
        waitForText(text)
        findAll<View>().first { it is android.widget.TextView && it.isShown && it.text.toString() == text }
            .let { v -> generateSequence(v) { it.parent as? View }.first { it.isLongClickable } }.performLongClick()
        idle()
    }

    /**
     * The custom input layout wraps its EditText, and the tests read and write through it.
     */
    private fun input(layoutId: Int): EditText = view<HrTextInputIconLayout>(layoutId).textInputEditTextView

    /** Types into a field and lets the debounced validation (1 s) run. */
    private fun type(layoutId: Int, text: String) {
        // setText replaces the whole field, so each call sets the full value.
        input(layoutId).apply { requestFocus(); setText(text) }
        idle(1100)
    }

    /**
     * Down and up arrive at the same moment and the same point, so the view sees a plain tap
     * through dispatchTouchEvent, which performClick would skip.
     */
    private fun tap(v: View) {
        val now = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /**
     * setText replaces earlier input, so each call tests its text on its own.
     */
    private fun typeInDialog(text: String) {
        waitUntil(message = { "a dialog input" }) { findView<EditText>(R.id.textInputEditText) != null }
        findView<EditText>(R.id.textInputEditText)!!.setText(text); idle()
    }

    private fun confirmButton(): View {
        // android.R.id.button1 is the alert dialog's positive button.
        waitUntil(message = { "a dialog" }) { findView<View>(android.R.id.button1) != null }
        return findView(android.R.id.button1)!!
    }

    /**
     * Every root window is searched, so views inside dialogs are found too.
     */
    private inline fun <reified T : View> findAll(): List<T> = roots().flatMap { allViews(it) }.filterIsInstance<T>()

    /**
     * As an extension on AppTest kept in the companion, openAdminTab can also be used by other
     * test classes.
     */
    companion object {
        /** Signs in as the seeded administrator, Anna, and opens the admin tab. */
        fun AppTest.openAdminTab() {
            signedInAs("anna@lorvelin.test")
            launchApp()
            // The tab is selected only after the bottom bar exists and navigation has a current
            // destination.
            waitUntil(message = { "the admin tab" }) { findView<View>(R.id.bv_bottom_navigation) != null && navController.currentDestination != null }
            view<BottomNavigationView>(R.id.bv_bottom_navigation).selectedItemId = R.id.adminFragment
            // Setting selectedItemId goes through the bottom bar's own selection, as a user's tap
            // would.
            waitForDestination(R.id.adminFragment)
        }
    }
}
