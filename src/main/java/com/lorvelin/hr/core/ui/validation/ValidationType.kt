/*
 * Defines each kind of text field check as a singleton with length bounds and the string resource
 * for invalid input, and builds the matching regular expression from them. The bounds are
 * interpolated into the pattern text, so changing minLength or maxLength changes the returned
 * regex. Email keeps the -1 defaults, which its pattern never reads.
 */
package com.lorvelin.hr.core.ui.validation

import com.lorvelin.hr.core.ui.R

sealed class ValidationType(val minLength: Int = -1,
                            val maxLength: Int = -1,
                            val invalidValueErrorMessage: Int = R.string.android_validation_invalid_characters) {

    object NameValidation : ValidationType(minLength = 1, maxLength = 30)
    object LocationNameValidation : ValidationType(minLength = 2, maxLength = 60)
    object DepartmentValidation : ValidationType(minLength = 2, maxLength = 50)
    object HolidayValidation : ValidationType(minLength = 2, maxLength = 60)
    object CompanyValidation : ValidationType(minLength = 2, maxLength = 60)
    object JobTitleValidation : ValidationType(minLength = 2, maxLength = 50)
    object EmailValidation : ValidationType(invalidValueErrorMessage = R.string.android_validation_email)
    object StreetValidation : ValidationType(minLength = 1, maxLength = 100)
    object HouseNumberValidation : ValidationType(minLength = 1, maxLength = 10)
    object PostalCodeValidation : ValidationType(minLength = 1, maxLength = 10)
    object CityValidation : ValidationType(minLength = 1, maxLength = 100)
    object PhoneValidation : ValidationType(minLength = 6, maxLength = 15)

    /**
     * The when covers every object of the sealed class, so it needs no else branch, and a new
     * object will not compile until it gets a pattern here.
     */
    fun getRegex(): String {
        return when (this) {
            // A lookahead requires words of letters and the listed punctuation separated by single
            // spaces, then the length group allows 1 to 30 characters; "Anna Maria" passes, "Anna
            // Maria" fails.
            NameValidation -> "(?=^([\\p{L}\u2018\u2019'\\-\\,.])+( [\\p{L}\u2019'\\-'\\,.]+)*\$)(^.{$minLength,$maxLength}\$)"
            // A leading & is rejected, and spaces are accepted before and after the words.
            LocationNameValidation -> "(?!(&))(?=^ *([\\p{L}0-9'\\-,._;:()'\u2019\u20ac\u00a3\$\u00a5#@&\\/-])+( [\\p{L}0-9'\\-,._;:()'\u2019\u20ac\u00a3\$\u00a5#@&\\/-]+)* *\$)(^.{$minLength,$maxLength} *\$)"
            // Length is checked first in a lookahead, then any two consecutive whitespace
            // characters are rejected.
            DepartmentValidation -> "^(?=.{$minLength,$maxLength}\$)(?!.*\\s{2})[\\p{L}0-9'`.,;:+@#&%/()-]+(?:\\s[\\p{L}0-9'`.,;:+@#&%/()-]+)*\$"
            HolidayValidation -> "(?!(&))(?=^ *([\\p{L}0-9'\\-,._;:()'\u2019\u20ac\u00a3\$\u00a5#@&\\/-])+( [\\p{L}0-9'\\-,._;:()'\u2019\u20ac\u00a3\$\u00a5#@&\\/-]+)* *\$)(^.{$minLength,$maxLength} *\$)"
            JobTitleValidation -> "^(?=.{$minLength,$maxLength}\$)(?!.*\\s{2})[\\p{L}0-9'`.,;:+@#&%/()-]+(?:\\s[\\p{L}0-9'`.,;:+@#&%/()-]+)*\$"
            CompanyValidation -> "(?!(&))(?=^ *([\\p{L}0-9'\\-,._;:()'\u2019\u20ac\u00a3\$\u00a5#@&\\/-])+( [\\p{L}0-9'\\-,._;:()'\u2019\u20ac\u00a3\$\u00a5#@&\\/-]+)* *\$)(^.{$minLength,$maxLength} *\$)"
            StreetValidation -> "(?=^([\\p{L}0-9'\\-.'\u2019#@&%\\/-])+( [\\p{L}0-9'\\-.'\u2019#@&%\\/-]+)*\$)(^.{$minLength,$maxLength}\$)"
            // Has the same shape as the department pattern but allows only ASCII letters, so an
            // accented letter fails.
            HouseNumberValidation -> "^(?=.{$minLength,$maxLength}\$)(?!.*\\s{2})[a-zA-Z0-9'`.,;:+@#&%/()-]+(?:\\s[a-zA-Z0-9'`.,;:+@#&%/()-]+)*\$"
            CityValidation -> "(?=^([\\p{L}0-9'\\-.'\u2019#@&%\\/-])+( [\\p{L}0-9'\\-.'\u2019#@&%\\/-]+)*\$)(^.{$minLength,$maxLength}\$)"
            PostalCodeValidation -> "^(?=.{$minLength,$maxLength}\$)(?!.*\\s{2})[a-zA-Z0-9'`.,;:+@#&%/()-]+(?:\\s[a-zA-Z0-9'`.,;:+@#&%/()-]+)*\$"
            PostalCodeValidation -> "^(?=.{$minLength,$maxLength}\$)(?!.*\\s{2})[a-zA-Z0-9'`.,;:+@#&%/()-]+(?:\\s[a-zA-Z0-9'`.,;:+@#&%/()-]+)*\$"
            EmailValidation -> "[a-zA-Z0-9!#\\\$%&'\\*\\+\\/=\\?\\^_`\\{\\|\\}~-]+(\\.[a-zA-Z0-9!#\\\$%&'\\*\\+\\/=\\?\\^_`\\{\\|\\}~-]+)*@([a-zA-Z0-9]+(-[a-zA-Z0-9]+)*\\.)+[a-zA-Z0-9]+(-[a-zA-Z0-9]+)*"
            // Allows an optional leading plus and then 6 to 15 digits: "+4930123456" passes, while
            // "12345" is too short, and spaces or dashes fail.
            PhoneValidation -> "\\+?\\d{$minLength,${maxLength}}"
        }
    }
}
