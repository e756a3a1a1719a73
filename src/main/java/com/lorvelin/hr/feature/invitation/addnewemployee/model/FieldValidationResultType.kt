/*
 * Models one field's validation outcome; Empty is the default for each field.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.model

import com.lorvelin.hr.core.resource.StringHolder

sealed class FieldValidationResultType {
    object Valid: FieldValidationResultType()
    object Empty: FieldValidationResultType()
    /**
     * The message may be null, so readers must handle Invalid without text.
     */
    data class Invalid(val invalidMessage: StringHolder? = null): FieldValidationResultType()
}
