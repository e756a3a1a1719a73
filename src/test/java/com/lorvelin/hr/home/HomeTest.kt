/*
 * Robolectric tests drive the home area of the app from sign-in to the screens it opens. Each test
 * seeds or edits records in the backend object that AppTest provides, signs a person in, launches
 * the app and taps views. It then checks the screen text, the navigation destination, the requests
 * the app made, or the backend records it changed. The private helpers at the end chain into the
 * navigation paths the tests share: openHome, then openReview, then openDetails, then openComment,
 * each waiting for its destination before the next step begins. Screens load in the background, so
 * most checks poll with waitUntil instead of asserting at once.
 */
package com.lorvelin.hr.home

import android.Manifest
import android.graphics.Rect
import android.app.Activity
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.DayOwner
import com.lorvelin.hr.R
import com.lorvelin.hr.core.timeoffpicker.base.viewgroup.DayViewContainer
import com.lorvelin.hr.core.timeoffpicker.extended.ExtendedTimeOffPickerFragment
import com.lorvelin.hr.core.ui.view.ProfileImageView
import com.lorvelin.hr.feature.calendar.model.TimeOffRvItem
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.notifications.FirebaseNotificationService
import com.lorvelin.hr.stubs.backend.jsonObject
import com.lorvelin.hr.stubs.backend.str
import com.lorvelin.hr.stubs.backend.toJsonArray
import com.lorvelin.hr.testing.AppTest
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/** The home part: dashboard, who is out, time off, requests, comments, documents, calendar, settings. */
@Config(qualifiers = "w411dp-h2000dp")
class HomeTest : AppTest() {

    @Test
    fun `who is out lists today and the next 30 days and a person opens their profile`() {
        // The request runs from today to two days ahead, giving three dates of 1.0 each and the
        // uuid "req-emp-dan-1-0", so Dan is out today.
        absence("emp-dan-1", 0, 2, "APPROVED")
        openHome("ben@lorvelin.test")
        waitUntil(message = { "out today card" }) { screenText().contains("Dan Dorsey") }
        clickInCard(string(R.string.android_home_people_out_title), R.id.headerBtn)
        waitForDestination(R.id.peopleListFragment)
        waitUntil(message = { "sections" }) {
            // The test does not add Eva Evans, so her absence comes from the backend's seeded
            // records. The check passes only once both section headings and her name are on
            // screen.
            screenText().let { it.contains(string(R.string.android_today)) && it.contains(string(R.string.android_people_out_screen_next_30_days)) && it.contains("Eva Evans") }
        }
        // This step is skipped when the navigation graph has no profile flow; otherwise the tap
        // must land inside that flow.
        ifProfileBuilt { clickShown("Dan Dorsey") }
    }

    @Test
    fun `write, edit and delete a comment, blank is refused and leaving with changes asks first`() {
        openDetails("Carla Cruz")
        openComment()
        // A comment of only spaces must leave saving off; the pause lets the screen react to the
        // typed text before the button is read.
        typeInto(R.id.commentEditTxt, "   "); idle(1_200)
        assertFalse(view<View>(R.id.saveCommentBtn).isEnabled)
        typeInto(R.id.commentEditTxt, "Looks fine"); idle(1_200)
        click(R.id.saveCommentBtn)
        waitForDestination(R.id.requestDetailsFragment)
        waitUntil(message = { "own comment" }) { screenText().contains("Looks fine") }

        // The comment just saved is the last child of the comments layout, and its edit icon
        // reopens the comment screen with its text.
        view<ViewGroup>(R.id.commentsLinearLayout).let { it.getChildAt(it.childCount - 1) }.findViewById<View>(R.id.editCommentImg)!!.performClick(); idle()
        waitForDestination(R.id.requestCommentFragment)
        // This text differs from the saved one only by a trailing space, and saving stays off, so
        // such a change does not count as an edit.
        typeInto(R.id.commentEditTxt, "Looks fine "); idle(1_200)
        assertFalse(view<View>(R.id.saveCommentBtn).isEnabled)
        typeInto(R.id.commentEditTxt, "Changed"); idle(1_200)
        // Going back with a real change brings up a prompt; answering No keeps the comment screen
        // open so its delete menu item can be used next.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        clickShown(string(R.string.android_alert_no))
        shadowOf(activity).clickMenuItem(R.id.deleteMenuItem); idle()
        clickShown(string(R.string.android_alert_yes))
        waitForDestination(R.id.requestDetailsFragment)
        // The details screen must also show its text input layout again, so a blank screen without
        // the comment would not pass.
        waitUntil(message = { "comment gone" }) { !screenText().contains("Looks fine") && findView<View>(R.id.requestDetailsTextInputLayout) != null }
    }

