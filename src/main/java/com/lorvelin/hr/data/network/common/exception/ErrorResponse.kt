/*
 * Gson model for an error body, mapping JSON "statusCode" to errorCode; both fields stay null when
 * absent.
 */
package com.lorvelin.hr.data.network.common.exception

import com.lorvelin.hr.data.network.extensions.JSONConvertable
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("statusCode") val errorCode :Int? = null,
    @SerializedName("message") val message: String? = null
): JSONConvertable
