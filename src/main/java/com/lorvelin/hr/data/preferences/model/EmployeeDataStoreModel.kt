/*
 * Holds an employee's cached name, job title and picture, each optional and defaulting to null.
 */
package com.lorvelin.hr.data.preferences.model

import com.lorvelin.hr.core.ui.model.PictureModel

data class EmployeeDataStoreModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val jobTitle: String? = null,
    val picture: PictureModel? = null
)
