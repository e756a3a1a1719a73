/*
 * Defines the closed set of states for a people list screen used to set a manager: full-page
 * loading, empty, paging and its error, a loaded page, a selection change, updated job data and an
 * error. Being sealed, a `when` over these states can be checked for completeness.
 */
package com.lorvelin.hr.profile.view.viewstates

import com.lorvelin.hr.core.pagable.LoadType
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.people.model.PeopleItem
import com.lorvelin.hr.profile.profileErrorType.EditManagerErrorType

sealed class SetManagerViewState {
    object Loading     : SetManagerViewState()
    object Empty       : SetManagerViewState()
    object LoadingMore : SetManagerViewState()

    data class LoadingMoreError(val error: HRException)
        : SetManagerViewState()

    data class PeopleLoaded(
        val loadType: LoadType,
        val people: List<PeopleItem>
    ) : SetManagerViewState() {
        /**
         * Kept out of the constructor, so equals, hashCode and copy ignore it, and each new or
         * copied instance starts at true.
         */
        private var pendingScrollToTop = true

        // Reports true only on the first read; later reads return false.
        val shouldScrollToTop: Boolean
            get() {
                val shouldScroll = pendingScrollToTop
                pendingScrollToTop = false
                return shouldScroll
            }
    }

    data class PersonSelected(val updatedList: List<PeopleItem>)
        : SetManagerViewState()

    data class UpdateJobRelatedData(
        val model: EmployeeJobRelatedDataModel,
        val shouldRefreshHome: Boolean
    ) : SetManagerViewState()

    data class Error(val errorType: EditManagerErrorType) :
        SetManagerViewState()
}
