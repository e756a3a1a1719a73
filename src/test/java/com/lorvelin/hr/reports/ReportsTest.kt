/*
 * Opens each report of the admin tab's Reports screen and checks what it charts or lists against
 * totals worked out from the stub backend's records. The backend is changed before a report opens
 * to force edge cases: a missing job title, a fourth absence type, no time-off types, no policies,
 * no establish date, no job titles and no hire dates. Checks read the AAChartView options in place
 * of drawn pixels, the view models' states and the shown rows and texts. openReports must come
 * first in each test, since the helpers look up views in the current window.
 */
package com.lorvelin.hr.reports

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AADataElement
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.lorvelin.hr.R
import com.lorvelin.hr.admin.AdminTest.Companion.openAdminTab
import com.lorvelin.hr.admin.remainingdays.viewmodel.RemainingDaysViewModel
import com.lorvelin.hr.admin.remainingdays.viewstate.RemainingDaysViewState
import com.lorvelin.hr.admin.reports.viewmodel.ReportsViewModel
import com.lorvelin.hr.people.PeopleTest.Companion.addEmployee
import com.lorvelin.hr.stubs.backend.jsonObject
import com.lorvelin.hr.stubs.backend.str
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.lorvelin.hr.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** The reports part's jobs, each from the app's start, signed in as the company's admin (admin tab → Reports). */
class ReportsTest : AppTest() {

    @Test
    fun `the reports list shows each report's card and the employee count report charts genders by month`() {
        openReports()
        waitForText(text(R.string.android_reports_employeeCount))
        // Five people and five job titles in the fixture give these two card totals.
        waitForText("5 employees"); waitForText("5 job titles")
        waitForText(text(R.string.android_reports_remainingDays)); waitForText(text(R.string.android_reports_absences))
        // Their totals come from the data: the days left this year of the limited types (25 vacation and 2 home-office
        // days for each of the five), and the approved days off so far.
        val today = LocalDate.now()
        // Sums the amounts of the dates matched by day across all time-off requests matched by
        // request, so half days count as fractions.
        fun days(request: (JsonObject) -> Boolean, day: (LocalDate) -> Boolean) = backend.objects("timeOffRequests").filter(request)
            .flatMap { it.getAsJsonArray("dates").map { d -> d.asJsonObject } }.filter { day(LocalDate.parse(it.str("date"))) }.sumOf { it.get("amount").asDouble }
        // Five people each start with 25 + 2 days, 135 in all; approved or pending days of those
        // two types falling in this year are subtracted, so 3 such days give 132.
        val left = 5 * (25 + 2) - days({ it.str("status") in setOf("APPROVED", "PENDING") && it.str("typeUuid") in setOf("tot-vacation", "tot-remote") }) { it.year == today.year }
        val absent = days({ it.str("status") == "APPROVED" }) { it <= today }
        val reports = ViewModelProvider(currentFragment!!)[ReportsViewModel::class.java].state.value.reports!!.reports
        // Totals come in card order: employee count, job titles, remaining days, absences. Both
        // computed sums are truncated by toInt to match.
        assertEquals(listOf(5, 5, left.toInt(), absent.toInt()), reports.map { it.total })
        clickTextWhenShown(text(R.string.android_reports_employeeCount))
        waitForCall("GET /report/employee-count-report")
        waitForDestination(R.id.employeeCountFragment)
        val chart = waitForChart()
        // Series come unknown, other, female, male; this month counts everyone hired: 3 women, 2 men.
        val series = chart.aaOptions!!.series!!.map { it as AASeriesElement }
        // The last data point of each series is the current month.
        assertEquals(listOf(0, 0, 3, 2), series.map { it.data!!.last() })
        waitForText(text(R.string.android_gender_male))
        // The highest month is this one (5), the lowest non-empty month of the last five years is lower.
        assertTrue(screenText().lines().contains("5"))

        // The all-time tab: one bar group a year, from the establishment to this year.
        view<TabLayout>(R.id.reportTabLayout).getTabAt(1)!!.select(); idle()
        val allTime = waitForChart(R.id.chart_year).aaOptions!!
        // The categories run from the first year to the current one, and the current year's bar
        // group repeats this month's counts.
        val years = allTime.xAxis!!.categories!!.toList()
        assertEquals(listOf("2015", LocalDate.now().year.toString()), listOf(years.first(), years.last()))
        assertEquals(listOf(0, 0, 3, 2), allTime.series!!.map { (it as AASeriesElement).data!!.last() })
    }

