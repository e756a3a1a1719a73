/*
 * Wraps type-and-policy entries with an integer total; types is reassignable.
 */
package com.lorvelin.hr.data.network.services.timeoff.model.types

data class CompanyTimeOffTypesModel(
    var types: List<CompanyTimeOffTypeAndPolicyModel>,
    val total: Int
)
