/*
 * Turns an HRException caught on a screen into a tracking event. The constructor builds the
 * property list once, choosing a setup helper by the exception's subtype. Separately, eventName
 * sets API errors apart from every other error. Any missing detail becomes "Unknown", except the
 * API error code, which becomes 0.
 */
package com.lorvelin.hr.data.network.common.tracking

import com.lorvelin.hr.core.tracking.ITrackableEvent
import com.lorvelin.hr.core.tracking.ITrackableProperty
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.extensions.endpointPath

data class TrackingErrorEvent(
    val screenName: String,
    val error: HRException
) : ITrackableEvent {

    /**
     * Computed once during construction. The screenName constructor property is already assigned
     * before this initializer runs, so the ScreenName entry gets its real value.
     */
    override val properties: List<ITrackableProperty> = getPropertiesList(error)

    override val eventName: String
        get() {
            // Only APIError yields "apiError". DecodingError and ConnectionError are both reported
            // as "unknownError", even though they get different property sets.
            return if (error is HRException.APIError) "apiError" else "unknownError"
        }

    private fun getPropertiesList(error: HRException): List<ITrackableProperty> {
        // ScreenName is always the first entry, whatever the error type.
        val propertiesList = mutableListOf<ITrackableProperty>(TrackingErrorProperty.ScreenName(screenName))
        if (error is HRException.APIError) {
            setupAPIErrorEvent(error, propertiesList)
        } else if (error is HRException.DecodingError) {
            setupUnknownErrorEvent(error, propertiesList)
        } else if (error is HRException.ConnectionError) {
            // ConnectionError and any other subtype go through the same generic setup, so they
            // produce identical properties.
            setupErrorEvent(error, propertiesList)
        } else {
            setupErrorEvent(error, propertiesList)
        }
        return propertiesList
    }

    private fun setupAPIErrorEvent(
        error: HRException.APIError,
        propertiesList: MutableList<ITrackableProperty>
    ) {
        val errorMessage = error.errorMessage ?: "Unknown"
        propertiesList.add(TrackingErrorProperty.ErrorMessage(errorMessage))
        // A null status code becomes 0, so a missing code and a real 0 cannot be told apart in
        // tracking.
        val errorCode = error.code ?: 0
        propertiesList.add(TrackingErrorProperty.ErrorCode(errorCode))
        propertiesList.add(TrackingErrorProperty.HrErrorCode(error.hrCode.code))
        val requestMethod = error.httpMethod ?: "Unknown"
        propertiesList.add(TrackingErrorProperty.HTTPRequestMethod(requestMethod))
        val endPoint = error.endpoint?.endpointPath ?: "Unknown"
        propertiesList.add(TrackingErrorProperty.Endpoint(endPoint))
    }

    private fun setupUnknownErrorEvent(
        error: HRException.DecodingError,
        propertiesList: MutableList<ITrackableProperty>
    ) {
        // Same as the API path, but with no ErrorCode or HrErrorCode entries.
        val errorMessage = error.errorMessage ?: "Unknown"
        propertiesList.add(TrackingErrorProperty.ErrorMessage(errorMessage))
        val requestMethod = error.httpMethod ?: "Unknown"
        propertiesList.add(TrackingErrorProperty.HTTPRequestMethod(requestMethod))
        val endPoint = error.endpoint?.endpointPath ?: "Unknown"
        propertiesList.add(TrackingErrorProperty.Endpoint(endPoint))
    }

    private fun setupErrorEvent(
        error: HRException,
        propertiesList: MutableList<ITrackableProperty>
    ) {
        // This path has no request details, so endpoint and method are fixed to "Unknown". The
        // code comes from statusCode, and the message is the exception's own message.
        propertiesList.add(TrackingErrorProperty.Endpoint("Unknown"))
        propertiesList.add(TrackingErrorProperty.HTTPRequestMethod("Unknown"))
        propertiesList.add(TrackingErrorProperty.HrErrorCode(error.statusCode))
        propertiesList.add(
            TrackingErrorProperty.ErrorMessage(error.message ?: "Unknown")
        )
    }

}
