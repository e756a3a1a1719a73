/*
 * Separates sections keyed by a company domain string from the Others and Empty cases.
 */
package com.lorvelin.hr.feature.invitation.invitefromcontacts.model

sealed class DomainType {
        data class CompanyDomain(val value: String) : DomainType()
        object Others : DomainType()
        object Empty : DomainType()
}
