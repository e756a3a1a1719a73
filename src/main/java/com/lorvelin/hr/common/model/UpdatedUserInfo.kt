/*
 * Carries an updated user's identifier and a flag for a self profile.
 */
package com.lorvelin.hr.common.model

data class UpdatedUserInfo(
    val updatedUserUuid: String = "",
    val isSelfProfile: Boolean = false,
)
