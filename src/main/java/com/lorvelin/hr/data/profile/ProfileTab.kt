/*
 * Lists the four profile tabs, each with a fixed string name.
 */
package com.lorvelin.hr.data.profile

enum class ProfileTab(val tabName: String) {
    PERSONAL("Personal"),
    TIME_OFF("TimeOff"),
    JOB("Job"),
    DOCUMENTS("Documents")
}
