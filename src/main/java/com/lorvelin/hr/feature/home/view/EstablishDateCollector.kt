/*
 * Hands each Boolean the collected flow emits to the home fragment's establish-date handler.
 */
package com.lorvelin.hr.feature.home.view

import kotlinx.coroutines.flow.FlowCollector

internal class EstablishDateCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.handleEstablishDateStateChanged(value)
    }

}
