/*
 * Wraps the list of time zone IDs read from the JSON key ids.
 */
package com.lorvelin.hr.data.dataprovider.timezones

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TimeZonesIds(
    @SerializedName("ids")
    val ids: List<String>
)