    @Test
    fun `approve and decline from the pending list, the screen closes when it is empty`() {
        openReview()
        // The review list starts with two pending requests, Carla's trip in row 0 and Dan's remote
        // request in row 1, as the backend checks below confirm.
        waitUntil(message = { "two requests" }) { requestRows().childCount == 2 }
        requestRows().getChildAt(0).findViewById<View>(R.id.acceptBtn)!!.performClick(); idle()
        // Approving goes out as a PUT, and the request's stored status must then change.
        waitForCall("PUT /time-off/v2/request")
        waitUntil(message = { "approved" }) { backend.find("timeOffRequests", "uuid", "req-carla-trip")!!.str("status") == "APPROVED" }
        // The pause gives the list time to drop the handled row before the count is checked.
        idle(1_500)
        waitUntil(message = { "one left" }) { requestRows().childCount == 1 }
        requestRows().getChildAt(0).findViewById<View>(R.id.declineBtn)!!.performClick(); idle()
        waitUntil(message = { "declined" }) { backend.find("timeOffRequests", "uuid", "req-dan-remote")!!.str("status") == "DECLINED" }
        idle(1_500)
        // Declining the last pending request closes the review screen and returns to home.
        waitForDestination(R.id.homeFragment)
    }

    @Test
    fun `approve with a comment and cancel after a confirm from a request's details`() {
        openDetails("Carla Cruz")
        // Opening a request's details asks for its daily breakdown and who else is out in one
        // call.
        waitForCall("GET /time-off/v3/timeoff-details/req-carla-trip?daily_breakdown=true&who_is_out=true")
        openComment()
        typeInto(R.id.commentEditTxt, "Enjoy"); idle(1_200)
        click(R.id.saveCommentBtn)
        waitForDestination(R.id.requestDetailsFragment)
        click(R.id.acceptBtn)
        waitUntil(message = { "approved with comment" }) {
            // The comment saved before Approve goes out with the approval: the stored request
            // needs both the APPROVED status and a comment reading "Enjoy".
            backend.find("timeOffRequests", "uuid", "req-carla-trip")!!.let { r -> r.str("status") == "APPROVED" && r.getAsJsonArray("comments").any { it.asJsonObject.str("comment") == "Enjoy" } }
        }

        // The approved request's notification opens its details again, where Cancel asks first.
        Robolectric.setupService(FirebaseNotificationService::class.java).onMessageReceived(RemoteMessage(mapOf(
            "notificationType" to "REQUEST_DETAILS_APPROVED_TIME_OFF", "requestUuid" to "req-carla-trip", "employeeUuid" to "emp-carla-1")))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The extras of the intent saved in the notification's content intent start the app again,
        // just as tapping the notification would.
        launchApp { putExtras(shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent) }
        waitForDestination(R.id.requestDetailsFragment)
        click(R.id.cancelRequestBtn)
        clickShown(string(R.string.android_request_details_cancel_prompt))
        // Cancel asks first; only after the prompt is confirmed does the stored status become
        // CANCELLED.
        waitUntil(message = { "cancelled" }) { backend.find("timeOffRequests", "uuid", "req-carla-trip")!!.str("status") == "CANCELLED" }
    }

    @Test
    fun `a failed cancel shows the error without approve or decline, which the request does not allow`() {
        openHome("ben@lorvelin.test")
        Robolectric.setupService(FirebaseNotificationService::class.java).onMessageReceived(RemoteMessage(mapOf(
            "notificationType" to "REQUEST_DETAILS_APPROVED_TIME_OFF", "requestUuid" to "req-ben-out", "employeeUuid" to "emp-ben-1")))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        launchApp { putExtras(shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent) }
        waitForDestination(R.id.requestDetailsFragment)
        // The status is changed only after the button shows, so the screen still offers Cancel for
        // a request the server now holds as cancelled.
        waitUntil(message = { "cancel button" }) { findView<View>(R.id.cancelRequestBtn) != null }
        // Meanwhile an administrator has cancelled it, so the server refuses Ben's change.
        backend.find("timeOffRequests", "uuid", "req-ben-out")!!.addProperty("status", "CANCELLED")
        click(R.id.cancelRequestBtn)
        clickShown(string(R.string.android_request_details_cancel_prompt))
        waitForCall("PUT /time-off/v2/request")
        // The refused PUT leaves an error panel with a retry button.
        waitUntil(message = { "error panel" }) { findView<View>(R.id.retryBtn) != null }
        // The panel shows no approve or decline buttons, since this is Ben's own approved request.
        assertEquals(null, findView<View>(R.id.acceptBtn))
        assertEquals(null, findView<View>(R.id.declineBtn))
    }

