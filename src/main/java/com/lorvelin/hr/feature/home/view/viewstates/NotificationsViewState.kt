/*
 * States for the notifications view, including removal of one option paired with an Int subtitle
 * value.
 */
package com.lorvelin.hr.feature.home.view.viewstates

import com.lorvelin.hr.feature.home.model.NotificationOption

sealed class NotificationsViewState {
    object Empty : NotificationsViewState()
    object NotificationItemUpdated : NotificationsViewState()
    data class NotificationOptionRemoved(
        val item: NotificationOption,
        val notificationSubtitle: Int
    ) : NotificationsViewState()
}
