/*
 * Wraps a holidays response's list into a wrapper model, passing the list to HolidaysMapper so
 * that a null response or null list ends up as an empty list.
 */
package com.lorvelin.hr.data.network.services.timeoff.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.timeoff.model.HolidaysWrapperModel
import com.lorvelin.hr.data.network.services.timeoff.response.HolidaysWrapperResponse

object HolidayWrapperMapper : IMapper<HolidaysWrapperResponse, HolidaysWrapperModel> {
    override fun map(from: HolidaysWrapperResponse?): HolidaysWrapperModel =
        HolidaysWrapperModel(holidays = HolidaysMapper.map(from?.holidays))
}
