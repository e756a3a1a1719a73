/*
 * Checks form input strings and returns a ValidationResult: Empty, Success, Error optionally
 * carrying a StringHolder message, or a PasswordValidationResult with per-rule flags. Most field
 * validators delegate to validate with a ValidationType that supplies length limits, a regex and
 * an error message. The birthday and effective-date checks compare parsed dates instead. The
 * password check reports every rule separately rather than stopping at the first failure. The
 * object keeps no mutable state, so its methods can be called in any order.
 */
package com.lorvelin.hr.core.ui.validation

import com.lorvelin.hr.core.extensions.toLocalDate
import com.lorvelin.hr.core.resource.StringHolder
import com.lorvelin.hr.core.ui.R
import com.lorvelin.hr.core.ui.extensions.convertToLocalizedDate
import com.lorvelin.hr.core.ui.extensions.convertToNonLocalizedDate
import java.time.LocalDate
import java.util.regex.Pattern

object UIValidationService {
    /**
     * Validate user inputs.
     *
     * @param value String, the input to be validated
     * @param validationType ValidationType
     * @param validateCharactersLength Boolean, true if the min and max number of characters needs to be validated
     * @param resultCanBeEmpty Boolean, true if the result can be empty
     *
     * @return ValidationResult, the result of this validation, see description below
     * if the input is invalid, the Error result delivers the error message
     * if the input is empty and may be empty, the Empty result is returned
     */
    fun validate(
        value: String,
        validationType: ValidationType,
        validateCharactersLength: Boolean = true,
        resultCanBeEmpty: Boolean = true
    ): ValidationResult {
        // Checks run in order and the first failure wins: emptiness, then minimum length, maximum
        // length and finally the regex. With resultCanBeEmpty false an empty value falls through,
        // so a type with minLength 2 returns the min-length Error.
        return if (resultCanBeEmpty && value.isEmpty()) {
            ValidationResult.Empty()
        } else if (validateCharactersLength && value.length < validationType.minLength) {
            getMinCharacterLimitError(validationType)
        } else if (validateCharactersLength && value.length > validationType.maxLength) {
            getMaxCharacterLimitError(validationType)
        } else if (!Pattern.compile(validationType.getRegex()).matcher(value).matches()) {
            ValidationResult.Error(StringHolder(validationType.invalidValueErrorMessage))
        } else {
            ValidationResult.Success()
        }
    }

    /**
     * Length limits are skipped, so only the regex decides, and an empty email still returns
     * Empty.
     */
    fun validateEmail(email: String): ValidationResult {
        return validate(
            value = email,
            validationType = ValidationType.EmailValidation,
            validateCharactersLength = false
        )
    }

    /**
     * resultCanBeEmpty is false, so an empty name goes through the length and regex checks instead
     * of returning Empty.
     */
    fun validateName(name: String): ValidationResult {
        return validate(
            value = name,
            validationType = ValidationType.NameValidation,
            resultCanBeEmpty = false
        )
    }

    fun validateJobTitle(jobTitle: String): ValidationResult {
        return validate(
            value = jobTitle,
            validationType = ValidationType.JobTitleValidation,
            resultCanBeEmpty = false
        )
    }

    /**
     * The argument is checked against DepartmentValidation, and empty input is not allowed.
     */
    fun validateDepartments(jobTitle: String): ValidationResult {
        return validate(
            value = jobTitle,
            validationType = ValidationType.DepartmentValidation,
            resultCanBeEmpty = false
        )
    }

    /**
     * This validator and the ones below keep both defaults: length limits apply, and an empty
     * input returns Empty.
     */
    fun validateCompanyName(companyName: String): ValidationResult =
        validate(companyName, ValidationType.CompanyValidation)

    fun validateHolidayName(companyName: String): ValidationResult =
        validate(companyName, ValidationType.HolidayValidation)

    fun validateLocationName(locationName: String): ValidationResult =
        validate(locationName, ValidationType.LocationNameValidation)

    fun validatePhone(phone: String): ValidationResult =
        validate(phone, ValidationType.PhoneValidation)

    fun validateCity(city: String): ValidationResult =
        validate(city, ValidationType.CityValidation)

    fun validateStreet(street: String): ValidationResult =
        validate(street, ValidationType.StreetValidation)

    fun validateHouseNumber(houseNumber: String): ValidationResult =
        validate(houseNumber, ValidationType.HouseNumberValidation)

    fun validatePostalCode(postalCode: String): ValidationResult =
        validate(postalCode, ValidationType.PostalCodeValidation)
    
    /**
     * Only counts characters, with no regex; with the default minimum of 3, "ab" gives a bare
     * Error and "abc" gives Success. An empty string is an Error, not Empty.
     */
    fun validateInputMinLength(text: String, minLength: Int = AUTHENTICATION_INPUT_MIN_LENGTH): ValidationResult =
        if (text.length >= minLength) {
            ValidationResult.Success()
        } else {
            ValidationResult.Error()
        }

