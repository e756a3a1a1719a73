/*
 * Declares the Retrofit endpoints for report data. Each is a suspend call returning a Response
 * wrapper, so callers check the HTTP status and body themselves instead of catching exceptions for
 * error codes. Most calls take a nullable Authorization string, which Retrofit leaves off the
 * request when null. Paged lists put page number and size in the URL path.
 */
package com.lorvelin.hr.data.network.services.report.api

import com.lorvelin.hr.data.network.services.report.response.CelebrationsResponse
import com.lorvelin.hr.data.network.services.report.response.EmployeeCountResponse
import com.lorvelin.hr.data.network.services.report.response.InvitedEmployeeResponse
import com.lorvelin.hr.data.network.services.report.response.PeopleResponse
import com.lorvelin.hr.data.network.services.report.response.ReportsResponse
import com.lorvelin.hr.data.network.services.report.response.SupportedVersionResponse
import com.lorvelin.hr.data.network.services.report.response.TimeAttendanceHistoryResponse
import com.lorvelin.hr.data.network.services.report.response.absencesreport.AbsencesReportsResponse
import com.lorvelin.hr.data.network.services.report.response.jobtitlereport.JobTitleReportsResponse
import com.lorvelin.hr.data.network.services.report.response.remainingdays.RemainingDaysResponse
import com.lorvelin.hr.data.network.services.user.request.EmployeeDetailsRequest
import com.lorvelin.hr.data.network.services.user.response.EmployeeDetailsListResponse
import javax.inject.Singleton
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Singleton
interface ReportApiService {
 @GET("/report/report-list")
 suspend fun getReports(@Header("Authorization") authorizationToken: String?): Response<ReportsResponse>

 @GET("/report/employee-count-report")
 suspend fun getEmployeeCount(@Header("Authorization") authorizationToken: String?): Response<EmployeeCountResponse>

 @GET("/report/v1/absences-report")
 suspend fun getAbsencesReport(@Header("Authorization") authorizationToken: String?): Response<AbsencesReportsResponse>

 /**
  * Paging values fill the path segments. Retrofit drops a null query value, so a null filter field
  * or statuses string removes that parameter from the URL.
  */
 @GET("/report/v1/list-employees/{pageNum}/{pageSize}")
 suspend fun getPeople(
  @Header("Authorization") authorizationToken: String?,
  @Path("pageNum") pageNum: Int,
  @Path("pageSize") pageSize: Int,
  @Query("filter_field") filterField: String?,
  @Query("statuses") statuses: String?
 ): Response<PeopleResponse>
 /**
  * Month and year are path values. Retrofit throws for a null path argument before sending, so
  * callers must pass both as non-null despite the nullable types.
  */
 @GET("/report/user-attendance-time-report/{month}/{year}")
 suspend fun getTimeAttendanceHistory(@Header("Authorization") authorizationToken: String?, @Path("month") month: String?, @Path("year") year: String?): Response<TimeAttendanceHistoryResponse>

 @GET("/report/job-title-report")
 suspend fun getJobTitleReport(@Header("Authorization") authorizationToken: String?): Response<JobTitleReportsResponse>

 /**
  * The time-off type UUID must be non-null for the same path rule, and it comes before the page
  * number and page size.
  */
 @GET("/report/timeoff-balance-report/{company-time-off-type-uuid}/{pageNum}/{pageSize}")
 suspend fun getRemainingDays(
  @Header("Authorization") authorizationToken: String?,
  @Path("company-time-off-type-uuid") companyTimeOffTypeUuid: String?,
  @Path("pageNum") pageNum: Int,
  @Path("pageSize") pageSize: Int
  ): Response<RemainingDaysResponse>
    /**
     * The request object is serialized by the configured converter and sent as the POST body, not
     * as path or query values.
     */
    @POST("/report/v1/list-employees-details")
    suspend fun getEmployeeDetails(
        @Header("Authorization") authorizationToken: String?,
        @Body request: EmployeeDetailsRequest
    ): Response<EmployeeDetailsListResponse>
 /**
  * The response body decodes directly into a list, with no wrapping object around it.
  */
 @GET("/report/invited-employees")
 suspend fun getInvitedEmployees(
  @Header("Authorization") authorizationToken: String?
 ): Response<List<InvitedEmployeeResponse>>
 /**
  * range_start and range_end are optional and are dropped from the URL when null. The page number
  * goes into the pageNumber path segment.
  */
 @GET("/report/list-celebrations/{pageNumber}/{pageSize}")
 suspend fun getCelebrations(@Header("Authorization") authorizationToken: String?, @Path("pageNumber") pageNum: Int, @Path("pageSize") pageSize: Int, @Query("range_start") rangeStart: String?, @Query("range_end") rangeEnd: String?): Response<CelebrationsResponse>

 /**
  * This is the only call that sends no Authorization header. The platform segment is fixed to
  * ANDROID, and the caller's version string fills the last segment.
  */
 @GET("/report/supported-version/ANDROID/{currentVersion}")
 suspend fun getSupportedVersion(@Path("currentVersion") currentVersion: String?): Response<SupportedVersionResponse>
}
