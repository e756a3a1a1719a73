/*
 * Groups people under one header before they are flattened into list rows.
 */
package com.lorvelin.hr.people.model

import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel

data class PeopleSection (
    val header: String,
    val people: List<PersonModel>
)
