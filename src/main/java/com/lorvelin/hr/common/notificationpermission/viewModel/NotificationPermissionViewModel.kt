package com.lorvelin.hr.common.notificationpermission.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationPermissionViewModel @Inject constructor(
    private val userStorageManager: UserStorageManager
) : ViewModel() {

    /**
     * Only ever stores true; the write runs in viewModelScope and is cancelled if the ViewModel is
     * cleared first.
     */
    fun updateNotificationPermissionState() {
        viewModelScope.launch {
            userStorageManager.userSkippedNotificationsPermission(true)
        }
    }
}