    @Test
    fun `the job title report bars each title's total and tells of employees without one`() {
        // Dropping one person's job title leaves four titled people, so the card reads four, and
        // the report must warn about people without a title.
        backend.find("employees", "uuid", "emp-eva-1")!!.remove("jobTitle")
        openReports()
        clickTextWhenShown("4 job titles")
        waitForCall("GET /report/job-title-report")
        waitForDestination(R.id.jobPositionFragment)
        val bars = waitForChart().aaOptions!!.series!!.map { it as AASeriesElement }.single().data!!
            .map { it as AADataElement }.filter { !it.name.isNullOrEmpty() }
        assertEquals(listOf("HR Manager" to 1, "Developer" to 1, "Designer" to 1, "Accountant" to 1), bars.map { it.name to it.y })
        waitForText(text(R.string.android_reports_warning_jobTitles))
    }

    @Test
    fun `the absences report charts approved days per type and month`() {
        openReports()
        clickTextWhenShown(text(R.string.android_reports_absences))
        waitForCall("GET /report/v1/absences-report")
        waitForDestination(R.id.absencesFragment)
        val series = waitForChart().aaOptions!!.series!!.map { it as AASeriesElement }
        assertEquals(setOf("Vacation", "Sick leave", text(R.string.android_type_other)), series.map { it.name }.toSet())
        // Dan's three vacation days in July 2024 are in the vacation series.
        assertTrue(series.first { it.name == "Vacation" }.data!!.any { it == 3 })

        // The all-time tab sums each type by year.
        view<TabLayout>(R.id.reportTabLayout).getTabAt(1)!!.select(); idle()
        val allTime = waitForChart(R.id.chart_year).aaOptions!!
        // Finds the column of 2024 so the yearly vacation total can be read for that year.
        val at2024 = allTime.xAxis!!.categories!!.indexOf("2024")
        assertEquals(3, allTime.series!!.map { it as AASeriesElement }.first { it.name == "Vacation" }.data!![at2024])
    }

    @Test
    fun `the absences report charts a company's fourth absence type`() {
        // A further type for company-1 must become its own series in both the monthly and the
        // all-time chart, giving four in the yearly one.
        backend.array("timeOffTypes").add(jsonObject("uuid" to "tot-child-sick", "companyUuid" to "company-1", "name" to "Child sick leave",
            "typeKey" to "SICK_LEAVE", "icon" to "SICK_LEAVE", "paid" to true, "unitType" to "UNIT_DAYS", "entryType" to "SICK_LEAVE"))
        openReports()
        clickTextWhenShown(text(R.string.android_reports_absences))
        waitForDestination(R.id.absencesFragment)
        val series = waitForChart().aaOptions!!.series!!.map { (it as AASeriesElement).name }
        assertEquals(setOf("Vacation", "Sick leave", "Child sick leave", text(R.string.android_type_other)), series.toSet())
        view<TabLayout>(R.id.reportTabLayout).getTabAt(1)!!.select(); idle()
        assertEquals(4, waitForChart(R.id.chart_year).aaOptions!!.series!!.size)
    }

