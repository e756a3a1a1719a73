/*
 * Maps each back-press source to a NavController call: PHYSICAL pops the back stack, SCREEN
 * navigates up.
 */
package com.lorvelin.hr.core.navigation.model

import androidx.navigation.NavController

enum class BackPressedSource() {
    PHYSICAL, SCREEN;

    fun navigateBack(navController: NavController) {
        when (this) {
            PHYSICAL -> navController.popBackStack()
            SCREEN -> navController.navigateUp()
        }
    }
}
