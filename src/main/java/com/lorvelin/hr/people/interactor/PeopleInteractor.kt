/*
 * Starts paged loading of people from the report data source, with optional filter and status
 * values. Paging keys begin at 1.
 */
package com.lorvelin.hr.people.interactor

import com.lorvelin.hr.core.pagable.Config
import com.lorvelin.hr.core.pagable.PageableDataSource
import com.lorvelin.hr.core.pagable.PageableInteractor
import com.lorvelin.hr.data.network.services.report.datasource.ReportDataSource
import com.lorvelin.hr.data.network.services.report.model.PeopleModel
import com.lorvelin.hr.people.pagingsource.PeoplePagingSource
import javax.inject.Inject

class PeopleInteractor @Inject constructor(private val dataSource: ReportDataSource) :
    PageableInteractor<Int, PeopleModel>(Config(initialKey = 1)) {
    /**
     * Each call gives refresh a factory that builds a new paging source carrying these filter
     * values.
     */
    suspend fun getPeople(filterField: String? = null, statuses: String? = null) =
        refresh {
            PeoplePagingSource(
                filterField,
                statuses,
                dataSource
            )
        }
}