    @Test
    fun `the remaining days report lists each employee's balance of the chosen type`() {
        openReports()
        clickTextWhenShown(text(R.string.android_reports_remainingDays))
        waitForDestination(R.id.remainingDaysFragment)
        waitForCall("GET /time-off/company-time-off-types")
        // The first balance page is requested for the vacation type.
        waitForCall("GET /report/timeoff-balance-report/tot-vacation/1/")
        waitForText("Dan Dorsey")
        // Dan's only vacation was in 2024: all of this year's 25 days remain, none used.
        val dan = texts(rows().first { row -> texts(row).contains("Dan Dorsey") })
        assertTrue(dan.toString(), dan.containsAll(listOf("25", "0")))
        click(R.id.timeOffTypeChooser)
        assertTrue(texts(view(R.id.timeOffFilterTypes)).contains("Vacation"))
    }

    @Test
    fun `the remaining days report of a company without time-off types stops loading`() {
        // Deleting every type of company-1 leaves nothing to select, and the screen must still
        // stop showing a spinner.
        backend.array("timeOffTypes").removeAll { it.asJsonObject.str("companyUuid") == "company-1" }
        openReports()
        clickTextWhenShown(text(R.string.android_reports_remainingDays))
        waitForDestination(R.id.remainingDaysFragment)
        waitForCall("GET /time-off/company-time-off-types")
        val viewModel = ViewModelProvider(currentFragment!!)[RemainingDaysViewModel::class.java]
        waitUntil(message = { "the spinner gone" }) { viewModel.state.value !is RemainingDaysViewState.Loading && findView<View>(R.id.progressBar) == null }
        // The type chooser, which reads the selected type, stays hidden.
        assertEquals(null, findView<View>(R.id.timeOffTypeChooser))
    }

    @Test
    fun `the remaining days report loads the next page on scroll, a type nobody holds shows the no-policy alert`() {
        // Thirty extra people plus the five in the fixture make 35 balances, one more page than
        // the first page of 25.
        repeat(30) { addEmployee("Zed", "Extra%02d".format(it), "ACTIVE") }
        openReports()
        clickTextWhenShown(text(R.string.android_reports_remainingDays))
        waitForCall("GET /report/timeoff-balance-report/tot-vacation/1/25")
        val list = view<RecyclerView>(R.id.remainingDaysAdapter)
        waitUntil(message = { "first page" }) { list.adapter!!.itemCount == 25 }
        // Scrolling far past the end requests page 2, after which the list grows beyond 25.
        list.scrollBy(0, 100_000); idle()
        waitForCall("GET /report/timeoff-balance-report/tot-vacation/2/25")
        waitUntil(message = { "second page ${list.adapter!!.itemCount}" }) { list.adapter!!.itemCount > 25 }

        // Without policies the report falls back to sick leave, which nobody holds.
        navController.popBackStack(R.id.reportsFragment, false); idle()
        // With every type's policy removed, the report requests the sick type's balances and shows
        // the no-policy alert.
        backend.objects("timeOffTypes").forEach { it.remove("policy") }
        clickTextWhenShown(text(R.string.android_reports_remainingDays))
        waitForCall("GET /report/timeoff-balance-report/tot-sick/1/25")
        waitForText(text(R.string.android_alerts_remaining_days_no_policy_assigned_title))
    }

    @Test
    fun `picking another type while the next page loads lists that type's balances only`() {
        repeat(30) { addEmployee("Zed", "Extra%02d".format(it), "ACTIVE") }
        openReports()
        clickTextWhenShown(text(R.string.android_reports_remainingDays))
        val list = view<RecyclerView>(R.id.remainingDaysAdapter)
        waitUntil(message = { "first page" }) { list.adapter!!.itemCount == 25 }
        click(R.id.timeOffTypeChooser)
        // The next vacation page is asked for, and Home office picked before it comes.
        list.scrollBy(0, 100_000)
        clickText("Home office")
        val viewModel = ViewModelProvider(currentFragment!!)[RemainingDaysViewModel::class.java]
        waitUntil(message = { "the Home office balances" }) { viewModel.state.value is RemainingDaysViewState.DataObtained }
        // Gives the late vacation page time to arrive; the list must still hold exactly one page
        // of 25 Home office balances, with no vacation rows appended.
        idle(1_000)
        assertEquals(25, list.adapter!!.itemCount)
    }

