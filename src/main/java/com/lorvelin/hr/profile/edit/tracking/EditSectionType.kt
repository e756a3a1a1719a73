/*
 * Maps each editable profile section to its tracking string value.
 */
package com.lorvelin.hr.profile.edit.tracking

enum class EditSectionType(val value: String) {
    CONTACT_INFO("ContactInfo"),
    PERSONAL_INFO("PersonalInfo"),
    ADDRESS_INFO("AddressInfo")
}
