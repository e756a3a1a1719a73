/*
 * Optional start and end dates as strings, convertible from a DateRangeModel.
 */
package com.lorvelin.hr.data.network.services.timeoff.request

import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.data.network.services.timeoff.model.DateRangeModel

data class DateRangeRequest(
    var startDate: String? = null,
    var endDate: String? = null
) {
    /**
     * A null source date or null conversion result leaves that field null.
     */
    constructor(dateRangeModel: DateRangeModel) : this() {
        startDate = dateRangeModel.startDate?.toLocalDate()?.toString()
        endDate = dateRangeModel.endDate?.toLocalDate()?.toString()
    }
}
