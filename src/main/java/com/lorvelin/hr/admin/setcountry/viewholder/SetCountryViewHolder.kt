/*
 * Shows one country row: the country's name goes into the text view, and a tap anywhere on the row
 * passes that country to the supplied callback.
 */
package com.lorvelin.hr.admin.setcountry.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.lorvelin.hr.admin.databinding.ItemCountryBinding
import com.lorvelin.hr.data.dataprovider.countries.CountryModel

class SetCountryViewHolder(
    private val binding: ItemCountryBinding,
    val onCountryTapped: (CountryModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: CountryModel) {
        binding.countryTxt.text = model.name

        // The listener is set again on every bind, so a recycled row reports the country it now
        // shows.
        binding.rootView.setOnClickListener {
            onCountryTapped(model)
        }
    }

}
