package com.lorvelin.hr.mainactivity.launchinstructor

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides which screen the app should launch with based on the current authentication state.
 */
@Singleton
class LaunchInstructor @Inject constructor(){

    /**
     * Decides whether the app should navigate to the Home or Landing screen:
     * Home if the user is authorized, Landing otherwise.
     */
    fun configure(isAuthorized: Boolean): LaunchInstruction =
        if (isAuthorized) LaunchInstruction.HOME else LaunchInstruction.LANDING

}
