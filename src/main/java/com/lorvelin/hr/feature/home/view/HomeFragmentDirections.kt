/*
 * Builds the navigation directions used to leave the home screen, one factory per action. Each
 * factory that takes arguments wraps them in a private data class; its actionId names the
 * navigation action, and its arguments getter packs the fields into a Bundle under fixed string
 * keys. Factories for actions without arguments return ActionOnlyNavDirections. Callers hand the
 * result to a NavController, and the destination must read back the same keys. No state is shared,
 * because every read of arguments builds a new Bundle.
 */
package com.lorvelin.hr.feature.home.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.common.model.companyinfo.Source
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.feature.home.R
import com.lorvelin.hr.feature.home.model.PeopleListModel
import com.lorvelin.hr.feature.home.model.SettingsProfileModel
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion factories are the only way in.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same employee and model compare equal.
   */
  private data class HomeFragmentToTimeAttendanceFragment(
    public val employeeUuid: String,
    public val timeAttendanceModel: AttendanceTimeModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.homeFragmentToTimeAttendanceFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("employeeUuid", this.employeeUuid)
        // The check tests the declared class, not the runtime instance. A Parcelable type goes in
        // with putParcelable, a Serializable one with putSerializable, and Parcelable wins if the
        // class implements both.
        if (Parcelable::class.java.isAssignableFrom(AttendanceTimeModel::class.java)) {
          result.putParcelable("timeAttendanceModel", this.timeAttendanceModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttendanceTimeModel::class.java)) {
          result.putSerializable("timeAttendanceModel", this.timeAttendanceModel as Serializable)
        } else {
          // Nothing checks the model type when the factory is called. This exception only fires
          // when arguments is read, usually inside navigate.
          throw UnsupportedOperationException(AttendanceTimeModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Holds one required model, and the destination reads it under the key detailsModel.
   */
  private data class HomeFragmentToPeopleListFragment(
    public val detailsModel: PeopleListModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.homeFragmentToPeopleListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PeopleListModel::class.java)) {
          result.putParcelable("detailsModel", this.detailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PeopleListModel::class.java)) {
          result.putSerializable("detailsModel", this.detailsModel as Serializable)
        } else {
          throw UnsupportedOperationException(PeopleListModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All three fields default to null, so this action can be built with no arguments at all.
   */
  private data class HomeFragmentToProfileSettingsFragment(
    public val settingsProfileModel: SettingsProfileModel? = null,
    public val companies: Array<CompanyUIModel>? = null,
    public val currentCompany: CompanyUIModel? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.homeFragmentToProfileSettingsFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the required models, this branch has no else. If SettingsProfileModel were
        // neither Parcelable nor Serializable, the key would just be left out and nothing would be
        // thrown.
        if (Parcelable::class.java.isAssignableFrom(SettingsProfileModel::class.java)) {
          result.putParcelable("settingsProfileModel",
              this.settingsProfileModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SettingsProfileModel::class.java)) {
          result.putSerializable("settingsProfileModel",
              this.settingsProfileModel as Serializable?)
        }
        // The array is stored as is, and a null array is written as a null value under companies.
        result.putParcelableArray("companies", this.companies as Array<out Parcelable>?)
        // currentCompany is nullable, so a null value is still written under its key by whichever
        // put call the type check picks.
        if (Parcelable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
          result.putParcelable("currentCompany", this.currentCompany as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompanyUIModel::class.java)) {
          result.putSerializable("currentCompany", this.currentCompany as Serializable?)
        }
        return result
      }
  }

  /**
   * Both strings are required and are written unchanged, so an empty initialTab arrives as an
   * empty string.
   */
  private data class HomeFragmentToProfileFragment(
    public val employeeUuid: String,
    public val initialTab: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.homeFragmentToProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("employeeUuid", this.employeeUuid)
        result.putString("initialTab", this.initialTab)
        return result
      }
  }

  private data class HomeFragmentToAddNewEmployeeFragment(
    public val previousScreen: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.homeFragmentToAddNewEmployeeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("previousScreen", this.previousScreen)
        return result
      }
  }

  private data class HomeFragmentToInviteFromContactsFragment(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.homeFragmentToInviteFromContactsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * The comment defaults to null, and putString still writes the key with a null value, so the
   * destination sees the key either way.
   */
  private data class HomeFragmentToRequestCommentFragment(
    public val comment: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.homeFragmentToRequestCommentFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("comment", this.comment)
        return result
      }
  }

  private data class HomeFragmentToNotificationPermissionFragment(
    public val isRequestFlow: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.homeFragmentToNotificationPermissionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A primitive boolean is stored, so the destination gets false only when false was passed
        // here.
        result.putBoolean("isRequestFlow", this.isRequestFlow)
        return result
      }
  }

  /**
   * Source is required and screenName is optional. The action id comes from R.id.toCompanyInfo
   * rather than an id named after the home screen.
   */
  private data class ToCompanyInfo(
    public val source: Source,
    public val screenName: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.toCompanyInfo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // screenName is written first and may be null. The Source type check below can still throw
        // after this put has run.
        result.putString("screenName", this.screenName)
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories only build objects. None of them checks its arguments or navigates by itself.
   */
  public companion object {
    public fun homeFragmentToTimeAttendanceFragment(employeeUuid: String, timeAttendanceModel: AttendanceTimeModel): NavDirections =
        HomeFragmentToTimeAttendanceFragment(employeeUuid, timeAttendanceModel)

    /**
     * This action carries no arguments, so a plain ActionOnlyNavDirections is enough, with an
     * empty argument Bundle.
     */
    public fun homeFragmentToLandingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.homeFragmentToLandingFragment)

    public fun homeFragmentToPeopleListFragment(detailsModel: PeopleListModel): NavDirections =
        HomeFragmentToPeopleListFragment(detailsModel)

    /**
     * Every parameter has a default, so homeFragmentToProfileSettingsFragment() with no arguments
     * builds a direction whose three keys are all null.
     */
    public fun homeFragmentToProfileSettingsFragment(
      settingsProfileModel: SettingsProfileModel? = null,
      companies: Array<CompanyUIModel>? = null,
      currentCompany: CompanyUIModel? = null,
    ): NavDirections = HomeFragmentToProfileSettingsFragment(
      settingsProfileModel, 
      companies,
      currentCompany
    )

    public fun homeFragmentToProfileFragment(employeeUuid: String, initialTab: String): NavDirections
        = HomeFragmentToProfileFragment(employeeUuid, initialTab)

    /**
     * Like the landing action, this sends only the action id to the time off requests screen.
     */
    public fun homeFragmentToTimeOffRequestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.homeFragmentToTimeOffRequestsFragment)

    public fun homeFragmentToAddNewEmployeeFragment(previousScreen: String): NavDirections =
        HomeFragmentToAddNewEmployeeFragment(previousScreen)

    public fun homeFragmentToInviteFromContactsFragment(email: String): NavDirections =
        HomeFragmentToInviteFromContactsFragment(email)

    public fun homeFragmentToRequestCommentFragment(comment: String? = null): NavDirections =
        HomeFragmentToRequestCommentFragment(comment)

    public fun homeFragmentToNotificationPermissionFragment(isRequestFlow: Boolean): NavDirections =
        HomeFragmentToNotificationPermissionFragment(isRequestFlow)

    /**
     * The screenName default of null matches the field default, so leaving it out still writes a
     * null screenName key.
     */
    public fun toCompanyInfo(source: Source, screenName: String? = null): NavDirections =
        ToCompanyInfo(source, screenName)
  }
}
