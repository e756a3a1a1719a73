/*
 * Wraps a list of PersonModel entries as one employees value.
 */
package com.lorvelin.hr.data.network.services.user.uimodel

data class EmployeeDetailsListModel(
    val employees: List<PersonModel>
)
