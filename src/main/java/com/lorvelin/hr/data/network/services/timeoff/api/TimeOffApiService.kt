/*
 * Retrofit endpoints for time-off balances, requests, absences, corrections, holidays and types.
 * Each suspend method sends the caller's Authorization value as a header, and Retrofit leaves the
 * header out when it is null. Results come wrapped in Response, so a non-2xx status returns
 * normally instead of throwing, and callers must check isSuccessful before reading the body. Every
 * path starts with a slash, so it resolves against the base URL's host and drops any path segment
 * the base URL carries.
 */
package com.lorvelin.hr.data.network.services.timeoff.api

import com.lorvelin.hr.data.network.services.timeoff.request.ChangeRequestStatusRequest
import com.lorvelin.hr.data.network.services.timeoff.request.CorrectionInUnitsRequest
import com.lorvelin.hr.data.network.services.timeoff.request.HolidayRequest
import com.lorvelin.hr.data.network.services.timeoff.request.SubmitTimeOffRequest
import com.lorvelin.hr.data.network.services.timeoff.response.HistoryResponse
import com.lorvelin.hr.data.network.services.timeoff.response.HolidaysWrapperResponse
import com.lorvelin.hr.data.network.services.timeoff.response.ReviewRequestsListResponse
import com.lorvelin.hr.data.network.services.timeoff.response.UpcomingTimeOffResponse
import com.lorvelin.hr.data.network.services.timeoff.response.absences.AbsencesResponse
import com.lorvelin.hr.data.network.services.timeoff.response.availabletimeoffdays.AvailableTimeOffDaysResponse
import com.lorvelin.hr.data.network.services.timeoff.response.correctioninunits.CorrectionInUnitsResponse
import com.lorvelin.hr.data.network.services.timeoff.response.homeabsences.HomeAbsencesResponse
import com.lorvelin.hr.data.network.services.timeoff.response.timeoffdetails.TimeOffRequestDetailsResponse
import com.lorvelin.hr.data.network.services.timeoff.response.types.CompanyTimeOffTypesResponse

import javax.inject.Singleton

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, turning each annotated method into one HTTP request whose
 * verb and path come from its annotation.
 */
@Singleton
interface TimeOffApiService {
    //Home
    @GET("/time-off/available-time-off-days/{employee_uuid}")
    suspend fun getAvailableTimeOffDaysV1(
        @Header("Authorization") authorizationToken: String?,
        @Path("employee_uuid") employeeUuid: String?
    ): Response<AvailableTimeOffDaysResponse>

    /**
     * A null employeeUuid makes Retrofit throw IllegalArgumentException before sending, because
     * path values must be non-null; this holds for every path parameter here.
     */
    @GET("/time-off/v1/timeoff-upcoming/{employee_uuid}")
    suspend fun getUpcomingTimeOff(
        @Header("Authorization") authorizationToken: String?,
        @Path("employee_uuid") employeeUuid: String?
    ): Response<UpcomingTimeOffResponse>

    /**
     * Unfiltered history; getTimeOffTypeHistory calls the same path with an added type filter.
     */
    @GET("/time-off/v1/timeoff-history/{employee_uuid}")
    suspend fun getTimeOffHistory(
        @Header("Authorization") authorizationToken: String?,
        @Path("employee_uuid") employeeUuid: String?,
    ): Response<HistoryResponse>

    /**
     * Takes only the token, so the request carries no employee or filter of its own.
     */
    @GET("/time-off/v3/review-request-list")
    suspend fun getReviewRequestsList(
        @Header("Authorization") authorizationToken: String?,
    ): Response<ReviewRequestsListResponse>

    /**
     * A null companyTimeOffTypeUuid drops the query parameter, which makes the request identical
     * to getTimeOffHistory.
     */
    @GET("/time-off/v1/timeoff-history/{employee_uuid}")
    suspend fun getTimeOffTypeHistory(
        @Header("Authorization") authorizationToken: String?,
        @Path("employee_uuid") employeeUuid: String?,
        @Query("company_time_off_type_uuid") companyTimeOffTypeUuid: String?
    ): Response<HistoryResponse>

