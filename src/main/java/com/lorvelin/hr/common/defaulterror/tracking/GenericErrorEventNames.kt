/*
 * Description keys shared by the generic error screen's back-button tracking properties.
 */
package com.lorvelin.hr.common.defaulterror.tracking

object GenericErrorEventNames {
    const val GENERIC_ERROR_BACK_BUTTON_TAPPED_DESCRIPTION_FIRST = "backButtonTapped"
    const val GENERIC_ERROR_BACK_BUTTON_TAPPED_DESCRIPTION_SECOND = "previousScreen"
}
