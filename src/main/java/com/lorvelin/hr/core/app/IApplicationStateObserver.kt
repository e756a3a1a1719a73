/*
 * Contract for publishing app states and for suspending subscribers that receive them.
 */
package com.lorvelin.hr.core.app

interface IApplicationStateObserver {
    suspend fun broadcast(appState: ApplicationState)
    suspend fun subscribe(onReceive: (ApplicationState) -> Unit)
}
