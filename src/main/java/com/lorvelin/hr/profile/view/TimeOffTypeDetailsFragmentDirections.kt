/*
 * Builds the navigation directions that leave the time-off type details screen for three
 * destinations: request details, personal vacation days and the request comment screen. Each
 * private data class pairs one fixed action id with a Bundle that is rebuilt on every read of
 * arguments. Callers reach these classes only through the companion factories, and the private
 * constructor keeps the outer class from being created. Argument keys must match the names the
 * destination screens read.
 */
package com.lorvelin.hr.profile.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvelin.hr.people.R
import com.lorvelin.hr.profile.model.PersonalVacDaysUiModel
import java.io.Serializable

class TimeOffTypeDetailsFragmentDirections private constructor() {
  private data class TimeOffDetailsFragmentToRequestDetails(
    public val requestUuid: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.timeOffDetailsFragmentToRequestDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // When the caller omits the uuid, the default empty string is stored under this key rather
        // than leaving it absent.
        result.putString("requestUuid", this.requestUuid)
        return result
      }
  }

  private data class TimeOffDetailsFragmentToPersonalVacationDaysFragment(
    public val personalTimeOffUiModel: PersonalVacDaysUiModel
  ) : NavDirections {
    public override val actionId: Int = R.id.timeOffDetailsFragmentToPersonalVacationDaysFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the model's class at run time, so Parcelable wins if the class
        // implements both interfaces. Serializable is tried only when it is not Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PersonalVacDaysUiModel::class.java)) {
          result.putParcelable("personalTimeOffUiModel", this.personalTimeOffUiModel as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalVacDaysUiModel::class.java)) {
          result.putSerializable("personalTimeOffUiModel", this.personalTimeOffUiModel as
              Serializable)
        } else {
          // The error is raised when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(PersonalVacDaysUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class TimmeOffDetailsFragmentToRequestCommentFragment(
    public val comment: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.timmeOffDetailsFragmentToRequestCommentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null comment is still written under the key, so the key is present with a null value.
        result.putString("comment", this.comment)
        return result
      }
  }

  public companion object {
    public fun timeOffDetailsFragmentToRequestDetails(requestUuid: String = ""): NavDirections =
        TimeOffDetailsFragmentToRequestDetails(requestUuid)

    public fun timeOffDetailsFragmentToPersonalVacationDaysFragment(personalTimeOffUiModel:
        PersonalVacDaysUiModel): NavDirections =
        TimeOffDetailsFragmentToPersonalVacationDaysFragment(personalTimeOffUiModel)

    public fun timmeOffDetailsFragmentToRequestCommentFragment(comment: String? = null):
        NavDirections = TimmeOffDetailsFragmentToRequestCommentFragment(comment)
  }
}
