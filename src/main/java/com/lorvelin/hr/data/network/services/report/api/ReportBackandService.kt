/*
 * Wraps the report API client so callers never handle credentials. Every method except
 * getSupportedVersion first reads the access token from UserStorageManager, then passes it with
 * the caller's arguments to the matching ReportApiService call. Results come back as the raw
 * Retrofit Response, so callers must check the HTTP status and body themselves. This class holds
 * no state beyond its two injected collaborators and does not cache the token; it reads the token
 * anew on each call.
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
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager

import javax.inject.Inject

import retrofit2.Response

class ReportBackandService @Inject constructor(
    private val reportApiService: ReportApiService,
    private val userStorageManager: UserStorageManager
) {


    /**
     * The page and nullable filter arguments are forwarded unchanged and in the same order.
     * Validation and any defaults for null are left to ReportApiService and the server.
     */
    suspend fun getPeople(
        pageNum: Int,
        pageSize: Int,
        filterField: String?,
        statuses: String?,
    ): Response<PeopleResponse> {
        // The token is fetched inside the suspend call rather than stored in a field, so each
        // request uses whatever UserStorageManager returns at that moment.
        val accessToken = userStorageManager.getAccessTokenWithBearer()
        return reportApiService.getPeople(accessToken, pageNum, pageSize, filterField, statuses)
    }


    suspend fun getCelebrations(
        pageNum: Int,
        pageSize: Int,
        rangeStart: String?,
        rangeEnd: String?,
    ): Response<CelebrationsResponse> {
        val accessToken = userStorageManager.getAccessTokenWithBearer()
        return reportApiService.getCelebrations(accessToken, pageNum, pageSize, rangeStart, rangeEnd)
    }

    /**
     * Returns a Response wrapping a plain list rather than a wrapper object, so an empty result is
     * an empty list inside a successful Response.
     */
    suspend fun getInvitedEmployees(): Response<List<InvitedEmployeeResponse>> {
        val accessToken = userStorageManager.getAccessTokenWithBearer()
        return reportApiService.getInvitedEmployees(accessToken)
    }

    /**
     * This is the only method that reads no token, so the version check does not depend on a token
     * being stored.
     */
    suspend fun getSupportedVersion(
        currentVersion: String?,
    ): Response<SupportedVersionResponse> {
        return reportApiService.getSupportedVersion(currentVersion)
    }

    /**
     * The caller's request object is passed through as is; this class does not copy or change it.
     */
    suspend fun getEmployeeDetails(employeeDetailsRequest: EmployeeDetailsRequest): Response<EmployeeDetailsListResponse> {
        val accessToken = userStorageManager.getAccessTokenWithBearer()
        return reportApiService.getEmployeeDetails(accessToken, employeeDetailsRequest)
    }

    suspend fun getReports(): Response<ReportsResponse> {
        val accessToken = userStorageManager.getAccessTokenWithBearer()
        return reportApiService.getReports(accessToken)
    }

    suspend fun getEmployeeCount(): Response<EmployeeCountResponse> {
        val accessToken = userStorageManager.getAccessTokenWithBearer()
        return reportApiService.getEmployeeCount(accessToken)
    }

    suspend fun getJobTitleReports(): Response<JobTitleReportsResponse> {
        val accessToken = userStorageManager.getAccessTokenWithBearer()
        return reportApiService.getJobTitleReport(accessToken)
    }

    suspend fun getRemainingDays(
        pageNum: Int,
        pageSize: Int,
        companyTimeOffTypeUuid: String?,
    ): Response<RemainingDaysResponse> {
        val accessToken = userStorageManager.getAccessTokenWithBearer()
        // Note the argument order differs from this method's own parameters: the time-off type id
        // comes before pageNum and pageSize. Keep this order if either signature changes.
        return reportApiService.getRemainingDays(
            accessToken,
            companyTimeOffTypeUuid,
            pageNum,
            pageSize
        )
    }

    suspend fun getAbsencesReport(): Response<AbsencesReportsResponse> {
        val accessToken = userStorageManager.getAccessTokenWithBearer()
        return reportApiService.getAbsencesReport(
            accessToken,
        )
    }

    /**
     * Month and year are strings and may be null. They are forwarded without parsing or range
     * checks.
     */
    suspend fun getTimeAttendanceHistory(
        month: String?,
        year: String?
    ): Response<TimeAttendanceHistoryResponse> {
        val accessToken = userStorageManager.getAccessTokenWithBearer()
        return reportApiService.getTimeAttendanceHistory(
            accessToken,
            month,
            year
        )
    }

}
