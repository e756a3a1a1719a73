/*
 * Routes every organization-related backend call through one pattern. A call on the injected
 * OrganizationBackendService produces a raw result. handleResponse, inherited from
 * RemoteDataSource, turns that result into an Either using a response mapper. Anything thrown
 * along the way becomes Either.Error through catchException. The class keeps no state beyond the
 * service, so its methods need no call order and do not depend on each other. Each write reuses
 * the mapper of the matching read, so an add, edit or delete returns the same model type as the
 * list it changes.
 */
package com.lorvelin.hr.data.network.services.organization.datasource

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.mapper.VoidMapper
import com.lorvelin.hr.data.network.base.RemoteDataSource
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.api.OrganizationBackendService
import com.lorvelin.hr.data.network.services.organization.mapper.AdminPanelDataMapper
import com.lorvelin.hr.data.network.services.organization.mapper.CompanyDataResponseMapper
import com.lorvelin.hr.data.network.services.organization.mapper.CompanyJobTitlesResponseMapper
import com.lorvelin.hr.data.network.services.organization.mapper.DepartmentsMapper
import com.lorvelin.hr.data.network.services.organization.mapper.EmployeeJobRelatedDataResponseMapper
import com.lorvelin.hr.data.network.services.organization.mapper.GetAttendanceTimeMapper
import com.lorvelin.hr.data.network.services.organization.mapper.LocationsMapper
import com.lorvelin.hr.data.network.services.organization.mapper.MyCompanyLocationMapper
import com.lorvelin.hr.data.network.services.organization.mapper.OrgChartListMapper
import com.lorvelin.hr.data.network.services.organization.mapper.documents.AddDocumentMapper
import com.lorvelin.hr.data.network.services.organization.mapper.documents.CompanyDocumentTypesMapper
import com.lorvelin.hr.data.network.services.organization.mapper.documents.DocumentsMapper
import com.lorvelin.hr.data.network.services.organization.mapper.documents.ResponseBodyMapper
import com.lorvelin.hr.data.network.services.organization.mapper.documents.SupportedDocumentsMapper
import com.lorvelin.hr.data.network.services.organization.model.AdminPanelDataModel
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel
import com.lorvelin.hr.data.network.services.organization.model.CompanyDataModel
import com.lorvelin.hr.data.network.services.organization.model.CompanyJobTitlesModel
import com.lorvelin.hr.data.network.services.organization.model.DepartmentsModel
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.model.LocationsModel
import com.lorvelin.hr.data.network.services.organization.model.MyLocationModel
import com.lorvelin.hr.data.network.services.organization.model.documents.AddDocumentModel
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.data.network.services.organization.model.documents.SupportedDocumentsModel
import com.lorvelin.hr.data.network.services.organization.request.AddAttendanceTimesRequest
import com.lorvelin.hr.data.network.services.organization.request.AddLocationRequest
import com.lorvelin.hr.data.network.services.organization.request.EditLocationRequest
import com.lorvelin.hr.data.network.services.organization.request.UpdateCompanyDataRequest
import com.lorvelin.hr.data.network.services.organization.request.UpdateCompanyJobTitleRequest
import com.lorvelin.hr.data.network.services.organization.request.UpdateDepartmentsRequest
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.data.network.services.organization.request.documents.EditDocumentRequest
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.CompanyDocumentsTypesModel
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.DocumentSectionType
import com.lorvelin.hr.data.network.services.user.uimodel.OrgChartListModel

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * The only dependency is the injected backend service; handleResponse and catchException, used by
 * every method below, come from RemoteDataSource.
 */
