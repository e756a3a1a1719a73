/*
 * Character helpers that strip accents through Unicode decomposition.
 */
package com.lorvelin.hr.core.extensions

import java.text.Normalizer

/**
 * NFKD splits a letter from its combining marks, so 'é' returns 'e'; the first char of the
 * decomposition is the base letter.
 */
fun Char.normalize(): Char {
    return Normalizer.normalize(this.toString(), Normalizer.Form.NFKD).first()
}

/**
 * Removes combining marks after NFD, so "čaša" becomes "casa".
 */
fun CharSequence.unaccented(): String {
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    val regex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    return temp.replace(regex, "")
}
