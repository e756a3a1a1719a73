/*
 * Fetches report, people, celebration, version and employee data from the backend service and
 * turns each outcome into an Either of HRException or a model. Every public method uses the same
 * pattern: call one suspend function on the injected service, turn any Throwable it throws into an
 * Either.Error through catchException, and otherwise hand the response and a matching mapper
 * object to handleResponse. Both helpers come from RemoteDataSource. The methods share no state
 * beyond the service, so they can be called in any order.
 */
package com.lorvelin.hr.data.network.services.report.datasource

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.base.RemoteDataSource
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.report.api.ReportBackandService
import com.lorvelin.hr.data.network.services.report.mapper.CelebrationsMapper
import com.lorvelin.hr.data.network.services.report.mapper.EmployeeCountMapper
import com.lorvelin.hr.data.network.services.report.mapper.InvitedEmployeesMapper
import com.lorvelin.hr.data.network.services.report.mapper.JobTitleReportsMapper
import com.lorvelin.hr.data.network.services.report.mapper.PeopleMapper
import com.lorvelin.hr.data.network.services.report.mapper.ReportsMapper
import com.lorvelin.hr.data.network.services.report.mapper.SupportedVersionMapper
import com.lorvelin.hr.data.network.services.report.mapper.TimeAttendanceHistoryMapper
import com.lorvelin.hr.data.network.services.report.mapper.absences.AbsencesReportsMapper
import com.lorvelin.hr.data.network.services.report.mapper.remainingdays.RemainingDaysMapper
import com.lorvelin.hr.data.network.services.report.model.CelebrationsModel
import com.lorvelin.hr.data.network.services.report.model.InvitedEmployeeModel
import com.lorvelin.hr.data.network.services.report.model.JobTitleReportsModel
import com.lorvelin.hr.data.network.services.report.model.PeopleModel
import com.lorvelin.hr.data.network.services.report.model.ReportsModel
import com.lorvelin.hr.data.network.services.report.model.SupportedVersionModel
import com.lorvelin.hr.data.network.services.report.model.TimeAttendanceHistoryModel
import com.lorvelin.hr.data.network.services.report.model.absences.AbsencesReportsModel
import com.lorvelin.hr.data.network.services.report.model.chart.EmployeeCountDataModel
import com.lorvelin.hr.data.network.services.report.model.remainingdays.RemainingDaysModel
import com.lorvelin.hr.data.network.services.report.request.GetCelebrationsRequest
import com.lorvelin.hr.data.network.services.user.mapper.EmployeeDetailsListMapper
import com.lorvelin.hr.data.network.services.user.request.EmployeeDetailsRequest
import com.lorvelin.hr.data.network.services.user.uimodel.EmployeeDetailsListModel
import javax.inject.Inject

/**
 * The service arrives through constructor injection, and RemoteDataSource supplies catchException
 * and handleResponse to every method below.
 */
