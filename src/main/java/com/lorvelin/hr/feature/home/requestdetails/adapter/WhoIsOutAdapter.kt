/*
 * The people also out during a request: a fixed list, one row per person, where only the final row
 * is told it ends the list.
 */
package com.lorvelin.hr.feature.home.requestdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvelin.hr.feature.home.databinding.ItemWhoIsOutBinding
import com.lorvelin.hr.feature.home.requestdetails.model.WhoIsOutUiModel
import com.lorvelin.hr.feature.home.requestdetails.view.viewholder.WhoIsOutViewHolder

/** The other people out during a request, one row each. */
internal class WhoIsOutAdapter(
    private val itemList: List<WhoIsOutUiModel>
) : RecyclerView.Adapter<WhoIsOutViewHolder>() {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the holder's view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WhoIsOutViewHolder(ItemWhoIsOutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The flag is true only for the final index; with three people, only position 2 gets true.
     */
    override fun onBindViewHolder(holder: WhoIsOutViewHolder, position: Int) =
        holder.bind(itemList[position], position == itemList.lastIndex)

    /**
     * The count is the size of the list given at construction.
     */
    override fun getItemCount() = itemList.size
}
