/*
 * Wraps each time-off backend call in a suspend function that returns an Either, so callers get
 * either a mapped model or an HRException and never a thrown error. Every method follows the same
 * path: it calls the injected TimeOffBackendService and passes the raw response, along with a
 * mapper chosen for that endpoint, to the inherited handleResponse. Any Throwable raised along the
 * way is turned into Either.Error through the inherited catchException. The class keeps no state
 * beyond the service, and no method depends on another having been called first.
 */
package com.lorvelin.hr.data.network.services.timeoff.datasource

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.mapper.VoidMapper
import com.lorvelin.hr.data.network.base.RemoteDataSource
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.api.TimeOffBackendService
import com.lorvelin.hr.data.network.services.timeoff.mapper.HistoryMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.HolidayWrapperMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.ReviewRequestsListMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.UpcomingTimeOffMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.absencesv1.AbsencesMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.availablevacation.AvailableVacationDaysMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.correctioninunits.CorrectionInUnitsMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.homeabsences.HomeAbsencesMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.timeoffdetails.TimeOffRequestDetailsMapper
import com.lorvelin.hr.data.network.services.timeoff.mapper.types.CompanyTimeOffTypesMapper
import com.lorvelin.hr.data.network.services.timeoff.model.HistoryModel
import com.lorvelin.hr.data.network.services.timeoff.model.HolidaysWrapperModel
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestsListModel
import com.lorvelin.hr.data.network.services.timeoff.model.UpcomingTimeOffModel
import com.lorvelin.hr.data.network.services.timeoff.model.absences.AbsencesModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.timeoff.model.correctioninunits.CorrectionInUnitsModel
import com.lorvelin.hr.data.network.services.timeoff.model.homeabsences.HomeAbsencesModel
import com.lorvelin.hr.data.network.services.timeoff.model.timeoffdetails.TimeOffRequestDetailsModel
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypesModel
import com.lorvelin.hr.data.network.services.timeoff.request.ChangeRequestStatusRequest
import com.lorvelin.hr.data.network.services.timeoff.request.CorrectionInUnitsRequest
import com.lorvelin.hr.data.network.services.timeoff.request.HolidayRequest
import com.lorvelin.hr.data.network.services.timeoff.request.SubmitTimeOffRequest

import javax.inject.Inject

/**
 * The constructor-injected service is the only field, so each call is independent and the methods
 * can be called in any order.
 */
