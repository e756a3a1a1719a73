/*
 * Holds the strings used by the profile tracking events: the event-name constants identify each
 * event, while the DESCRIPTION constants are the keys under which an event's properties are
 * reported.
 */
package com.lorvelin.hr.profile.tracking.events

object ProfileEventNames {
    const val PROFILE_USER_ROLE_CHANGED = "profileUserRoleChanged"
    const val PROFILE_CURRENT_TAB_DESCRIPTION = "currentTab"
    const val PROFILE_NEW_USER_ROLE_DESCRIPTION = "newUserRole"
    const val PROFILE_CELL_LONG_PRESSED = "profileDataCellLongPressed"
    const val PROFILE_CELL_LONG_PRESSED_DESCRIPTION = "cellType"
    const val PROFILE_REMOVED_PHOTO = "profilePhotoRemoved"

    const val PROFILE_MOBILE_PHONE_CELL_TAPPED = "profileMobilePhoneCellTapped"
    const val PROFILE_WORK_PHONE_CELL_TAPPED = "profileWorkPhoneCellTapped "
    const val PROFILE_HOME_PHONE_CELL_TAPPED = "profileHomePhoneCellTapped"

    const val PROFILE_WORK_EMAIL_CELL_TAPPED = "profileWorkEmailCellTapped"
    const val PROFILE_PRIVATE_EMAIL_CELL_TAPPED = "profilePrivateEmailCellTapped"
}
