/*
 * Supplies the navigation actions available from the default error screen as NavDirections
 * objects, built through companion factory functions because the class itself cannot be
 * instantiated. Three actions carry no arguments, while the success action packs a required
 * NavigationSource into its arguments Bundle under the key navigationSource.
 */
package com.lorvelin.hr.common.defaulterror.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorvelin.hr.common.R
import com.lorvelin.hr.common.navigationsource.NavigationSource
import java.io.Serializable

public class DefaultErrorFragmentDirections private constructor() {
    private data class ErrorFragmentToSuccessFragment(
        val navigationSource: NavigationSource
    ) : NavDirections {
        public override val actionId: Int = R.id.errorFragmentToSuccessFragment

        /**
         * Rebuilt on each access. navigationSource is non-null here, and if its class is neither
         * Parcelable nor Serializable the getter throws instead of returning an empty Bundle.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                    result.putParcelable("navigationSource", this.navigationSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                    result.putSerializable("navigationSource", this.navigationSource as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigationSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun errorFragmentToPasswordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.errorFragmentToPasswordFragment)

        /**
         * The only factory that takes an argument. Equality of the returned object follows the
         * data class, so two calls with equal sources compare equal.
         */
        public fun errorFragmentToSuccessFragment(navigationSource: NavigationSource): NavDirections = ErrorFragmentToSuccessFragment(navigationSource)

        public fun errorFragmentToLandingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.errorFragmentToLandingFragment)

        public fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.toLogin)
    }
}
