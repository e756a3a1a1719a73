/*
 * Gathers termination details for an employee profile. Every field is nullable and defaults to
 * null, so callers can set only the values they have.
 */
package com.lorvelin.hr.data.network.services.dispatch.request.profile

import com.lorvelin.hr.data.network.services.organization.model.RehireEligible
import com.lorvelin.hr.data.network.services.organization.model.TerminationReason
import com.lorvelin.hr.data.network.services.organization.model.TerminationType

data class DeactivateProfileRequest(
    val terminationDate: String? = null,
    val terminationType: TerminationType? = null,
    val terminationReason: TerminationReason? = null,
    val eligibleForRehire: RehireEligible? = null,
    val comment: String? = null,
)
