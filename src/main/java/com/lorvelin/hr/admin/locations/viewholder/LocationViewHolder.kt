/*
 * Binds one location to a list row made of a foreground and a background layout, showing the
 * location's name, country, full street address and city. The two layouts are exposed through
 * ISwipeableViewHolder as foregroundView and backgroundView. Taps and long presses on the
 * foreground pass the bound LocationModel to the callbacks given at construction.
 */
package com.lorvelin.hr.admin.locations.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.admin.databinding.ItemDeletableLocationBinding
import com.lorvelin.hr.core.ui.view.recyclerview.ISwipeableViewHolder
import com.lorvelin.hr.data.network.services.organization.model.LocationModel

class LocationViewHolder(
    private val binding: ItemDeletableLocationBinding,
    private val onTapped: (LocationModel) -> Unit,
    private val onLongHold: (LocationModel) -> Unit
) : RecyclerView.ViewHolder(binding.root), ISwipeableViewHolder {
    /**
     * Only this view receives the click and long-click listeners set in bind; the background view
     * gets none.
     */
    override val foregroundView: View = binding.foregroundLayout.rootLayout

    override val backgroundView: View = binding.backgroundLayout.rootLayout

    /**
     * Runs again each time the holder is reused, and setting a listener replaces the previous one,
     * so the callbacks always receive the model most recently bound.
     */
    fun bind(locationModel: LocationModel) {
        val address = locationModel.locationAddress
        binding.apply {
            foregroundLayout.locationNameTxt.text = locationModel.locationName
            foregroundLayout.locationCountryTxt.text = address.countryName
            foregroundLayout.locationStreetTxt.text = address.fullAddress
            foregroundLayout.locationCityTxt.text = locationModel.locationAddress.city
        }
        foregroundView.setOnClickListener {
            onTapped(locationModel)
        }
        foregroundView.setOnLongClickListener {
            onLongHold(locationModel)
            // Returning true consumes the long press, so the release does not also fire the
            // click listener and onTapped.
            true
        }

        // Asks each text view to be measured and laid out again after its text has been set.
        binding.foregroundLayout.apply {
            locationNameTxt.requestLayout()
            locationStreetTxt.requestLayout()
            locationCityTxt.requestLayout()
            locationCountryTxt.requestLayout()
        }
    }
}
