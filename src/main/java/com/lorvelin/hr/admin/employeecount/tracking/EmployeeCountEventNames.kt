/*
 * Holds the event name and property key strings that the employee count tracking events send.
 */
package com.lorvelin.hr.admin.employeecount.tracking

class EmployeeCountEventNames {
  companion object {
    internal const val EMPLOYEE_COUNT_BAR_TAPPED = "employeeCountBarTapped"
    internal const val EMPLOYEE_COUNT_FILTER_CHANGED = "employeeCountFilterChanged"
    internal const val EMPLOYEE_COUNT_FILTER_CHANGED_DESC = "filterType"
  }
}
