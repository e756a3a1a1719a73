package com.lorvelin.hr.mainactivity.launchinstructor

/**
 * Instruction on which screen the app should launch based on the current authentication state.
 */
enum class LaunchInstruction { HOME, LANDING }
