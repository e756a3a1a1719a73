/*
 * Carries company data edits; every field is nullable and defaults to null.
 */
package com.lorvelin.hr.data.network.services.organization.request

data class UpdateCompanyDataRequest(
    val companyName: String? = null,
    val establishDate: String? = null,
    val timeZone: String? = null
)
