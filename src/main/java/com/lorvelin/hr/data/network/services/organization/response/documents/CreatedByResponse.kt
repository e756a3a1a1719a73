/*
 * Identifies the employee who created a document, by identifier, first and last name and job
 * title, all nullable.
 */
package com.lorvelin.hr.data.network.services.organization.response.documents

data class CreatedByResponse(
    val employeeUuid: String?,
    val firstName: String?,
    val lastName: String?,
    val jobTitle: String?)
