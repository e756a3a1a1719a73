/*
 * Enumerates exactly two calendar modes, WEEK and MONTH, carrying no extra data.
 */
package com.lorvelin.hr.core.timeoffpicker.base.model

enum class CalendarMode {
    WEEK, MONTH
}
