/*
 * Builds a tracking event for a filter change that carries one property, keyed by the filter-type
 * description and valued with the tab name given to the constructor.
 */
package com.lorvelin.hr.admin.employeecount.tracking

import com.lorvelin.hr.admin.employeecount.tracking.EmployeeCountEventNames.Companion.EMPLOYEE_COUNT_FILTER_CHANGED
import com.lorvelin.hr.admin.employeecount.tracking.EmployeeCountEventNames.Companion.EMPLOYEE_COUNT_FILTER_CHANGED_DESC
import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty

class EmployeeCountFilterChangedEvent(private val tabName: String) : ITrackableEvent {

  override val eventName = EMPLOYEE_COUNT_FILTER_CHANGED

  override val properties: List<ITrackableProperty> = listOf(
    object : ITrackableProperty {
      override val description = EMPLOYEE_COUNT_FILTER_CHANGED_DESC

      // Read through a getter from the constructor's tabName, so each event reports the tab it was
      // created with.
      override val value
        get() = tabName
    }
  )
}
