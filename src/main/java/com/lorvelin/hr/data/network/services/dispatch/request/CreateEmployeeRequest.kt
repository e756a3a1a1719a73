/*
 * Wraps a mutable list of EmployeeRequest items in a single object.
 */
package com.lorvelin.hr.data.network.services.dispatch.request

import com.lorvelin.hr.data.network.services.user.request.EmployeeRequest

data class CreateEmployeeRequest(
    val employees: MutableList<EmployeeRequest>
)
