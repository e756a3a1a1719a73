/*
 * Builds the navigation action from the locations list to the location details screen, carrying an
 * optional LocationModel and an editing flag. The private data class holds both values and turns
 * them into a Bundle whenever arguments is read. It uses the same keys, "locationModel" and
 * "isEditing", that LocationDetailsFragmentArgs reads, so key names must stay in step across both
 * files.
 */
package com.lorvelin.hr.admin.locations.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.data.network.services.organization.model.LocationModel
import java.io.Serializable

class LocationsFragmentDirections private constructor() {
    /**
     * As a data class it compares by value, so two actions with the same model and flag are equal.
     */
    private data class LocationsFragmentToLocationDetails(
        val locationModel: LocationModel? = null,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.locationsFragmentToLocationDetails

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LocationModel::class.java)) {
                    result.putParcelable("locationModel", this.locationModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LocationModel::class.java)) {
                    result.putSerializable("locationModel", this.locationModel as Serializable?)
                }
                result.putBoolean("isEditing", this.isEditing)
                return result
            }
    }

    companion object {
        /**
         * Calling with no arguments yields an action with a null model and isEditing false.
         */
        fun locationsFragmentToLocationDetails(
            locationModel: LocationModel? = null,
            isEditing: Boolean = false
        ): NavDirections = LocationsFragmentToLocationDetails(locationModel, isEditing)
    }
}
