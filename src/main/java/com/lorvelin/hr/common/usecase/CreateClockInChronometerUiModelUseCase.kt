/*
 * Turns a list of clock-in statuses into the ChronometerUiModel that drives the timer and its
 * buttons. The last status, plus a timer type derived from it, picks every text, colour and icon,
 * while FindClockInEventsTotalTimeUseCase sums the whole list into the elapsed time. A null or
 * empty list, or a last CLOCK_OUT dated before today, falls back to a default model with no time.
 * As a result, TIMER_RESET reaches the helpers only through getDefaultUiModel. Each helper is a
 * pure lookup from status and timer type to a resource id.
 */
package com.lorvelin.hr.common.usecase

import com.lorvelin.hr.common.R
import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.model.ChronometerUiModel
import com.lorvelin.hr.core.model.ClockInOutTimerType
import com.lorvelin.hr.core.model.TimeAttendanceType
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeStatusModel
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject

class CreateClockInChronometerUiModelUseCase @Inject constructor(
    private val findClockInEventsTotalTimeUseCase: FindClockInEventsTotalTimeUseCase
) {

    /**
     * The last element is treated as the current state by both the timer type and the total-time
     * calculation. A null or empty list never reaches either of them.
     */
    operator fun invoke(statuses: List<AttendanceTimeStatusModel>?): ChronometerUiModel {
        if (!statuses.isNullOrEmpty()) {
            val lastStatusType = statuses.last().statusType
            val timerType = getTimerType(statuses.last())
            // A clock-out from an earlier day returns the default, time-less model instead of a
            // total built from those old events.
            if (timerType == ClockInOutTimerType.TIMER_RESET) {
                return getDefaultUiModel()
            }
            val timerTextColor = getTimerTextColor(lastStatusType, timerType)
            val description = getDescription(lastStatusType, timerType)
            val icon = getIcon(lastStatusType, timerType)
            val buttonColor = getButtonColor(lastStatusType)
            val buttonText = getButtonText(lastStatusType)
            val buttonIcon = getButtonIcon(lastStatusType)
            val buttonTextColor = getButtonTextColor(lastStatusType)
            val homeButtonText = getHomeButtonText(lastStatusType, timerType)
            val homeButtonColor = getHomeButtonColor(lastStatusType, timerType)
            val homeButtonTextColor = getHomeButtonTextColor(lastStatusType, timerType)
            val homeTimerTextColor = getHomeTimerTextColor(lastStatusType, timerType)
            // The current time is read once, so the running interval ends at the same instant the
            // model is built.
            val now = Instant.now()
            val totalTime = findClockInEventsTotalTimeUseCase(statuses, now)

            // Arguments are positional and must follow ChronometerUiModel's constructor order:
            // time, timer type, description, timer colour, icon, the four main-button values, then
            // the four home values.
            return ChronometerUiModel(
                totalTime,
                timerType,
                description,
                timerTextColor,
                icon,
                buttonColor,
                buttonText,
                buttonIcon,
                buttonTextColor,
                homeButtonText,
                homeButtonColor,
                homeButtonTextColor,
                homeTimerTextColor,
            )
        } else {
            return getDefaultUiModel()
        }
    }

    /**
     * Maps the last status to a timer type. CLOCK_OUT on an earlier day gives TIMER_RESET, and
     * CLOCK_OUT today or LEAVE_WORK gives TIMER_STOP. Every other status, including BREAK_START
     * and BREAK_END, gives TIMER_COUNTING.
     */
    private fun getTimerType(lastStatus: AttendanceTimeStatusModel): ClockInOutTimerType {
        // eventDate is compared as a calendar date with today's date from the device clock. A
        // clock-out at 23:50 yesterday therefore counts as a previous day when checked at 00:05.
        val isPreviousDay = lastStatus.eventDate
            .convertToNonLocalizedDate()
            .toLocalDate()
            .isBefore(LocalDate.now())
        val clockInOutState = lastStatus.statusType
        return when {
            clockInOutState == TimeAttendanceType.CLOCK_OUT && isPreviousDay -> ClockInOutTimerType.TIMER_RESET
            clockInOutState == TimeAttendanceType.CLOCK_OUT -> ClockInOutTimerType.TIMER_STOP
            clockInOutState == TimeAttendanceType.LEAVE_WORK -> ClockInOutTimerType.TIMER_STOP
            else -> ClockInOutTimerType.TIMER_COUNTING
        }
    }

    /**
     * LEAVE_WORK and the reset state use primary_200_to_300. Every other case, counting or
     * stopped, uses primary_500_to_white, so the last two branches give the same result.
     */
    private fun getTimerTextColor(
        lastStatusType: TimeAttendanceType,
        timerType: ClockInOutTimerType
    ): Int {
        return when {
            lastStatusType == TimeAttendanceType.LEAVE_WORK -> R.color.primary_200_to_300
            timerType == ClockInOutTimerType.TIMER_RESET -> R.color.primary_200_to_300
            timerType == ClockInOutTimerType.TIMER_COUNTING
                    || timerType == ClockInOutTimerType.TIMER_STOP -> R.color.primary_500_to_white
            else -> R.color.primary_500_to_white
        }
    }

    /**
     * Status checks come before timer checks. A break shows the paused icon even though its timer
     * type is TIMER_COUNTING, and leave shows the leave icon rather than the clocked-out one that
     * TIMER_STOP would give.
     */
    private fun getIcon(
        lastStatusType: TimeAttendanceType,
        timerType: ClockInOutTimerType
    ): Int {
        return when {
            lastStatusType == TimeAttendanceType.BREAK_START -> R.drawable.ic_paused_time
            lastStatusType == TimeAttendanceType.LEAVE_WORK -> R.drawable.ic_leave
            timerType == ClockInOutTimerType.TIMER_RESET -> R.drawable.ic_clock_in_out
            timerType == ClockInOutTimerType.TIMER_STOP -> R.drawable.ic_clocked_out
            else -> R.drawable.ic_clocked_in
        }
    }

    /**
     * Uses the same precedence as getIcon: BREAK_START and LEAVE_WORK override the timer type,
     * then reset, stop and finally counting pick the text.
     */
    private fun getDescription(
        lastStatusType: TimeAttendanceType,
        timerType: ClockInOutTimerType
    ): Int {
        return when {
            lastStatusType == TimeAttendanceType.BREAK_START ->
                R.string.android_clockInOut_home_description2

            lastStatusType == TimeAttendanceType.LEAVE_WORK ->
                R.string.android_clockInOut_home_description4

            timerType == ClockInOutTimerType.TIMER_RESET ->
                R.string.android_clockInOut_startCountingYourTime

            timerType == ClockInOutTimerType.TIMER_STOP ->
                R.string.android_clockInOut_home_description3

            else ->
                R.string.android_clockInOut_home_description1
        }
    }

    /**
     * The label depends only on status. It shows start after a clock-out and stop in the working
     * states CLOCK_IN, BREAK_END and BACK_TO_WORK. It shows resume during a break or leave, and
     * start for anything else, such as UNKNOWN.
     */
    private fun getButtonText(lastStatusType: TimeAttendanceType): Int {
        return when (lastStatusType) {
            TimeAttendanceType.CLOCK_OUT -> R.string.android_component_start
            TimeAttendanceType.CLOCK_IN -> R.string.android_component_stop
            TimeAttendanceType.BREAK_START,
            TimeAttendanceType.LEAVE_WORK -> R.string.andorid_component_resume

            TimeAttendanceType.BREAK_END,
            TimeAttendanceType.BACK_TO_WORK -> R.string.android_component_stop

            else -> R.string.android_component_start
        }
    }

    /**
     * Shows start after a reset or a same-day clock-out, and view more in every other state.
     */
    private fun getHomeButtonText(
        lastStatusType: TimeAttendanceType,
        timerType: ClockInOutTimerType
    ): Int {
        return if (timerType == ClockInOutTimerType.TIMER_RESET
            || lastStatusType == TimeAttendanceType.CLOCK_OUT
        ) {
            R.string.android_component_start
        } else {
            R.string.android_component_viewMore
        }
    }

    /**
     * Uses the same condition as getHomeButtonText and getHomeButtonTextColor, so the start label
     * always pairs with accent and view more with primary_500_to_accent. Change all three
     * together.
     */
    private fun getHomeButtonColor(
        lastStatusType: TimeAttendanceType,
        timerType: ClockInOutTimerType
    ): Int {
        return if (timerType == ClockInOutTimerType.TIMER_RESET
            || lastStatusType == TimeAttendanceType.CLOCK_OUT
        ) {
            R.color.accent
        } else {
            R.color.primary_500_to_accent
        }
    }

    private fun getHomeButtonTextColor(
        lastStatusType: TimeAttendanceType,
        timerType: ClockInOutTimerType
    ): Int {
        return if (timerType == ClockInOutTimerType.TIMER_RESET
            || lastStatusType == TimeAttendanceType.CLOCK_OUT
        ) {
            R.color.primary_500
        } else {
            R.color.white_to_primary_500
        }
    }

    /**
     * Matches getTimerTextColor except that the reset state uses primary_100_to_400 instead of
     * primary_200_to_300.
     */
    private fun getHomeTimerTextColor(
        lastStatusType: TimeAttendanceType,
        timerType: ClockInOutTimerType
    ): Int {
        return when {
            lastStatusType == TimeAttendanceType.LEAVE_WORK -> R.color.primary_200_to_300
            timerType == ClockInOutTimerType.TIMER_RESET -> R.color.primary_100_to_400
            timerType == ClockInOutTimerType.TIMER_COUNTING
                    || timerType == ClockInOutTimerType.TIMER_STOP -> R.color.primary_500_to_white
            else -> R.color.primary_500_to_white
        }
    }

    /**
     * Pairs with getButtonColor. The three working states get white text on primary_500, and all
     * other states get primary_500 text on accent.
     */
    private fun getButtonTextColor(lastStatusType: TimeAttendanceType): Int {
        return when (lastStatusType) {
            TimeAttendanceType.CLOCK_OUT -> R.color.primary_500
            TimeAttendanceType.CLOCK_IN -> R.color.white
            TimeAttendanceType.BREAK_START,
            TimeAttendanceType.LEAVE_WORK -> R.color.primary_500

            TimeAttendanceType.BREAK_END,
            TimeAttendanceType.BACK_TO_WORK -> R.color.white

            else -> R.color.primary_500
        }
    }

    /**
     * Matches getButtonText. Working states, where the button stops, get the end icon, and every
     * state whose button starts or resumes gets the start icon.
     */
    private fun getButtonIcon(lastStatusType: TimeAttendanceType): Int {
        return when (lastStatusType) {
            TimeAttendanceType.CLOCK_OUT -> R.drawable.ic_clock_in_start
            TimeAttendanceType.CLOCK_IN -> R.drawable.ic_clock_in_end
            TimeAttendanceType.BREAK_START,
            TimeAttendanceType.LEAVE_WORK -> R.drawable.ic_clock_in_start

            TimeAttendanceType.BREAK_END,
            TimeAttendanceType.BACK_TO_WORK -> R.drawable.ic_clock_in_end

            else -> R.drawable.ic_clock_in_start
        }
    }

    private fun getButtonColor(lastStatusType: TimeAttendanceType): Int {
        return when (lastStatusType) {
            TimeAttendanceType.CLOCK_IN,
            TimeAttendanceType.BREAK_END,
            TimeAttendanceType.BACK_TO_WORK -> R.color.primary_500

            else -> R.color.accent
        }
    }

    /**
     * Used for null, empty and previous-day input. It models a clock-out with a reset timer and a
     * null total time, run through the same helpers as the live path. The result is the
     * startCountingYourTime description, the ic_clock_in_out icon and a start button on accent.
     */
    private fun getDefaultUiModel(): ChronometerUiModel {
        val lastStatusType = TimeAttendanceType.CLOCK_OUT
        val timerType = ClockInOutTimerType.TIMER_RESET
        return ChronometerUiModel(
            null,
            timerType,
            getDescription(lastStatusType, timerType),
            getTimerTextColor(lastStatusType, timerType),
            getIcon(lastStatusType, timerType),
            getButtonColor(lastStatusType),
            getButtonText(lastStatusType),
            getButtonIcon(lastStatusType),
            getButtonTextColor(lastStatusType),
            getHomeButtonText(lastStatusType, timerType),
            getHomeButtonColor(lastStatusType, timerType),
            getHomeButtonTextColor(lastStatusType, timerType),
            getHomeTimerTextColor(lastStatusType, timerType),
        )
    }
}
