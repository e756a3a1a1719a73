/*
 * Holds a nullable list of document types that only code inside this class can assign.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

class CompanyDocumentsTypesResponse {
    var documentTypes: List<CompanyDocumentTypeResponse>? = null
        private set
}
