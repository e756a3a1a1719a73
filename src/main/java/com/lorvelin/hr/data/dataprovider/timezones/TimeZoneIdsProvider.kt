/*
 * Builds a list of time-zone ids, each paired with its offset from getTimeZoneOffset, in the order
 * the bundled JSON asset lists them. The ids are decoded with kotlinx.serialization on the IO
 * dispatcher.
 */
package com.lorvelin.hr.data.dataprovider.timezones

import android.content.Context
import com.lorvelin.hr.core.extensions.getTimeZoneOffset
import java.io.IOException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

@Singleton
class TimeZoneIdsProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    suspend fun getTimeZonesList(): List<TimeZonesItemUiModel> {
        // This list is filled inside the IO block and returned afterwards, so callers get a list
        // rather than null even when the asset cannot be read.
        val timeZonesItemUiModels = mutableListOf<TimeZonesItemUiModel>()
        withContext(Dispatchers.IO) {
            try {
                val inputStream = context.assets.open(TIMEZONES_JSON_PATH)
                val json: String = inputStream.bufferedReader().use { it.readText() }

                val timeZonesIds: TimeZonesIds = Json.decodeFromString(json)
                timeZonesIds.ids.forEach { timeZoneId: String ->
                    val timeZoneOffset = timeZoneId.getTimeZoneOffset()
                    timeZonesItemUiModels.add(
                        TimeZonesItemUiModel(
                            timeZoneId = timeZoneId,
                            timeZoneGMTValue = timeZoneOffset
                        )
                    )
                }
                inputStream.close()

            } catch (ioException: IOException) {
                // Only an IOException is caught here. It is logged, and the list is returned as
                // far as it was filled, which is empty if opening or reading the asset failed.
                ioException.printStackTrace()
            }
        }
        return timeZonesItemUiModels
    }

    private companion object {
        private const val TIMEZONES_JSON_PATH = "TimeZoneIds.json"
    }
}