    @Test
    fun `a half day in the daily breakdown shows as half a day`() {
        // One pending vacation day thirty working days ahead, booked as 0.5, so the breakdown has
        // a single half-day entry.
        backend.array("timeOffRequests").add(jsonObject("uuid" to "req-eva-half", "employeeUuid" to "emp-eva-1", "requestedBy" to "emp-eva-1",
            "typeUuid" to "tot-vacation", "requestType" to "REQUEST", "status" to "PENDING", "requestedOn" to LocalDate.now().toString(),
            "dates" to listOf(jsonObject("date" to workingDayAfter(30).toString(), "amount" to 0.5)).toJsonArray(), "comments" to listOf<Any>()))
        openDetails("Eva Evans")
        // The comment label takes taps only once the details have loaded, so it marks when the
        // breakdown can be opened.
        waitUntil(message = { "the loaded details" }) { findView<View>(R.id.commentLabel)?.hasOnClickListeners() == true }
        clickText(string(R.string.android_request_details_daily_breakdown_title))
        // The check matches a whole screen line, so "0.5" must appear together with the plural
        // days label.
        waitUntil(message = { "half a day" }) { screenText().lines().contains("0.5 ${string(R.string.android_number_of_days_plural)}") }
    }

    @Test
    fun `the calendar tab's tap is tracked, and it shows who is out on the picked dates, or no results`() {
        openHome("ben@lorvelin.test")
        val mixpanel = MixpanelAPI.getInstance(activity, "", true).trackedEvents
        val firebase = FirebaseAnalytics.getInstance(activity).loggedEvents
        // Both counts are taken before the tab tap, so the drop calls below see only the events
        // that the tap logged.
        val before = mixpanel.size to firebase.size
        tab(R.id.calendarFragment)
        // The tap is tracked under the tab's event, naming the screen it was tapped on.
        assertEquals("HomeScreen", mixpanel.drop(before.first).single { it.first == "tabBarCalendarTapped" }.second!!.getString("currentScreen"))
        // The same event, with the same screen name, must be logged once to Firebase Analytics as
        // well.
        assertEquals("HomeScreen", firebase.drop(before.second).single { it.first == "tabBarCalendarTapped" }.second!!.getString("currentScreen"))
        waitUntil(message = { "who is out today" }) { screenText().contains("Ben Baker") }
        // No one is out two working days from now, so the calendar list ends with its no-results
        // item.
        pickDay(workingDayAfter(2))
        waitUntil(message = { "no results" }) { calendarItems().lastOrNull() == TimeOffRvItem.NoResults }
        // Going back to today brings the out-today list back, which shows Ben's own absence.
        pickDay(LocalDate.now())
        waitUntil(message = { "who is out again" }) { screenText().contains("Ben Baker") }
        ifProfileBuilt { clickShown("Ben Baker") }
    }

    @Test
    fun `profile settings opens legal pages, support mail, switch company, and logs out after a confirm`() {
        openHome("anna@lorvelin.test")
        waitUntil(message = { "header" }) { items().isNotEmpty() }
        click(R.id.userImageHome)
        waitForDestination(R.id.profileSettingsFragment)
        assertTrue(screenText().contains("Anna Admin"))
        clickShown(string(R.string.android_user_settings_privacy_policy))
        waitForDestination(R.id.webViewPageFragment)
        // Popping returns from the web page to the settings screen for the next entry.
        navController.popBackStack(); idle()
        clickShown(string(R.string.android_user_settings_customer_support))
        // The started activity carries the mail intent in EXTRA_INTENT, as a chooser intent does,
        // and its data must be a mailto: uri.
        assertTrue(shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!.startsWith("mailto:"))
        clickShown(string(R.string.android_user_settings_switch_company))
        waitForDestination(R.id.multiCompanyFragment)
        navController.popBackStack(); idle()
        clickShown(string(R.string.android_user_acc_settings_logout))
        clickShown(string(R.string.android_confirm))
        // Logging out after the confirm leaves the home area for the landing screen.
        waitForDestination(R.id.landingFragment)
    }

