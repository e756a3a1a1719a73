/*
 * Reads claims from the middle, URL-safe Base64 segment of a dot-separated token into a
 * JwtTokenInfo. decode extracts and decodes that segment and returns an all-null result on any
 * failure, while decodeJwtPayload reads each claim separately so that a missing key only nulls its
 * own field.
 */
package com.lorvelin.hr.data.jwt

import android.util.Base64
import org.json.JSONObject
import javax.inject.Inject

class JwtTokenDecoder @Inject constructor() {

    fun decode(jwtToken: String): JwtTokenInfo {
        val split = jwtToken.split(".")
        return try {
            // A token with no dot throws on split[1], and invalid Base64 or JSON also throws;
            // every such case ends in the empty JwtTokenInfo.
            decodeJwtPayload(String(Base64.decode(split[1], Base64.URL_SAFE)))
        } catch (e: Exception) {
            JwtTokenInfo()
        }
    }

    private fun decodeJwtPayload(payload: String): JwtTokenInfo {
        val jsonObject = JSONObject(payload)
        // getString throws when the key is absent, so each claim has its own try and falls back to
        // null without losing the others.
        val employeeUuid = try {
            jsonObject.getString(EMPLOYEE_UUID)
        } catch (e: Exception) {
            null
        }
        val companyUuid = try {
            jsonObject.getString(COMPANY_UUID)
        } catch (e: Exception) {
            null
        }
        val role = try {
            jsonObject.getString(ROLE)
        } catch (e: Exception) {
            null
        }
        val companyEmployeeUuid = try {
            jsonObject.getString(COMPANY_EMPLOYEE_UUID)
        } catch (e: Exception) {
            null
        }

        return JwtTokenInfo(
            employeeUuid = employeeUuid,
            companyUuid = companyUuid,
            role = role,
            companyEmployeeUuid = companyEmployeeUuid
        )
    }

    companion object {
        private const val EMPLOYEE_UUID = "employeeUuid"
        private const val COMPANY_UUID = "companyUuid"
        /**
         * The role field is filled from the authorities claim.
         */
        private const val ROLE = "authorities"
        private const val COMPANY_EMPLOYEE_UUID = "companyEmployeeUuid"
    }
}
