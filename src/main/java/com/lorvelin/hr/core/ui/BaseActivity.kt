/*
 * Requires implementing activities to expose an observer of application state.
 */
package com.lorvelin.hr.core.ui

import com.lorvelin.hr.core.app.IApplicationStateObserver

interface BaseActivity {

    val appStateObserver: IApplicationStateObserver

}
