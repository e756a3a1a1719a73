package com.lorvelin.hr.admin.reports.view

/**
 * Constants come in DATA/KEY pairs, one pair per report.
 */
const val EMPLOYEE_COUNT_DATA = "employeeCountData"
const val EMPLOYEE_COUNT_KEY = "employeeCountKey"

const val JOB_TITLES_DATA = "jobTitlesData"
const val JOB_TITLES_KEY = "jobTitlesKey"

const val ABSENCES_DATA = "absencesData"
const val ABSENCES_KEY = "absencesKey"
