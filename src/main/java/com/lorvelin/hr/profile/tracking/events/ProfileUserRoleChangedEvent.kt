/*
 * Builds the analytics event sent when a profile user's role changes, with two properties: the new
 * role, converted by getTrackingRoleName, and the open profile tab, reported by its tabName.
 */
package com.lorvelin.hr.profile.tracking.events

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty
import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.profile.ProfileTab

class ProfileUserRoleChangedEvent(
    newUserRole: Role,
    currentTab: ProfileTab
) : ITrackableEvent {
    override val eventName: String =
        ProfileEventNames.PROFILE_USER_ROLE_CHANGED
    override val properties: List<ITrackableProperty> =
        listOf(
            object : ITrackableProperty {
                override val description: String =
                    ProfileEventNames.PROFILE_NEW_USER_ROLE_DESCRIPTION
                // Getters run on each read, so both values are computed from the captured
                // arguments when the tracker reads them, not when the event is built.
                override val value: Any
                    get() = newUserRole.getTrackingRoleName()
            },
            object : ITrackableProperty {
                override val description: String =
                    ProfileEventNames.PROFILE_CURRENT_TAB_DESCRIPTION
                override val value: Any
                    get() = currentTab.tabName
            }
        )
}
