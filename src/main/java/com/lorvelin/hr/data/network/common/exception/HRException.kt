/*
 * Models network failures as one sealed Throwable family whose variants carry an ErrorCode plus
 * raw request details. The shared getters below switch on the variant and read status, texts,
 * illustrations and the interceptor flag from that variant's ErrorCode. Because the class is
 * sealed, the else branches are reached only by the variants they do not list, chiefly
 * PreconditionFailed, which falls back to generic resources.
 */
package com.lorvelin.hr.data.network.common.exception

import com.lorvelin.hr.data.network.R
import java.net.URL

sealed class HRException : Throwable() {

    /**
     * Wraps any throwable; its message comes from that wrapped throwable, not from the code.
     */
    data class Error(val error: Throwable, val code: ErrorCode = ErrorCode.DefaultCode) : HRException()
    data class DecodingError(
        val errorMessage: String?,
        val endpoint: URL?,
        val code: ErrorCode = ErrorCode.Undefined(0),
        val httpMethod: String?,
        val error: Throwable? = null
    ) : HRException()

    data class ConnectionError(val error: Throwable, val code: ErrorCode = ErrorCode.Undefined(0), val errorMessage: String?) : HRException()

    /**
     * code keeps the raw HTTP status, but statusCode and the resource getters read hrCode, so
     * APIError(code = 404) with the default hrCode reports hrCode's value rather than 404.
     */
    data class APIError(
        val code: Int? = null,
        val hrCode: ErrorCode = ErrorCode.Undefined(0),
        val errorMessage: String? = null,
        val httpMethod: String? = null,
        val endpoint: URL? = null
    ) : HRException()

    data class RedirectError(
        val code: ErrorCode = ErrorCode.Undefined(0)
    ) : HRException()

    /**
     * Has no fields, so every getter takes its else branch: null message, status 0, generic title,
     * description and illustrations, and false for the interceptor.
     */
    object PreconditionFailed : HRException()

    /**
     * RedirectError and PreconditionFailed report a null message.
     */
    override val message: String?
        get() = when (this) {
            is Error -> error.message
            is APIError -> errorMessage
            is DecodingError -> errorMessage
            is ConnectionError -> errorMessage
            else -> null
        }

    /**
     * Returns the ErrorCode's code, not the raw HTTP status.
     */
    val statusCode: Int
        get() = when (this) {
            is ConnectionError -> this.code.code
            is APIError -> this.hrCode.code
            is RedirectError -> this.code.code
            is DecodingError -> this.code.code
            is Error -> this.code.code
            else -> 0
        }

    val titleResId: Int
        get() = when (this) {
            is Error -> this.code.titleResId
            is APIError -> this.hrCode.titleResId
            is ConnectionError -> this.code.titleResId
            is DecodingError -> this.code.titleResId
            is RedirectError -> this.code.titleResId
            else -> R.string.error_somethingWentWrong_title
        }

    val descriptionResId: Int
        get() = when (this) {
            is Error -> this.code.descriptionResId
            is APIError -> this.hrCode.descriptionResId
            is ConnectionError -> this.code.descriptionResId
            is DecodingError -> this.code.descriptionResId
            is RedirectError -> this.code.descriptionResId
            else -> R.string.error_somethingWentWrong_description
        }

    val illustration: Int?
        get() = when (this) {
            is Error -> this.code.defaultIllustrationId
            is APIError -> this.hrCode.defaultIllustrationId
            is ConnectionError -> this.code.defaultIllustrationId
            is RedirectError -> this.code.defaultIllustrationId
            is DecodingError -> this.code.defaultIllustrationId
            else -> R.drawable.ic_error_illustration
        }

    val inverseIllustration: Int?
        get() = when (this) {
            is Error -> this.code.inverseIllustrationId
            is APIError -> this.hrCode.inverseIllustrationId
            is ConnectionError -> this.code.inverseIllustrationId
            is RedirectError -> this.code.inverseIllustrationId
            is DecodingError -> this.code.inverseIllustrationId
            else -> R.drawable.ic_error_illustration_inverse
        }

    /**
     * DecodingError is not listed, so it joins PreconditionFailed in the else branch and is always
     * reported as not handled, whatever its code.
     */
    val handledByErrorInterceptor: Boolean
        get() = when (this) {
            is APIError -> this.hrCode.handledByErrorInterceptor
            is RedirectError -> this.code.handledByErrorInterceptor
            is ConnectionError -> this.code.handledByErrorInterceptor
            is Error -> this.code.handledByErrorInterceptor
            else -> {
                false
            }
        }

    /**
     * True for any DecodingError, ConnectionError or RedirectError whatever its code, but for
     * APIError only when hrCode is Undefined; Error and PreconditionFailed are always false.
     */
    val isNonSpecifiedError: Boolean
        get() = (this is APIError && this.hrCode is ErrorCode.Undefined) || (this is DecodingError) || (this is ConnectionError) || (this is RedirectError)
}
