/*
 * States a clock-in/out timer can be in: reset, counting or stopped.
 */
package com.lorvelin.hr.core.model

enum class ClockInOutTimerType {
    TIMER_RESET,
    TIMER_COUNTING,
    TIMER_STOP
}
