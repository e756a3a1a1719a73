/*
 * Lists the seven home entry kinds; each HomeRvItemModel subclass passes exactly one.
 */
package com.lorvelin.hr.feature.home.model

enum class HomeRvItemType {
    HOME_HEADER,
    HOME_NOTIFICATIONS_CARD,
    HOME_INVITE_PEOPLE_CARD,
    HOME_REQUEST_TIME_OFF_CARD,
    HOME_PEOPLE_CARD,
    HOME_EMPTY_PEOPLE_LIST_CARD,
    HOME_CLOCK_IN_OUT,
}
