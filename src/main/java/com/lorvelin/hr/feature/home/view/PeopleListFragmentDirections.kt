/*
 * Builds the navigation action from the people list to the profile screen, carrying an employee
 * UUID and an initial tab name as string arguments.
 */
package com.lorvelin.hr.feature.home.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorvelin.hr.feature.home.R

class PeopleListFragmentDirections private constructor() {
    companion object {
        fun peopleListFragmentToProfileFragment(
            employeeUuid: String,
            initialTab: String
        ): NavDirections {
            return PeopleListFragmentToProfileFragment(employeeUuid, initialTab)
        }
    }

    private data class PeopleListFragmentToProfileFragment(val employeeUuid: String, val initialTab: String) :
        NavDirections {
        override val actionId = R.id.peopleListFragmentToProfileFragment

        override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("employeeUuid", this.employeeUuid)
            result.putString("initialTab", this.initialTab)
            return result
        }
    }
}
