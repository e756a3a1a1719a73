/*
 * Records which password rules a password meets; validatePassword sets every flag, and all default
 * to false.
 */
package com.lorvelin.hr.core.ui.validation

data class PasswordRequirements(
    var hasValidCharacters: Boolean = false,
    var containsUpperCase: Boolean = false,
    var containsSymbol: Boolean = false,
    var containsNumber: Boolean = false,
    var containsMinCharacters: Boolean = false
)
