/*
 * Maps a tab fragment id to its screen name for analytics, passing each name through the project's
 * capitalize extension.
 */
package com.lorvelin.hr.tracking

import com.lorvelin.hr.R
import com.lorvelin.hr.core.extensions.capitalize

object TrackingTabScreenNameMapper {
    /**
     * The names are built once, when the object is first accessed.
     */
    private val screenNamesMap = mapOf(
        R.id.homeFragment to "homeScreen".capitalize(),
        R.id.peopleFragment to "peopleScreen".capitalize(),
        R.id.calendarFragment to "calendarScreen".capitalize(),
        R.id.adminFragment to "adminScreen".capitalize(),
    )

    fun getScreenName(fragmentId: Int?): String {
        // A null or unknown id returns an empty string instead of failing.
        return screenNamesMap[fragmentId] ?: ""
    }
}
