/*
 * Models the states of a paged people list as one sealed hierarchy: loading, a loaded page with
 * its load type and optional total count, loading more, an error while loading more, empty, a
 * person-updated list and a general error, the two error states each wrapping an HRException.
 */
package com.lorvelin.hr.people.view.viewstates

import com.lorvelin.hr.core.pagable.LoadType
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.people.model.PeopleItem

sealed class PeopleViewState {

    object Loading: PeopleViewState()
    data class PeopleLoaded(val loadType: LoadType, val people: List<PeopleItem>, val totalElements: Int?): PeopleViewState() {

        /**
         * Declared in the class body rather than the constructor, so it is left out of equals,
         * hashCode and copy, and every copy starts again with true.
         */
        private var _shouldScrollToTop = true

        // Reports true only on the first read, then resets.
        val shouldScrollToTop: Boolean
            get() {
                val value = _shouldScrollToTop
                _shouldScrollToTop = false
                return value
            }

    }
    object LoadingMore: PeopleViewState()
    data class LoadingMoreError(val error: HRException): PeopleViewState()
    object Empty: PeopleViewState()
    data class PersonUpdated(val updatedList: List<PeopleItem>): PeopleViewState()

    data class Error(val error: HRException): PeopleViewState()

}
