/*
 * Turns locationsCount into the admin panel's locations text: 1 maps to the singular string, -1
 * maps to an empty string, and all other values, including 0 and 3, map to the plural string
 * formatted with that count.
 */
package com.lorvelin.hr.admin.adminscreen.interactor

import com.lorvelin.hr.admin.R
import com.lorvelin.hr.core.resource.StringProvider
import com.lorvelin.hr.data.network.services.organization.model.AdminPanelDataModel
import javax.inject.Inject

internal class LocationsDescriptionValue @Inject constructor(
    private val stringProvider: StringProvider
) {
    fun execute(data: AdminPanelDataModel): String {
        return when (data.locationsCount) {
            SINGULAR_VALUE -> stringProvider.getString(
                R.string.android_adminPanel_locations_valueSingular,
                data.locationsCount
            )
            INVALID_VALUE -> ""
            else -> stringProvider.getString(
                R.string.android_adminPanel_locations_valuePlural,
                data.locationsCount
            )
        }
    }

    private companion object {
        /**
         * The count of -1 is shown as an empty string.
         */
        const val INVALID_VALUE = -1
        const val SINGULAR_VALUE = 1
    }
}
