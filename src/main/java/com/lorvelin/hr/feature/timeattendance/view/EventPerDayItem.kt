/*
 * Draws the list entry at index as a DailyCard.
 */
package com.lorvelin.hr.feature.timeattendance.view

import androidx.compose.runtime.Composable
import com.lorvelin.hr.feature.timeattendance.model.history.EventPerDayColumnModel

@Composable
fun EventPerDayItem(items: List<Any?>, index: Int) {
    // Any other type, or null, makes this cast throw.
    val item = items[index] as EventPerDayColumnModel
    DailyCard(item)
}
