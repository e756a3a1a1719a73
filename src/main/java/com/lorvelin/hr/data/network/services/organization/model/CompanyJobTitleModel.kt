/*
 * Holds one job title, with the id defaulting to -1 when none is given.
 */
package com.lorvelin.hr.data.network.services.organization.model

data class CompanyJobTitleModel(
    val companyJobTitleId: Int = -1,
    var jobTitle: String = "",
)
