/*
 * Lists HTTP status values as named constants, each keeping its numeric code in the code property.
 */
package com.lorvelin.hr.data.network.common.exception

enum class APIStatusCode(val code: Int) {
    SUCCESS(200),
    MULTIPLE_CHOICES(300),
    NOT_MODIFIED(304),
    LAST_REDIRECT(399),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN_ACCESS(403),
    NOT_FOUND(404),
    NOT_ACCEPTABLE(406),
    CONFLICT(409),
    GONE(410),
    PRECONDITION_FAILED(412)
}
