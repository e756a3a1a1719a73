/*
 * Top-level envelope whose data key carries the employee-count reports and warnings.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.google.gson.annotations.SerializedName

data class EmployeeCountResponse(
    @SerializedName("data")
    val data: EmployeeCountDataResponse? = null
)
