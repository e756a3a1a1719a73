/*
 * Supplies the standard kotlinx Main, IO and Default dispatchers behind an interface, so code that
 * depends on the interface can be given other contexts.
 */
package com.lorvelin.hr.core.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class CoroutineContextProvider @Inject constructor() : ICoroutineContextProvider {
    override val main: CoroutineContext by lazy { Dispatchers.Main }
    override val io: CoroutineContext by lazy { Dispatchers.IO }
    override val default: CoroutineContext by lazy { Dispatchers.Default }
}
