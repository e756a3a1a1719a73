/*
 * Wraps the organization endpoints of OrganizationApiService in suspend methods. Each method reads
 * the access token from UserStorageManager and passes it, with the caller's arguments, to the
 * matching API call. The class keeps no state besides its two injected collaborators, so its
 * methods can be called in any order. Every method returns the retrofit Response exactly as the
 * API call gave it, so HTTP status checks and body handling fall to the caller. Any exception
 * raised while reading the token or making the call is not caught here and reaches the caller.
 */
package com.lorvelin.hr.data.network.services.organization.api

import com.lorvelin.hr.data.network.services.organization.request.AddAttendanceTimesRequest
import com.lorvelin.hr.data.network.services.organization.request.AddCompanyJobTitleRequest
import com.lorvelin.hr.data.network.services.organization.request.AddLocationRequest
import com.lorvelin.hr.data.network.services.organization.request.EditLocationRequest
import com.lorvelin.hr.data.network.services.organization.request.UpdateCompanyDataRequest
import com.lorvelin.hr.data.network.services.organization.request.UpdateCompanyJobTitleRequest
import com.lorvelin.hr.data.network.services.organization.request.UpdateDepartmentsRequest
import com.lorvelin.hr.data.network.services.organization.request.UpdateEmployeeJobRelatedDataRequest
import com.lorvelin.hr.data.network.services.organization.request.documents.EditDocumentRequest
import com.lorvelin.hr.data.network.services.organization.response.AdminPanelDataResponse
import com.lorvelin.hr.data.network.services.organization.response.AttendanceTimeResponse
import com.lorvelin.hr.data.network.services.organization.response.CompanyDataResponse
import com.lorvelin.hr.data.network.services.organization.response.CompanyJobTitlesResponse
import com.lorvelin.hr.data.network.services.organization.response.DepartmentsResponse
import com.lorvelin.hr.data.network.services.organization.response.EmployeeJobRelatedDataResponse
import com.lorvelin.hr.data.network.services.organization.response.LocationsResponse
import com.lorvelin.hr.data.network.services.organization.response.MyCompanyLocationResponse
import com.lorvelin.hr.data.network.services.organization.response.documents.AddDocumentResponse
import com.lorvelin.hr.data.network.services.organization.response.documents.DocumentsResponse
import com.lorvelin.hr.data.network.services.organization.response.documents.SupportedDocumentsResponse
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.CompanyDocumentsTypesResponse
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.DocumentSectionType
import com.lorvelin.hr.data.network.services.user.response.OrgChartListResponse
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The token is read inside each method rather than once at construction. A token that was replaced
 * in storage between two calls is therefore used by the next request.
 */
