/*
 * Defines the fixed set of key/value pairs attached to tracked error events. Each subtype wraps
 * one value, and two shared getters map it to its key name and its raw value.
 */
package com.lorvelin.hr.data.network.common.tracking

import com.lorvelin.hr.core.tracking.ITrackableProperty

sealed class TrackingErrorProperty : ITrackableProperty {
    data class ScreenName(val screenName: String) : TrackingErrorProperty()
    data class Endpoint(val endpoint: String) : TrackingErrorProperty()
    data class HrErrorCode(val hrErrorCode: Int) : TrackingErrorProperty()
    data class ErrorCode(val errorCode: Int) : TrackingErrorProperty()
    data class ErrorMessage(val errorMessage: String) : TrackingErrorProperty()
    data class HTTPRequestMethod(val httpRequestMethod: String) : TrackingErrorProperty()

    override val description: String
        get() {
            // Because this when is an exhaustive expression over the sealed class, a new subtype
            // will not compile until both description and value handle it.
            return when (this) {
                is ErrorCode -> "errorCode"
                is ErrorMessage -> "errorMessage"
                is HrErrorCode -> "hrErrorCode"
                is HTTPRequestMethod -> "httpRequestMethod"
                is Endpoint -> "endpoint"
                is ScreenName -> "screenName"
            }
        }

    override val value: Any
        get() {
            // Returns the wrapped Int or String as Any. For example, HrErrorCode(404) gives the
            // key "hrErrorCode" and the value 404.
            return when (this) {
                is ErrorCode -> this.errorCode
                is ErrorMessage -> this.errorMessage
                is HrErrorCode -> this.hrErrorCode
                is HTTPRequestMethod -> this.httpRequestMethod
                is Endpoint -> this.endpoint
                is ScreenName -> this.screenName
            }
        }
}
