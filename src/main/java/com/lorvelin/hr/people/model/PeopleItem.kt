/*
 * Defines the two kinds of rows in the people list: headers and person rows. Each row is tagged
 * with its type and tells a diffing adapter whether two rows are the same item and have the same
 * contents.
 */
package com.lorvelin.hr.people.model

import com.lorvelin.hr.core.pagable.PageableAdapter
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel

sealed class PeopleItem private constructor(val peopleItemType: PeopleItemType) : PageableAdapter.DiffItem {
    data class Section(val person: PersonModel) : PeopleItem(PeopleItemType.Section) {
        override fun <T : Any?> isSame(item: T): Boolean {
            // Person rows count as the same item when their company employee UUIDs match. A row
            // that is not a Section never matches.
            return if (item is Section) person.employee.companyEmployeeUuid == item.person.employee.companyEmployeeUuid
            else false
        }

        override fun <T : Any?> hasSameContents(item: T): Boolean = this == item
    }

    data class Header(val header: String) : PeopleItem(PeopleItemType.Header) {
        /**
         * Headers have no separate id, so the header text itself serves as identity.
         */
        override fun <T : Any?> isSame(item: T): Boolean = this == item

        override fun <T : Any?> hasSameContents(item: T): Boolean = this == item
    }
}
