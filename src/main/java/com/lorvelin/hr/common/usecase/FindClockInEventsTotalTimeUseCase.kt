/*
 * Sums elapsed time from a chronological list of clock-in statuses in one pass, tracking the open
 * work start and break start. Closing events add the span since the open work start to the work
 * total and clear it. A break end adds the break to both totals and reopens work. After the loop,
 * any interval still open is measured up to currentDateTime. The break total is returned instead
 * of the work total when the last status is BREAK_START.
 */
package com.lorvelin.hr.common.usecase

import com.lorvelin.hr.core.date.DateFormatType
import com.lorvelin.hr.core.extensions.parseUTCDate
import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel
import java.time.Duration
import java.time.Instant
import javax.inject.Inject

class FindClockInEventsTotalTimeUseCase @Inject constructor() {

    /**
     * statuses must not be empty, because last() throws on an empty list. The result is in
     * milliseconds. For example, CLOCK_IN 09:00, BREAK_START 12:00, BREAK_END 12:30 and now 14:00
     * give 3h + 30m + 1h30m = 5h of work.
     */
    operator fun invoke(statuses: List<AttendanceTimeStatusModel>, currentDateTime: Instant): Long {
        var totalWorkTime = 0L
        var totalBreakTime = 0L
        var workStartTime: String? = null
        var breakStartTime: String? = null
        for (status in statuses) {
            val duration = when (status.statusType) {
                TimeAttendanceType.CLOCK_IN -> {
                    // A repeated clock-in keeps the earlier start.
                    if (workStartTime == null) workStartTime = status.time
                    null
                }

                TimeAttendanceType.CLOCK_OUT -> {
                    if (workStartTime != null) {
                        Duration.between(workStartTime.parseTime(), status.time.parseTime()).toMillis()
                    } else null
                }

                TimeAttendanceType.BREAK_START -> {
                    // Only the first unmatched break start is kept. The work span up to the break
                    // is closed through the returned duration.
                    if (breakStartTime == null) breakStartTime = status.time

                    if (workStartTime != null) {
                        Duration.between(workStartTime.parseTime(), status.time.parseTime()).toMillis()
                    } else null
                }

                TimeAttendanceType.BREAK_END -> {
                    if (breakStartTime != null) {
                        val breakTime =
                            Duration.between(breakStartTime.parseTime(), status.time.parseTime())
                        totalBreakTime += breakTime.toMillis()
                        totalWorkTime += breakTime.toMillis()
                        workStartTime = status.time
                        breakStartTime = null
                    }
                    null
                }

                TimeAttendanceType.LEAVE_WORK -> {
                    if (workStartTime != null) {
                        Duration.between(workStartTime.parseTime(), status.time.parseTime()).toMillis()
                    } else null
                }

                TimeAttendanceType.BACK_TO_WORK -> {
                    // Unlike CLOCK_IN, this overwrites any open work start.
                    workStartTime = status.time
                    null
                }

                TimeAttendanceType.UNKNOWN -> null
            }
            // An event that produced a span also ends the open work interval, so a later CLOCK_IN
            // or BACK_TO_WORK starts a fresh one.
            if (duration != null) {
                totalWorkTime += duration
                workStartTime = null
            }
        }

        // During a break, only the break is extended to currentDateTime. Otherwise an open work
        // start counts up to currentDateTime.
        if (statuses.last().statusType == TimeAttendanceType.BREAK_START) {
            if (breakStartTime != null) {
                totalBreakTime += Duration.between(breakStartTime.parseTime(), currentDateTime).toMillis()
            }
        } else if (workStartTime != null) {
            totalWorkTime += Duration.between(workStartTime.parseTime(), currentDateTime).toMillis()
        }

        return if (statuses.last().statusType == TimeAttendanceType.BREAK_START) {
            totalBreakTime
        } else {
            totalWorkTime
        }
    }

    private fun String.parseTime(): Instant {
        return this.parseUTCDate(DateFormatType.CLOCK_IN_DATE_TIME_FORMAT).toInstant()
    }
}
