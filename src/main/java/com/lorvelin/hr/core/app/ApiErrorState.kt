/*
 * Closed set of API error states; InactiveUserError is its only case.
 */
package com.lorvelin.hr.core.app

sealed class ApiErrorState {
    object InactiveUserError: ApiErrorState()
}
