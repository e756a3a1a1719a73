/*
 * Reorders attendance statuses so each end event sits right after its matching start. It pairs
 * clock-out with clock-in, break end with break start, and back-to-work with leave-work. Each
 * start kind has its own stack, so the most recent unmatched start is paired first. Unmatched end
 * events and other types are appended in arrival order.
 */
package com.lorvelin.hr.common.usecase

import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel
import javax.inject.Inject

class ReorganizeTimeAttendanceStatusesUseCase @Inject constructor() {

    operator fun invoke(events: List<AttendanceTimeStatusModel>): AttendanceTimeModel {
        val result = mutableListOf<AttendanceTimeStatusModel>()
        val clockInStack = mutableListOf<AttendanceTimeStatusModel>()
        val breakStack = mutableListOf<AttendanceTimeStatusModel>()
        val leaveStack = mutableListOf<AttendanceTimeStatusModel>()

        for (event in events) {
            val insertPosition = when (event.statusType) {
                TimeAttendanceType.CLOCK_IN -> {
                    clockInStack.add(event)
                    null
                }

                TimeAttendanceType.CLOCK_OUT -> getEndEventIndex(clockInStack, result)
                TimeAttendanceType.BREAK_START -> {
                    breakStack.add(event)
                    null
                }

                TimeAttendanceType.BREAK_END -> getEndEventIndex(breakStack, result)
                TimeAttendanceType.LEAVE_WORK -> {
                    leaveStack.add(event)
                    null
                }

                TimeAttendanceType.BACK_TO_WORK -> getEndEventIndex(leaveStack, result)
                else -> null
            }

            // For example, CLOCK_IN a, BREAK_START b, CLOCK_OUT c and BREAK_END d first give [a,
            // c, b] once c is placed after a. Then d goes after b, giving [a, c, b, d]. Insertion
            // shifts later items, which works because the index is looked up again for every end
            // event.
            if (insertPosition != null) result.add(insertPosition, event)
            else result.add(event)
        }
        return AttendanceTimeModel(result)
    }

    // Position right after the most recent unmatched start event, or null if there is none.
    private fun getEndEventIndex(
        stack: MutableList<AttendanceTimeStatusModel>,
        sortedList: List<AttendanceTimeStatusModel>
    ): Int? {
        val pairedEvent = stack.removeLastOrNull()
        return if (pairedEvent != null) {
            // The start is always already in the result, since it was appended when first seen.
            // indexOf returns the first element equal to it.
            sortedList.indexOf(pairedEvent) + 1
        } else null
    }
}
