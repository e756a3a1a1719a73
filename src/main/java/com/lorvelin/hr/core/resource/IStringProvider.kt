/*
 * Reads string and plural resources by id, with optional format arguments, a quantity that picks
 * the plural form, or an explicit locale.
 */
package com.lorvelin.hr.core.resource

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.util.Locale

interface IStringProvider {

    fun getString(@StringRes stringRes: Int): String

    fun getString(@StringRes stringRes: Int, vararg formatArgs: Any): String

    fun getStringByLocale(@StringRes stringRes: Int, locale: Locale): String

    fun getQuantityString(@PluralsRes pluralsRes: Int, quantity: Int): String
    fun getQuantityString(@PluralsRes pluralsRes: Int, quantity: Int, vararg formatArgs: Any): String

}
