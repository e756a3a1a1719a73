/*
 * Holds one page of people with the overall count; the page index and the page total are optional.
 */
package com.lorvelin.hr.data.network.services.report.model

import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel

data class PeopleModel(
    val content: List<PersonModel>,
    val totalPages: Int? = null,
    val totalElements: Int,
    val number: Int? = null
)
