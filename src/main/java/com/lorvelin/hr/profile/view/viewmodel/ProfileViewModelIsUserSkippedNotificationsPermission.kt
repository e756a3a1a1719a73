/*
 * A suspending ProfileViewModel extension that reads the skipped-notifications-permission flag
 * from userStorageManager and writes it into the passed Ref holder.
 */
package com.lorvelin.hr.profile.view.viewmodel

import kotlin.jvm.internal.Ref

private suspend fun ProfileViewModel.isUserSkippedNotificationsPermission(
    isUserSkipNotification: Ref.ObjectRef<Boolean>
) {
    isUserSkipNotification.element = userStorageManager.isUserSkippedNotificationsPermission()
}
