/*
 * Builds navigation directions for leaving the admin screen. Four factories return argument-free
 * actions for the job titles, reports, departments and locations screens. toCompanyInfo wraps a
 * Source and an optional screen name, and their bundle is built only when arguments is read.
 */
package com.lorvelin.hr.admin.adminscreen.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.common.model.companyinfo.Source
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class AdminFragmentDirections private constructor() {
  private data class ToCompanyInfo(
    val source: Source,
    val screenName: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toCompanyInfo

    override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // A null screenName is still stored under its key.
        result.putString("screenName", this.screenName)
        // Parcelable is tested first, so a Source that implements both goes in as Parcelable.
        // Enums fall into the Serializable branch because Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          // Reached only when Source is neither, and then on every read of arguments.
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun adminFragmentToJobTitlesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.adminFragmentToJobTitlesFragment)

    fun actionAdminFragmentToReportsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adminFragment_to_reportsFragment)

    fun adminFragmentToDepartmentsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.adminFragmentToDepartmentsFragment)

    fun adminFragmentToLocationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.adminFragmentToLocationsFragment)

    fun toCompanyInfo(source: Source, screenName: String? = null): NavDirections =
        ToCompanyInfo(source, screenName)
  }
}
