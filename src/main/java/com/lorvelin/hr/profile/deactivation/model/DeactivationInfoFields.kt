/*
 * Keys naming the deactivation form's fields in the model and layout maps.
 */
package com.lorvelin.hr.profile.deactivation.model

enum class DeactivationInfoFields {
    EFFECTIVE_DATE,
    TERMINATE_TYPE,
    TERMINATION_REASON,
    ELIGIBLE_FOR_RETIRE,
    ;
}
