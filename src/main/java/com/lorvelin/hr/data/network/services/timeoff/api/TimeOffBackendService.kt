/*
 * Attaches the signed-in user's access token to each time-off network call. Every suspend method
 * asks UserStorageManager for the bearer token, then hands that token and its own arguments to the
 * matching TimeOffApiService method. It returns the Retrofit Response untouched, so callers must
 * check the status code and body themselves. The class keeps no state of its own, and the token is
 * requested again on every call rather than cached here. Nullable arguments are forwarded as they
 * are, without checks or defaults.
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
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager

import javax.inject.Inject

import retrofit2.Response

/**
 * Built by constructor injection. Its two collaborators are the only fields, and neither is
 * changed after construction.
 */
class TimeOffBackendService @Inject constructor(
    private val timeOffApiService: TimeOffApiService,
    private val userStorageManager: UserStorageManager
) {

    suspend fun getAbsencesV1(
        startDate: String?,
        endDate: String?
    ): Response<AbsencesResponse> {
        // The token is fetched inside the suspend call, just before the request, so every request
        // uses whatever value the storage manager returns at that moment.
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.getAbsencesV1(token, startDate, endDate)
    }

    suspend fun getHolidays(employeeUuid: String?): Response<HolidaysWrapperResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.getHolidays(token, employeeUuid)
    }

    /**
     * Adding and updating take the same HolidayRequest type and return the same wrapper response.
     * The only difference is which TimeOffApiService method receives the request.
     */
    suspend fun addHoliday(holidayRequest: HolidayRequest?): Response<HolidaysWrapperResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.addHoliday(token, holidayRequest)
    }

    suspend fun updateHoliday(holidayRequest: HolidayRequest?): Response<HolidaysWrapperResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.updateHoliday(token, holidayRequest)
    }

    /**
     * Unlike most methods here, the holiday id is a non-null Int, so a caller cannot forward a
     * missing id.
     */
    suspend fun deleteHoliday(holidayId: Int): Response<HolidaysWrapperResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.deleteHoliday(token, holidayId)
    }

    /**
     * A Response of Void carries no parsed body, so callers can judge success only from the status
     * code.
     */
    suspend fun submitTimeOff(submitTimeOffRequest: SubmitTimeOffRequest?): Response<Void> {
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.submitTimeOff(token, submitTimeOffRequest)
    }

    suspend fun getAvailableTimeOffDays(
        employeeUuid: String?,
    ): Response<AvailableTimeOffDaysResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        // Named arguments bind the token and employee id to the versioned API method. The method
        // name drops the version suffix that the API method carries.
        return timeOffApiService.getAvailableTimeOffDaysV1(
            authorizationToken = token,
            employeeUuid = employeeUuid
        )
    }

    suspend fun getTimeOffDetails(
        requestUuid: String?,
        dailyBreakdown: Boolean,
        whoIsOut: Boolean
    ): Response<TimeOffRequestDetailsResponse> {
        // Both booleans pass straight through to the API method, which decides what they include
        // in the response.
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.getTimeOffDetails(token, requestUuid, dailyBreakdown, whoIsOut)
    }

    suspend fun getUpcomingTimeOff(
        employeeUuid: String?
    ): Response<UpcomingTimeOffResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.getUpcomingTimeOff(token, employeeUuid)
    }

    suspend fun getTimeOffHistory(
        employeeUuid: String?
    ): Response<HistoryResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.getTimeOffHistory(token, employeeUuid)
    }

    suspend fun getTimeOffTypeHistory(
        employeeUuid: String?,
        companyTimeOffTypeUuid: String?
    ): Response<HistoryResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        // The argument order here matches the order of this method's parameters: token, then
        // employee id, then type id.
        return timeOffApiService.getTimeOffTypeHistory(
            token,
            employeeUuid,
            companyTimeOffTypeUuid,
        )
    }

    /**
     * Takes no employee or date arguments, so the token is the only input this layer sends.
     */
    suspend fun getTimeOffTypes(): Response<CompanyTimeOffTypesResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.getTimeOffTypes(token)
    }

    suspend fun getHomeAbsences(
        startDate: String?,
        endDate: String?
    ): Response<HomeAbsencesResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.getHomeAbsences(token, startDate, endDate)
    }

    /**
     * As with the type list, the token is the only thing passed, and the response is returned
     * unchanged.
     */
    suspend fun getReviewRequestsList(): Response<ReviewRequestsListResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.getReviewRequestsList(token)
    }

    suspend fun changeRequestStatus(request: ChangeRequestStatusRequest?): Response<Void> {
        val token = userStorageManager.getAccessTokenWithBearer()
        return timeOffApiService.changeRequestStatus(token, request)
    }

    suspend fun updateCorrectionInUnits(
        request: CorrectionInUnitsRequest?,
        employeeUuid: String?
    ): Response<CorrectionInUnitsResponse> {
        val token = userStorageManager.getAccessTokenWithBearer()
        // The API method takes the employee id before the request body, while this method takes
        // them the other way round. The two are reordered here, and because their types differ, a
        // mix-up fails at compile time.
        return timeOffApiService.updateCorrectionInUnits(token, employeeUuid, request)
    }

}