    /**
     * Null range bounds are left out of the query string; the dates are sent as plain strings, so
     * the caller controls their format.
     */
    @GET("/time-off/v1/absences")
    suspend fun getAbsencesV1(
        @Header("Authorization") authorizationToken: String?,
        @Query("range_start") startDate: String?,
        @Query("range_end") endDate: String?
    ): Response<AbsencesResponse>

    /**
     * Same range parameters as getAbsencesV1, but a different path and response model.
     */
    @GET("/time-off/v1/home-list-absences")
    suspend fun getHomeAbsences(
        @Header("Authorization") authorizationToken: String?,
        @Query("range_start") startDate: String?,
        @Query("range_end") endDate: String?
    ): Response<HomeAbsencesResponse>

    /**
     * Response<Void> has no body to read, so success shows only in the status code; a null request
     * makes Retrofit throw before sending.
     */
    @POST("/time-off/v2/absence")
    suspend fun submitTimeOff(
        @Header("Authorization") authorizationToken: String?,
        @Body request: SubmitTimeOffRequest?
    ): Response<Void>

    /**
     * A PUT with the same empty-body response and non-null body rule as submitTimeOff.
     */
    @PUT("/time-off/v2/request")
    suspend fun changeRequestStatus(
        @Header("Authorization") authorizationToken: String?,
        @Body request: ChangeRequestStatusRequest?
    ): Response<Void>

    /**
     * Booleans go into the query as true or false, e.g. daily_breakdown=true&who_is_out=false.
     */
    @GET("/time-off/v3/timeoff-details/{request_uuid}")
    suspend fun getTimeOffDetails(
        @Header("Authorization") authorizationToken: String?,
        @Path("request_uuid") requestUuid: String?,
        @Query("daily_breakdown") dailyBreakdown: Boolean,
        @Query("who_is_out") whoIsOut: Boolean
    ): Response<TimeOffRequestDetailsResponse>

    /**
     * Both the employee_uuid path value and the body must be non-null; the updated result comes
     * back in CorrectionInUnitsResponse.
     */
    @PUT("/time-off/corrections-in-unit/{employee_uuid}")
    suspend fun updateCorrectionInUnits(
        @Header("Authorization") authorizationToken: String?,
        @Path("employee_uuid") employee_uuid: String?,
        @Body request: CorrectionInUnitsRequest?
    ): Response<CorrectionInUnitsResponse>

    //Holidays
    @GET("/time-off/v2/holidays/{employeeUuid}")
    suspend fun getHolidays(
        @Header("Authorization") authorizationToken: String?,
        @Path("employeeUuid") employeeUuid: String?
    ): Response<HolidaysWrapperResponse>

    /**
     * Add and update share one path and differ only in verb, POST here and PUT below; both return
     * the model getHolidays uses.
     */
    @POST("/time-off/holiday")
    suspend fun addHoliday(
        @Header("Authorization") authorizationToken: String?,
        @Body holidayRequest: HolidayRequest?
    ): Response<HolidaysWrapperResponse>

    @PUT("/time-off/holiday")
    suspend fun updateHoliday(
        @Header("Authorization") authorizationToken: String?,
        @Body holidayRequest: HolidayRequest?
    ): Response<HolidaysWrapperResponse>

    /**
     * The Int id is written into the path in decimal form, e.g. 42 gives /time-off/holiday/42.
     */
    @DELETE("/time-off/holiday/{companyHolidayId}")
    suspend fun deleteHoliday(
        @Header("Authorization") authorizationToken: String?,
        @Path("companyHolidayId") holidayId: Int
    ): Response<HolidaysWrapperResponse>

    //Company time off types
    @GET("/time-off/company-time-off-types")
    suspend fun getTimeOffTypes(
        @Header("Authorization") authorizationToken: String?,
    ): Response<CompanyTimeOffTypesResponse>
}