    @Test
    fun `a report that cannot be built opens the error screen, whose action leads on to company info and the report, or back`() {
        // No establish date: Continue opens company info.
        backend.find("companies", "uuid", "company-1")!!.remove("establishDate")
        openReports()
        clickTextWhenShown(text(R.string.android_reports_employeeCount))
        waitForDestination(R.id.fragmentReportError)
        waitForText(text(R.string.error_noEstablishDate))
        clickText(text(R.string.android_continue))
        waitForDestination(R.id.companyInfoFragment)
        // The date set and saved there, the employee count report opens again and loads.
        waitForCall("GET /organization/company/v1/company-data")
        click(R.id.establishDate)
        // Switches the date picker to text input, so a date can be typed.
        click(com.google.android.material.R.id.mtrl_picker_header_toggle)
        // The last EditText other than the screen's own field is the picker's input; the stored
        // 2014-06-15 confirms it reads the text as month/day/year.
        roots().flatMap { allViews(it) }.filterIsInstance<EditText>().last { it.id != R.id.textInputEditText }.setText("06/15/2014"); idle()
        click(com.google.android.material.R.id.confirm_button)
        waitUntil(message = { "Save enabled" }) { view<View>(R.id.companyInfoSaveBtn).isEnabled }
        click(R.id.companyInfoSaveBtn)
        // Saving the date must lead straight back into the employee count report, which must now
        // load its chart.
        waitForDestination(R.id.employeeCountFragment)
        assertEquals("2014-06-15", backend.find("companies", "uuid", "company-1")!!.str("establishDate"))
        waitForChart()
        // No job titles at all: Go back returns to the reports list.
        navController.popBackStack(R.id.reportsFragment, false); idle()
        // Removing every title and every person's job title makes the job position report
        // unbuildable.
        backend.array("jobTitles").removeAll { it.asJsonObject.str("companyUuid") == "company-1" }
        backend.objects("employees").forEach { it.remove("jobTitle") }
        clickTextWhenShown(text(R.string.andorid_reports_jobPosition))
        waitForDestination(R.id.fragmentReportError)
        waitForText(text(R.string.error_noJobTitles))
        clickText(text(R.string.android_go_back))
        waitForDestination(R.id.reportsFragment)
        // No hire dates: the layout's own Go back returns too.
        backend.objects("employees").forEach { it.remove("hireDate") }
        clickTextWhenShown(text(R.string.android_reports_employeeCount))
        waitForDestination(R.id.fragmentReportError)
        waitForText(text(R.string.error_noHireDates))
        clickText(text(R.string.android_go_back))
        waitForDestination(R.id.reportsFragment)
    }

    private fun openReports() {
        openAdminTab()
        clickTextWhenShown(text(R.string.android_reports_reports))
        waitForDestination(R.id.reportsFragment)
        // The report list call is awaited so the cards exist before a test taps one.
        waitForCall("GET /report/report-list")
    }

    private fun text(id: Int) = activity.getString(id)

    /**
     * An id of 0 accepts any shown chart that has options. The match is kept in a variable because
     * the waitUntil block returns only whether one was found.
     */
    private fun waitForChart(id: Int = 0): AAChartView {
        var chart: AAChartView? = null
        waitUntil(message = { "a drawn chart" }) {
            chart = allViews(activity.window.decorView).filterIsInstance<AAChartView>()
                .firstOrNull { it.isShown && it.aaOptions != null && (id == 0 || it.id == id) }
            chart != null
        }
        return chart!!
    }

    /**
     * Only the bound children of shown RecyclerViews are returned, so rows scrolled out of view
     * are not included.
     */
    private fun rows(): List<View> = allViews(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
        .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun texts(root: View) = allViews(root).filterIsInstance<android.widget.TextView>().map { it.text.toString() }
}
