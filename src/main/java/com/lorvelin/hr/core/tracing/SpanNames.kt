/*
 * Fixed span names; because OpenTelemetryManager tracks spans by name, ending one needs the exact
 * string it was started with.
 */
package com.lorvelin.hr.core.tracing

object SpanNames {
    const val HOME_SCREEN_LOADING = "home-screen-loading"
    const val HOME_SCREEN_ALERT_REFRESHING = "home-screen-alert-refreshing"
    const val HOME_SCREEN_REFRESHING = "home-screen-refreshing"
    const val PROFILE_SCREEN_LOADING = "profile-screen-loading"
    const val UI_RENDERING = "UI rendering"
}