class ReportDataSource @Inject constructor(private val service: ReportBackandService) :
    RemoteDataSource() {

    /**
     * Forwards the paging values and the nullable filterField and statuses to the service
     * unchanged; nothing is validated or defaulted here.
     */
    suspend fun getPeople(
        pageNum: Int,
        pageSize: Int,
        filterField: String?,
        statuses: String?
    ): Either<HRException, PeopleModel> {
        // The try is used as an expression, and its catch returns from the whole function, so
        // response is only bound when the service call completed without throwing.
        val response = try {
            service.getPeople(pageNum, pageSize, filterField, statuses)
        } catch (t: Throwable) {
            // catchException always gets null as its second argument in this class; its result is
            // wrapped as the error side, so no exception leaves this method.
            return Either.Error(catchException(t, null))
        }
        // The mapper is passed as an object value, so handleResponse decides how the raw response
        // becomes a PeopleModel.
        return handleResponse(response, PeopleMapper)
    }

    /**
     * Takes a request object but unpacks it into separate arguments for the service.
     */
    suspend fun getCelebrations(
        request: GetCelebrationsRequest
    ): Either<HRException, CelebrationsModel> {
        val response = try {
            // The arguments are positional, so pageNum, pageSize, rangeStart and rangeEnd must
            // keep the same order as the service's parameters, or values are silently swapped.
            service.getCelebrations(
                request.pageNum,
                request.pageSize,
                request.rangeStart,
                request.rangeEnd
            )
        } catch (t: Throwable) {
            return Either.Error(catchException(t, null))
        }
        return handleResponse(response, CelebrationsMapper)
    }

    /**
     * Takes no input, and a successful result is a list of InvitedEmployeeModel built by
     * InvitedEmployeesMapper.
     */
    suspend fun getInvitedEmployees(): Either<HRException, List<InvitedEmployeeModel>> {
        val response = try {
            service.getInvitedEmployees()
        } catch (t: Throwable) {
            return Either.Error(catchException(t, null))
        }
        return handleResponse(response, InvitedEmployeesMapper)
    }

    /**
     * The nullable currentVersion is forwarded as is, so the service call receives null when the
     * caller has no version.
     */
    suspend fun getSupportedVersion(currentVersion: String?): Either<HRException, SupportedVersionModel> {
        val response = try {
            service.getSupportedVersion(currentVersion)
        } catch (t: Throwable) {
            return Either.Error(catchException(t, null))
        }
        return handleResponse(response, SupportedVersionMapper)
    }

    /**
     * Unlike getCelebrations, the request object goes to the service whole, and the user package's
     * EmployeeDetailsListMapper converts the response.
     */
    suspend fun getEmployeeDetails(employeeDetailsRequest: EmployeeDetailsRequest): Either<HRException, EmployeeDetailsListModel> {
        val response = try {
            service.getEmployeeDetails(employeeDetailsRequest)
        } catch (t: Throwable) {
            return Either.Error(catchException(t, null))
        }
        return handleResponse(response, EmployeeDetailsListMapper)
    }

    suspend fun getReports(): Either<HRException, ReportsModel> {
        val response = try {
            service.getReports()
        } catch (t: Throwable) {
            return Either.Error(catchException(t, null))
        }
        return handleResponse(response, ReportsMapper)
    }

    suspend fun getEmployeeCount(): Either<HRException, EmployeeCountDataModel> {
        val response = try {
            service.getEmployeeCount()
        } catch (t: Throwable) {
            return Either.Error(catchException(t, null))
        }
        return handleResponse(response, EmployeeCountMapper)
    }

    suspend fun getJobTitleReports(): Either<HRException, JobTitleReportsModel> {
        val response = try {
            service.getJobTitleReports()
        } catch (t: Throwable) {
            return Either.Error(catchException(t, null))
        }
        return handleResponse(response, JobTitleReportsMapper)
    }

    /**
     * The paging values and the nullable companyTimeOffTypeUuid are passed straight through, in
     * the same order as the service call's arguments.
     */
    suspend fun getRemainingDays(
        pageNum: Int,
        pageSize: Int, companyTimeOffTypeUuid: String?
    ): Either<HRException, RemainingDaysModel> {
        val response = try {
            service.getRemainingDays(pageNum, pageSize, companyTimeOffTypeUuid)
        } catch (t: Throwable) {
            return Either.Error(catchException(t, null))
        }
        return handleResponse(response, RemainingDaysMapper)
    }

    suspend fun getAbsencesReport(): Either<HRException, AbsencesReportsModel> {
        val response = try {
            service.getAbsencesReport()
        } catch (t: Throwable) {
            return Either.Error(catchException(t, null))
        }
        return handleResponse(response, AbsencesReportsMapper)
    }

    /**
     * Month and year are nullable strings and are forwarded without parsing or range checks, so
     * any format rules belong to the service.
     */
    suspend fun getTimeAttendanceHistory(
        month: String?,
        year: String?
    ): Either<HRException, TimeAttendanceHistoryModel> {
        val response = try {
            service.getTimeAttendanceHistory(month, year)
        } catch (t: Throwable) {
            return Either.Error(catchException(t, null))
        }
        // Like every method here, only a response that reached this line goes to handleResponse;
        // thrown failures have already returned above.
        return handleResponse(response, TimeAttendanceHistoryMapper)
    }

}
