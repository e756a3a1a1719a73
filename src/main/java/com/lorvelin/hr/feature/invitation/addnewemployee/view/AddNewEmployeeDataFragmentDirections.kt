/*
 * Builds the navigation actions that leave the add-new-employee screen, one to the success
 * destination and one to the error destination. Companion factory functions return private
 * data-class actions. Each action pairs a fixed action id from R with an arguments Bundle that is
 * rebuilt on every read. A non-null argument whose type is neither Parcelable nor Serializable
 * makes reading the arguments throw. Nullable arguments in that case are simply left out.
 */
package com.lorvelin.hr.feature.invitation.addnewemployee.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvelin.hr.common.defaulterror.model.ErrorBundle
import com.lorvelin.hr.common.navigationsource.NavigationSource
import com.lorvelin.hr.feature.R
import java.io.Serializable

/**
 * The private constructor means actions can only be obtained through the companion factories.
 */
class AddNewEmployeeDataFragmentDirections private constructor() {
    companion object {
        fun addNewEmployeeFragmentToSuccessFragment(navigationSource: NavigationSource):
                NavDirections = AddNewEmployeeFragmentToSuccessFragment(navigationSource)

        /**
         * screenName and navigationSource default to null, so a caller can pass only errorBundle.
         */
        fun addNewEmployeeFragmentToErrorFragment(
            errorBundle: ErrorBundle,
            screenName: String? = null,
            navigationSource: NavigationSource? = null
        ):
                NavDirections =
            AddNewEmployeeFragmentToErrorFragment(errorBundle, screenName,
                navigationSource)
    }

    private data class
            AddNewEmployeeFragmentToSuccessFragment(
            val navigationSource: NavigationSource
                                                   ) : NavDirections {
        // This id must match an action in the navigation graph for the navigation to resolve.
        override val actionId: Int = R.id.addNewEmployeeFragmentToSuccessFragment
        // The custom getter builds a new Bundle on every access, so changes made to one returned
        // Bundle don't carry over to the next.
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                result.putParcelable("navigationSource",
                    this.navigationSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                result.putSerializable("navigationSource", this.navigationSource as Serializable)
            } else {
                throw UnsupportedOperationException(NavigationSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class
            AddNewEmployeeFragmentToErrorFragment(
            val errorBundle: ErrorBundle,
            val screenName: String? = null,
            val navigationSource: NavigationSource? = null
                                                 ) : NavDirections {
        override val actionId: Int = R.id.addNewEmployeeFragmentToErrorFragment
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
                result.putParcelable("errorBundle", this.errorBundle as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ErrorBundle::class.java)) {
                result.putSerializable("errorBundle", this.errorBundle as Serializable)
            } else {
                throw UnsupportedOperationException(ErrorBundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // putString also stores a null screenName, so the key is present even when the default
            // is used.
            result.putString("screenName", this.screenName)
            // Unlike errorBundle, this nullable argument has no throwing branch. An unsupported
            // type just omits the key.
            if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                result.putParcelable("navigationSource", this.navigationSource as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                result.putSerializable("navigationSource", this.navigationSource as Serializable?)
            }
            return result
        }
    }
}
