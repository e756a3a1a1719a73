/*
 * Reads the device address book through an injected content-resolver wrapper and builds Contact
 * objects for inviting. getContacts queries the contacts table. Then, for each row,
 * getContactsAndFillList runs one email query and one phone query keyed by the contact id, keeps
 * only contacts that have an email, drops repeated addresses and sorts by name. Each cursor opened
 * here is closed after its rows are read.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.data

import android.annotation.SuppressLint
import android.database.Cursor
import android.provider.ContactsContract
import com.lorvelin.hr.feature.invitation.invitefromcontacts.model.Contact
import com.lorvelin.hr.feature.invitation.invitefromcontacts.resolver.IContentResolverProvider
import javax.inject.Inject

class ContactsManager @Inject constructor() {

    @SuppressLint("Range")
    fun getContacts(contentResolver: IContentResolverProvider?): List<Contact> {
        // A null resolver yields a null cursor, which makes the result an empty list rather than
        // an error.
        val cursor = contentResolver?.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            null
        )
        return getContactsAndFillList(cursor, contentResolver)
    }

    @SuppressLint("Range")
    private fun getContactsAndFillList(
        cursor: Cursor?,
        contentResolver: IContentResolverProvider?
    ): List<Contact> {
        val contactList = mutableListOf<Contact>()
        cursor?.let {
            if (it.count > 0) {
                while (it.moveToNext()) {
                    // The id is asserted non-null; it keys the per-contact email and phone lookups
                    // below.
                    val id =
                        it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts._ID))!!
                    val name =
                        it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                    val imgUri =
                        it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_URI))

                    // These two queries run once per contact row, so the cost grows with the size
                    // of the address book.
                    val cursorEmail = findEmailCursor(contentResolver, id)
                    val emailList = findEmailList(cursorEmail)
                    val cursorPhone = findPhoneCursor(contentResolver, id)
                    val phoneList = findPhoneList(cursorPhone)

                    val email = emailList.firstOrNull() // mail olmadan kisi eklenmeyecek
                    val phone = phoneList.firstOrNull() // Telefonu null olsa bile kaydedilecek

                    if (email != null) {
                        var finalName = name
                        // When the display name is just the phone number, for example name
                        // "5551234" with first phone "5551234", the email is used as the name
                        // instead. The full phone list is stored, not only the first number.
                        if (phone != null && phone == finalName) {
                            finalName = email
                        }
                        contactList.add(Contact(id, finalName, email.trim(), phoneList, imgUri))
                    }
                }
            }
            it.close()
        }

        // Keep only the first contact per email, sorted by name.
        val seenEmails = HashSet<String>()
        return contactList.filter { contact ->
            // Add the email to the set, if it's not already present
            seenEmails.add(contact.email)
        }.sortedBy { it.name.lowercase() }
    }

    private fun findPhoneCursor(
        contentResolver: IContentResolverProvider?,
        id: String
    ): Cursor? {
        // The contact id is passed as a bound selection argument rather than joined into the query
        // text.
        return contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
            arrayOf(id),
            null
        )
    }

    private fun findEmailCursor(
        contentResolver: IContentResolverProvider?,
        id: String
    ): Cursor? {
        return contentResolver?.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            null,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
            arrayOf(id),
            null
        )
    }

    @SuppressLint("Range")
    private fun findEmailList(cursorEmail: Cursor?): List<String> {
        val emailList = mutableListOf<String>()
        cursorEmail?.let { emailCursor ->
            if (emailCursor.count > 0) {
                while (emailCursor.moveToNext()) {
                    // Lowercasing here is what makes the later duplicate-email check
                    // case-insensitive.
                    val email =
                        emailCursor.getString(emailCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA))
                            .lowercase()

                    emailList.add(email)
                }
            }
            emailCursor.close()
        }

        return emailList
    }

    @SuppressLint("Range")
    private fun findPhoneList(cursorPhone: Cursor?): List<String> {
        val phoneList = mutableListOf<String>()
        cursorPhone?.let { phoneCursor ->
            if (phoneCursor.count > 0) {
                while (phoneCursor.moveToNext()) {
                    val phone =
                        phoneCursor.getString(phoneCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))

                    phoneList.add(phone)
                }
            }
            phoneCursor.close()
        }

        return phoneList
    }
}
