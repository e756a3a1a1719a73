package com.lorvelin.hr.core.utils

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Relays states through a shared flow that keeps no replay, so subscribers get only states
 * broadcast after they start collecting.
 */
abstract class StateObserver<T> {

    private val sharedFlow = MutableSharedFlow<T>()

    suspend fun broadcast(state: T) {
        sharedFlow.emit(state)
    }

    suspend fun subscribe(onReceive: suspend (state: T) -> Unit) {
        // Never returns normally, since collecting a shared flow does not complete.
        sharedFlow.collect { onReceive(it) }
    }
}
