/*
 * Lists two error alert presentations, FULL_SCREEN and POP_UP, with no further data.
 */
package com.lorvelin.hr.core.ui.model

enum class ErrorAlertType {
    FULL_SCREEN,
    POP_UP
}
