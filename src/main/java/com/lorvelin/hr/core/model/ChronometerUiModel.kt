/*
 * Holds a timer's optional total time, its state, and Int values for the texts, colours and icons
 * of the timer and home screens.
 */
package com.lorvelin.hr.core.model

data class ChronometerUiModel(
    val totalTime: Long?,
    val clockInOutTimerType: ClockInOutTimerType,
    val description: Int,
    val timerTextColor: Int,
    val icon: Int,
    val buttonColor: Int,
    val buttonText: Int,
    val buttonIcon: Int,
    val buttonTextColor: Int,
    val homeButtonText: Int,
    val homeButtonColor: Int,
    val homeButtonTextColor: Int,
    val homeTimerTextColor: Int,
)
