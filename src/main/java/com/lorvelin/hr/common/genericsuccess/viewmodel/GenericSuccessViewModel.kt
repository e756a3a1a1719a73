/*
 * Backs the success screen with two user-storage operations: saving the current time as the signup
 * time, and reading whether the user skipped the notifications permission.
 */
package com.lorvelin.hr.common.genericsuccess.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class GenericSuccessViewModel @Inject constructor(
  private val userStorageManager: UserStorageManager
) : ViewModel() {

  fun setRegistrationTime() {
    // The write runs asynchronously in viewModelScope, so it may not have finished when this
    // returns, and it is cancelled if the ViewModel is cleared first.
    viewModelScope.launch {
      userStorageManager.setSignupTime(Date().time)
    }
  }

  // Returns the stored value, read before returning.
  fun isUserSkippedNotificationsPermission(): Boolean? {
    var isUserSkipNotification: Boolean? = null
    // Blocks the calling thread until the suspend read completes.
    runBlocking {
      isUserSkipNotification = userStorageManager.isUserSkippedNotificationsPermission()
    }
    return isUserSkipNotification
  }
}
