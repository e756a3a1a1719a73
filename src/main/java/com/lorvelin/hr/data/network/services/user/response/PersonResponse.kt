/*
 * Gson model pairing employee details with one upcoming request; either is null when its key is
 * absent.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

data class PersonResponse(
    @SerializedName("employee")
    val employee: EmployeeDetailsResponse? = null,

    @SerializedName("upcomingRequest")
    val upcomingRequestResponse: UpcomingRequestResponse? = null,

)
