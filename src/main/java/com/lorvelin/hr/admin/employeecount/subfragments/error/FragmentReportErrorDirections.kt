/*
 * Builds the navigation action from the report error screen to company info, carrying a required
 * Source and an optional screenName. The private constructor and private ToCompanyInfo leave
 * toCompanyInfo as the only way to obtain the action. A new argument Bundle is built each time
 * arguments is read.
 */
package com.lorvelin.hr.admin.employeecount.subfragments.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvelin.hr.admin.R
import com.lorvelin.hr.common.model.companyinfo.Source
import java.io.Serializable

public class FragmentReportErrorDirections private constructor() {
  private data class ToCompanyInfo(
    public val source: Source,
    public val screenName: String? = null
  ) : NavDirections {
    /**
     * The navigation controller resolves this id against the current graph when the action is
     * navigated.
     */
    public override val actionId: Int = R.id.toCompanyInfo

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored even when null, so the key is always present in the Bundle.
        result.putString("screenName", this.screenName)
        // If Source is an enum, it is Serializable and so takes the putSerializable branch.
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

  public companion object {
    public fun toCompanyInfo(source: Source, screenName: String? = null): NavDirections =
        ToCompanyInfo(source, screenName)
  }
}
