/*
 * Turns the string extras of a notification intent into a deep-link Uri. The notification-type
 * extra picks the target. Request-details types give a time-off-request link with request,
 * employee and type parameters. Profile types give a profile link with an initial tab. Any other
 * case gives an empty Uri. createDeeplink picks the base path and adds the tab, and
 * appendParameters writes each non-null value as a query parameter.
 */
package com.lorvelin.hr.core.navigation.deeplink

import android.content.Intent
import android.net.Uri

object NotificationDeeplinkCreator {

    fun createDeeplinkWithNotificationData(intent: Intent): Uri {
        val requestUuid = intent.getStringExtra(NotificationDeeplinkConstants.REQUEST_UUID_KEY)
        // The employee extra wins. The self-employee extra is used only when it is missing, and
        // either one is sent as employeeUuid.
        val employeeUuid =
            intent.getStringExtra(NotificationDeeplinkConstants.EMPLOYEE_UUID_KEY)
                ?: intent.getStringExtra(NotificationDeeplinkConstants.SELF_EMPLOYEE_UUID_KEY)
        // A missing extra gives null and unknown text gives UNKNOWN, and both reach the else
        // branch.
        val notificationType =
            intent.getStringExtra(NotificationDeeplinkConstants.NOTIFICATION_TYPE_KEY)?.let {
                NotificationType.getFromString(it)
            }

        return when (notificationType) {
            // Example: type REQUEST_DETAILS_APPROVED_TIME_OFF with requestUuid r1 and employeeUuid
            // e1 gives path /time-off-request with query
            // requestUuid=r1&employeeUuid=e1&deepLinkType=REQUEST_DETAILS_APPROVED_TIME_OFF, in
            // the map's insertion order.
            NotificationType.REQUEST_DETAILS_REQUESTED_TIME_OFF,
            NotificationType.REQUEST_DETAILS_CANCELLED_TIME_OFF,
            NotificationType.REQUEST_DETAILS_APPROVED_TIME_OFF,
            NotificationType.REQUEST_DETAILS_DECLINED_TIME_OFF,
            NotificationType.REQUEST_DETAILS_CANCELLED_TIME_OFF_ADMIN,
            NotificationType.REQUEST_DETAILS_LOGGED_TIME_OFF,
            -> createDeeplink(
                mapOf(
                    Pair(NotificationDeeplinkConstants.REQUEST_UUID_KEY, requestUuid),
                    Pair(NotificationDeeplinkConstants.EMPLOYEE_UUID_KEY, employeeUuid),
                    Pair(
                        NotificationDeeplinkConstants.DEEP_LINK_TYPE_KEY,
                        notificationType?.name,
                    ),
                ),
            )
            // Profile links carry no deepLinkType parameter, and the tab name is what selects the
            // profile path.
            NotificationType.PROFILE_PERSONAL_TAB_NEW_USER,
            NotificationType.PROFILE_PERSONAL_TAB_HAVE_NEW_MANAGER,
            NotificationType.PROFILE_PERSONAL_TAB_YOU_BECOME_MANAGER,
            -> createDeeplink(
                mapOf(
                    Pair(NotificationDeeplinkConstants.REQUEST_UUID_KEY, requestUuid),
                    Pair(NotificationDeeplinkConstants.EMPLOYEE_UUID_KEY, employeeUuid),
                ),
                NotificationDeeplinkConstants.PERSONAL_TAB_NAME,
            )
            NotificationType.PROFILE_JOB_TAB_CHANGED_JOB_TITLE,
            NotificationType.PROFILE_JOB_TAB_CHANGED_ROLE,
            -> createDeeplink(
                mapOf(
                    Pair(NotificationDeeplinkConstants.REQUEST_UUID_KEY, requestUuid),
                    Pair(NotificationDeeplinkConstants.EMPLOYEE_UUID_KEY, employeeUuid),
                ),
                NotificationDeeplinkConstants.JOB_TAB_NAME,
            )
            NotificationType.PROFILE_TIME_OFF_TAB_CHANGED_VACATION_DAYS,
            -> createDeeplink(
                mapOf(
                    Pair(NotificationDeeplinkConstants.REQUEST_UUID_KEY, requestUuid),
                    Pair(NotificationDeeplinkConstants.EMPLOYEE_UUID_KEY, employeeUuid),
                ),
                NotificationDeeplinkConstants.TIME_OFF_TAB_NAME,
            )
            else -> {
                // Reached for UNKNOWN, a missing type, or any type not listed above.
                Uri.parse("")
            }
        }
    }

    private fun createDeeplink(
        parameters: Map<String, String?>,
        profileTabName: String? = null,
    ): Uri {
        // The time-off-request path is the default, and a non-null tab swaps it for the profile
        // path.
        var deeplink =
            Uri.parse(NotificationDeeplinkConstants.BASE_URL + NotificationDeeplinkConstants.BASE_REQUEST_DETAILS)
        if (profileTabName != null) {
            deeplink =
                Uri.parse(NotificationDeeplinkConstants.BASE_URL + NotificationDeeplinkConstants.BASE_PROFILE)
            // The tab is added to the given map itself, so it ends up in the query
            (parameters as MutableMap<String, String?>)[NotificationDeeplinkConstants.INITIAL_TAB_KEY] =
                profileTabName
        }
        // The tab entry is inserted last, so initialTab comes last in the query, e.g.
        // requestUuid=r1&employeeUuid=e1&initialTab=Job.
        return appendParameters(deeplink, parameters)
    }

    private fun appendParameters(
        uri: Uri,
        parameters: Map<String, String?>,
    ): Uri {
        val builder = uri.buildUpon()
        for ((key, value) in parameters) {
            // A null value leaves its parameter out rather than writing it as text, so a missing
            // request UUID simply drops requestUuid.
            if (value != null) {
                builder.appendQueryParameter(key, value)
            }
        }
        return builder.build()
    }
}
