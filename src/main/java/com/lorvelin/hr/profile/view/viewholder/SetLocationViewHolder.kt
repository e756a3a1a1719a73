/*
 * Shows one location row in a picker list with its name and address parts, and marks the selected
 * row with a background color and a save button. A selected row drops its city and country lines.
 * Save is enabled only when the selected name differs from the initial location name. Row and
 * button taps hand the row's model back to the caller.
 */
package com.lorvelin.hr.profile.view.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.people.R
import com.lorvelin.hr.people.databinding.ItemSetLocationBinding
import com.lorvelin.hr.profile.model.SetLocationUiModel

class SetLocationViewHolder(
    private val binding: ItemSetLocationBinding,
    val onLocationTapped: (SetLocationUiModel) -> Unit,
    val onSaveTapped: (SetLocationUiModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: SetLocationUiModel, initialLocationName: String) {

        val address = model.locationAddress
        binding.run {
            locationNameTxt.text = model.locationName
            locationCountryTxt.text = address.countryName
            locationStreetTxt.text = address.fullAddress
            locationCityTxt.text = address.city
            selectLocation(model = model, initialLocationName = initialLocationName)
            rootView.setOnClickListener { onLocationTapped(model) }
            // Each text view is asked to measure again after its text and visibility were changed
            // above.
            locationNameTxt.requestLayout()
            locationStreetTxt.requestLayout()
            locationCityTxt.requestLayout()
            locationCountryTxt.requestLayout()
        }

    }

    private fun selectLocation(model: SetLocationUiModel, initialLocationName: String) {
        binding.saveBtn.isVisible = model.isSelected
        // A selected row shows only name and street; city and country come back when the row is
        // bound unselected.
        binding.locationCityTxt.isVisible = !model.isSelected
        binding.locationCountryTxt.isVisible = !model.isSelected
        if (model.isSelected) {
            // Matching is by name, so two locations with the same name count as unchanged and
            // leave save disabled.
            binding.saveBtn.isEnabled = model.locationName != initialLocationName
        }

        binding.rootView.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (model.isSelected) {
                    R.color.primary_75_to_400
                } else {
                    R.color.white_to_primary_900
                }
            )
        )

        // A disabled button gets no new listener here.
        if (binding.saveBtn.isEnabled) {
            binding.saveBtn.setOnClickListener { onSaveTapped(model) }
        }
    }
}
