/*
 * Renders CountryModel entries as list rows and forwards taps. Lists arrive through submitList,
 * and the differ works out which rows changed off the main thread.
 */
package com.lorvelin.hr.admin.setcountry.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorvelin.hr.admin.databinding.ItemCountryBinding
import com.lorvelin.hr.admin.setcountry.viewholder.SetCountryViewHolder
import com.lorvelin.hr.data.dataprovider.countries.CountryModel

/**
 * onCountryTapped is passed unchanged to every view holder, so a tap on any row calls it with that
 * row's country.
 */
class SetCountryAdapter(
        private val onCountryTapped: (CountryModel) -> Unit,
) : ListAdapter<CountryModel, SetCountryViewHolder>(
        AsyncDifferConfig.Builder(DiffCallback()).build()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetCountryViewHolder {

        val binding =
                ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SetCountryViewHolder(binding, onCountryTapped)
    }

    override fun onBindViewHolder(holder: SetCountryViewHolder, position: Int) {
        val country = currentList[position]
        holder.bind(country)
    }

    private class DiffCallback : DiffUtil.ItemCallback<CountryModel>() {
        override fun areItemsTheSame(oldItem: CountryModel, newItem: CountryModel): Boolean {
            // Identity is full equality, so a country whose fields change counts as one row
            // removed and another inserted, not an updated row.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CountryModel, newItem: CountryModel): Boolean {
            return oldItem == newItem
        }
    }
}
