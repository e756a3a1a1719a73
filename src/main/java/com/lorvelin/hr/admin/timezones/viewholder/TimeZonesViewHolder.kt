/*
 * Fills one list row from a time zone item and reports taps on that row back to the owner through
 * the constructor callback.
 */
package com.lorvelin.hr.admin.timezones.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.lorvelin.hr.admin.databinding.ItemTimeZoneBinding
import com.lorvelin.hr.data.dataprovider.timezones.TimeZonesItemUiModel

class TimeZonesViewHolder(
    private val binding: ItemTimeZoneBinding,
    private val onTimeZoneTapped: (item: TimeZonesItemUiModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(timeZoneItem: TimeZonesItemUiModel) = with(binding) {
        timeZoneLocationTxt.text = timeZoneItem.timeZoneId
        timeZoneLabelTxt.text = timeZoneItem.timeZoneGMTValue

        // Rebinding replaces the listener, so a recycled row reports the item it currently shows.
        rootView.setOnClickListener {
            onTimeZoneTapped.invoke(timeZoneItem)
        }
    }
}
