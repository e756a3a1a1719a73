/*
 * Describes one employee celebration entry, with a full name derived from the first and last
 * names.
 */
package com.lorvelin.hr.data.network.services.report.model

import com.lorvelin.hr.core.ui.model.PictureModel
import java.util.Date

data class CelebrationModel(
    val description : CelebrationType,
    val firstName : String,
    val lastName: String,
    val jobTitle: String,
    val employeeUuid : String,
    val picture : PictureModel,
    val celebrationDate : Date,
    val years : Int
){

    val getFullName : String
        get() {
            // Trimming drops edge spaces, so firstName "Ana" with a blank lastName gives "Ana",
            // while an inner space stays.
            return "$firstName $lastName".trim()
        }
}
