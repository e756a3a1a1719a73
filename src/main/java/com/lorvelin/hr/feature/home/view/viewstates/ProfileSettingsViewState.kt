/*
 * Two states for profile settings: empty, or profile updated.
 */
package com.lorvelin.hr.feature.home.view.viewstates

sealed class ProfileSettingsViewState {
    object Empty : ProfileSettingsViewState()
    object ProfileUpdated : ProfileSettingsViewState()
}
