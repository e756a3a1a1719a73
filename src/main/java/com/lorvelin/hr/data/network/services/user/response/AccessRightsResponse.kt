/*
 * Gson binds the JSON flag organizationalChart into this single Boolean field.
 */
package com.lorvelin.hr.data.network.services.user.response

import com.google.gson.annotations.SerializedName

data class AccessRightsResponse(

    @SerializedName("organizationalChart")
    val organizationalChart: Boolean

)
