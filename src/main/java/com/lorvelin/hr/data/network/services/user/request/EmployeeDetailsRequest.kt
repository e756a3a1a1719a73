/*
 * Asks for details of the employees whose uuids are listed.
 */
package com.lorvelin.hr.data.network.services.user.request

data class EmployeeDetailsRequest(
    val employeeUuids: List<String>
)
