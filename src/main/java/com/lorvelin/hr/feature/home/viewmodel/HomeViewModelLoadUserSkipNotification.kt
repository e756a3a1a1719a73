/*
 * Reads whether the user skipped the notifications permission from userStorageManager and writes
 * the answer into the caller's holder.
 */
package com.lorvelin.hr.feature.home.viewmodel

import kotlin.jvm.internal.Ref

@JvmName("HomeViewModelLoadUserSkipNotification")
internal suspend inline fun HomeViewModel.loadUserSkipNotification(isUserSkipNotification: Ref.ObjectRef<Boolean>) {
    isUserSkipNotification.element = this.userStorageManager.isUserSkippedNotificationsPermission()
  }
