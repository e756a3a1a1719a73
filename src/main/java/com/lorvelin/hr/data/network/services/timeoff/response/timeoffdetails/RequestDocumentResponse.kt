/*
 * Groups a company document type with the documents listed under it, either of which may be null.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

data class RequestDocumentResponse (
    val companyDocumentType: CompanyDocumentTypeResponse? = null,
    val documents: List<DocumentResponse>? = null
)
