/*
 * Builds a MyLocationModel from the module and location parts, through TimeAttendanceModuleMapper
 * and LocationDetailsMapper.
 */
package com.lorvelin.hr.data.network.services.organization.mapper

import com.lorvelin.hr.data.mapper.IMapper
import com.lorvelin.hr.data.network.services.organization.model.MyLocationModel
import com.lorvelin.hr.data.network.services.organization.response.MyCompanyLocationResponse

object MyCompanyLocationMapper :
    IMapper<MyCompanyLocationResponse, MyLocationModel> {
    /**
     * Both parts are mapped even when from is null, so neither field is null.
     */
    override fun map(from: MyCompanyLocationResponse?): MyLocationModel =
        MyLocationModel(
            module = TimeAttendanceModuleMapper.map(from?.module),
            location = LocationDetailsMapper.map(from?.location)
        )
}
