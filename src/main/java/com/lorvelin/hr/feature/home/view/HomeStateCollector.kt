/*
 * Hands each HomeViewState the collected flow emits to the home fragment's handleStateChanged, one
 * value at a time.
 */
package com.lorvelin.hr.feature.home.view

import com.lorvelin.hr.feature.home.view.viewstates.HomeViewState
import kotlinx.coroutines.flow.FlowCollector

internal class HomeStateCollector(private val fragment: HomeFragment) : FlowCollector<HomeViewState> {

    override suspend fun emit(value: HomeViewState) {
        fragment.handleStateChanged(value)
    }

}
