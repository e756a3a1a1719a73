/*
 * Keeps the device's push registration in step with the login state. setUp subscribes to
 * user-state changes on the default dispatcher. A logout deletes the Firebase installation and
 * messaging token. Any other state registers the FCM token with the backend when the user is
 * authorized and storage says a registration is due. On success the registration time is stored in
 * UserStorageManager; on failure the error is logged, reported to analytics, and that stored time
 * is cleared.
 */
package com.lorvelin.hr.core.notifications.messaginghandler

import com.lorvelin.hr.core.app.UserState
import com.lorvelin.hr.core.app.UserStateObserver
import com.lorvelin.hr.core.extensions.getInstanceToken
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.user.interactor.RegisterDeviceInteractor
import com.lorvelin.hr.data.network.services.user.request.RegisterDeviceRequest
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@Singleton
class MessagingHandler @Inject constructor(
    private val interactor: RegisterDeviceInteractor,
    private val userStateObserver: UserStateObserver,
    private val userStorageManager: UserStorageManager,
    private val firebaseMessaging: FirebaseMessaging,
    private val log: Logger,
    private val analyticHelper: AnalyticHelper
) {
    suspend fun setUp() {
        coroutineScope {
            withContext(Dispatchers.Default) {
                observeUserState()
            }
        }
    }

    private suspend fun observeUserState() {
        userStateObserver.subscribe {
            // Every state other than LoggedOut leads to a registration attempt.
            if (it == UserState.LoggedOut) {
                deleteFirebaseInstance()
            } else {
                registerDevice()
            }
        }
    }

    private suspend fun registerDevice(token: String? = null) {
        val shouldRegister = userStorageManager.shouldRegisterFcmToken()
        val isAuthorized = userStorageManager.isAuthorized()
        // Both flags must hold, so an authorized user whose token is not due for registration
        // sends nothing.
        if (!isAuthorized || !shouldRegister) return
        // If the token fetch fails, the exception is swallowed and the request is still sent with
        // a null fcmToken.
        val fcmToken = token ?: try {
            firebaseMessaging.getInstanceToken()
        } catch (ex: Exception) {
            null
        }
        interactor.registerDevice(
            RegisterDeviceRequest(
                fcmToken = fcmToken
            )
        ).eitherSuspend(
            {
                handleAuthenticateException(exception = it)
            }, {
                handleAuthenticateResponse()
            }
        )
    }

    private fun deleteFirebaseInstance() {
        // Exceptions thrown while starting either deletion are logged, not propagated to the
        // subscriber.
        kotlin.runCatching {
            FirebaseInstallations.getInstance().delete()
            FirebaseMessaging.getInstance().deleteToken()
        }.onFailure(log::logException)
    }

    private suspend fun handleAuthenticateResponse() {
        log.debug(TAG, "Device registered")
        // The stored time is epoch milliseconds.
        userStorageManager.setRegisteredFcmTokenTime(Date().time)
    }

    private suspend fun handleAuthenticateException(exception: HRException) {
        log.error(TAG, exception.toString())
        analyticHelper.track(TrackingErrorEvent("unspecifiedScreen", exception))
        userStorageManager.removeRegisteredFcmTokenTime()
    }

    companion object {
        private const val TAG: String = "MessagingHandler"
    }
}
