/*
 * Request body carrying the job title to add to the company.
 */
package com.lorvelin.hr.data.network.services.organization.request

data class AddCompanyJobTitleRequest(
    val jobTitle: String
)
