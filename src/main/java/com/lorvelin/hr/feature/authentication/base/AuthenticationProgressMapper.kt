/*
 * Maps a navigation destination id to a progress percentage for the sign-up flow (0 to 80) and the
 * sign-in flow (0 and 50).
 */
package com.lorvelin.hr.feature.authentication.base

import com.lorvelin.hr.feature.authentication.R

object AuthenticationProgressMapper {

    private val progressLevelMap: Map<Int?, Int> = mapOf(
        // Sign-up progress levels
        R.id.companyFragment to 0,
        R.id.firstNameFragment to 20,
        R.id.lastNameFragment to 40,
        R.id.emailFragment to 60,
        R.id.passwordFragment to 80,
        // Sign-in progress levels
        R.id.emailLoginFragment to 0,
        R.id.passwordLoginFragment to 50,
    )

    /**
     * A null or unlisted id falls back to 0, the same as the first step of either flow; for
     * example, passwordLoginFragment gives 50.
     */
    fun getFragmentProgressLevel(fragmentId: Int?): Int {
        return progressLevelMap.getOrDefault(fragmentId, 0)
    }
}
