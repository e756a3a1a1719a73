/*
 * Pairs a list of job titles with a total that is supplied separately and not taken from the list
 * size.
 */
package com.lorvelin.hr.data.network.services.organization.model

data class CompanyJobTitlesModel(
    val jobTitles: List<CompanyJobTitleModel>,
    val total: Int
)