    fun validateBirthday(value: String): ValidationResult {
        // Both bounds are inclusive: a birth date exactly 16 years before today passes, one day
        // later fails with the minimum-16 message, and a date exactly 100 years ago fails as
        // invalid.
        val earliestDate = LocalDate.now().minusYears(100).plusDays(1)
        val latestDate = LocalDate.now().minusYears(16)
        // The input is parsed as a localized date string, while validateEffectiveDate parses the
        // hire date with the non-localized converter.
        val birthDate = value.convertToLocalizedDate().toLocalDate()
        return when {
            birthDate < earliestDate -> {
                ValidationResult.Error(StringHolder(R.string.android_validation_birthday_invalidDate))
            }
            birthDate > latestDate -> {
                ValidationResult.Error(StringHolder(R.string.android_validation_birthday_minimum16))
            }
            else -> {
                ValidationResult.Success()
            }
        }
    }

    fun validateEffectiveDate(hireDateString: String, value: String): ValidationResult {
        // Without a hire date there is nothing to compare against, so any value passes.
        return if (hireDateString.isNotEmpty()) {
            val hireDate = hireDateString.convertToNonLocalizedDate().toLocalDate()
            val effectiveDate = value.convertToLocalizedDate().toLocalDate()
            // The comparison is strict, so an effective date equal to the hire date fails.
            if (effectiveDate > hireDate) {
                ValidationResult.Success()
            } else {
                ValidationResult.Error(StringHolder(R.string.android_validation_effectiveDate))
            }
        } else {
            ValidationResult.Success()
        }
    }

    fun validatePassword(password: String): ValidationResult {
        // The anchors and * accept any string made only of letters, digits and the listed symbols,
        // including an empty one; a space or a letter such as é makes hasValidCharacters false.
        val patternForAllCharactersAllowed = "^[a-zA-Z0-9" +
                "!\"#\$%&'()*+,-./:;<=>?@\\[\\\\\\]^_'`{|}~" + // Allowed !"#$%&'()*+,-./:;<=>?@[\]^_'`{|}~
                "]*\$"
        val hasValidCharacters =
            Pattern.compile(patternForAllCharactersAllowed).matcher(password).matches()

        val patternForUpperCase = ".*[A-Z].*"
        val hasUpperCase = Pattern.compile(patternForUpperCase).matcher(password).matches()

        // Needs at least one character from this set anywhere in the password; unlike the first
        // pattern, it does not restrict the other characters.
        val patternForSymbols = ".*[" + "!%&@'()*+/\$<=>\\\\?{}\\[^_~`|#.\",:\\-;\\]" + "].*"
        val hasSymbol = Pattern.compile(patternForSymbols).matcher(password).matches()

        val patternForNumber = ".*[0-9].*"
        val hasNumber = Pattern.compile(patternForNumber).matcher(password).matches()

        // The dot does not match line terminators, so a password containing a newline also fails
        // this check.
        val patternForMinimumCharacters = "^.{8,}\$"
        val hasMinimumCharacters = Pattern.compile(patternForMinimumCharacters).matcher(password).matches()

        // For example, "Abcdef1!" sets every flag to true: it uses only allowed characters, has A,
        // !, 1 and eight characters.
        val passwordRequirements = PasswordRequirements(
            hasValidCharacters = hasValidCharacters,
            containsUpperCase = hasUpperCase,
            containsSymbol = hasSymbol,
            containsNumber = hasNumber,
            containsMinCharacters = hasMinimumCharacters
        )

        // Always returns a PasswordValidationResult and never Success or Error; the caller decides
        // from the flags whether the password is acceptable.
        return ValidationResult.PasswordValidationResult(passwordRequirements)
    }

    fun validateComment(comment: String): ValidationResult {
        // Trimming first makes a whitespace-only comment such as "   " an Error, the same as an
        // empty one.
        return if (comment.trim().isEmpty()) {
            ValidationResult.Error()
        } else {
            ValidationResult.Success()
        }
    }

    // region error limit messages
    private fun getMinCharacterLimitError(validationType: ValidationType): ValidationResult.Error {
        // The limit is converted to a string and passed with the resource id, so the message can
        // show the number.
        val stringHolder = StringHolder(
            R.string.android_validation_min_number,
            validationType.minLength.toString()
        )
        return ValidationResult.Error(stringHolder)
    }

    /**
     * Mirrors the minimum-length error, using maxLength and the max-number message.
     */
    private fun getMaxCharacterLimitError(validationType: ValidationType): ValidationResult.Error {
        val stringHolder = StringHolder(
            R.string.android_validation_max_number,
            validationType.maxLength.toString()
        )
        return ValidationResult.Error(stringHolder)
    }
    // endregion

    // the input should have at least 3 characters
    private const val AUTHENTICATION_INPUT_MIN_LENGTH = 3
}
