/*
 * Single app-wide StateObserver instance carrying ApiErrorState values to injectors.
 */
package com.lorvelin.hr.core.app

import com.lorvelin.hr.core.utils.StateObserver
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiErrorObserver @Inject constructor() : StateObserver<ApiErrorState>()
