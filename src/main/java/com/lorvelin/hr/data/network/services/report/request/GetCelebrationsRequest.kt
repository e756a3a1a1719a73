/*
 * Paging for a celebrations query; both range bounds are optional and default to null.
 */
package com.lorvelin.hr.data.network.services.report.request

data class GetCelebrationsRequest(
    val pageNum: Int,
    val pageSize: Int,
    val rangeStart: String? = null,
    val rangeEnd: String? = null
)
