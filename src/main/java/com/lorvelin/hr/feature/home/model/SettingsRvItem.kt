/*
 * Row models for the settings list: a header, the profile block and an option. Each subclass
 * passes its own fixed SettingsRvItemType to the parent, so the type always matches the subclass.
 */
package com.lorvelin.hr.feature.home.model

import androidx.annotation.StringRes

sealed class SettingsRvItem(val settingsRvItemType: SettingsRvItemType) {
    data class SettingsHeaderItem(@StringRes val titleResource: Int) :
        SettingsRvItem(SettingsRvItemType.SETTINGS_HEADER)

    data class SettingsProfileItem(val settingsProfileModel: SettingsProfileModel) :
        SettingsRvItem(SettingsRvItemType.SETTINGS_PROFILE_SECTION)

    data class SettingsOptionItem(val settingsOption: SettingsOption) :
        SettingsRvItem(SettingsRvItemType.SETTINGS_OPTION_SECTION)
}
