/*
 * Names the kinds of failure the job titles screen can report.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.model

enum class JobTitlesErrorType {
    GET_JOB_TITLE_ERROR,
    ADD_JOB_TITLE_ERROR,
    EDIT_JOB_TITLE_ERROR,
    DELETE_JOB_TITLE_ERROR,
    DELETE_OCCUPIED_JOB_TITLE_ERROR
}
