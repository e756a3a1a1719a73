/*
 * String helpers for display and search text: whitespace cleanup, first-letter capitalization,
 * date parsing and folding accented letters into unaccented forms.
 */
package com.lorvelin.hr.core.extensions

import java.text.Normalizer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.regex.Pattern

/**
 * Turns '+' into spaces, so form-style "a+b" becomes "a b".
 */
fun String.plusToWhitespace(): String = replace('+', ' ')

fun String.capitalize(): String = replaceFirstChar {
  if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
}

/**
 * Returns "" for an empty string instead of throwing.
 */
fun String.firstOrEmpty() = firstOrNull()?.toString() ?: ""

fun String.removeMultipleWhitespaces(): String {
  // Collapses any run of spaces, tabs or newlines into a single space; leading and trailing
  // whitespace is not trimmed.
  return replace(Regex("""\s+"""), " ")
}

fun String.removeEmptySpaces(): String {
  return replace(" ", "")
}

fun String.toDate(pattern: String): LocalDate {
  val formatter = DateTimeFormatter.ofPattern(pattern)
  // Throws DateTimeParseException when the text does not match the pattern.
  return LocalDate.parse(this, formatter)
}

fun String.normalize(): String {
  val normalize = Normalizer.normalize(this, Normalizer.Form.NFD)
  // NFD splits letters such as é into a base letter plus a combining mark, which the regex
  // deletes. The replace calls then cover letters with no decomposition, so "Øre" becomes "Ore"
  // and "ß" becomes "ss".
  return Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    .matcher(normalize)
    .replaceAll("")
    .replace("Đ", "D")
    .replace("đ", "d")
    .replace("Æ", "AE")
    .replace("æ", "ae")
    .replace("Œ", "OE")
    .replace("œ", "oe")
    .replace("Ł", "L")
    .replace("ł", "l")
    .replace("Þ", "TH")
    .replace("þ", "th")
    .replace("ß", "ss")
    .replace("Ø", "O")
    .replace("ø", "o")
    .replace("Å", "A")
    .replace("å", "a")
}

fun String.replaceFirstSpaceWithNewLine(): String = replaceFirst(" ", "\n")
