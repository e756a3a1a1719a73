/*
 * Looks up which document type belongs to a time-off type.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails

data class CompanyDocumentsTypesModel(
    val documentTypes: List<CompanyDocumentTypeModel>
) {

    /**
     * First match in list order wins; returns null when none matches.
     */
    fun getCompanyDocumentTypeUuidByTimeOffTypeUuid(timeOffTypeUuid: String) : String? {
        return documentTypes.firstOrNull { it.companyTimeOffType.companyTimeOffTypeUuid == timeOffTypeUuid }
            ?.companyDocumentTypeUuid
    }
}