    @Test
    fun `the dashboard loads its data on open, pull-to-refresh and Reload and shows its cards`() {
        openHome("anna@lorvelin.test", admin = true)
        // Opening the dashboard must request all eight endpoints in dashboardCalls, covering
        // profile, balance, absences, celebrations, holidays, reviews, company and attendance.
        dashboardCalls.forEach { waitForCall(it) }
        // Six is the number of card classes the next assertion requires, so the list is checked
        // only once at least that many items exist.
        waitUntil(message = { "cards" }) { items().size >= 6 }
        assertTrue(screenText().contains("Anna"))
        assertTrue(items().map { it::class }.containsAll(listOf(HomeRvItemModel.HomeHeaderItem::class, HomeRvItemModel.NotificationCardItem::class,
            HomeRvItemModel.ClockInOutCardItem::class, HomeRvItemModel.InvitePeopleCardItem::class, HomeRvItemModel.TimeOffCardItem::class,
            HomeRvItemModel.PeopleCardItem::class)))

        // Without the company's record the server cannot give its data: the refresh fails with an alert whose Reload loads again.
        val company = backend.find("companies", "uuid", "company-1")!!
        // The removed record is kept in company so it can be added back before Reload.
        backend.remove("companies", "uuid", "company-1")
        // Clearing the recorded calls means the waits after Reload match only requests made after
        // that point.
        backend.calls.clear()
        pullToRefresh()
        waitUntil(message = { "error alert" }) { screenText().contains(string(R.string.android_reload)) }
        // The company comes back before Reload, so the second load succeeds and the cards return.
        backend.array("companies").add(company); backend.calls.clear()
        clickShown(string(R.string.android_reload))
        dashboardCalls.forEach { waitForCall(it) }
        waitUntil(message = { "cards again" }) { items().size >= 6 }
    }

    @Test
    fun `request time off from the home card sends the request with its comment and shows the request-sent page`() {
        openHome("ben@lorvelin.test")
        clickShown(string(R.string.android_time_off_available_days_item_cta))
        // Four home-office days next January: this year's two are valid until March, next year's two cover the rest.
        val day = generateSequence(LocalDate.of(LocalDate.now().year + 1, 1, 11)) { it.plusDays(1) }.first { it.dayOfWeek == DayOfWeek.MONDAY }
        // Tapping a first and a last day picks the whole span, so the request holds four dates, as
        // the check below confirms.
        pickDay(day); pickDay(day.plusDays(3))
        proceed()
        waitForCall("GET /time-off/company-time-off-types")
        // Types load only after the company's types request, which is why the wait comes before
        // this pick.
        pickType("Home office")
        clickWhenEnabled(R.id.continueButton)
        // The overview's comment field opens the comment screen, whose comment goes with the request.
        clickWhenEnabled(R.id.commentEditText)
        waitForDestination(R.id.requestCommentFragment)
        typeInto(R.id.commentEditTxt, "Back on Monday"); idle(1_200)
        click(R.id.saveCommentBtn)
        // Saving the comment returns to home, because the time-off picker is a child fragment of
        // the home screen.
        waitForDestination(R.id.homeFragment)
        // The second Continue, on the overview, sends the request.
        clickWhenEnabled(R.id.continueButton)
        waitUntil(message = { "request-sent page" }) { idle(200); findView<View>(R.id.requestSentPage) != null }
        val sent = backend.objects("timeOffRequests").single { it.str("employeeUuid") == "emp-ben-1" && it.str("status") == "PENDING" }
        // The stored dates must run from Monday to Thursday in order: day, day+1, day+2 and day+3.
        assertEquals((0L..3L).map { day.plusDays(it).toString() }, sent.getAsJsonArray("dates").map { it.asJsonObject.str("date") })
        // The comment typed on the comment screen is the request's first comment.
        assertEquals("Back on Monday", sent.getAsJsonArray("comments")[0].asJsonObject.str("comment"))
    }

    @Test
    fun `the request-sent page still closes when the app pauses and resumes while it shows`() {
        openHome("ben@lorvelin.test")
        clickShown(string(R.string.android_time_off_available_days_item_cta))
        // A single working day three or more days ahead, so the request goes through without a
        // balance warning.
        pickDay(workingDayAfter(3))
        proceed()
        pickType("Vacation")
        clickWhenEnabled(R.id.continueButton)
        // The first Continue leaves the type step and the second sends the request, as in the test
        // above.
        clickWhenEnabled(R.id.continueButton)
        waitUntil(message = { "request-sent page" }) { idle(200); findView<View>(R.id.requestSentPage) != null }
        idle(500)
        // The picker is found among the home fragment's children, which is where the request-sent
        // page lives.
        val home = currentFragment!!
        val picker = home.childFragmentManager.fragments.single { it is ExtendedTimeOffPickerFragment }
        // Capping the picker at STARTED and then lifting it to RESUMED runs only that fragment
        // through a pause and resume. Each commitNow applies the change at once.
        home.childFragmentManager.beginTransaction().setMaxLifecycle(picker, Lifecycle.State.STARTED).commitNow()
        home.childFragmentManager.beginTransaction().setMaxLifecycle(picker, Lifecycle.State.RESUMED).commitNow()
        // The page must still close on its own after the resume.
        waitUntil(message = { "the request-sent page closed" }) { idle(500); findView<View>(R.id.requestSentPage) == null }
    }

