/*
 * Starts remaining-days paging for one time-off type: the pageable base is configured with initial
 * key 1, and each call hands it a fresh paging source bound to the given type uuid.
 */
package com.lorvelin.hr.admin.remainingdays.interactor

import com.lorvelin.hr.admin.remainingdays.pagingsource.RemainingDaysPagingSource
import com.lorvelin.hr.core.pagable.Config
import com.lorvelin.hr.core.pagable.PageableDataSource
import com.lorvelin.hr.core.pagable.PageableInteractor
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.remainingdays.RemainingDaysModel

import javax.inject.Inject

class RemainingDaysInteractor @Inject constructor(
    private val dataSource: ReportDataSource
) : PageableInteractor<Int, RemainingDaysModel>(
    Config(
        initialKey = 1
    )
) {
    suspend fun getRemainingDays(
        companyTimeOffTypeUuid: String
    ): PageableDataSource.LoadResult<Int, RemainingDaysModel> {

        // A new source per call means each load uses the uuid passed to this call.
        return refresh {
            RemainingDaysPagingSource(dataSource, companyTimeOffTypeUuid)
        }

    }
}
