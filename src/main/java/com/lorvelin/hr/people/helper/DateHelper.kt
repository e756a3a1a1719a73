/*
 * Returns last year's number as text, based on the device's current calendar date.
 */
package com.lorvelin.hr.people.helper

import java.util.Calendar

object DateHelper {
    fun getPreviousYear(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)

        return calendar.get(Calendar.YEAR).toString()
    }
}
