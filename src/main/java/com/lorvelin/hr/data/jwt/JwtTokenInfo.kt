/*
 * Holds the claims read from a token; each one is null when it is absent or unreadable.
 */
package com.lorvelin.hr.data.jwt

data class JwtTokenInfo(
    val employeeUuid: String? = null,
    val companyUuid: String? = null,
    val role: String? = null,
    val companyEmployeeUuid: String? = null
)
