/*
 * Pairs one absent employee with the details of a single time-off request.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.absences

data class AbsencesDetailsModel(val employeeModel: AbsencesEmployeeModel, val timeOffDetailsModel: AbsencesTimeOffDetailsModel)