    @Test
    fun `a type without enough days shows the warning and turns Continue off`() {
        openHome("ben@lorvelin.test")
        clickShown(string(R.string.android_time_off_available_days_item_cta))
        val first = workingDayAfter(3)
        // The span runs seven calendar days from the first working day, more than Ben's
        // home-office balance covers.
        pickDay(first); pickDay(first.plusDays(6))
        proceed()
        pickType("Home office")
        waitUntil(message = { "warning" }) { idle(200); findView<View>(R.id.notEnoughDaysWarningLayout) != null }
        // While the warning shows, Continue stays off.
        assertFalse(view<View>(R.id.continueButton).isEnabled)
    }

    @Test
    fun `in Month mode the picker shows every week of the month, and a day in the last row is picked`() {
        openHome("ben@lorvelin.test")
        clickShown(string(R.string.android_time_off_available_days_item_cta))
        waitUntil(message = { "Month" }) { findView<View>(R.id.btnMonth) != null }
        idle(1_500)
        // The pauses give the picker time to switch to Month mode before cells are read.
        click(R.id.btnMonth); idle(1_500)
        // This month, then a six-week month: each of its days lies whole on the screen.
        val sixWeeks = generateSequence(YearMonth.now().plusMonths(1)) { it.plusMonths(1) }.first { it.atDay(1).dayOfWeek.value + it.lengthOfMonth() > 36 }
        for (month in listOf(YearMonth.now(), sixWeeks)) {
            view<CalendarView>(R.id.calendar).scrollToDate(month.atEndOfMonth()); idle(1_500)
            // Only cells the calendar owns as this month's days count, so the leading and trailing
            // days of other months shown in the grid are left out.
            val cells = allViews(view<View>(R.id.calendar)).filter { v -> (v.tag as? DayViewContainer)?.day?.let { it.owner == DayOwner.THIS_MONTH && YearMonth.from(it.date) == month } == true }
            // Every day of the month must have its own laid-out cell.
            assertEquals(month.lengthOfMonth(), cells.size)
            // A cell counts as whole on screen only when its visible rect's height equals its full
            // height.
            cells.forEach { assertTrue("${(it.tag as DayViewContainer).day.date} on screen", it.height > 0 && Rect().let { r -> it.getGlobalVisibleRect(r) && r.height() == it.height }) }
            if (month == sixWeeks) {
                cells.last().performClick(); idle()
                // A picked day shows as selected through its day text view gaining a background.
                assertTrue("last day picked", cells.last().findViewById<View>(R.id.calendarDayTextView)!!.background != null)
            }
        }
    }

    @Test
    fun `attach a file to a request, open it and delete it after a confirm`() {
        // One pending sick day twenty days ahead for Carla, with its own uuid. It becomes her
        // second row in the review list.
        absence("emp-carla-1", 20, 20, "PENDING", "tot-sick", "req-carla-sick")
        // The provider's authority matches the uri below, so resolver queries for that uri reach
        // Files.
        Robolectric.setupContentProvider(Files::class.java, "com.lorvelin.hr.test.files")
        val uri = Uri.parse("content://com.lorvelin.hr.test.files/note.pdf")
        // "%PDF-1.4 note" is 13 bytes, the same size that Files reports for the file.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream("%PDF-1.4 note".toByteArray()))
        // Carla now has two rows, so the sick request is opened by its row index, not by her name.
        openDetails("Carla Cruz", row = 1)
        waitForCall("GET /time-off/v3/timeoff-details/req-carla-sick")
        waitFor("documents card") { findView<View>(R.id.uploadFileWrapper) }.performClick(); idle()
        clickListItem(string(R.string.android_documents_addDocumentAlert_uploadFile))
        // The upload option starts a document picker with ACTION_OPEN_DOCUMENT, and the test
        // answers it with the registered uri.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri)); idle()
        waitForCall("POST /organization/company/document")
        // The upload is a POST followed by a PUT, and afterwards the stored document must list the
        // sick request's uuid.
        waitForCall("PUT /organization/company/document")
        waitUntil(message = { "document listed" }) { screenText().contains("note.pdf") }
        assertTrue(backend.objects("documents").single().getAsJsonArray("requestUuids").any { it.asString == "req-carla-sick" })

        clickShown("note.pdf")
        // Tapping the listed file downloads it and opens its view, where the delete icon is.
        waitForCall("GET /organization/company/document/download/")
        click(R.id.documentDeleteImg)
        clickShown(string(R.string.android_confirm))
        // The DELETE goes out only after the confirm. The backend must then hold no document, and
        // the name must be gone from the screen.
        waitForCall("DELETE /organization/company/document/")
        waitUntil(message = { "document gone" }) { backend.objects("documents").isEmpty() && !screenText().contains("note.pdf") }
    }

