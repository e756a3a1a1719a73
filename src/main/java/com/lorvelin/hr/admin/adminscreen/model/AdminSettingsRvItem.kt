package com.lorvelin.hr.admin.adminscreen.model

import androidx.annotation.StringRes

/**
 * Each subclass passes its fixed row type to this constructor, so an item's class and type always
 * agree.
 */
sealed class AdminSettingsRvItem(val adminSettingsRvItemType: AdminSettingsRvItemType) {
    data class AdminSettingsHeaderItem(@StringRes val titleResource: Int) :
        AdminSettingsRvItem(AdminSettingsRvItemType.HEADER)

    data class AdminSettingsSectionItem(val settingsOption: AdminSettingsOptionModel) :
        AdminSettingsRvItem(AdminSettingsRvItemType.SECTION)
}
