/*
 * Hands each NotificationsViewState the collected flow emits to the home fragment's
 * handleNotificationStateChanged, one value at a time, in emission order.
 */
package com.lorvelin.hr.feature.home.view

import com.lorvelin.hr.feature.home.view.viewstates.NotificationsViewState
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationStateCollector(private val fragment: HomeFragment) : FlowCollector<NotificationsViewState> {

    override suspend fun emit(value: NotificationsViewState) {
        fragment.handleNotificationStateChanged(value)
    }

}
