package com.lorvelin.hr.feature.calendar.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.feature.calendar.databinding.ItemTimeOffNoResultsBinding

/** The "no results" row; its text comes from the layout. */
class TimeOffNoResultsViewHolder(binding: ItemTimeOffNoResultsBinding) : RecyclerView.ViewHolder(binding.root)
