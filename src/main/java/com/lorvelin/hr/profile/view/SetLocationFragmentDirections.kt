/*
 * Builds the navigation action from the location-setting screen to location details. It packs an
 * optional LocationModel and an isEditing flag into the action's Bundle.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvelin.hr.data.network.services.organization.model.LocationModel
import com.lorvelin.hr.people.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to obtain an action.
 */
class SetLocationFragmentDirections private constructor() {
  private data class SetLocationFragmentToLocationDetails(
    val locationModel: LocationModel? = null,
    val isEditing: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.setLocationFragmentToLocationDetails

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A null locationModel is written as a null entry. If LocationModel were neither
        // Parcelable nor Serializable, no entry would be written at all and no exception would be
        // thrown.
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
     * Both parameters have defaults, so a call with no arguments yields a null model and isEditing
     * set to false.
     */
    fun setLocationFragmentToLocationDetails(locationModel: LocationModel? = null,
        isEditing: Boolean = false): NavDirections = SetLocationFragmentToLocationDetails(locationModel,
        isEditing)
  }
}
