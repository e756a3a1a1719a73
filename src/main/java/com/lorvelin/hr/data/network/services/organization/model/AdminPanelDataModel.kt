/*
 * Mutable admin panel summary made of a company name and four counts, each count defaulting to -1.
 */
package com.lorvelin.hr.data.network.services.organization.model

data class AdminPanelDataModel(
    var companyName: String = "",
    var holidaysCount:Int = -1,
    var jobTitleCount:Int = -1,
    var departmentsCount:Int = -1,
    var locationsCount:Int = -1
)
