/*
 * Bundles an employee UUID, which defaults to empty, with an optional invitation flag and security
 * key.
 */
package com.lorvelin.hr.data.network.services.dispatch.request

data class SwitchCompanyRequest(
    val employeeUuid: String = "",
    val invitation: Boolean? = null,
    val securityKey: String? = null,
)
