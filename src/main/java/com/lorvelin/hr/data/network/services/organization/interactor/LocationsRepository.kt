/*
 * Forwards location list, add, edit and delete calls to OrganizationDataSource and returns each
 * result unchanged; it holds no cache or state of its own.
 */
package com.lorvelin.hr.data.network.services.organization.interactor

import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.request.AddLocationRequest
import com.lorvelin.hr.data.network.services.organization.request.EditLocationRequest

import javax.inject.Inject

class LocationsRepository @Inject constructor(
    private val dataSource: OrganizationDataSource,
) {
    suspend fun getLocations() = dataSource.getLocations()
    suspend fun deleteLocation(locationUuid: String) = dataSource.deleteLocation(locationUuid)
    suspend fun addLocation(locationRequest: AddLocationRequest) = dataSource.addLocation(locationRequest)
    /**
     * Edit takes EditLocationRequest while add takes AddLocationRequest, and the data source
     * decides how each is sent.
     */
    suspend fun editLocation(locationRequest: EditLocationRequest) = dataSource.editLocation(locationRequest)
}
