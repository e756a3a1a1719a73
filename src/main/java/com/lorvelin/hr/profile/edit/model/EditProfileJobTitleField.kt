/*
 * Field key for the job-title edit form, which has a single field.
 */
package com.lorvelin.hr.profile.edit.model

enum class EditProfileJobTitleField {
    JOB_TITLE
}
