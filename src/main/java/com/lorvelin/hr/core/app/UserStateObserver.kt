/*
 * Single app-wide StateObserver instance carrying UserState changes to injectors.
 */
package com.lorvelin.hr.core.app

import com.lorvelin.hr.core.utils.StateObserver
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserStateObserver @Inject constructor() : StateObserver<UserState>()
