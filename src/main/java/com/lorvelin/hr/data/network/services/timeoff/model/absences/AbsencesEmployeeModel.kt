/*
 * Holds an absent employee's id, names, picture and job title, with -1 and empty strings as
 * defaults when values are missing.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.absences

import com.lorvelin.hr.core.ui.model.PictureModel

data class AbsencesEmployeeModel(val employeeId: Int = -1, val employeeUuid: String = "", var firstName: String="", var lastName: String ="", val picture: PictureModel = PictureModel(),
                                 val jobTitle: String ="") {

    val getFullName: String
    get() {
        // Trimming drops the joining space when a name is empty, so first "Ann" and last "" give
        // "Ann".
        return "$firstName $lastName".trim()
    }
}
