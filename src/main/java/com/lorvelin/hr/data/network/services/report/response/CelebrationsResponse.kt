/*
 * Celebrations list read from the JSON key content; it stays null when that key is absent.
 */
package com.lorvelin.hr.data.network.services.report.response

import com.google.gson.annotations.SerializedName

data class CelebrationsResponse(
    @SerializedName("content")
    val content: List<CelebrationResponse>? = null
)
