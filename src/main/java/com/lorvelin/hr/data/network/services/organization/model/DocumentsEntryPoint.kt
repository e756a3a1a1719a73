/*
 * Six constants naming entry points for documents, including AUTOMATIC and UNKNOWN.
 */
package com.lorvelin.hr.data.network.services.organization.model

enum class DocumentsEntryPoint {
    TIME_OFF_FLOW,
    REQUEST_DETAILS,
    PROFILE,
    ADMIN_PANEL,
    AUTOMATIC,
    UNKNOWN,
}
