/*
 * Lists every state the main activity can be in, so a `when` over MainActivityState can cover all
 * cases with no else branch. States with data carry the deep link, version model or error needed
 * to act on them.
 */
package com.lorvelin.hr.mainactivity.ui

import android.net.Uri

import com.lorvelin.hr.core.navigation.deeplink.DeepLinkAlertType
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.model.SupportedVersionModel

sealed class MainActivityState {

    object Processing : MainActivityState()

    data class StartLandingFlow(
        val deepLink: Uri?
    ) : MainActivityState()

    data class StartHomeFlow(
        val deepLink: Uri? = null
    ) : MainActivityState()

    data class StartForceUpdateFlow(
        val model: SupportedVersionModel
    ) : MainActivityState()

    object Empty : MainActivityState()

    object CompanySwitched : MainActivityState()

    data class ErrorSwitchingCompany(val error: HRException) : MainActivityState()

    /**
     * endAction is a lambda, and lambdas compare by identity, so two such states are equal only
     * when they hold the same function instance.
     */
    data class ErrorSupportedVersionReceived(
        val error: HRException,
        val endAction: () -> Unit,
    ) : MainActivityState()

    object InactiveUserError : MainActivityState()

    data class DeepLinkAlert(
        val alertType: DeepLinkAlertType,
        val deepLink: Uri? = null,
    ) : MainActivityState()
}
