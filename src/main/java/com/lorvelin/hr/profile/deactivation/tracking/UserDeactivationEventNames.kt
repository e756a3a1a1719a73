/*
 * Holds the event name strings tracked for the deactivation success screen and for edits to the
 * termination reason and rehire fields.
 */
package com.lorvelin.hr.profile.deactivation.tracking

object UserDeactivationEventNames {
    const val ACCOUNT_DEACTIVATED_SUCCESS_SCREEN = "accountDeactivatedSuccessScreen"
    const val DEACTIVATION_TERMINATION_REASON_EDITED = "deactivationTerminationReasonEdited"
    const val DEACTIVATION_ELIGIBLE_FOR_REHIRE_EDITED = "deactivationEligibleForRehireEdited"
}
