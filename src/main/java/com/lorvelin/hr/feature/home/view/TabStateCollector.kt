/*
 * Hands each TabState the collected flow emits to the home fragment's tab state handler, in
 * emission order.
 */
package com.lorvelin.hr.feature.home.view

import com.lorvelin.hr.core.state.TabState
import kotlinx.coroutines.flow.FlowCollector

internal class TabStateCollector(private val fragment: HomeFragment) : FlowCollector<TabState> {

    override suspend fun emit(value: TabState) {
        fragment.handleTabStateChanged(value)
    }

}