class TimeOffDataSource @Inject constructor(
    private val service: TimeOffBackendService
) : RemoteDataSource() {

    /**
     * Both dates are forwarded unchanged and may be null; their format is not checked here, so any
     * validation belongs to the caller or the backend.
     */
    suspend fun getAbsencesV1(
        startDate: String?,
        endDate: String?
    ): Either<HRException, AbsencesModel> {

        // The try covers the network call and the mapping inside handleResponse, so a failure in
        // either step becomes an Either.Error instead of escaping to the caller.
        return try {
            val response = service.getAbsencesV1(startDate, endDate)
            handleResponse(response, AbsencesMapper)

        } catch (ex: Throwable) {
            // Every method in this class passes null as the second argument to catchException, so
            // only the Throwable itself shapes the resulting HRException.
            Either.Error(catchException(ex, null))
        }
    }

    /**
     * The employee UUID may be null and is passed through as is; the response is mapped by
     * HolidayWrapperMapper, the same singleton the three holiday write methods use.
     */
    suspend fun getHolidays(employeeUuid: String?): Either<HRException, HolidaysWrapperModel> {
        return try {
            val response = service.getHolidays(employeeUuid)
            handleResponse(response, HolidayWrapperMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }

    /**
     * Returns the same HolidaysWrapperModel type as getHolidays, so a successful add gives the
     * caller a model built by the same mapper rather than a bare acknowledgement.
     */
    suspend fun addHoliday(holidayRequest: HolidayRequest?): Either<HRException, HolidaysWrapperModel> {
        return try {
            val response = service.addHoliday(holidayRequest)
            handleResponse(response, HolidayWrapperMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }

    /**
     * Shares its shape with addHoliday and differs only in the service call, so both rely on
     * HolidayRequest carrying whatever identifies the holiday.
     */
    suspend fun updateHoliday(holidayRequest: HolidayRequest?): Either<HRException, HolidaysWrapperModel> {
        return try {
            val response = service.updateHoliday(holidayRequest)
            handleResponse(response, HolidayWrapperMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }

    /**
     * Unlike the other inputs here, the id is a non-null Int, so callers must resolve an id before
     * calling.
     */
    suspend fun deleteHoliday(holidayId: Int): Either<HRException, HolidaysWrapperModel> {
        return try {
            val response = service.deleteHoliday(holidayId)
            handleResponse(response, HolidayWrapperMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }

    /**
     * A new VoidMapper is created on each call, unlike the object mappers used elsewhere; success
     * therefore carries only Unit, and any confirmation data in the response is not returned.
     */
    suspend fun submitTimeOff(submitTimeOffRequest: SubmitTimeOffRequest?): Either<HRException, Unit> {
        return try {
            val response = service.submitTimeOff(submitTimeOffRequest)
            handleResponse(response, VoidMapper())
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }

    /**
     * The mapper and model names differ ("vacation" versus "time off"), but
     * AvailableVacationDaysMapper is the mapper that produces AvailableTimeOffDaysModel.
     */
    suspend fun getAvailableTimeOffDays(employeeUuid: String?): Either<HRException, AvailableTimeOffDaysModel> {
        return try {
            val response = service.getAvailableTimeOffDays(employeeUuid)
            handleResponse(response, AvailableVacationDaysMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }

    }

    /**
     * Both flags are plain Booleans forwarded in order, so swapping dailyBreakdown and whoIsOut at
     * a call site would compile without warning.
     */
    suspend fun getTimeOffDetails(
        requestUuid: String?,
        dailyBreakdown: Boolean,
        whoIsOut: Boolean
    ): Either<HRException, TimeOffRequestDetailsModel> {

        return try {
            val response = service.getTimeOffDetails(requestUuid, dailyBreakdown, whoIsOut)
            handleResponse(response, TimeOffRequestDetailsMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }

    /**
     * Follows the same wrap-and-map pattern, using UpcomingTimeOffMapper for the nullable employee
     * UUID's result.
     */
    suspend fun getUpcomingTimeOff(employeeUuid: String?): Either<HRException, UpcomingTimeOffModel> {

        return try {
            val response = service.getUpcomingTimeOff(employeeUuid)
            handleResponse(response, UpcomingTimeOffMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }


    /**
     * Shares HistoryMapper and HistoryModel with getTimeOffTypeHistory, so both history calls
     * yield results of the same model type.
     */
    suspend fun getTimeOffHistory(employeeUuid: String?): Either<HRException, HistoryModel> {

        return try {
            val response = service.getTimeOffHistory(employeeUuid)
            handleResponse(response, HistoryMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }


    /**
     * Narrows the history call with a time-off type UUID; both UUIDs are nullable and forwarded in
     * this order.
     */
    suspend fun getTimeOffTypeHistory(
        employeeUuid: String?,
        companyTimeOffTypeUuid: String?
    ): Either<HRException, HistoryModel> {

        return try {
            val response = service.getTimeOffTypeHistory(employeeUuid, companyTimeOffTypeUuid)
            handleResponse(response, HistoryMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }

    /**
     * Takes the same nullable date pair as getAbsencesV1 but calls a different endpoint and maps
     * the response with HomeAbsencesMapper.
     */
    suspend fun getHomeAbsences(
        startDate: String?,
        endDate: String?
    ): Either<HRException, HomeAbsencesModel> {

        return try {
            val response = service.getHomeAbsences(startDate, endDate)
            handleResponse(response, HomeAbsencesMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }

    /**
     * Takes no arguments, so which requests are returned depends entirely on the service call.
     */
    suspend fun getReviewRequestsList(): Either<HRException, ReviewRequestsListModel> {
        return try {
            val response = service.getReviewRequestsList()
            handleResponse(response, ReviewRequestsListMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }

    /**
     * Like submitTimeOff, success yields only Unit through a fresh VoidMapper.
     */
    suspend fun changeRequestStatus(changeRequestStatusRequest: ChangeRequestStatusRequest?): Either<HRException, Unit> {
        return try {
            val response = service.changeRequestStatus(changeRequestStatusRequest)
            handleResponse(response, VoidMapper())
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }

    }

    /**
     * The public name says "company", but it calls service.getTimeOffTypes; the result is mapped
     * by CompanyTimeOffTypesMapper.
     */
    suspend fun getCompanyTimeOffTypes(): Either<HRException, CompanyTimeOffTypesModel> {
        return try {
            val response = service.getTimeOffTypes()
            handleResponse(response, CompanyTimeOffTypesMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }


    /**
     * The request comes before the employee UUID here and in the service call, and both are
     * nullable.
     */
    suspend fun updateCorrectionInUnits(
        request: CorrectionInUnitsRequest?,
        employeeUuid: String?
    ): Either<HRException, CorrectionInUnitsModel> {
        return try {
            val response = service.updateCorrectionInUnits(request, employeeUuid)
            handleResponse(response, CorrectionInUnitsMapper)
        } catch (ex: Throwable) {
            Either.Error(catchException(ex, null))
        }
    }
}
