/*
 * Builds a file name from the current date and time in the device's time zone, followed by the
 * first and last name joined together.
 */
package com.lorvelin.hr.common.usecase

import com.lorvelin.hr.core.date.TimeFormatType
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class CreateFileNameUseCase @Inject constructor() {

    operator fun invoke(firstName: String?, lastName: String?): String {
        val instant = Instant.now()
            .atZone(ZoneId.systemDefault())
        val dateTimeFormat =
            DateTimeFormatter.ofPattern(TimeFormatType.FILE_NAME_TIME_FORMAT.timeFormat)
        val currentDate = instant.toLocalDate()
        val currentTime = instant.toLocalTime().format(dateTimeFormat)
        // LocalDate prints as ISO year-month-day, and the names are joined with no separator. A
        // null name is written as the text null by the string template.
        return "${currentDate}_${currentTime}_${firstName}${lastName}"
    }
}