class OrganizationBackendService @Inject constructor(
    private val organizationApiService: OrganizationApiService,
    private val userStorageManager: UserStorageManager
) {
    /**
     * Reads the token into a local first and then makes the request. The other methods inline the
     * same read, and the effect is the same.
     */
    suspend fun getCompanyJobTitles(): Response<CompanyJobTitlesResponse> {
        val accessToken = userStorageManager.getAccessTokenWithBearer()
        return organizationApiService.getCompanyJobTitles(accessToken)
    }

    /**
     * Sends the caller's request object unchanged along with the token. No field is checked,
     * filled in or defaulted here.
     */
    suspend fun updateEmployeeJobRelatedData(
        updateEmployeeJobRelatedDataRequest: UpdateEmployeeJobRelatedDataRequest
    ):
            Response<EmployeeJobRelatedDataResponse> {
        return organizationApiService
            .updateEmployeeJobRelatedData(
                userStorageManager.getAccessTokenWithBearer(),
                updateEmployeeJobRelatedDataRequest
            )
    }

    /**
     * Takes a bare title string and wraps it in AddCompanyJobTitleRequest, so callers need not
     * build the request themselves. Nothing here checks the title, so an empty or blank title is
     * forwarded as it is.
     */
    suspend fun addCompanyJobTitle(newJobTitle: String):
            Response<CompanyJobTitlesResponse> {
        return organizationApiService
            .addCompanyJobTitle(
                userStorageManager.getAccessTokenWithBearer(),
                AddCompanyJobTitleRequest(
                    newJobTitle
                )
            )
    }

    suspend fun updateCompanyJobTitle(
        updateCompanyJobTitleRequest: UpdateCompanyJobTitleRequest
    ):
            Response<CompanyJobTitlesResponse> {
        return organizationApiService
            .updateCompanyJobTitle(
                userStorageManager.getAccessTokenWithBearer(),
                updateCompanyJobTitleRequest
            )
    }

    /**
     * The id is passed through without any range check, so a zero or negative id reaches the API
     * call as given.
     */
    suspend fun deleteCompanyJobTitle(
        companyJobTitleId: Int
    ): Response<CompanyJobTitlesResponse> {
        return organizationApiService
            .deleteCompanyJobTitle(
                userStorageManager.getAccessTokenWithBearer(),
                companyJobTitleId
            )
    }

    /**
     * Takes no arguments besides the token. It pairs with updateCompanyData, which returns the
     * same response type.
     */
    suspend fun getCompanyData():
            Response<CompanyDataResponse> {
        return organizationApiService
            .getCompanyData(
                userStorageManager.getAccessTokenWithBearer()
            )
    }

    suspend fun updateCompanyData(
        updateCompanyDataRequest: UpdateCompanyDataRequest
    ):
            Response<CompanyDataResponse> {
        return organizationApiService
            .updateCompanyData(
                userStorageManager.getAccessTokenWithBearer(),
                updateCompanyDataRequest
            )
    }

    /**
     * The employee uuid must be non-null here, unlike in getDocuments. An empty string is still
     * forwarded unchecked.
     */
    suspend fun getEmployeeJobRelatedData(employeeUuid: String) : Response<EmployeeJobRelatedDataResponse> {
        return organizationApiService
            .getEmployeeJobRelatedData(
                userStorageManager.getAccessTokenWithBearer(),
                employeeUuid
            )
    }

    /**
     * Returns the org chart response type from the user services package, although the call goes
     * through the organization API.
     */
    suspend fun getOrganizationTreeData(): Response<OrgChartListResponse> {
        return organizationApiService
            .getOrganizationTreeData(
                userStorageManager.getAccessTokenWithBearer()
            )
    }

    suspend fun getDepartments(): Response<DepartmentsResponse> {
        return organizationApiService
            .getDepartments(
                userStorageManager.getAccessTokenWithBearer()
            )
    }

    /**
     * createDepartment and editDepartment take the same request type and differ only in which API
     * method they reach. The caller chooses between create and edit by which of the two it calls.
     */
    suspend fun createDepartment(
        updateDepartmentRequest: UpdateDepartmentsRequest
    ): Response<DepartmentsResponse> {
        return organizationApiService
            .createDepartment(
                userStorageManager.getAccessTokenWithBearer(),
                updateDepartmentRequest
            )
    }

    suspend fun editDepartment(
        updateDepartmentRequest: UpdateDepartmentsRequest
    ): Response<DepartmentsResponse> {
        return organizationApiService
            .editDepartment(
                userStorageManager.getAccessTokenWithBearer(),
                updateDepartmentRequest
            )
    }

    /**
     * Departments are deleted by a uuid string, while job titles are deleted by an Int id, so the
     * two kinds of key are not interchangeable.
     */
    suspend fun deleteDepartment(
        departmentUuid: String
    ): Response<DepartmentsResponse> {
        return organizationApiService
            .deleteDepartment(
                userStorageManager.getAccessTokenWithBearer(),
                departmentUuid
            )
    }

    suspend fun getLocations(
    ): Response<LocationsResponse> {
        return organizationApiService
            .getLocations(
                userStorageManager.getAccessTokenWithBearer()
            )
    }

    suspend fun deleteLocation(
        locationUuid: String
    ): Response<LocationsResponse> {
        return organizationApiService
            .deleteLocation(
                userStorageManager.getAccessTokenWithBearer(),
                locationUuid
            )
    }

    /**
     * Adding and editing locations use separate request types, unlike departments, so a request
     * built for one cannot be passed to the other.
     */
    suspend fun addLocation(
        locationRequest: AddLocationRequest
    ): Response<LocationsResponse> {
        return organizationApiService
            .addLocation(
                userStorageManager.getAccessTokenWithBearer(),
                locationRequest
            )
    }

    suspend fun editLocation(
        locationRequest: EditLocationRequest
    ): Response<LocationsResponse> {
        return organizationApiService
            .editLocation(
                userStorageManager.getAccessTokenWithBearer(),
                locationRequest
            )
    }

    suspend fun getAdminPanelData(
    ): Response<AdminPanelDataResponse> {
        return organizationApiService
            .getAdminPanelData(
                userStorageManager.getAccessTokenWithBearer()
            )
    }

    /**
     * Takes a multipart part that the caller has already built. Naming the form field and setting
     * the media type are the caller's job, since this method only adds the token.
     */
    suspend fun addDocument(
        document: MultipartBody.Part
    ): Response<AddDocumentResponse> {
        return organizationApiService
            .addDocument(
                userStorageManager.getAccessTokenWithBearer(),
                document
            )
    }

    /**
     * Deleting a document returns a documents list response, not the type that addDocument
     * returns.
     */
    suspend fun deleteDocument(
        documentUuid: String
    ): Response<DocumentsResponse> {
        return organizationApiService
            .deleteDocument(
                userStorageManager.getAccessTokenWithBearer(),
                documentUuid
            )
    }

    /**
     * A null employee uuid is forwarded as null, with no default or check applied here.
     */
    suspend fun getDocuments(
        employeeUuid: String?
    ): Response<DocumentsResponse> {
        return organizationApiService
            .getDocuments(
                userStorageManager.getAccessTokenWithBearer(),
                employeeUuid
            )
    }

    /**
     * Returns the raw ResponseBody rather than a parsed model. The caller reads the stream itself
     * and must close the body when done, as OkHttp requires.
     */
    suspend fun downloadDocument(
        documentUuid: String
    ): Response<ResponseBody> {
        return organizationApiService
            .downloadDocument(
                userStorageManager.getAccessTokenWithBearer(),
                documentUuid
            )
    }

    /**
     * Editing a document sends a plain request object instead of a multipart part, so the stored
     * file itself is not resent.
     */
    suspend fun editDocument(
        request: EditDocumentRequest
    ): Response<DocumentsResponse> {
        return organizationApiService
            .editDocument(
                userStorageManager.getAccessTokenWithBearer(),
                request
            )
    }

    /**
     * Takes no arguments besides the token.
     */
    suspend fun getSupportedFileTypesAndMaxSize(
    ): Response<SupportedDocumentsResponse> {
        return organizationApiService
            .getSupportedFileTypesAndMaxSize(
                userStorageManager.getAccessTokenWithBearer()
            )
    }

    /**
     * Both the nullable employee uuid and the section are forwarded in this order, with no check
     * on either.
     */
    suspend fun getCompanyDocumentTypes(
        employeeUuid: String?,
        section: DocumentSectionType
    ): Response<CompanyDocumentsTypesResponse> {
        return organizationApiService.getCompanyDocumentTypes(
            userStorageManager.getAccessTokenWithBearer(),
            employeeUuid,
            section
        )
    }

    /**
     * Takes no arguments besides the token.
     */
    suspend fun getMyLocation(
    ): Response<MyCompanyLocationResponse> {
        return organizationApiService
            .getMyLocation(
                userStorageManager.getAccessTokenWithBearer()
            )
    }

    /**
     * The body type is Void, and a Void reference can only hold null. Success or failure can
     * therefore be read only from the status code and headers of the returned Response.
     */
    suspend fun addAttendanceTimes(
        addAttendanceTimesRequest: AddAttendanceTimesRequest
    ): Response<Void> {
        return organizationApiService
            .addAttendanceTimes(
                userStorageManager.getAccessTokenWithBearer(),
                addAttendanceTimesRequest
            )
    }

    /**
     * The lastDay flag is forwarded unchanged, and the API call decides what true or false
     * selects.
     */
    suspend fun getAttendanceTimes(
        employeeUuid: String,
        lastDay: Boolean
    ): Response<AttendanceTimeResponse> {
        return organizationApiService
            .getAttendanceTimes(
                userStorageManager.getAccessTokenWithBearer(),
                employeeUuid,
                lastDay
            )
    }
}
