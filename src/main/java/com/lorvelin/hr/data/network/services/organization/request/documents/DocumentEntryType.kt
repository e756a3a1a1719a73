/*
 * Enumerates the kinds of document entry, from custom and time-off types to announcements and
 * UNKNOWN.
 */
package com.lorvelin.hr.data.network.services.organization.request.documents

enum class DocumentEntryType {
    CUSTOM,
    TIME_OFF_TYPE,
    WORK_CONTRACT,
    ANNUAL_LEAVE,
    OTHER,
    COMPANY_POLICY,
    ONBOARDING_DOCUMENTS,
    ANNOUNCEMENTS,
    UNKNOWN
}
