/*
 * Forwards the NotificationOption a user tapped to the home fragment's notification item handler,
 * unchanged.
 */
package com.lorvelin.hr.feature.home.view

import com.lorvelin.hr.feature.home.model.NotificationOption

internal class NotificationOptionTapHandler(private val fragment: HomeFragment) : (NotificationOption) -> Unit {

    override fun invoke(option: NotificationOption) {
        fragment.handleNotificationItemTapped(option)
    }

}
