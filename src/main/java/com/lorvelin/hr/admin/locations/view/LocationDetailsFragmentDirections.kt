/*
 * Offers the navigation actions that leave the location details screen, toward country selection
 * and time zones; neither carries arguments, so each wraps only an action id.
 */
package com.lorvelin.hr.admin.locations.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.admin.R

class LocationDetailsFragmentDirections private constructor() {
    companion object {
        fun locationDetailsToSetCountry(): NavDirections =
                ActionOnlyNavDirections(R.id.locationDetailsToSetCountry)

        fun locationDetailsToTimeZones(): NavDirections =
                ActionOnlyNavDirections(R.id.locationDetailsToTimeZones)
    }
}
