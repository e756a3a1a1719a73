/*
 * Lists the kinds of approver a time-off request can have.
 */
package com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails

enum class ApproverType {
    MANAGER,
    MANAGERS_MANAGER,
    ADMIN,
    SPECIFIC_PERSON
}
