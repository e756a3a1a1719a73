/*
 * Models each home list entry as a sealed subclass that passes its own fixed HomeRvItemType to the
 * base constructor. A consumer can therefore branch on homeRvItemType alone. The type never
 * changes after construction, even where a subclass has var fields.
 */
package com.lorvelin.hr.feature.home.model

import com.lorvelin.hr.core.ui.model.TimeOffCardUiModel
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel
import com.lorvelin.hr.feature.home.model.HomeRvItemType.*

sealed class HomeRvItemModel(val homeRvItemType: HomeRvItemType) {
    data class HomeHeaderItem(
        val stringRes: Int, var firstName: String
    ) : HomeRvItemModel(HOME_HEADER)

    // The var fields and the MutableList can be changed in place. Any holder of this instance sees
    // those edits, and the data class equals and hashCode results change with them.
    data class NotificationCardItem(
        var title: String?,
        var subtitle: Int,
        var numberOfReviews: Int,
        val notificationOptionsList: MutableList<NotificationOption>,
    ) : HomeRvItemModel(HOME_NOTIFICATIONS_CARD)

    data class InvitePeopleCardItem(
        val title: Int, val subtitle: Int, val inviteOption: List<InviteOption>
    ) : HomeRvItemModel(HOME_INVITE_PEOPLE_CARD)

    data class TimeOffCardItem(
        val model: TimeOffCardUiModel,
    ) : HomeRvItemModel(HOME_REQUEST_TIME_OFF_CARD)

    data class PeopleCardItem(
        val title: Int,
        val subtitle: Int,
        var personItemList: List<PersonTimeOffModel>,
        val peopleCardType: PeopleCardType
    ) : HomeRvItemModel(HOME_PEOPLE_CARD)

    // This is the empty counterpart of PeopleCardItem and carries the same PeopleCardType, so
    // either item can stand in for the same kind of card.
    data class EmptyPeopleCardItem(
        val title: Int, val subtitle: Int, val image: Int,
        val peopleCardType: PeopleCardType
    ) : HomeRvItemModel(HOME_EMPTY_PEOPLE_LIST_CARD)

    // Title and subtitle default to null, so this item can be built from attendanceTimeModel
    // alone.
    data class ClockInOutCardItem(
        val title: Int? = null,
        val subtitle: Int? = null,
        val attendanceTimeModel: AttendanceTimeModel
    ) : HomeRvItemModel(HOME_CLOCK_IN_OUT)
}
