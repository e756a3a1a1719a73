/*
 * Shows review cards in a RecyclerView through a ListAdapter and passes the three tap callbacks to
 * every view holder. updateRequest changes an existing item in place and redraws its row.
 * deleteRequest removes an item by handing a new list to the async differ.
 */
package com.lorvelin.hr.feature.home.timeoffrequests.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorvelin.hr.data.network.services.organization.model.RequestStatus
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestModel
import com.lorvelin.hr.data.network.services.timeoff.response.RequestType
import com.lorvelin.hr.feature.home.databinding.ItemTimeOffRequestBinding
import com.lorvelin.hr.feature.home.timeoffrequests.model.ReviewRequestUiModel
import com.lorvelin.hr.feature.home.timeoffrequests.view.viewholder.TimeOffRequestViewHolder

class TimeOffRequestsAdapter(
    private val onCardTapped: (requestUuid: String, requestType: RequestType) -> Unit,
    private val onRequestStatusChangeTapped: (reviewRequestModel: ReviewRequestModel, newStatus: RequestStatus) -> Unit,
    private val onCancelTapped: (requestUuid: String) -> Unit
) :
    ListAdapter<ReviewRequestUiModel, TimeOffRequestViewHolder>(
        AsyncDifferConfig.Builder(DiffCallback()).build()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeOffRequestViewHolder =
        TimeOffRequestViewHolder(
            binding = ItemTimeOffRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onRequestCardTapped = onCardTapped,
            onRequestStatusChangeTapped = onRequestStatusChangeTapped,
            onCancelTapped = onCancelTapped
        )

    override fun onBindViewHolder(holder: TimeOffRequestViewHolder, position: Int) =
        holder.bind(currentList[position])

    override fun getItemCount() = currentList.size

    /**
     * The differ can't see this change because the object itself is mutated, so notifyItemChanged
     * forces a rebind. Leaving status and error at their defaults resets them to null and false.
     * An unknown uuid does nothing.
     */
    fun updateRequest(
        requestUuid: String,
        requestStatus: RequestStatus? = null,
        errorOccurred: Boolean = false
    ) {
        val position = currentList.indexOfFirst { it.request.requestUuid == requestUuid }
        if (position == -1) return

        // This sets shouldAnimate on every update, even ones that only clear the status or the
        // error.
        currentList[position].apply {
            newRequestStatus = requestStatus
            this.errorOccurred = errorOccurred
            shouldAnimate = true
        }
        notifyItemChanged(position)
    }

    /**
     * Removing from a copy keeps currentList untouched, so the differ can compare the old list
     * with the new one and animate the removal.
     */
    fun deleteRequest(requestUuid: String) {
        val position = currentList.indexOfFirst { it.request.requestUuid == requestUuid }
        if (position == -1) return

        val newList = currentList.toMutableList().apply {
            removeAt(position)
        }
        submitList(newList)
    }

    /**
     * The list is copied first because ListAdapter ignores a list that is the same instance as the
     * current one. This way, later changes to the caller's list can't affect the adapter.
     */
    override fun submitList(list: List<ReviewRequestUiModel>?) {
        super.submitList(list?.toList())
    }

    /**
     * Both checks use data-class equality, which includes the mutable status, error and animation
     * fields. An item with any changed field counts as a different item, not an updated one.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ReviewRequestUiModel>() {

        override fun areItemsTheSame(
            oldItem: ReviewRequestUiModel,
            newItem: ReviewRequestUiModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ReviewRequestUiModel,
            newItem: ReviewRequestUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }

}
