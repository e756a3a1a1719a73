/*
 * Holds one comment as Gson maps it from the annotated keys; every field, including the author and
 * the posting time, may be null.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

import com.lorvelin.hr.data.network.services.timeoff.response.TimeOffEmployeeResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CommentResponse(
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("commentId")
    val commentId: Int? = null,
    @SerializedName("employee")
    val employee: TimeOffEmployeeResponse? = null,
    @SerializedName("postedOn")
    val postedOn: Date? = null
)
