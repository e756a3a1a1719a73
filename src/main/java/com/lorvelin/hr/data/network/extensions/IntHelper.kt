/*
 * Maps HTTP status integers to APIStatusCode values and classifies them as redirects or errors.
 */
package com.lorvelin.hr.data.network.extensions

import com.lorvelin.hr.data.network.common.exception.APIStatusCode

fun Int?.orDefault() = this ?: -1

/**
 * Only the eight listed codes map; anything else, such as 500, yields null.
 */
fun Int.toAPIStatusCode(): APIStatusCode? = when (this) {
    400 -> APIStatusCode.BAD_REQUEST
    404 -> APIStatusCode.NOT_FOUND
    403 -> APIStatusCode.FORBIDDEN_ACCESS
    401 -> APIStatusCode.UNAUTHORIZED
    406 -> APIStatusCode.NOT_ACCEPTABLE
    409 -> APIStatusCode.CONFLICT
    410 -> APIStatusCode.GONE
    412 -> APIStatusCode.PRECONDITION_FAILED
    else -> null
}

fun Int.isRedirectionCode(): Boolean {
    return this in APIStatusCode.MULTIPLE_CHOICES.code..APIStatusCode.LAST_REDIRECT.code
}

fun Int.isErrorCode(): Boolean {
    // Any code below SUCCESS.code, or at or above BAD_REQUEST.code, counts as an error.
    return this !in APIStatusCode.SUCCESS.code..<APIStatusCode.BAD_REQUEST.code
}
