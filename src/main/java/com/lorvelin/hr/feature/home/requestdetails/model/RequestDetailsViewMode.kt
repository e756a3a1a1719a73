/*
 * Two view modes for request details: read-only, or readable and editable.
 */
package com.lorvelin.hr.feature.home.requestdetails.model

enum class RequestDetailsViewMode {
    READ_ONLY,

    READ_AND_EDIT
}
