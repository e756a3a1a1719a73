/*
 * Kinds of alert a deep link can lead to, for invitations and password resets.
 */
package com.lorvelin.hr.core.navigation.deeplink

enum class DeepLinkAlertType {
    INVITATION_EXPIRED,
    RESET_PASSWORD,
    INVITATION_SWITCH_COMPANY,
    INVITATION_LOGOUT,
    INVITATION_ALREADY_USED,
    RESET_PASSWORD_EXPIRED,
}
