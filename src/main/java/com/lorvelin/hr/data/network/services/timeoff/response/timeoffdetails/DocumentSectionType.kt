/*
 * Lists the sections where a document type can be available, with UNKNOWN as an extra value.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

enum class DocumentSectionType {
    ALL,
    PERSONAL,
    SHARED,
    UNKNOWN;
}
