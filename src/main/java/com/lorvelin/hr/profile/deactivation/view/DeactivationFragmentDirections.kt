/*
 * Builds the navigation actions that lead away from the deactivation screen. Companion factory
 * functions wrap optional strings in private NavDirections objects, and each object pairs a fixed
 * action id with a Bundle of its values. The private constructor leaves the factories as the only
 * entry point.
 */
package com.lorvelin.hr.profile.deactivation.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvelin.hr.people.R

class DeactivationFragmentDirections private constructor() {
  private data class DeactivationFragmentToRequestCommentFragment(
    public val comment: String? = null,
    public val sourceScreen: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.deactivationFragmentToRequestCommentFragment

    /**
     * A new Bundle is built on every read of this property. Null strings are still stored under
     * their keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("comment", this.comment)
        result.putString("sourceScreen", this.sourceScreen)
        return result
      }
  }

  private data class DeactivationFragmentToSuccessScreen(
    public val comment: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.deactivationFragmentToSuccessScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("comment", this.comment)
        return result
      }
  }

  companion object {
    /**
     * For example, calling this with ("late", null) gives the request-comment action id and a
     * Bundle holding comment = "late" and sourceScreen = null.
     */
    public fun deactivationFragmentToRequestCommentFragment(comment: String? = null,
        sourceScreen: String? = null): NavDirections =
        DeactivationFragmentToRequestCommentFragment(comment, sourceScreen)

    /**
     * The success action carries only the comment. It has no sourceScreen key.
     */
    public fun deactivationFragmentToSuccessScreen(comment: String? = null): NavDirections =
        DeactivationFragmentToSuccessScreen(comment)
  }
}
