/*
 * Holds a single constant tracking event name for job title edits.
 */
package com.lorvelin.hr.profile.edit.tracking

object EditProfileEventNames {
     const val JOB_TITLE_EDITED_EVENT = "jobTabJobEdited"
}
