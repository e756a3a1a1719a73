/*
 * Tests inviting employees through the people tab's speed dial, either by filling in the
 * add-employee form or by picking from the phone's contacts. The form tests type into the three
 * input layouts in order (first name, last name, email), watch the send button's state, then check
 * the employee stored by the stubbed backend. The contacts test puts rows into a content provider
 * registered under the contacts authority and moves from permission denial, through granting, to a
 * grouped list. It also stores the user's email before launch so a company domain is known. A
 * search there turns a typed address into a row that opens the form with the email filled in.
 */
package com.lorvelin.hr.people

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.lorvelin.hr.R
import com.lorvelin.hr.core.ui.view.HrTextInputIconLayout
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.DomainType
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.InviteContactsItem
import com.lorvelin.hr.people.PeopleTest.Companion.addEmployee
import com.lorvelin.hr.people.PeopleTest.Companion.denyContacts
import com.lorvelin.hr.people.PeopleTest.Companion.grantContacts
import com.lorvelin.hr.people.PeopleTest.Companion.openPeople
import com.lorvelin.hr.people.PeopleTest.Companion.speedDialAction
import com.lorvelin.hr.people.PeopleTest.Companion.string
import com.lorvelin.hr.stubs.backend.str
import com.lorvelin.hr.core.tracking.logging.commons.LogLevel
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.data.jwt.JwtTokenDecoder
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.data.preferences.manager.EncryptedDataStoreManager
import com.lorvelin.hr.data.security.AESEncryptionUtil
import com.lorvelin.hr.testing.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Inviting employees by hand and from the phone's contacts. */
class InvitationTest : AppTest() {

    @Test
    fun `invite by hand checks the email and the names, then sends and shows success`() {
        // The shared helper asserts this account is an administrator before signing in, as adding
        // people is only offered to it.
        openPeople("anna@lorvelin.test", admin = true)
        speedDialAction(R.id.addPeopleManuallyFab)
        waitForDestination(R.id.addNewEmployeeFragment)
        waitForCall("GET /report/invited-employees")
        // The form is ready once all three input layouts are in the layout.
        waitUntil(message = { "form" }) { fields().size == 3 }

        fill(0, "Nina"); fill(1, "New"); fill(2, "ben@lorvelin.test")
        // An email already belonging to an employee shows this label as the field's error and
        // keeps sending disabled.
        assertEquals(string(R.string.android_add_new_employee_email_label_accepted), fields()[2].inputLayoutView.error)
        assertFalse(send().isEnabled)
        // An email with nothing after the at sign keeps the button disabled.
        fill(2, "nina.new@"); assertFalse(send().isEnabled)
        // Mixed case is accepted. The employee is later found under the lowercase address, so the
        // stored email is lowercase.
        fill(2, "Nina.New@lorvelin.test"); assertTrue(send().isEnabled)
        // A first name with a digit or a symbol disables the button again.
        fill(0, "N1na!"); assertFalse(send().isEnabled)
        fill(0, "Nina")

        click(R.id.sendButton)
        waitForCall("POST /dispatch/employee")
        waitForDestination(R.id.genericSuccessFragment)
        val nina = backend.find("employees", "email", "nina.new@lorvelin.test")!!
        // The new employee is stored as invited, in the signed-in user's company, under the name
        // typed.
        assertEquals(listOf("INVITED", "company-1", "Nina"), listOf(nina.str("status"), nina.str("companyUuid"), nina.str("firstName")))
    }

    @Test
    fun `back while the form still loads closes it`() {
        openPeople("anna@lorvelin.test", admin = true)
        // The invited list answers only once back has been pressed.
        val answer = CountDownLatch(1)
        backend.get("/report/invited-employees") { answer.await(5, TimeUnit.SECONDS); listOf<Any>() }
        speedDialAction(R.id.addPeopleManuallyFab)
        waitForDestination(R.id.addNewEmployeeFragment)
        // Back is pressed while the form's first call is still pending. The answer arriving
        // afterwards must not keep the form open.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        answer.countDown()
        waitForDestination(R.id.peopleFragment)
    }

