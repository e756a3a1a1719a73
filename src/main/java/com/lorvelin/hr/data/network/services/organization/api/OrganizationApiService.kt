/*
 * Declares the HTTP endpoints the app calls for organization data: departments, locations, job
 * titles, company data, attendance times, employee job data, documents and the organization tree.
 * The Retrofit annotations map each suspend method to one request. Each request carries the
 * caller's Authorization header value and resolves to the raw Response, so HTTP error statuses
 * come back as values for the caller to check, while I/O failures are thrown. The methods hold no
 * state and need no call order. For most resources the write calls return the same response type
 * as the list read, so callers can refresh from the write's body.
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

import javax.inject.Singleton

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

@Singleton
interface OrganizationApiService {
    /**
     * A null token leaves the Authorization header out of the request. Each path starts with a
     * slash, so it replaces any path in the base URL rather than being appended to it; a base URL
     * ending in /api/ would not keep /api.
     */
    @GET("/organization/company/my-location")
    suspend fun getMyLocation(
        @Header("Authorization") authorizationToken: String?
    ): Response<MyCompanyLocationResponse>

    @GET("/organization/company/departments")
    suspend fun getDepartments(
        @Header("Authorization") authorizationToken: String?
    ): Response<DepartmentsResponse>

    /**
     * Create and edit send the same request type and differ only in the HTTP verb, POST here and
     * PUT below.
     */
    @POST("/organization/company/department")
    suspend fun createDepartment(
        @Header("Authorization") authorizationToken: String?,
        @Body updateDepartmentRequest: UpdateDepartmentsRequest
    ): Response<DepartmentsResponse>

    @PUT("/organization/company/department")
    suspend fun editDepartment(
        @Header("Authorization") authorizationToken: String?,
        @Body updateDepartmentRequest: UpdateDepartmentsRequest
    ): Response<DepartmentsResponse>

    /**
     * The uuid is URL-encoded into the path in place of {departmentUuid}, and the response is
     * typed like the department list.
     */
    @DELETE("/organization/company/department/{departmentUuid}")
    suspend fun deleteDepartment(
        @Header("Authorization") authorizationToken: String?,
        @Path("departmentUuid") departmentUuid: String
    ): Response<DepartmentsResponse>

    @GET("/organization/company/admin-panel-data")
    suspend fun getAdminPanelData(
        @Header("Authorization") authorizationToken: String?
    ): Response<AdminPanelDataResponse>


    /**
     * employeeUuid is nullable in the signature, but Retrofit rejects a null path value when the
     * call is built, so callers pass a uuid. section is sent as a query string made from the enum
     * value.
     */
    @GET("/organization/company/document-types/{employeeUuid}")
    suspend fun getCompanyDocumentTypes(
        @Header("Authorization") authorizationToken: String?,
        @Path("employeeUuid") employeeUuid: String?,
        @Query("section") section: DocumentSectionType
    ): Response<CompanyDocumentsTypesResponse>


    /**
     * The company data read and updateCompanyData share this versioned path and differ only in
     * verb.
     */
    @GET("/organization/company/v1/company-data")
    suspend fun getCompanyData(
        @Header("Authorization") authorizationToken: String?
    ): Response<CompanyDataResponse>

    /**
     * The Kotlin parameter lastStatus goes out as the lastDay query, e.g. lastStatus = true yields
     * ?lastDay=true.
     */
    @GET("/organization/company/attendance-time/{employeeUuid}")
    suspend fun getAttendanceTimes(
        @Header("Authorization") authorizationToken: String?,
        @Path("employeeUuid") employeeUuid: String,
        @Query("lastDay") lastStatus: Boolean
    ): Response<AttendanceTimeResponse>

    /**
     * Typed as Void, so no body is parsed; the caller learns the outcome from the status code
     * alone.
     */
    @POST("/organization/company/attendance-time")
    suspend fun addAttendanceTimes(
        @Header("Authorization") authorizationToken: String?,
        @Body addAttendanceTimesRequest: AddAttendanceTimesRequest
    ): Response<Void>

    @GET("/organization/company/locations")
    suspend fun getLocations(
        @Header("Authorization") authorizationToken: String?
    ): Response<LocationsResponse>


    @PUT("/organization/company/v1/company-data")
    suspend fun updateCompanyData(
        @Header("Authorization") authorizationToken: String?,
        @Body updateCompanyDataRequest: UpdateCompanyDataRequest
    ): Response<CompanyDataResponse>


    /**
     * Adding and editing a location hit the same path: POST with AddLocationRequest here and PUT
     * with EditLocationRequest below, despite that parameter's name.
     */
    @POST("/organization/company/location")
    suspend fun addLocation(
        @Header("Authorization") authorizationToken: String?,
        @Body addLocationRequest: AddLocationRequest
    ): Response<LocationsResponse>


    @PUT("/organization/company/location")
    suspend fun editLocation(
        @Header("Authorization") authorizationToken: String?,
        @Body addLocationRequest: EditLocationRequest
    ): Response<LocationsResponse>




    /**
     * Deleting returns a LocationsResponse, the same type as getLocations.
     */
    @DELETE("/organization/company/location/{locationUuid}")
    suspend fun deleteLocation(
        @Header("Authorization") authorizationToken: String?,
        @Path("locationUuid") locationUuid: String
    ): Response<LocationsResponse>

    @GET("/organization/company/list-jobTitles")
    suspend fun getCompanyJobTitles(
        @Header("Authorization") authorizationToken: String?,
    ): Response<CompanyJobTitlesResponse>

    @POST("/organization/company/job-title")
    suspend fun addCompanyJobTitle(
        @Header("Authorization") authorizationToken: String?,
        @Body addCompanyJobTitleRequest: AddCompanyJobTitleRequest
    ): Response<CompanyJobTitlesResponse>

    @PUT("/organization/company/job-title")
    suspend fun updateCompanyJobTitle(
        @Header("Authorization") authorizationToken: String?,
        @Body updateCompanyJobTitleRequest: UpdateCompanyJobTitleRequest
    ): Response<CompanyJobTitlesResponse>

    /**
     * Job titles are keyed by an Int rather than a uuid; 42 becomes
     * /organization/company/job-title/42.
     */
    @DELETE("/organization/company/job-title/{companyJobTitleId}")
    suspend fun deleteCompanyJobTitle(
        @Header("Authorization") authorizationToken: String?,
        @Path("companyJobTitleId") companyJobTitleId: Int
    ): Response<CompanyJobTitlesResponse>

    @GET("/organization/company/employee-job-related-data/{employee-uuid}")
    suspend fun getEmployeeJobRelatedData(
        @Header("Authorization") authorizationToken: String?,
        @Path("employee-uuid") employeeUuid: String
    ): Response<EmployeeJobRelatedDataResponse>

    @PUT("/organization/company/employee-job-related-data")
    suspend fun updateEmployeeJobRelatedData(
        @Header("Authorization") authorizationToken: String?,
        @Body updateEmployeeJobRelatedDataRequest: UpdateEmployeeJobRelatedDataRequest
    ): Response<EmployeeJobRelatedDataResponse>

    /**
     * As in getCompanyDocumentTypes, the nullable employeeUuid must still be non-null at call
     * time.
     */
    @GET("/organization/company/documents/{employeeUuid}")
    suspend fun getDocuments(
        @Header("Authorization") authorizationToken: String?,
        @Path("employeeUuid") employeeUuid: String?
    ): Response<DocumentsResponse>

    @DELETE("/organization/company/document/{documentUuid}")
    suspend fun deleteDocument(
        @Header("Authorization") authorizationToken: String?,
        @Path("documentUuid") documentUuid: String
    ): Response<DocumentsResponse>

    /**
     * Editing sends an EditDocumentRequest body rather than a file part and returns the documents
     * list type.
     */
    @PUT("/organization/company/document")
    suspend fun editDocument(
        @Header("Authorization") authorizationToken: String?,
        @Body document: EditDocumentRequest
    ): Response<DocumentsResponse>

    @Multipart
    @POST("/organization/company/document")
    suspend fun addDocument(
        @Header("Authorization") authorizationToken: String?,
        @Part document: MultipartBody.Part
    ): Response<AddDocumentResponse>

    @GET("/organization/company/document/download/{documentUuid}")
    suspend fun downloadDocument(
        @Header("Authorization") authorizationToken: String?,
        @Path("documentUuid") documentUuid: String
    ): Response<ResponseBody>

    /**
     * Lives under /common rather than /organization/company, and no path or query narrows it.
     */
    @GET("/common/supported-documents")
    suspend fun getSupportedFileTypesAndMaxSize(
        @Header("Authorization") authorizationToken: String?,
    ): Response<SupportedDocumentsResponse>

    /**
     * The tree is returned as OrgChartListResponse, a type from the user service package.
     */
    @GET("/organization/company/organization-tree")
    suspend fun getOrganizationTreeData(
        @Header("Authorization") authorizationToken: String?
    ): Response<OrgChartListResponse>
}
