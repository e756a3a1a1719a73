/*
 * Query-parameter names read from incoming deep links, plus the two values of the link-type
 * parameter that tell the invitation password flows apart.
 */
package com.lorvelin.hr.core.navigation.deeplink

object DeeplinkConstants {
    /**
     * Same text as DEEP_LINK_TYPE_KEY in the notification constants, so links built from
     * notifications carry their type under this name as well.
     */
    const val DEEP_LINK_TYPE_QUERY_PARAMETER = "deepLinkType"
    const val DEEP_LINK_EMAIL_QUERY_PARAMETER = "email"
    const val DEEP_LINK_USER_SECURITY_KEY_QUERY_PARAMETER = "securityKey"
    const val DEEP_LINK_INV_EXPIRED_QUERY_PARAMETER = "invitationExpired"
    const val DEEP_LINK_PASSWORD_EXPIRED_QUERY_PARAMETER = "changePasswordExpired"
    const val DEEP_LINK_SELF_UUID_QUERY_PARAMETER = "selfEmployeeUuid"
    const val DEEP_LINK_COMPANY_NAME_QUERY_PARAMETER = "companyName"
    const val EXPIRATION_DATE_QUERY_PARAMETER = "invitationExpiresOn"
    const val SECURITY_KEY_EXPIRATION_QUERY_PARAMETER = "securityKeyExpiration"

    /**
     * Values compared against the deepLinkType parameter, which must match exactly, including
     * case.
     */
    const val DEEP_LINK_TYPE_CREATE_PASSWORD = "INV_CREATE_PASSWORD"
    const val DEEP_LINK_TYPE_TYPE_PASSWORD = "INV_TYPE_PASSWORD"
}