    @Test
    fun `home invite entries, contacts denied alert, establish date and time-off balance items`() {
        backend.find("companies", "uuid", "company-1")!!.addProperty("establishDate", "")
        openHome("anna@lorvelin.test", admin = true)
        clickTextWhenShown(string(R.string.android_home_invite_add_button))
        waitForDestination(R.id.addNewEmployeeFragment)
        navController.popBackStack(); idle()

        // With contacts access denied, the invite entry asks for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS)
        clickTextWhenShown(string(R.string.android_invite))
        val request = shadowOf(activity).lastRequestedPermission!!
        // The request is answered with -1, the value of PackageManager.PERMISSION_DENIED, so the
        // screen shows its alert pointing to settings.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1)); idle()
        waitUntil(message = { "settings alert" }) { screenText().contains(string(R.string.android_permission_read_contacts_title)) }
        clickShown(string(R.string.android_cancel))

        clickTextWhenShown(string(R.string.android_component_set))
        // The set entry opens the company info screen.
        waitForDestination(R.id.companyInfoFragment)
        navController.popBackStack(); idle()
        ifProfileBuilt { clickTextWhenShown(string(R.string.android_time_off_upcoming_days_item_cta)) }
    }

    @Test
    fun `a policy from last year without a validity date counts until its end date, and home shows the time-off balance`() {
        val year = LocalDate.now().year
        // The handler replaces the balance endpoint's answer with one vacation policy. The policy
        // runs from 1 July last year to 31 December this year and leaves all 25 days available.
        backend.get("/time-off/available-time-off-days/{uuid}") {
            val type = jsonObject("companyTimeOffTypeUuid" to "tot-vacation", "name" to "Vacation", "typeKey" to "VACATION", "icon" to "VACATION", "paid" to true,
                "unitType" to "UNIT_DAYS", "entryType" to "VACATION", "availableUploadDocument" to false)
            val policy = jsonObject("timeOffPolicyUuid" to "pol-vacation-${year - 1}", "policyType" to "FIXED", "policyName" to "Vacation 25 days", "amountInUnit" to 25,
                "validTo" to "", "startDate" to "${year - 1}-07-01", "endDate" to "$year-12-31")
            val days = jsonObject("employeesAmountInUnit" to 25, "correctionInUnit" to 0, "available" to 25, "approved" to 0, "pending" to 0)
            jsonObject("employeeTimeOffPolicies" to listOf(jsonObject("companyTimeOffType" to type, "policies" to listOf(jsonObject("policy" to policy, "scheduledDays" to days)),
                "companyDocumentType" to null)), "total" to 1)
        }
        openHome("ben@lorvelin.test")
        waitForCall("GET /time-off/available-time-off-days/")
        // Home must still show the balance card for a policy that started last year.
        waitUntil(message = { "time-off balance" }) { screenText().contains(string(R.string.android_homeScreen_timeOffCard_TimeOffBalance_title)) }
    }

    @Test
    fun `a company anniversary with an employee id keeps its anniversary image in the celebrations list`() {
        // The only celebration is a company anniversary five days ahead that carries Anna's
        // employee uuid and blank picture fields.
        backend.get("/report/list-celebrations/{pageNumber}/{pageSize}") {
            jsonObject("content" to listOf(jsonObject("celebrationDescription" to "COMPANY_ANNIVERSARY", "firstName" to "Lorvelin Test Co", "lastName" to "", "jobTitle" to "",
                "employeeUuid" to "emp-anna-1", "picture" to jsonObject("imageUrl" to "", "imageUuid" to "", "lastModifiedOn" to ""),
                "celebrationDate" to "${LocalDate.now().plusDays(5)}T00:00:00.0", "years" to 5)))
        }
        openHome("ben@lorvelin.test")
        clickInCard(string(R.string.android_home_celebrations_title), R.id.headerBtn)
        waitForDestination(R.id.peopleListFragment)
        // The row is found by the company name in its text, and that row must hold exactly one
        // ProfileImageView.
        val avatar = waitFor("anniversary row") {
            findView<RecyclerView>(R.id.peopleListRV)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                ?.firstOrNull { row -> allViews(row).any { it is TextView && it.text.toString() == "Lorvelin Test Co" } }?.let { allViews(it).filterIsInstance<ProfileImageView>().single() }
        }
        // The anniversary image, not the initials over a cleared picture.
        waitUntil(message = { "anniversary image, avatar text '${avatar.text}'" }) { idle(200); avatar.text.isEmpty() && avatar.image.drawable != null }
    }

