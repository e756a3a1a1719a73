/*
 * Row kinds, one per SettingsRvItem subclass, used to tell rows apart.
 */
package com.lorvelin.hr.feature.home.model

enum class SettingsRvItemType {
    SETTINGS_HEADER,
    SETTINGS_PROFILE_SECTION,
    SETTINGS_OPTION_SECTION,
}
