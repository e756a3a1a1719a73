/*
 * Returns the OkHttp ResponseBody it is given, null included, without reading or copying it.
 */
package com.lorvelin.hr.data.network.services.organization.mapper.documents

import com.lorvelin.hr.data.mapper.IMapper

import okhttp3.ResponseBody

object ResponseBodyMapper : IMapper<ResponseBody, ResponseBody?> {

    override fun map(from: ResponseBody?) = from
}
