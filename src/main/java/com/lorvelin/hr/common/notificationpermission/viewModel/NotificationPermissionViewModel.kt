package com.lorvelin.hr.common.notificationpermission.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationPermissionViewModel @Inject constructor(
    private val userStorageManager: UserStorageManager
) : ViewModel() {

    /**
     * Only ever stores true; the write outlives the screen, which closes right after the tap.
     */
    fun updateNotificationPermissionState() {
        viewModelScope.launch(NonCancellable) {
            userStorageManager.userSkippedNotificationsPermission(true)
        }
    }
}
