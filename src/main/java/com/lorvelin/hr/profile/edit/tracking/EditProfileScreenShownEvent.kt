/*
 * Builds a trackable event named editProfileScreen that carries one property, section, whose value
 * comes from the given EditSectionType.
 */
package com.lorvelin.hr.profile.edit.tracking

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

class EditProfileScreenShownEvent(sectionType: EditSectionType) : ITrackableEvent {

    override val eventName: String = "editProfileScreen"
    override val properties: List<ITrackableProperty>

    private companion object {
        @Deprecated("")
        const val EDIT_PROFILE_SCREEN_SHOWN_DESCRIPTION = "section"
    }

    init {
        this.properties = listOf(object : ITrackableProperty {
            override val description: String = "section"
            // The getter reads sectionType.value on each access, so the property reports the
            // enum's string; for example, PERSONAL_INFO gives PersonalInfo.
            override val value: Any
                get() = sectionType.value
        })
    }
}