    // --- helpers ---

    private val dashboardCalls = listOf("GET /user/my-profile", "GET /time-off/available-time-off-days/", "GET /time-off/v1/home-list-absences",
        "GET /report/list-celebrations/", "GET /time-off/v2/holidays/", "GET /time-off/v3/review-request-list",
        "GET /organization/company/v1/company-data", "GET /organization/company/attendance-time/")

    private fun openHome(email: String, admin: Boolean = false) {
        // The admin flag only checks that the seeded person's role is ADMIN; sign-in is the same
        // either way.
        if (admin) assertEquals("ADMIN", backend.find("employees", "email", email)!!.str("role"))
        signedInAs(email)
        launchApp()
        waitForDestination(R.id.homeFragment)
    }

    /** Anna, who manages everyone, opens her pending requests from the home notification card. */
    private fun openReview(fromHome: Boolean = false) {
        // Passing fromHome skips signing in and launching again, for callers already on home.
        if (!fromHome) openHome("anna@lorvelin.test", admin = true)
        clickShown(string(R.string.android_review))
        waitForDestination(R.id.timeOffRequestsFragment)
        waitForCall("GET /time-off/v3/review-request-list")
    }

    /** Opens the comment screen once the details have loaded (the comment row takes its tap then). */
    private fun openComment() {
        // The wait matters because a tap on the label before the details load would open nothing.
        waitUntil(message = { "the loaded details" }) { findView<View>(R.id.commentLabel)?.hasOnClickListeners() == true }
        click(R.id.commentLabel)
        waitForDestination(R.id.requestCommentFragment)
    }

    /**
     * The row index picks one request when the person's name shows in more than one row. With no
     * index, the first match of the name is tapped.
     */
    private fun openDetails(name: String, fromHome: Boolean = false, row: Int? = null) {
        openReview(fromHome)
        waitUntil(message = { "request rows" }) { screenText().contains(name) }
        if (row == null) clickShown(name) else requestRows().getChildAt(row).performClick()
        waitForDestination(R.id.requestDetailsFragment)
        // The path stops before the uuid, so this wait names no particular request.
        waitForCall("GET /time-off/v3/timeoff-details/")
    }

    @Suppress("UNCHECKED_CAST")
    private fun calendarItems(): List<TimeOffRvItem> = (view<RecyclerView>(R.id.calendarRV).adapter as ListAdapter<TimeOffRvItem, *>).currentList

    private fun requestRows() = view<RecyclerView>(R.id.timeOffRequestsRv)

    private fun absence(employee: String, from: Long, to: Long, status: String, type: String = "tot-vacation", uuid: String = "req-$employee-$from") {
        // The dates run from `from` to `to` days after today, both ends included. For example,
        // from=0 and to=2 gives three dates, each with an amount of 1.0.
        val days = (from..to).map { jsonObject("date" to LocalDate.now().plusDays(it).toString(), "amount" to 1.0) }
        backend.array("timeOffRequests").add(jsonObject("uuid" to uuid, "employeeUuid" to employee, "requestedBy" to employee, "typeUuid" to type,
            "requestType" to "REQUEST", "status" to status, "requestedOn" to LocalDate.now().toString(), "dates" to days.toJsonArray(), "comments" to listOf<Any>()))
    }

    /**
     * DayOfWeek runs from Monday to Sunday, so before SATURDAY means Monday to Friday. If today
     * plus three days is a Saturday, the Monday after it is returned. Holidays are not checked.
     */
    private fun workingDayAfter(days: Int): LocalDate =
        generateSequence(LocalDate.now().plusDays(days.toLong())) { it.plusDays(1) }.first { it.dayOfWeek < DayOfWeek.SATURDAY }

    /** Taps [date]'s cell in the time-off picker's calendar, scrolling to its month first. */
    private fun pickDay(date: LocalDate) {
        waitUntil(message = { "calendar" }) { findView<View>(R.id.calendar) != null }
        // The pause lets the calendar finish laying out before it is scrolled.
        idle(1_500)
        view<com.kizitonwose.calendarview.CalendarView>(R.id.calendar).scrollToDate(date); idle()
        val cell = waitFor("day $date") {
            // Grids also show days of nearby months, so matching only THIS_MONTH cells keeps a
            // date from hitting an out-of-month copy.
            allViews(view<View>(R.id.calendar)).firstOrNull { v ->
                (v.tag as? DayViewContainer)?.day?.let { it.date == date && it.owner == DayOwner.THIS_MONTH } == true
            }
        }
        cell.performClick(); idle()
    }