    @Test
    fun `a last name typed with a curly apostrophe is accepted and sent`() {
        openPeople("anna@lorvelin.test", admin = true)
        speedDialAction(R.id.addPeopleManuallyFab)
        waitUntil(message = { "form" }) { fields().size == 3 }
        // A right single quotation mark in the last name must pass the name check and reach the
        // backend unchanged.
        fill(0, "Liam"); fill(1, "O\u2019Brien"); fill(2, "liam.obrien@lorvelin.test")
        assertTrue(send().isEnabled)
        click(R.id.sendButton)
        waitForDestination(R.id.genericSuccessFragment)
        assertEquals("O\u2019Brien", backend.find("employees", "email", "liam.obrien@lorvelin.test")!!.str("lastName"))
    }

    @Test
    fun `an already invited email resends the invitation`() {
        // Expiry two days ago, so the invitation has run out but the email still belongs to an
        // invited employee.
        addEmployee("Ivy", "Invited", "INVITED", LocalDate.now().minusDays(2))
        openPeople("anna@lorvelin.test", admin = true)
        speedDialAction(R.id.addPeopleManuallyFab)
        waitUntil(message = { "form" }) { fields().size == 3 }
        fill(0, "Ivy"); fill(1, "Invited"); fill(2, "ivy.invited@lorvelin.test")
        // For that email the send button offers a resend instead of a new invitation.
        assertEquals(string(R.string.android_invite_contacts_resend), send().text.toString())
        click(R.id.sendButton)
        waitForCall("PUT /user/resend-invitation-email")
        waitForDestination(R.id.genericSuccessFragment)
        // The resend sets the expiry seven days from today, for the id the helper derives from the
        // name.
        assertEquals(LocalDate.now().plusDays(7).toString(), backend.find("employees", "uuid", "emp-Ivy-Invited")!!.str("invitationExpiresOn"))
    }

    @Test
    fun `a reached account limit leads to the error screen`() {
        // The company's limit is set to five employees, so one more invitation is refused and
        // leads to the error screen.
        backend.find("peopleSettings", "companyUuid", "company-1")!!.addProperty("employeeLimit", 5)
        openPeople("anna@lorvelin.test", admin = true)
        speedDialAction(R.id.addPeopleManuallyFab)
        waitUntil(message = { "form" }) { fields().size == 3 }
        fill(0, "Nina"); fill(1, "New"); fill(2, "nina.new@lorvelin.test")
        click(R.id.sendButton)
        waitUntil(message = { "the error flow" }) { navController.currentDestination?.id == R.id.addNewEmployeeErrorFragment }
        // The refused invitation must leave no employee with that email.
        assertEquals(null, backend.find("employees", "email", "nina.new@lorvelin.test"))
    }

