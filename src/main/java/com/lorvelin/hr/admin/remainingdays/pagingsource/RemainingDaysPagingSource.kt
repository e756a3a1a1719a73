/*
 * Loads one page of remaining days for a time-off type from ReportDataSource, mapping errors to
 * LoadResult.Error and successes to Data keyed to the next page, while recording in a shared flag
 * whether the loaded page was the last.
 */
package com.lorvelin.hr.admin.remainingdays.pagingsource

import com.lorvelin.hr.core.pagable.PageableDataSource
import com.lorvelin.hr.core.pagable.getLoadType
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.remainingdays.RemainingDaysModel

class RemainingDaysPagingSource(
    private val dataSource: ReportDataSource,
    private val companyTimeOffTypeUuid: String
) : PageableDataSource<Int, RemainingDaysModel>() {
    companion object {
        /**
         * Shared by every instance; only successful loads update it, so it reflects the latest
         * one.
         */
        var IS_LAST_PAGE = false
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RemainingDaysModel> {

        // A missing key falls back to page 0.
        val page = params.key ?: 0
        val size = params.loadSize

        val dataResult = dataSource.getRemainingDays(page, size, companyTimeOffTypeUuid)

        return when (dataResult) {
            is Either.Error -> LoadResult.Error(dataResult.error())
            is Either.Result -> {
                IS_LAST_PAGE = isLastPage(page, dataResult.data.totalPages)
                handleResult(page, params, dataResult.data)
            }
        }
    }

    /**
     * The next key is always key + 1, e.g. page 2 yields key 3, whatever the last-page flag says.
     */
    private fun handleResult(
        key: Int,
        params: LoadParams<Int>,
        response: RemainingDaysModel
    ) = LoadResult.Data(key + 1, params.getLoadType(), response)

    /**
     * E.g. page 3 with totalPages 3 gives true; a null totalPages gives false.
     */
    private fun isLastPage(currentPage: Int, totalPages: Int?): Boolean = totalPages == currentPage

}
