/*
 * Joins the first characters of both names, as "Ann", "Lee" gives "AL"; an empty first name yields
 * "".
 */
package com.lorvelin.hr.common.helper

fun getNameInitials(firstName: String, lastName: String): String {
    val firstNameInitial = firstName.firstOrNull()

    return if (firstNameInitial == null) {
        ""
    }else {
        lastName.firstOrNull()?.let { lastNameInitial ->
            "$firstNameInitial$lastNameInitial"
        } ?: firstNameInitial.toString()
    }
}
