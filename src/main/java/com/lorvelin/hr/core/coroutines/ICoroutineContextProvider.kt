/*
 * Declares the main, IO and default coroutine contexts that callers receive by injection.
 */
package com.lorvelin.hr.core.coroutines

import kotlin.coroutines.CoroutineContext

interface ICoroutineContextProvider {
    val main: CoroutineContext
    val io: CoroutineContext
    val default: CoroutineContext
}
