/*
 * Builds navigation actions from the people screen to four destinations, each pairing a navigation
 * action id with a Bundle of its arguments. Callers use the companion factory functions, which
 * return private data classes typed only as NavDirections. Each arguments getter builds a new
 * Bundle on every read, keyed by the argument names the destination reads.
 */
package com.lorvelin.hr.people.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorvelin.hr.data.network.services.user.uimodel.PersonModel
import com.lorvelin.hr.people.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class PeopleFragmentDirections private constructor() {

    private data class PeopleFragmentToAddNewEmployeeFragment(val previousScreen: String) : NavDirections {
        override val actionId: Int = R.id.peopleFragmentToAddNewEmployeeFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh Bundle per read, so changing a returned Bundle does not affect later
                // reads.
                var result = Bundle()
                result.putString("previousScreen", this.previousScreen)
                return result
            }
    }

    private data class PeopleFragmentToProfileFragment(val employeeUuid: String, val initialTab: String, val personModel: PersonModel) :
            NavDirections {
        override val actionId: Int = R.id.peopleFragmentToProfileFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                var result = Bundle()
                result.putString("employeeUuid", this.employeeUuid)
                result.putString("initialTab", this.initialTab)
                // Picks the storage form by checking at runtime which interface PersonModel
                // implements, and uses Parcelable when it implements both.
                if (Parcelable::class.java.isAssignableFrom(PersonModel::class.java)) {
                    result.putParcelable("personModel", this.personModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PersonModel::class.java)) {
                    result.putSerializable("personModel", this.personModel as Serializable)
                } else {
                    // Reached only when PersonModel is neither Parcelable nor Serializable, and it
                    // throws when arguments is read, not when the direction is created.
                    throw UnsupportedOperationException(PersonModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class PeopleFragmentToInviteFromContactsFragment(val email: String) : NavDirections {
        override val actionId: Int = R.id.peopleFragmentToInviteFromContactsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                var result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    private data class PeopleFragmentToOrgChartFragment(val numberOfPeople: Int) : NavDirections {
        override val actionId: Int = R.id.peopleFragmentToOrgChartFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                var result = Bundle()
                // Stored with putInt, so the destination must read it as an int.
                result.putInt("numberOfPeople", this.numberOfPeople)
                return result
            }
    }

    /**
     * The factories hide the concrete classes, but two directions built from equal arguments still
     * compare equal through data-class equality.
     */
    companion object {
        fun peopleFragmentToAddNewEmployeeFragment(previousScreen: String): NavDirections = PeopleFragmentToAddNewEmployeeFragment(previousScreen)

        fun peopleFragmentToProfileFragment(employeeUuid: String, initialTab: String, personModel: PersonModel): NavDirections
            = PeopleFragmentToProfileFragment(employeeUuid, initialTab, personModel)

        fun peopleFragmentToInviteFromContactsFragment(email: String): NavDirections = PeopleFragmentToInviteFromContactsFragment(email)


        fun peopleFragmentToOrgChartFragment(numberOfPeople: Int): NavDirections = PeopleFragmentToOrgChartFragment(numberOfPeople)
    }
}
