/*
 * Holds the analytics event names logged for job title search and removal.
 */
package com.lorvelin.hr.admin.jobtitlesscreen.tracking

object JobTitlesTrackingEventNames {
   const val JOB_TITLES_SEARCH_FIELDS_TAPPED = "jobTitlesSearchFieldTapped"
   const val JOB_TITLES_JOB_TITLE_REMOVED = "jobTitleRemoved"
}