    /** The picker's first step asks to request time off, then to continue with the picked days. */
    private fun proceed() {
        idle(1_500)
        // The request button shows only on some starts of the picker, so it is tapped only when
        // found and enabled.
        findView<View>(R.id.requestTimeOffButton)?.takeIf { it.isEnabled }?.let { it.performClick(); idle(1_500) }
        clickWhenEnabled(R.id.continueButton)
    }

    private fun pickType(name: String) {
        val button = waitFor("type $name") {
            findView<View>(R.id.purposePickerView)?.let { p -> allViews(p).firstOrNull { it is TextView && it.isShown && it.text.toString() == name } }
        }
        // The label may not take taps itself, so the walk goes up its parents to the first
        // clickable one. It throws if none is clickable.
        generateSequence(button) { it.parent as? View }.first { it.isClickable }.performClick(); idle(1_500)
    }

    private fun clickShown(text: String) {
        // Matching a whole line means a longer text that only contains this one does not count.
        waitUntil(message = { "'$text'" }) { screenText().lines().contains(text) }
        clickText(text)
    }

    private fun clickWhenEnabled(id: Int) {
        // The message names the view by its resource entry name.
        waitUntil(message = { "enabled ${activity.resources.getResourceEntryName(id)}" }) { idle(200); findView<View>(id)?.isEnabled == true }
        click(id); idle(1_500)
    }

    private fun clickInCard(title: String, id: Int) {
        val card = waitFor("card $title") {
            // Only cards the RecyclerView has laid out as children are searched, and a card
            // matches when any of its TextViews holds exactly the title.
            view<RecyclerView>(R.id.homeRv).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                .firstOrNull { c -> allViews(c).any { it is TextView && it.text.toString() == title } }
        }
        card.findViewById<View>(id)!!.performClick(); idle()
    }

    private fun clickListItem(text: String) {
        waitUntil(message = { "list item $text" }) { screenText().contains(text) }
        // The list may be in the activity window or in a dialog's window, so both view trees are
        // searched.
        val list = allViews(activity.window.decorView).plus(dialogViews()).filterIsInstance<ListView>().first { l -> allViews(l).any { it is TextView && it.text.toString() == text } }
        val index = (0 until list.childCount).first { i -> allViews(list.getChildAt(i)).any { it is TextView && it.text.toString() == text } }
        // Adding firstVisiblePosition turns the child index into the adapter position that
        // performItemClick expects.
        list.performItemClick(list.getChildAt(index), list.firstVisiblePosition + index, list.adapter.getItemId(index)); idle()
    }

    /**
     * DialogFragments are looked for two levels deep under the activity's fragments. Each dialog's
     * window decor view is then expanded into all its views.
     */
    private fun dialogViews(): List<View> = activity.supportFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments + f }
        .flatMap { f -> f.childFragmentManager.fragments + f }.filterIsInstance<androidx.fragment.app.DialogFragment>()
        .mapNotNull { it.dialog?.window?.decorView }.flatMap { allViews(it) }

    /** The profile part may not be in the build yet: only then does a person's row open their profile. */
    private fun ifProfileBuilt(open: () -> Unit) {
        // Without the profile node in the graph, the tap and the wait are both skipped.
        if (navController.graph.findNode(R.id.profile_flow) == null) return
        open()
        waitUntil(message = { "profile" }) { navController.currentDestination?.parent?.id == R.id.profile_flow }
    }

    private fun <T> waitFor(what: String, find: () -> T?): T {
        var found: T? = null
        // Each poll keeps the latest result, so the value that ended the wait is the one returned.
        waitUntil(message = { what }) { find().also { found = it } != null }
        return found!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun items(): List<HomeRvItemModel> =
        (findView<RecyclerView>(R.id.homeRv)?.adapter as? ListAdapter<HomeRvItemModel, *>)?.currentList.orEmpty()

    private fun pullToRefresh() {
        val layout = view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The swipe listener is held in a private field and is read through reflection.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        // Setting isRefreshing does not call the listener, so onRefresh is called by hand to act
        // like a pull.
        layout.isRefreshing = true
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh(); idle()
    }

    private fun tab(id: Int) {
        // Setting selectedItemId runs the bottom bar's item handling, like a tap on that tab.
        activity.findViewById<BottomNavigationView>(R.id.bv_bottom_navigation)!!.selectedItemId = id
        waitForDestination(id)
    }

    private fun string(id: Int) = activity.getString(id)

    /** A document picker's answer: one file, named by the uri's last segment. */
    class Files : ContentProvider() {
        // Creation always succeeds, and only query and getType give answers that the upload uses.
        override fun onCreate() = true
        // Each query returns one row whatever the projection: the uri's last segment as the
        // display name, "note.pdf" here, and a size of 13.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, 13)) }
        override fun getType(uri: Uri) = "application/pdf"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
