/*
 * Models the list rows; each subclass fixes its row type in the constructor, so the type always
 * matches the subclass.
 */
package com.lorvelin.hr.admin.adminscreen.model

import androidx.annotation.StringRes

sealed class AdminSettingsRvItem(val adminSettingsRvItemType: AdminSettingsRvItemType) {
    data class AdminSettingsHeaderItem(@StringRes val titleId: Int) :
        AdminSettingsRvItem(AdminSettingsRvItemType.HEADER)

    data class AdminSettingsSectionItem(val model: AdminSettingsOptionModel) :
        AdminSettingsRvItem(AdminSettingsRvItemType.SECTION)
}
