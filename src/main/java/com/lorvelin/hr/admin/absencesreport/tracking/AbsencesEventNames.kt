/*
 * Holds the event names and the property key that the absences report tracking events use.
 */
package com.lorvelin.hr.admin.absencesreport.tracking

class AbsencesEventNames {
    companion object {
        const val BAR_TAPPED = "absencesBarTapped"
        const val FILTER_CHANGED = "absencesFilterChanged"
        const val FILTER_TYPE = "filterType"
    }
}
