/*
 * Contract for resetting navigation to the auth or home flow and clearing error state.
 */
package com.lorvelin.hr.core.navigation.base

interface IClearNavigation {
    fun clearNavigationAndStartAuthFlow()
    fun clearNavigationAndStartHomeFlow()
    fun clearErrorState()
}
