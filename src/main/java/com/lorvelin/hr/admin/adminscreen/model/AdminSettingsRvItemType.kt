/*
 * Row kinds; the adapter uses each ordinal as view type.
 */
package com.lorvelin.hr.admin.adminscreen.model

enum class AdminSettingsRvItemType {
    HEADER, SECTION
}