class OrganizationDataSource @Inject constructor(
    private val backendService: OrganizationBackendService
) : RemoteDataSource() {

    /**
     * CompanyJobTitlesResponseMapper is shared with the add, update and delete calls below, so all
     * four job-title methods yield a CompanyJobTitlesModel.
     */
    suspend fun getCompanyJobTitles(): Either<HRException, CompanyJobTitlesModel> {
        // The backend call is an argument to handleResponse and so runs inside the try block. A
        // failure thrown by the call itself or by the mapping ends up in the same catch.
        return try {
            handleResponse(
                backendService.getCompanyJobTitles(),
                CompanyJobTitlesResponseMapper
            )
        } catch (ex: Throwable) {
            // Because Throwable is caught here, a failure in the call or in the mapping reaches
            // the caller as an Either value rather than as a thrown exception. Callers must
            // therefore check for the Error branch instead of relying on try/catch.
            Either.Error(ex.catchException())
        }
    }

    /**
     * The reply is mapped with EmployeeJobRelatedDataResponseMapper, the same mapper
     * getEmployeeJobRelatedData uses. An update therefore returns the same model shape as a read.
     */
    suspend fun updateEmployeeJobRelatedData(
        updateEmployeeJobRelatedDataRequest: UpdateEmployeeJobRelatedDataRequest
    ): Either<HRException, EmployeeJobRelatedDataModel> {
        return try {
            handleResponse(
                backendService.updateEmployeeJobRelatedData(updateEmployeeJobRelatedDataRequest),
                EmployeeJobRelatedDataResponseMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * The new title is a bare String and is not validated here. An empty or duplicate title is
     * sent to the backend exactly as given.
     */
    suspend fun addCompanyJobTitle(
        newJobTitle: String
    ): Either<HRException, CompanyJobTitlesModel> {
        return try {
            handleResponse(
                backendService.addCompanyJobTitle(newJobTitle),
                CompanyJobTitlesResponseMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * As with addCompanyJobTitle, the returned model is built from the backend's reply, not from
     * the request that was sent.
     */
    suspend fun updateCompanyJobTitle(
        updateCompanyJobTitleRequest: UpdateCompanyJobTitleRequest
    ): Either<HRException, CompanyJobTitlesModel> {
        return try {
            handleResponse(
                backendService.updateCompanyJobTitle(updateCompanyJobTitleRequest),
                CompanyJobTitlesResponseMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * Job titles are deleted by an integer id, whereas departments, locations and documents are
     * deleted by a String uuid. The reply is still mapped to the job-title model.
     */
    suspend fun deleteCompanyJobTitle(
        companyJobTitleId: Int
    ): Either<HRException, CompanyJobTitlesModel> {
        return try {
            handleResponse(
                backendService.deleteCompanyJobTitle(companyJobTitleId),
                CompanyJobTitlesResponseMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * The read and updateCompanyData share CompanyDataResponseMapper, so both produce a
     * CompanyDataModel.
     */
    suspend fun getCompanyData(): Either<HRException, CompanyDataModel> {
        return try {
            handleResponse(
                backendService.getCompanyData(),
                CompanyDataResponseMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    suspend fun updateCompanyData(
        updateCompanyDataRequest: UpdateCompanyDataRequest
    ): Either<HRException, CompanyDataModel> {
        return try {
            handleResponse(
                backendService.updateCompanyData(updateCompanyDataRequest),
                CompanyDataResponseMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * employeeUuid is non-null here, unlike in getDocuments and getCompanyDocumentTypes, which
     * accept null.
     */
    suspend fun getEmployeeJobRelatedData(
        employeeUuid: String
    ): Either<HRException, EmployeeJobRelatedDataModel> {
        return try {
            handleResponse(
                backendService.getEmployeeJobRelatedData(employeeUuid),
                EmployeeJobRelatedDataResponseMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * The org chart is mapped by OrgChartListMapper into OrgChartListModel, which lives in the
     * user uimodel package rather than among the organization models.
     */
    suspend fun getOrganizationTreeData(): Either<HRException, OrgChartListModel> {
        return try {
            handleResponse(
                backendService.getOrganizationTreeData(),
                OrgChartListMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())

        }
    }

    /**
     * All four department calls (get, create, edit and delete) map through DepartmentsMapper, so
     * each returns a DepartmentsModel.
     */
    suspend fun getDepartments(): Either<HRException, DepartmentsModel> {
        return try {
            handleResponse(
                backendService.getDepartments(),
                DepartmentsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())

        }
    }

    /**
     * Create and edit both take UpdateDepartmentsRequest. The only difference between them is the
     * backend endpoint that is called.
     */
    suspend fun createDepartment(updateDepartmentRequest: UpdateDepartmentsRequest): Either<HRException, DepartmentsModel> {
        return try {
            handleResponse(
                backendService.createDepartment(updateDepartmentRequest),
                DepartmentsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())

        }
    }

    suspend fun editDepartment(updateDepartmentRequest: UpdateDepartmentsRequest): Either<HRException, DepartmentsModel> {
        return try {
            handleResponse(
                backendService.editDepartment(updateDepartmentRequest),
                DepartmentsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())

        }
    }

    /**
     * The department is identified by its uuid String. The reply is mapped exactly as in
     * getDepartments.
     */
    suspend fun deleteDepartment(departmentUuid: String): Either<HRException, DepartmentsModel> {
        return try {
            handleResponse(
                backendService.deleteDepartment(departmentUuid),
                DepartmentsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())

        }
    }

    /**
     * Get, delete, add and edit for locations all map via LocationsMapper into a LocationsModel.
     */
    suspend fun getLocations(): Either<HRException, LocationsModel> {
        return try {
            handleResponse(
                backendService.getLocations(),
                LocationsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    suspend fun deleteLocation(locationUuid: String): Either<HRException, LocationsModel> {
        return try {
            handleResponse(
                backendService.deleteLocation(locationUuid),
                LocationsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * Unlike departments, adding and editing a location use two distinct request types:
     * AddLocationRequest and EditLocationRequest.
     */
    suspend fun addLocation(locationRequest: AddLocationRequest): Either<HRException, LocationsModel> {
        return try {
            handleResponse(
                backendService.addLocation(locationRequest),
                LocationsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }

    }

    suspend fun editLocation(locationRequest: EditLocationRequest): Either<HRException, LocationsModel> {
        return try {
            handleResponse(
                backendService.editLocation(locationRequest),
                LocationsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * The admin panel data is read in a single call and mapped by AdminPanelDataMapper.
     */
    suspend fun getAdminPanelData(): Either<HRException, AdminPanelDataModel> {
        return try {
            handleResponse(
                backendService.getAdminPanelData(),
                AdminPanelDataMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * The document arrives as an already built MultipartBody.Part and is passed through unchanged.
     * The reply is mapped to AddDocumentModel, while delete, get and edit yield a DocumentsModel.
     */
    suspend fun addDocument(document: MultipartBody.Part): Either<HRException, AddDocumentModel> {
        return try {
            handleResponse(
                backendService.addDocument(document),
                AddDocumentMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    suspend fun deleteDocument(documentUuid: String): Either<HRException, DocumentsModel> {
        return try {
            handleResponse(
                backendService.deleteDocument(documentUuid),
                DocumentsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * employeeUuid may be null and is forwarded as is. Which documents a null value selects is
     * decided by the backend call, not here.
     */
    suspend fun getDocuments(employeeUuid: String?): Either<HRException, DocumentsModel> {
        return try {
            handleResponse(
                backendService.getDocuments(employeeUuid),
                DocumentsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * ResponseBodyMapper produces a nullable ResponseBody, so even a successful result may carry
     * null. A caller must handle that case as well as Error.
     */
    suspend fun downloadDocument(documentUuid: String): Either<HRException, ResponseBody?> {
        return try {
            handleResponse(
                backendService.downloadDocument(documentUuid),
                ResponseBodyMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * Edits are sent as an EditDocumentRequest, and the reply is mapped with DocumentsMapper like
     * getDocuments and deleteDocument.
     */
    suspend fun editDocument(request: EditDocumentRequest): Either<HRException, DocumentsModel> {
        return try {
            handleResponse(
                backendService.editDocument(request),
                DocumentsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * The allowed types and size limit are returned as a SupportedDocumentsModel. Nothing in this
     * class checks addDocument against them.
     */
    suspend fun getSupportedFileTypesAndMaxSize(): Either<HRException, SupportedDocumentsModel> {
        return try {
            handleResponse(
                backendService.getSupportedFileTypesAndMaxSize(),
                SupportedDocumentsMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * Both arguments go straight to the backend: employeeUuid may be null, and section is a
     * DocumentSectionType from the timeoff package. The result is likewise a timeoff-package
     * CompanyDocumentsTypesModel.
     */
    suspend fun getCompanyDocumentTypes(
        employeeUuid: String?,
        section: DocumentSectionType
    ): Either<HRException, CompanyDocumentsTypesModel> {
        return try {
            handleResponse(
                backendService.getCompanyDocumentTypes(
                    employeeUuid,
                    section
                ),
                CompanyDocumentTypesMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * The reply is mapped by MyCompanyLocationMapper into a MyLocationModel, a different model
     * type from the LocationsModel list.
     */
    suspend fun getMyLocation(): Either<HRException, MyLocationModel> {
        return try {
            handleResponse(
                backendService.getMyLocation(),
                MyCompanyLocationMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * VoidMapper is created anew on every call, while the other mappers are referenced without
     * construction. The success value is only Unit, so success tells the caller nothing beyond the
     * absence of an error.
     */
    suspend fun addAttendanceTimes(addAttendanceTimesRequest: AddAttendanceTimesRequest): Either<HRException, Unit> {
        return try {
            handleResponse(
                backendService.addAttendanceTimes(addAttendanceTimesRequest),
                VoidMapper()
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

    /**
     * lastDay is forwarded unchanged as the second backend argument. How it changes the returned
     * AttendanceTimeModel is decided by the backend.
     */
    suspend fun getAttendanceTimes(
        employeeUuid: String,
        lastDay: Boolean
    ): Either<HRException, AttendanceTimeModel> {
        return try {
            handleResponse(
                backendService.getAttendanceTimes(employeeUuid, lastDay),
                GetAttendanceTimeMapper
            )
        } catch (ex: Throwable) {
            Either.Error(ex.catchException())
        }
    }

}
