/*
 * Gson model for an org chart reply: a list of employee trees plus a total count.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

data class OrgChartListResponse(

    @SerializedName("employees")
    val employees: List<OrgChartResponse>? = null,

    @SerializedName("total")
    val total: Int? = null
)
