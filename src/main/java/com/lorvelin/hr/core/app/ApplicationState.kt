/*
 * The two visibility states of the app, foreground or background.
 */
package com.lorvelin.hr.core.app

enum class ApplicationState {
    FOREGROUND, BACKGROUND
}
