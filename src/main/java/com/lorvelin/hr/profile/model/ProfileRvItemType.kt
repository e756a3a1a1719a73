/*
 * Lists the row kinds that ProfileRvItemModel variants pass to their superclass.
 */
package com.lorvelin.hr.profile.model

enum class ProfileRvItemType {
    TIME_OFF_BALANCE_ITEM,
    GENERIC_SECTION_ITEM,
    DOCUMENTS_ITEM
}
