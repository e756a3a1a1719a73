/*
 * Models the outcome of checking a field as one of four cases, each with an optional message and a
 * color resource id. Callers sort results through isValid, isFailed and isEmpty, and a password
 * result is judged by its requirement flags rather than by its case.
 */
package com.lorvelin.hr.core.ui.validation

import androidx.annotation.ColorRes
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.ui.R

sealed class ValidationResult {

    abstract val message: StringHolder?
    abstract val color: Int

    /**
     * The color-only constructor leaves the message null, and with no arguments the accent text
     * color is used.
     */
    data class Success(override val message: StringHolder? = null, override val color: Int = R.color.text_accent) : ValidationResult() {
        constructor(@ColorRes color: Int) : this(null, color)
    }

    data class Empty(override val message: StringHolder? = null, override val color: Int = R.color.text_accent) : ValidationResult() {
        constructor(@ColorRes color: Int) : this(null, color)
    }

    data class Error(override val message: StringHolder? = null, override val color: Int = R.color.text_accent) : ValidationResult() {
        constructor(@ColorRes color: Int) : this(null, color)
    }

    data class PasswordValidationResult(val passwordRequirements: PasswordRequirements,
                                        override val message: StringHolder? = null,
                                        override val color: Int = R.color.text_accent) : ValidationResult()

    /**
     * Success is always valid, and a password result is valid only when all five requirement flags
     * are true, so Empty and Error never count as valid.
     */
    fun isValid(): Boolean {
        return this is Success || (this is PasswordValidationResult &&
                passwordRequirements.hasValidCharacters &&
                passwordRequirements.containsUpperCase &&
                passwordRequirements.containsSymbol &&
                passwordRequirements.containsNumber &&
                passwordRequirements.containsMinCharacters)
    }

    /**
     * Mirrors isValid: a password result fails once any flag is false, so it is always exactly one
     * of valid or failed, while Empty is neither.
     */
    fun isFailed(): Boolean {
        return this is Error || (this is PasswordValidationResult &&
                (!passwordRequirements.hasValidCharacters ||
                        !passwordRequirements.containsUpperCase ||
                        !passwordRequirements.containsSymbol ||
                        !passwordRequirements.containsNumber ||
                        !passwordRequirements.containsMinCharacters))
    }

    fun isEmpty(): Boolean {
        return this is Empty
    }
}
