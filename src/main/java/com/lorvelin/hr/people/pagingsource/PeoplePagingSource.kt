/*
 * Loads one page of people per request from the report data source, passing the filter and
 * statuses fixed at construction. Each page is wrapped as data or error for the pageable base
 * class. After each successful load, a shared flag records whether that page was the last one.
 */
package com.lorvelin.hr.people.pagingsource

import com.lorvelin.hr.core.pagable.PageableDataSource
import com.lorvelin.hr.core.pagable.getLoadType
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.PeopleModel

class PeoplePagingSource(
    private val filterField: String?,
    private val statuses: String?,
    private val dataSource: ReportDataSource
) : PageableDataSource<Int, PeopleModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PeopleModel> {
        // A missing key falls back to page 0, although the interactor configures an initial key of
        // 1.
        val position = params.key ?: 0
        return when (
            val response = dataSource.getPeople(
                pageNum = position,
                pageSize = params.loadSize,
                filterField = filterField,
                statuses = statuses,
            )
        ) {
            is Either.Error -> LoadResult.Error(response.error())
            is Either.Result -> {
                // The flag lives in the companion object. It is shared by every instance and
                // reflects only the most recent successful load.
                IS_LAST_PAGE = isLastPage(position, response.data.totalPages)
                handleResult(position, params, response.data)
            }
        }
    }

    private fun handleResult(
        position: Int,
        params: LoadParams<Int>,
        response: PeopleModel,
    ) = LoadResult.Data(
        nextKey = position + 1,
        loadType = params.getLoadType(),
        data = response,
    )

    private fun isLastPage(currentPage: Int, totalPages: Int?): Boolean {
        // For example, page 5 with totalPages 5 returns true. An unknown total never counts as the
        // last page.
        return totalPages != null && currentPage == totalPages
    }

    companion object {
        var IS_LAST_PAGE = false
    }
}
