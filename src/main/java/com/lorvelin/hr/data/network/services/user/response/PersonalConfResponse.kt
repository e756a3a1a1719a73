/*
 * Gson model wrapping the access rights read from the accessRights key.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

data class PersonalConfResponse(
    @SerializedName("accessRights")
    val accessRights: AccessRightsResponse
)
