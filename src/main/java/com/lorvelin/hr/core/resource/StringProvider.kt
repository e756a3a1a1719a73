package com.lorvelin.hr.core.resource

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import dagger.Reusable
import java.util.Locale
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The only state is the injected Context, so a reused instance gives the same results.
 */
@Reusable
class StringProvider @Inject constructor(@ApplicationContext private val context: Context) : IStringProvider {

    override fun getString(@StringRes stringRes: Int): String = context.getString(stringRes)

    override fun getString(@StringRes stringRes: Int, vararg formatArgs: Any): String {
        return context.getString(stringRes, *formatArgs)
    }

    /**
     * A separate context is built on every call, and the injected context keeps its locale.
     */
    override fun getStringByLocale(@StringRes stringRes: Int, locale: Locale): String {
        /* This creates a new configuration based on the current one. Otherwise
        we may lose some values */
        val configuration = Configuration(context.resources.configuration)

        /* We specifically set the locale we are interested on  */
        configuration.setLocale(locale)

        /* We create a new configuration context  */
        val localizeContext = context.createConfigurationContext(configuration)

        /* Then, get the string from the localized resources */
        return localizeContext.resources.getString(stringRes);
    }

    /**
     * Without format args the plural text is returned unformatted. Plurals with placeholders need
     * the vararg overload.
     */
    override fun getQuantityString(@PluralsRes pluralsRes: Int, quantity: Int): String {
        return context.resources.getQuantityString(pluralsRes, quantity)
    }

    override fun getQuantityString(
        @PluralsRes pluralsRes: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String {
        return context.resources.getQuantityString(pluralsRes, quantity, *formatArgs)
    }
}
