/*
 * Names the employee for whom a presigned URL is requested.
 */
package com.lorvelin.hr.data.network.services.user.request

data class GeneratePresignedUrlRequest(
    val employeeUuid: String = ""
)
