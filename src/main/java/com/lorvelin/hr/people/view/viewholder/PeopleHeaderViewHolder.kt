/*
 * A people list header that shows the letter string it is given.
 */
package com.lorvelin.hr.people.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.people.databinding.PeopleHeaderItemBinding

/** A letter header of the people list. */
class PeopleHeaderViewHolder(private val binding: PeopleHeaderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The holder displays the text as given and does no formatting.
     */
    fun setData(header: String) {
        binding.headerTxt.text = header
    }
}
