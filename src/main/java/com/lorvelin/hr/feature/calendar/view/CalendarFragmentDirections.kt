/*
 * Builds the navigation actions that leave the calendar screen. Each companion factory wraps its
 * arguments in a private NavDirections data class that pairs a fixed action id with a Bundle of
 * those arguments. Callers only see the NavDirections interface, so the concrete classes stay
 * hidden and equality comes from the data class fields.
 */
package com.lorvelin.hr.feature.calendar.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvelin.hr.feature.calendar.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class CalendarFragmentDirections private constructor() {
  private data class CalendarFragmentToProfileFragment(
    val employeeUuid: String,
    val initialTab: String,
  ) : NavDirections {
    override val actionId: Int = R.id.calendarFragmentToProfileFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so a caller that changes one Bundle
        // does not affect later reads.
        val result = Bundle()
        result.putString("employeeUuid", this.employeeUuid)
        result.putString("initialTab", this.initialTab)
        return result
      }
  }

  private data class CalendarFragmentToRequestCommentFragment(
    val comment: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.calendarFragmentToRequestCommentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null comment is still stored, as a null value under the comment key.
        result.putString("comment", this.comment)
        return result
      }
  }

  private data class CalendarFragmentToNotificationPermissionFragment(
    val isRequestFlow: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.calendarFragmentToNotificationPermissionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isRequestFlow", this.isRequestFlow)
        return result
      }
  }

  companion object {
    fun calendarFragmentToProfileFragment(employeeUuid: String, initialTab: String): NavDirections =
        CalendarFragmentToProfileFragment(employeeUuid, initialTab)

    /**
     * The default lets callers open the comment screen with no initial text.
     */
    fun calendarFragmentToRequestCommentFragment(comment: String? = null): NavDirections = CalendarFragmentToRequestCommentFragment(comment)

    fun calendarFragmentToNotificationPermissionFragment(isRequestFlow: Boolean): NavDirections =
        CalendarFragmentToNotificationPermissionFragment(isRequestFlow)
  }
}
