package com.lorvelin.hr.profile.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.lorvelin.hr.people.databinding.ItemAddPersonalInfoBinding
import com.lorvelin.hr.profile.model.AddPersonalInfoField

/**
 * Adapter used for displaying add personal items while adding personal info to user's profile
 */
class AddPersonalInfoAdapter(
    private val context: Context,
    private val items: List<AddPersonalInfoField>,
) : BaseAdapter() {
    override fun getCount(): Int = items.size

    /**
     * Positions outside the list throw, as List.get does.
     */
    override fun getItem(position: Int): Any = items[position]

    /**
     * The position doubles as the row id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // Recycled rows are rebound so they show the name for the current position
        val binding =
            convertView?.let { ItemAddPersonalInfoBinding.bind(it) }
                ?: ItemAddPersonalInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        // The label is resolved with the adapter's context on every bind, since rows are reused.
        binding.addPersonalInfoItemName.text = items[position].getName(context)
        return binding.root
    }
}
