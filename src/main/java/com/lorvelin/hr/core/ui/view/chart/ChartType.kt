/*
 * The three chart kinds the view layer can tell apart.
 */
package com.lorvelin.hr.core.ui.view.chart

enum class ChartType {
    EMPLOYEE_COUNT,
    JOB_TITLES,
    ABSENCES
}
