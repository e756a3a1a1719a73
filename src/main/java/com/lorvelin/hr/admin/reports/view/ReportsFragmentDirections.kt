/*
 * Builds the navigation directions that lead from the reports screen to four report screens and to
 * an error screen. Each companion factory returns a NavDirections: four carry only an action id,
 * while the error route wraps an ErrorBundle and puts it into a Bundle only when its arguments are
 * read.
 */
package com.lorvelin.hr.admin.reports.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import java.io.Serializable

class ReportsFragmentDirections private constructor() {
  companion object {
    public fun actionReportsFragmentToEmployeeCountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportsFragment_to_employeeCountFragment)

    public fun actionReportsFragmentToFragmentReportError(errorBundle: ErrorBundle): NavDirections =
        ActionReportsFragmentToFragmentReportError(errorBundle)

    public fun actionReportsFragmentToJobPositionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportsFragment_to_jobPositionFragment)

    public fun actionReportsFragmentToRemainingDaysFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportsFragment_to_remainingDaysFragment)

    public fun actionReportsFragmentToAbsencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reportsFragment_to_absencesFragment)
  }

  /**
   * As a data class, two instances are equal when their ErrorBundle values are equal; it stays
   * private, so callers only ever see NavDirections.
   */
  private data class ActionReportsFragmentToFragmentReportError(
    public val errorBundle: ErrorBundle
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reportsFragment_to_fragmentReportError

    /**
     * A new Bundle is built on every read and holds the value under the key "errorBundle".
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tested first, so a type that implements both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
        result.putParcelable("errorBundle", this.errorBundle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
        result.putSerializable("errorBundle", this.errorBundle as Serializable)
      } else {
        throw UnsupportedOperationException(ErrorBundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
