/*
 * Chronometer that renders a ChronometerUiModel as hh:mm:ss, as a stopped total, a count running
 * on from an earlier start, or a reset display.
 */
package com.lorvelin.hr.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Chronometer
import com.lorvelin.hr.core.model.ChronometerUiModel
import com.lorvelin.hr.core.model.ClockInOutTimerType
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlin.math.abs

class ClockInOutChronometerView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    Chronometer(context, attrs) {

    fun setUp(chronometerModel: ChronometerUiModel) {
        val currentTime = Instant.now().toEpochMilli()
        when (chronometerModel.clockInOutTimerType) {
            ClockInOutTimerType.TIMER_STOP -> {
                // totalTime must be non-null here; the !! throws otherwise.
                text = formatTime(chronometerModel.totalTime!!)
                stop()
            }

            ClockInOutTimerType.TIMER_COUNTING -> {
                chronometerModel.totalTime?.let { totalTime ->
                    val startTime = Instant.ofEpochMilli(currentTime - totalTime)
                    setOnChronometerTickListener {
                        val nowInstant = Instant.now()
                        // Start lies in the past, so this duration is negative; formatTime takes
                        // each part's absolute value, so the text still counts upward.
                        val elapsedTime = Duration.between(nowInstant, startTime).toMillis()
                        it.text = formatTime(elapsedTime)
                    }
                    start()
                }
            }

            ClockInOutTimerType.TIMER_RESET -> {
                text = CHRONOMETER_DEFAULT_VALUE
                stop()
            }
        }
    }

    private fun formatTime(elapsedTime: Long): String {
        // 3,725,000 ms gives 1 h, leaves 125,000 ms for 2 min, and 5,000 ms for 5 s, shown as
        // 01:02:05.
        val hours = abs(elapsedTime / 3600000).toInt()
        val minutes = abs(elapsedTime % 3600000 / 60000).toInt()
        val seconds = abs(elapsedTime % 60000 / 1000).toInt()
        return String.format(Locale.getDefault(), CHRONOMETER_FORMAT, hours, minutes, seconds)
    }

    companion object {
        private const val CHRONOMETER_FORMAT = "%02d:%02d:%02d"
        private const val CHRONOMETER_DEFAULT_VALUE = "00:00:00"
    }
}
