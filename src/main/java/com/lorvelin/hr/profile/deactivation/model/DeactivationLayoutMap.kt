/*
 * Maps each deactivation form field key to its auto-complete text view layout.
 */
package com.lorvelin.hr.profile.deactivation.model

import com.lorvelin.hr.core.ui.view.HrAutoCompleteTextViewLayout

class DeactivationLayoutMap(
    val autoCompleteTextViewLayout: Map<DeactivationInfoFields, HrAutoCompleteTextViewLayout>,
)
