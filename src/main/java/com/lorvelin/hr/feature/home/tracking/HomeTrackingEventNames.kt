package com.lorvelin.hr.feature.home.tracking

/**
 * Tracking event names owned by the home screen.
 */
object HomeTrackingEventNames {

    /** Fired when the user taps the home-screen email verification action. */
    const val HOME_EMAIL_VERIFICATION_TAPPED: String = "homeEmailVerificationTapped"

    /** Fired when the user taps the customer support action in account settings. */
    const val USER_SETTINGS_CUSTOMER_SUPPORT_TAPPED: String =
        "userAccountSettingsCustomerSupportTapped"
}
