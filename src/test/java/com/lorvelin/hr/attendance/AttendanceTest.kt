/*
 * Drives the time-attendance screens end to end under Robolectric against the backend stub
 * inherited from AppTest. Each test grants or withholds location, places the simulated device,
 * opens the clock screen from the home card, then clicks through and checks what the backend
 * stored. The app writes asynchronously, so results are polled with waitUntil on backend records
 * and on views. The time sheet tests reach into the history view model and the Compose semantics
 * tree, found through ViewRootForTest, to press month arrows and dialog buttons by their text or
 * content description.
 */
package com.lorvelin.hr.attendance

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.lorvelin.hr.R
import com.lorvelin.hr.feature.timeattendance.model.history.TimeAttendanceHistoryViewState
import com.lorvelin.hr.feature.timeattendance.viewmodel.TimeAttendanceHistoryViewModel
import com.lorvelin.hr.stubs.backend.jsonObject
import com.lorvelin.hr.stubs.backend.str
import com.lorvelin.hr.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.YearMonth

/** The attendance part: clocking from the home card, the location permission, the time sheet. */
@Config(qualifiers = "w411dp-h2000dp")
class AttendanceTest : AppTest() {

    @Test
    fun `clock in, take a break, resume, leave work with a comment, come back and clock out`() {
        // These coordinates are expected to fall inside the workplace radius, so the first record
        // is marked LOCATION_INSIDE.
        grantLocation()
        deviceAt(52.5201, 13.4051)
        openClock("ben@lorvelin.test")
        assertEquals(string(R.string.clockInOut_locationEnabled), text(R.id.locationStatusText))

        click(R.id.clockInOutButton)
        // Comparing the whole list, not only its last entry, also proves that exactly one record
        // was written.
        waitUntil(message = { "clock in ${statuses()}" }) { statuses() == listOf("CLOCK_IN") }
        assertEquals("LOCATION_INSIDE", stored().last().str("monitoringStatus"))
        // Once clocked in, the main button turns into stop, and from then on pressing it opens the
        // type picker used by pick.
        waitUntil(message = { "stop button" }) { text(R.id.clockInOutButton) == string(R.string.android_component_stop) }

        pick(R.string.android_clockInOut_takeBreak)
        waitUntil(message = { "break ${statuses()}" }) { statuses().last() == "BREAK_START" }
        // While on a break, the main button resumes work instead of opening the picker, which
        // writes BREAK_END.
        click(R.id.clockInOutButton)
        waitUntil(message = { "break end ${statuses()}" }) { statuses().last() == "BREAK_END" }

        pick(R.string.android_clockInOut_leaveWork)
        // A comment made only of spaces must leave the dialog's positive button disabled.
        typeInto(R.id.textInputEditText, "   ")
        assertFalse("a blank comment is refused", view<Button>(android.R.id.button1).isEnabled)
        typeInto(R.id.textInputEditText, "Dentist")
        click(android.R.id.button1)
        waitUntil(message = { "leave ${statuses()}" }) { statuses().last() == "LEAVE_WORK" }
        assertEquals("Dentist", stored().last().str("comment"))
        // After leaving work, the main button brings the user back and writes BACK_TO_WORK.
        click(R.id.clockInOutButton)
        waitUntil(message = { "back ${statuses()}" }) { statuses().last() == "BACK_TO_WORK" }

        pick(R.string.android_clockInOut_clockOut)
        // Clocking out asks for a confirmation first.
        clickText(string(R.string.android_alert_yes))
        waitUntil(message = { "clock out ${statuses()}" }) { statuses().last() == "CLOCK_OUT" }
        waitUntil(message = { "three rows" }) { view<ViewGroup>(R.id.clockInOutListLayout).childCount == 3 }
        // After clocking out, the button offers to start again.
        assertEquals(string(R.string.android_component_start), text(R.id.clockInOutButton))

        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.homeFragment)
        // The home card has to pick up the clocked-out state once the user returns from the clock
        // screen.
        waitUntil(message = { "home card clocked out" }) { screenText().contains(string(R.string.android_clockInOut_home_description3)) }
    }

    @Test
    fun `outside the workplace's radius the clock-in is marked outside`() {
        grantLocation()
        // These coordinates lie beyond the workplace radius, so the record is marked
        // LOCATION_OUTSIDE.
        deviceAt(48.137, 11.575)
        openClock("ben@lorvelin.test")
        click(R.id.clockInOutButton)
        waitUntil(message = { "clock in ${statuses()}" }) { statuses() == listOf("CLOCK_IN") }
        assertEquals("LOCATION_OUTSIDE", stored().last().str("monitoringStatus"))
    }

    @Test
    fun `with location on but no fix yet the clock-in goes through with an unknown place`() {
        grantLocation()
        // Location is on but no position is simulated, so the clock-in cannot wait for a fix and
        // is stored as LOCATION_UNKNOWN.
        shadowOf(locationManager()).setLocationEnabled(true)
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        openClock("ben@lorvelin.test")
        click(R.id.clockInOutButton)
        waitUntil(message = { "clock in ${statuses()}" }) { statuses() == listOf("CLOCK_IN") }
        assertEquals("LOCATION_UNKNOWN", stored().last().str("monitoringStatus"))
    }

    @Test
    fun `the permission screen asks for coarse and fine location and clocks in once granted`() {
        // The device has a position but no permission has been granted, so the clock button first
        // routes to the permission screen.
        deviceAt(52.5201, 13.4051)
        openClock("ben@lorvelin.test")
        click(R.id.clockInOutButton)
        waitForDestination(R.id.locationPermissionFragment)
        click(R.id.locationPermissionButton)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toSet())
        // The shadow's granted state is set before the result arrives, so any later permission
        // check agrees with that result.
        grantLocation()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitForDestination(R.id.timeAttendanceFragment)
        waitUntil(message = { "clock in ${statuses()}" }) { statuses() == listOf("CLOCK_IN") }
        assertEquals("LOCATION_INSIDE", stored().last().str("monitoringStatus"))

        // The provider receiver registered on resume follows the device's location switch.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Both providers are switched off, so none stays available to keep the label at enabled.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        waitUntil(message = { "location disabled label" }) { text(R.id.locationStatusText) == string(R.string.clockInOut_locationDisabled) }
    }

    @Test
    fun `skipping the permission clocks in without location and is not asked again`() {
        openClock("ben@lorvelin.test")
        click(R.id.clockInOutButton)
        waitForDestination(R.id.locationPermissionFragment)
        // Skipping leaves without granting anything, and the clock-in still goes through, marked
        // LOCATION_DISABLED.
        click(R.id.locationPermissionSkipText)
        waitForDestination(R.id.timeAttendanceFragment)
        waitUntil(message = { "clock in ${statuses()}" }) { statuses() == listOf("CLOCK_IN") }
        assertEquals("LOCATION_DISABLED", stored().last().str("monitoringStatus"))

        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.homeFragment)
        // On the second visit the clock button leads straight to the clock screen and skips the
        // permission screen.
        click(R.id.clockInOutButton)
        waitForDestination(R.id.timeAttendanceFragment)
        pick(R.string.android_clockInOut_takeBreak)
        waitUntil(message = { "break ${statuses()}" }) { statuses().last() == "BREAK_START" }
        // The picker action still runs on the clock screen, which confirms that no permission
        // screen came up in between.
        assertEquals(R.id.timeAttendanceFragment, navController.currentDestination?.id)
    }

    @Test
    fun `the time sheet sums a month, steps to the previous one and offers Reload or Cancel on an error`() {
        val today = LocalDate.now()
        // Day 10 of the previous month always exists, whatever the length of the current month.
        val earlier = today.minusMonths(1).withDayOfMonth(10)
        addStatus(earlier, "CLOCK_IN", "08:00")
        // A clock-in at 08:00 and a clock-out at 16:30 give the 8h 30m asserted below.
        addStatus(earlier, "CLOCK_OUT", "16:30")
        openClock("ben@lorvelin.test")
        click(R.id.attendanceHistoryLayout)
        waitForDestination(R.id.timeAttendanceHistoryFragment)
        // The report path uses the month number without zero padding, for example 3 for March.
        waitForCall("GET /report/user-attendance-time-report/${today.monthValue}/${today.year}")
        // The current month lists only the days up to today, so on the 17th the sheet has 17
        // entries.
        waitUntil(message = { "this month ${history().state.value}" }) { shown()?.eventsPerDay?.size == today.dayOfMonth }

        node("previous month")!!.click()
        waitForCall("GET /report/user-attendance-time-report/${earlier.monthValue}/${earlier.year}")
        waitUntil(message = { "previous month ${history().state.value}" }) { shown()?.workingDays == 1 }
        assertEquals("8h 30m", shown()!!.totalWorkingHours)
        waitUntil(message = { "summary on screen" }) { node("8h 30m") != null && node(shown()!!.monthAndYear) != null }
        // A past month lists every one of its days, for example 30 for April.
        assertEquals(earlier.lengthOfMonth(), shown()!!.eventsPerDay.size)

        // Turning off tracking for the company is expected to make the next report request fail.
        backend.find("attendanceModules", "companyUuid", "company-1")!!.addProperty("timeAttendanceTracking", false)
        node("next month")!!.click()
        waitUntil(message = { "error" }) { history().state.value is TimeAttendanceHistoryViewState.Error }
        // The call count is taken before Reload, so a new request can be told apart from the old
        // one.
        val calls = backend.calls.size
        dialogNode(string(R.string.android_reload))!!.click()
        // The tracking flag is still off, so the reloaded request fails again.
        waitUntil(message = { "reloaded" }) { backend.calls.size > calls && history().state.value is TimeAttendanceHistoryViewState.Error }
        // Reload repeats the month that failed, which is the current month again after the step
        // forward.
        assertTrue(backend.calls.last().endsWith("/${today.monthValue}/${today.year}"))
        // Cancel leaves the time sheet and returns to the clock screen.
        dialogNode(string(R.string.android_cancel))!!.click()
        waitForDestination(R.id.timeAttendanceFragment)
    }

    @Test
    fun `last year's sheet of this month lists its days in date order, as other past months do`() {
        openClock("ben@lorvelin.test")
        click(R.id.attendanceHistoryLayout)
        waitForDestination(R.id.timeAttendanceHistoryFragment)
        waitUntil(message = { "this month ${history().state.value}" }) { shown() != null }
        // Each step waits for a loaded month before the next click, so twelve steps land on the
        // same month of last year.
        repeat(12) {
            node("previous month")!!.click()
            waitUntil(message = { "month ${it + 1} back ${history().state.value}" }) { shown() != null }
        }
        val lastYear = LocalDate.now().minusYears(1)
        assertEquals(YearMonth.from(lastYear), YearMonth.from(history().currentDisplayedDate))
        val days = shown()!!.eventsPerDay.map { it.date }
        assertEquals(lastYear.lengthOfMonth(), days.size)
        // The list equals its sorted copy only when the days run in ascending date order.
        assertEquals(days.sorted(), days)
    }

    // --- helpers ---

    private fun openClock(email: String) {
        // Launches the app signed in as the given user, then waits for both the home card and the
        // workplace location. Later clicks need the workplace to be loaded first.
        signedInAs(email)
        launchApp()
        waitForDestination(R.id.homeFragment)
        waitUntil(message = { "home clock card" }) { findView<View>(R.id.clockInOutButton) != null }
        click(R.id.clockInOutButton)
        waitForDestination(R.id.timeAttendanceFragment)
        waitForCall("GET /organization/company/my-location")
        // The progress layout is removed once the workplace has loaded, so its absence marks the
        // screen as ready.
        waitUntil(message = { "workplace loaded" }) { findView<View>(R.id.companyLocationProgressLayout) == null }
    }

    /** Opens the type picker from the clock button and picks one type. */
    private fun pick(label: Int) {
        // Works only while clocked in, because before that the same button clocks in directly.
        click(R.id.clockInOutButton)
        clickText(string(label))
    }

    /**
     * Every attendance record the backend stub holds, in stored order.
     */
    private fun stored() = backend.objects("attendanceTimes")
    /**
     * Records that have no statusType are dropped, not passed on as null.
     */
    private fun statuses() = stored().mapNotNull { it.str("statusType") }

    private fun addStatus(day: LocalDate, type: String, time: String) {
        // The record ids join the day and the type, so one status per type and day stays unique.
        // The time joins the ISO date with HH:mm plus ":00.000".
        backend.array("attendanceTimes").add(jsonObject(
            "timeTrackingUuid" to "t-$day-$type", "employeeUuid" to "emp-ben-1", "companyUuid" to "company-1",
            "statusType" to type, "time" to "${day}T$time:00.000", "monitoringStatus" to "LOCATION_INSIDE",
            "eventDate" to day.toString(), "comment" to null,
        ))
    }

    /**
     * The shadow of this manager is the one whose provider and location settings the tests change.
     */
    private fun locationManager() = app().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Grants both fine and coarse location, matching the pair that the permission screen requests.
     */
    private fun grantLocation() =
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Enables location and GPS, then simulates a GPS position.
     */
    private fun deviceAt(lat: Double, long: Double) {
        val manager = shadowOf(locationManager())
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The fix carries the current time, so it is fresh when it is read.
            latitude = lat; longitude = long; time = System.currentTimeMillis()
        })
    }

    /**
     * A provider on the current fragment returns the same view model the fragment uses. It throws
     * while no fragment is current.
     */
    private fun history() = ViewModelProvider(currentFragment!!)[TimeAttendanceHistoryViewModel::class.java]
    /**
     * This is null while the state is loading or failed, which lets waitUntil keep polling.
     */
    private fun shown() = (history().state.value as? TimeAttendanceHistoryViewState.Success)?.uiModel

    /**
     * The history fragment's view is a ComposeView whose first child holds the semantics owner.
     */
    private fun node(label: String) = nodeIn((currentFragment!!.view as ComposeView).getChildAt(0), label)
    /**
     * Dialogs sit in their own window, so the Compose root is searched from the latest dialog's
     * decor view.
     */
    private fun dialogNode(label: String) = ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }?.let { nodeIn(it, label) }

    /**
     * A depth-first search that returns the first view implementing ViewRootForTest, or null if
     * the tree has none.
     */
    private fun composeRoot(view: View): View? = if (view is ViewRootForTest) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /**
     * Searches the merged semantics tree for a node whose text equals the label or whose content
     * descriptions contain it.
     */
    private fun nodeIn(root: View?, label: String): SemanticsNode? = (root as? ViewRootForTest)?.semanticsOwner
        ?.getAllSemanticsNodes(mergingEnabled = true)
        ?.firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
        }

    /**
     * Invokes the node's click action directly and then lets the main looper run. It throws if the
     * node has no click action.
     */
    private fun SemanticsNode.click() { config[SemanticsActions.OnClick].action!!.invoke(); idle() }

    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun string(id: Int) = activity.getString(id)
    private fun app() = RuntimeEnvironment.getApplication()
}
