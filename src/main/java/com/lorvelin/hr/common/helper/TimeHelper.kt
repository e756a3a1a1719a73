/*
 * Converts hours, minutes and seconds into milliseconds, so 1 hour and 1 minute gives 3,660,000.
 */
package com.lorvelin.hr.common.helper

object TimeHelper {

    fun getMilliseconds(hours: Int = 0, minutes: Int = 0, seconds: Int = 0): Long {
        val timeIn24Seconds = (hours * 3600) + (minutes * 60) + seconds
        return (timeIn24Seconds * 1000).toLong()
    }

}
