/*
 * Holds a single uploadUrl string as one immutable value.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

data class GeneratePresignedUrlModel(
    val uploadUrl: String
)
