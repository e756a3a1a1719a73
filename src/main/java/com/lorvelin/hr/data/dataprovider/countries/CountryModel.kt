/*
 * One country entry, filled by Gson from the matching JSON keys and Parcelable so it can be passed
 * between Android components.
 */
package com.lorvelin.hr.data.dataprovider.countries

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@kotlinx.parcelize.Parcelize
data class CountryModel(
    @SerializedName("name") val name: String,
    @SerializedName("flagEmoji") val flagEmoji: String,
    @SerializedName("code") val code: String,
    @SerializedName("phonePrefix") val phonePrefix: String
) : Parcelable
