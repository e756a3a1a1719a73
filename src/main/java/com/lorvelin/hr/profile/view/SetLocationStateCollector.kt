/*
 * Applies each emitted view state to the fragment: the progress bar is visible only for Loading,
 * and every other handled state goes to the matching fragment method. LocationsReceived and
 * LocationAdded both refill the list through handleLocationsReceived; any other state only hides
 * the progress bar.
 */
package com.lorvelin.hr.profile.view

import android.view.View
import com.lorvelin.hr.profile.view.viewstates.SetLocationViewState
import kotlinx.coroutines.flow.FlowCollector

internal class SetLocationStateCollector(
    private val fragment: SetLocationFragment
) : FlowCollector<SetLocationViewState> {

    override suspend fun emit(state: SetLocationViewState) {

        // Every branch uses binding, so this collector must only receive states while the
        // fragment's view exists.
        fragment.run {
            binding.loadingPb.visibility =
                if (state is SetLocationViewState.Loading) View.VISIBLE else View.GONE

            when (state) {
                is SetLocationViewState.LocationsReceived ->
                    handleLocationsReceived(state.models)

                is SetLocationViewState.LocationsFiltered ->
                    handleLocationsFiltered(state.models)

                is SetLocationViewState.LocationSaved ->
                    handleNewLocationSaved(state.model)

                is SetLocationViewState.LocationAdded ->
                    handleLocationsReceived(state.models)

                is SetLocationViewState.ErrorReceived ->
                    handleError(state)

                else -> Unit
            }
        }
    }
}
