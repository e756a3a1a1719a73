/*
 * Loads the country list from a bundled JSON asset and parses it with Gson on the provider's io
 * context. Each call rereads the file. A null result means the read or the parse failed.
 */
package com.lorvelin.hr.data.dataprovider.countries

import android.content.Context
import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class CountriesDataProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val coroutineContextProvider: ICoroutineContextProvider
) {
    suspend fun getCountriesList(): List<CountryModel>? {
        var countriesList: List<CountryModel>? = null

        val gson = Gson()

        withContext(coroutineContextProvider.io) {
            try {
                val inputStream = context.assets.open(COUNTRIES_JSON_PATH)

                val json: String = inputStream.bufferedReader().use { it.readText() }

                // The anonymous TypeToken subclass keeps the List<CountryModel> element type at
                // runtime, which erasure would otherwise drop.
                val type = object : TypeToken<List<CountryModel>>() {}.type
                countriesList = gson.fromJson(json, type)

            } catch (exception: Throwable) {
                // Any failure, such as a missing asset or malformed JSON, is only logged, so the
                // caller sees the null returned below.
                exception.printStackTrace()
            }
        }

        return countriesList
    }

    private companion object {
        private const val COUNTRIES_JSON_PATH = "PhonePrefixesAndCountries.json"
    }
}
