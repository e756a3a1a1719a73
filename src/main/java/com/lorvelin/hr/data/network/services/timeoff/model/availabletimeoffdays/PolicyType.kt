/*
 * Policy kinds; PoliciesModel.isFlexible is true only for FLEXIBLE.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays

enum class PolicyType {
    FIXED, FLEXIBLE, UNKNOWN
}
