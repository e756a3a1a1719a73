/*
 * Sorts a deep link by its exact path into one of five singleton kinds, with Undefined for
 * anything else. Writing HrDeepLinkType(uri) runs the match through the companion's invoke
 * operator.
 */
package com.lorvelin.hr.core.navigation.deeplink

import android.net.Uri

sealed class HrDeepLinkType {

    object SignUpDeepLink : HrDeepLinkType()
    object VerifyDeepLink : HrDeepLinkType()
    object PasswordDeepLink : HrDeepLinkType()
    object TimeOffRequestDeepLink : HrDeepLinkType()
    object ProfileDeepLink : HrDeepLinkType()
    object Undefined : HrDeepLinkType()

    companion object {
        private const val SIGN_UP_DEEPLINK = "/signup"
        private const val VERIFY_DEEPLINK = "/verify"
        private const val PASSWORD_DEEPLINK = "/password"
        private const val TIME_OFF_REQUEST_DEEPLINK = "/time-off-request"
        private const val PROFILE_DEEPLINK = "/profile"

        /**
         * A null uri or null path gives Undefined. The match is exact and case-sensitive, so
         * "/profile/" or "/signup/x" also give Undefined, while query parameters play no part.
         */
        operator fun invoke(uri: Uri?): HrDeepLinkType {
            return when (uri?.path) {
                SIGN_UP_DEEPLINK -> SignUpDeepLink
                VERIFY_DEEPLINK -> VerifyDeepLink
                PASSWORD_DEEPLINK -> PasswordDeepLink
                TIME_OFF_REQUEST_DEEPLINK -> TimeOffRequestDeepLink
                PROFILE_DEEPLINK -> ProfileDeepLink
                else -> Undefined
            }
        }
    }
}
