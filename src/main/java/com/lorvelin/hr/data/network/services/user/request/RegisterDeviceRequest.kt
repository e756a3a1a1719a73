/*
 * Sends an fcmToken with a platform that is "ANDROID" unless the caller overrides it.
 */
package com.lorvelin.hr.data.network.services.user.request

data class RegisterDeviceRequest(
    val fcmToken: String? = "",
    val platform: String = "ANDROID"
)
