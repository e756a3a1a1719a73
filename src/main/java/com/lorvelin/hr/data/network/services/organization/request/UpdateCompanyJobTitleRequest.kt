/*
 * Sends new job title text for an existing id; neither may be null.
 */
package com.lorvelin.hr.data.network.services.organization.request

data class UpdateCompanyJobTitleRequest(
    val companyJobTitleId: Int,
    val jobTitle: String
)