    @Test
    fun `invite from contacts asks for access, groups contacts and invites a typed email`() {
        addEmployee("Otto", "Old", "DEACTIVATED")
        // The expected grouped list keeps one row per email. A row with no email, a case-only
        // repeat of an earlier email, and emails already held by an active or deactivated employee
        // are all left out.
        Contacts.rows = listOf(
            listOf("1", "Paula Partner", "paula.partner@lorvelin.test"),
            listOf("2", "Xavier Outside", "xavier@example.com"),
            listOf("3", "No Mail", null),
            listOf("4", "Paula Again", "Paula.Partner@lorvelin.test"),
            listOf("5", "Ben Baker", "ben@lorvelin.test"),
            listOf("6", "Otto Old", "otto.old@lorvelin.test"),
        )
        // Registers the provider under the contacts authority, so the app's contact queries reach
        // it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        // The user's email, which the home screen stores from the profile, gives the company domain.
        runBlocking {
            // A separately built storage manager over the same encrypted data store writes the
            // email before launch.
            UserStorageManager(Logger(emptyList(), LogLevel.values().first()),
                EncryptedDataStoreManager(RuntimeEnvironment.getApplication(), AESEncryptionUtil()), JwtTokenDecoder()).saveEmailAddress("anna@lorvelin.test")
        }
        openPeople("anna@lorvelin.test", admin = true)

        // Read access is denied on the application shadow first, so the first tap requests the
        // permission.
        denyContacts()
        speedDialAction(R.id.addPeopleFromContactsFab)
        val request = shadowOf(activity).lastRequestedPermission!!
        // Minus one is PERMISSION_DENIED. Delivering it by hand leads to the alert pointing to the
        // settings, which is then cancelled.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1)); idle()
        waitUntil(message = { "settings alert" }) { screenText().contains(string(R.string.android_permission_read_contacts_title)) }
        clickText(string(R.string.android_cancel))

        grantContacts()
        speedDialAction(R.id.addPeopleFromContactsFab)
        waitForDestination(R.id.inviteFromContactsFragment)
        waitUntil(message = { "grouped contacts" }) {
            // The domain of the stored email heads the first group; contacts outside it come under
            // the others header.
            contacts() == listOf(InviteContactsItem.Header(DomainType.CompanyDomain("lorvelin.test")), "Paula Partner",
                InviteContactsItem.Header(DomainType.Others), "Xavier Outside")
        }

        view<androidx.appcompat.widget.SearchView>(R.id.contactsSearch).apply { isIconified = false; setQuery("nina@lorvelin.test", false) }
        // A complete email that matches no contact replaces the list with one new-user row
        // carrying that email.
        waitUntil(message = { "new email row" }) { (contacts().singleOrNull() as? InviteContactsItem.NewUserSection)?.newUserEmailModel?.email == "nina@lorvelin.test" }
        // Tapping that single row leaves the contacts screen for the add-employee form.
        view<RecyclerView>(R.id.importContactsRv).findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        waitForDestination(R.id.addNewEmployeeFragment)
        // The third field, the email, is filled in with the searched address.
        waitUntil(message = { "prefilled e-mail" }) { fields().getOrNull(2)?.textInputEditTextView?.text.toString() == "nina@lorvelin.test" }
    }

    /**
     * Only the input layouts among the form's children, in layout order. The list is empty while
     * the form is not shown, so waitUntil can poll it safely.
     */
    private fun fields() = activity.findViewById<LinearLayout>(R.id.linearLayout)?.let { l ->
        (0 until l.childCount).map { l.getChildAt(it) }.filterIsInstance<HrTextInputIconLayout>()
    }.orEmpty()

    private fun fill(index: Int, text: String) {
        // The index follows fields(): 0 first name, 1 last name, 2 email.
        fields()[index].textInputEditTextView.setText(text)
        // Waiting a second and a half after each entry lets the form react to the text before the
        // next assertion reads it.
        idle(1_500)
    }

    /**
     * Fails at once if the send button is not on screen.
     */
    private fun send() = activity.findViewById<MaterialButton>(R.id.sendButton)!!

    /** The contacts list: headers as they are, contacts by name. */
    @Suppress("UNCHECKED_CAST")
    private fun contacts(): List<Any> =
        (activity.findViewById<RecyclerView>(R.id.importContactsRv)?.adapter as? ListAdapter<InviteContactsItem, *>)?.currentList.orEmpty()
            .map { if (it is InviteContactsItem.Section) it.contact.name else it }

    /** The phone's contacts provider as the test fills it: rows of id, display name, email (or none). */
    class Contacts : ContentProvider() {
        /**
         * Shared by every instance, so the test can set it before Robolectric creates the
         * provider.
         */
        companion object { var rows: List<List<String?>> = emptyList() }

        /**
         * The contact list and the per-contact email lookup get their own cursors. Any other table
         * gets an empty phone-number cursor.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            when (uri) {
                ContactsContract.Contacts.CONTENT_URI -> MatrixCursor(arrayOf(ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI)).apply {
                    // The photo column is always null, so contacts are listed without pictures.
                    rows.forEach { addRow(arrayOf(it[0], it[1], null)) }
                }
                ContactsContract.CommonDataKinds.Email.CONTENT_URI -> MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Email.DATA)).apply {
                    // Returns the emails of the row whose id equals the lookup's single selection
                    // argument. A row with a null email gives none, and a query without arguments
                    // matches nothing.
                    rows.filter { it[0] == args?.single() && it[2] != null }.forEach { addRow(arrayOf(it[2])) }
                }
                else -> MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER))
            }

        /**
         * Returning true reports the provider as loaded. The write methods change nothing and
         * report no rows affected.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
