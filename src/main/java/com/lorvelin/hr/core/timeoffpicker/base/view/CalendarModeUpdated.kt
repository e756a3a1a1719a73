/*
 * Immutable value that carries a newly set CalendarMode.
 */
package com.lorvelin.hr.core.timeoffpicker.base.view

import com.lorvelin.hr.core.timeoffpicker.base.model.CalendarMode

data class CalendarModeUpdated(val mode: CalendarMode)
