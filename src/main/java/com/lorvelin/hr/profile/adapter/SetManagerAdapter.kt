/*
 * Shows a pageable list for picking a manager, mixing header rows with person rows. Person rows
 * receive the tap and save callbacks, plus a flag that is false only for the person whose employee
 * UUID equals previousManagerUuid. Each row's view type is the ordinal of its PeopleItemType.
 * Every change to the current list is reported to onListChanged.
 */
package com.lorvelin.hr.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.core.pagable.PageableAdapter
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.people.databinding.PeopleHeaderItemBinding
import com.lorvelin.hr.people.databinding.SetManagerSectionItemBinding
import com.lorvelin.hr.people.model.PeopleItem
import com.lorvelin.hr.people.model.PeopleItemType
import com.lorvelin.hr.people.view.viewholder.PeopleHeaderViewHolder
import com.lorvelin.hr.profile.view.viewholder.SetManagerSectionViewHolder

class SetManagerAdapter(
    private val onItemTapped: (PersonModel) -> Unit,
    private val onSaveTapped: (PersonModel) -> Unit,
    private val onListChanged: (List<PeopleItem>) -> Unit,
    private val previousManagerUuid: String
) : PageableAdapter<Int, PeopleItem, RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = currentList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType indexes values() directly, so it must come from getItemViewType. Any other
        // number throws.
        return when (PeopleItemType.values()[viewType]) {
            PeopleItemType.Section -> SetManagerSectionViewHolder(
                SetManagerSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemTapped,
                onSaveTapped
            )
            PeopleItemType.Header -> PeopleHeaderViewHolder(
                PeopleHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts succeed only if each item's peopleItemType matches its subclass, because that
        // value chose the holder in onCreateViewHolder. A mismatch throws ClassCastException.
        when (val item = currentList[position]) {
            is PeopleItem.Section -> (holder as SetManagerSectionViewHolder).setData(
                item.person,
                previousManagerUuid != item.person.employee.employeeUuid
            )
            is PeopleItem.Header -> (holder as PeopleHeaderViewHolder).setData(
                item.header
            )
        }
    }

    /**
     * The ordinal is stored here and turned back into the enum by onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].peopleItemType.ordinal

    override fun onCurrentListChanged(
        previousList: MutableList<PeopleItem>,
        currentList: MutableList<PeopleItem>
    ) {
        // The base class behaviour runs first. The callback then receives the list that the
        // adapter now shows.
        super.onCurrentListChanged(previousList, currentList)
        onListChanged(currentList)
    }
}
