/*
 * Provides toLanding, a NavDirections with no arguments for R.id.toLanding; the private
 * constructor leaves the companion as the only entry point.
 */
package com.lorvelin.hr.multicompany.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorvelin.hr.multicompany.R

class MultiCompanyFragmentDirections private constructor() {
    companion object {
        fun toLanding(): NavDirections = ActionOnlyNavDirections(R.id.toLanding)
    }
}
