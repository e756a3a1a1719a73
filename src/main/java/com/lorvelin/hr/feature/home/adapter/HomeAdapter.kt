/*
 * Feeds the home screen list from HomeRvItemModel items, building one card holder per item type
 * and passing each card's taps to the matching constructor callback. The item's homeRvItemType
 * ordinal is the view type, which onCreateViewHolder turns back into a holder, and each holder's
 * setData does the binding. Lists are diffed by the ListAdapter differ, and each submitted list is
 * copied first, so resubmitting a mutated list instance is not skipped as unchanged.
 */
package com.lorvelin.hr.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.lorvelin.hr.core.ui.model.TimeOffOptionUiModel
import com.lorvelin.hr.core.ui.view.TimeOffCardView
import com.lorvelin.hr.feature.home.databinding.ItemEmptyPeopleCardBinding
import com.lorvelin.hr.feature.home.model.HomeRvItemModel
import com.lorvelin.hr.feature.home.model.HomeRvItemType
import com.lorvelin.hr.feature.home.model.InviteOption
import com.lorvelin.hr.feature.home.model.NotificationOption
import com.lorvelin.hr.feature.home.model.PeopleCardType
import com.lorvelin.hr.feature.home.view.partialviews.ClockInOutCardView
import com.lorvelin.hr.feature.home.view.partialviews.HomeHeaderView
import com.lorvelin.hr.feature.home.view.partialviews.HomeInvitePeopleCardView
import com.lorvelin.hr.feature.home.view.partialviews.HomeNotificationsCardView
import com.lorvelin.hr.feature.home.view.partialviews.PeopleCardView
import com.lorvelin.hr.feature.home.view.viewholder.HomeClockInOutCardViewHolder
import com.lorvelin.hr.feature.home.view.viewholder.HomeEmptyPeopleCardViewHolder
import com.lorvelin.hr.feature.home.view.viewholder.HomeHeaderViewHolder
import com.lorvelin.hr.feature.home.view.viewholder.HomeInvitePeopleViewHolder
import com.lorvelin.hr.feature.home.view.viewholder.HomeNotificationsCardViewHolder
import com.lorvelin.hr.feature.home.view.viewholder.HomePeopleCardViewHolder
import com.lorvelin.hr.feature.home.view.viewholder.HomeRequestTimeOffViewHolder
import com.lorvelin.hr.feature.home.view.viewholder.base.HomeRvViewHolder

class HomeAdapter(
    private val onCardTapped: (PeopleCardType) -> Unit,
    private val onTimeOffButtonTapped: (TimeOffOptionUiModel) -> Unit,
    private val onNotificationOptionTapped: (NotificationOption) -> Unit,
    private val onInviteOptionTapped: (InviteOption) -> Unit,
    private val onClockInButtonTapped: () -> Unit
) : ListAdapter<HomeRvItemModel, HomeRvViewHolder>(
    AsyncDifferConfig.Builder(DiffCallback()).build()
) {
    private class DiffCallback : DiffUtil.ItemCallback<HomeRvItemModel>() {
        /**
         * Both checks use equals, so an item whose fields change counts as a different item: the
         * differ removes the old row and inserts a new one rather than rebinding it, and
         * areContentsTheSame is only reached for items that are already equal.
         */
        override fun areItemsTheSame(oldItem: HomeRvItemModel, newItem: HomeRvItemModel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: HomeRvItemModel, newItem: HomeRvItemModel): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRvViewHolder {
        // viewType is always an ordinal from getItemViewType, so indexing values() gives back the
        // same enum constant the item carried.
        return when (HomeRvItemType.values()[viewType]) {
            HomeRvItemType.HOME_HEADER -> HomeHeaderViewHolder(
                HomeHeaderView(parent.context)
            )

            HomeRvItemType.HOME_NOTIFICATIONS_CARD -> HomeNotificationsCardViewHolder(
                HomeNotificationsCardView(parent.context),
                onNotificationOptionTapped
            )

            HomeRvItemType.HOME_INVITE_PEOPLE_CARD -> HomeInvitePeopleViewHolder(
                HomeInvitePeopleCardView(parent.context),
                onInviteOptionTapped
            )

            HomeRvItemType.HOME_REQUEST_TIME_OFF_CARD -> {
                HomeRequestTimeOffViewHolder(
                    TimeOffCardView(parent.context),
                    onTimeOffButtonTapped
                )
            }

            HomeRvItemType.HOME_PEOPLE_CARD -> HomePeopleCardViewHolder(
                PeopleCardView(parent.context),
                onCardTapped
            )

            // Only this card is inflated from a layout binding, with attachToRoot false so
            // RecyclerView attaches the view itself; the other cards are views built in code from
            // the parent's context.
            HomeRvItemType.HOME_EMPTY_PEOPLE_LIST_CARD ->
                HomeEmptyPeopleCardViewHolder(
                    ItemEmptyPeopleCardBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )

            HomeRvItemType.HOME_CLOCK_IN_OUT -> HomeClockInOutCardViewHolder(
                ClockInOutCardView(parent.context),
                onClockInButtonTapped
            )
        }
    }

    /**
     * Reads the differ's currentList, the same snapshot that binding and getItemViewType index, so
     * positions agree between them.
     */
    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: HomeRvViewHolder, position: Int) {
        val item = currentList[position]
        // The holder reads the fields it needs from the item; it always matches the item's type
        // because its view type came from this same item.
        holder.setData(item)
    }

    override fun getItemViewType(position: Int): Int = currentList[position].homeRvItemType.ordinal

    // Submits a copy so the differ always receives a new list instance
    override fun submitList(list: List<HomeRvItemModel>?) = super.submitList(list?.toList())
}
