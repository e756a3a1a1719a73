/*
 * Builds the data for the home screen by firing several backend requests at once on the IO context
 * and folding their Either results into one model. getHomeData starts the profile, available
 * time-off days, absences, celebrations, holidays, company data and time attendance calls as
 * concurrent async jobs, then fetches review requests and hands everything to processData.
 * processData returns the first error in a fixed order, or a FullHomeDataModel built from all
 * successful results. getPeopleAndCelebrationsUpdated reloads only absences, celebrations and
 * holidays the same way and builds a PeopleCardsWrapperModel.
 */
package com.lorvelin.hr.feature.home.interactor

import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider
import com.lorvelin.hr.core.tracking.AnalyticHelper
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.ErrorCode
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.common.tracking.TrackingErrorEvent
import com.lorvelin.hr.data.network.services.organization.datasource.OrganizationDataSource
import com.lorvelin.hr.data.network.services.organization.model.AttendanceTimeModel
import com.lorvelin.hr.data.network.services.organization.model.CompanyDataModel
import com.lorvelin.hr.data.network.services.report.interactor.CelebrationsInteractor
import com.lorvelin.hr.data.network.services.report.model.CelebrationsModel
import com.lorvelin.hr.data.network.services.report.request.GetCelebrationsRequest
import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor
import com.lorvelin.hr.data.network.services.timeoff.interactor.GetHolidaysInteractor
import com.lorvelin.hr.data.network.services.timeoff.interactor.ReviewRequestsListInteractor
import com.lorvelin.hr.data.network.services.timeoff.model.HolidaysWrapperModel
import com.lorvelin.hr.data.network.services.timeoff.model.ReviewRequestsListModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.timeoff.model.homeabsences.HomeAbsencesModel
import com.lorvelin.hr.data.network.services.user.interactor.MyProfileInteractor
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.feature.home.model.FullHomeDataModel
import com.lorvelin.hr.feature.home.model.PeopleCardsWrapperModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class GetHomeDataInteractor @Inject constructor(
    private val myProfileInteractor: MyProfileInteractor,
    private val availableTimeOffDaysInteractor: AvailableTimeOffDaysInteractor,
    private val homeAbsencesInteractor: HomeAbsencesInteractor,
    private val celebrationsInteractor: CelebrationsInteractor,
    private val holidaysInteractor: GetHolidaysInteractor,
    private val reviewRequestListIterator: ReviewRequestsListInteractor,
    private val organizationDataSource: OrganizationDataSource,
    private val coroutineContextProvider: ICoroutineContextProvider,
    private val userStorageManager: UserStorageManager,
    private val getTimeAttendanceInteractor: GetTimeAttendanceInteractor,
    private val analyticHelper: AnalyticHelper
) {

    /**
     * Holds the review-requests result as a nullable Either, so an instance built with the default
     * carries null and processData then passes null into the home model.
     */
    data class ReviewsResponse(
        val reviewsResponseModel: Either<HRException, ReviewRequestsListModel>? = null
    )

    /**
     * Suspends until every started request has finished; a failed Either from any mandatory call
     * becomes the single returned error, while a time attendance failure is only tracked.
     */
    suspend fun getHomeData(
        employeeUuid: String,
        startDate: String,
        endDate: String,
        getCelebrationsRequest: GetCelebrationsRequest
    ): Either<HRException, FullHomeDataModel> = coroutineScope {
        withContext(coroutineContextProvider.io) {
            val profile = async { myProfileInteractor.getMyProfile() }
            val availableTimeOfDays = async { availableTimeOffDaysInteractor.getAvailableTimeOffDays(employeeUuid) }
            val homeAbsences = async { homeAbsencesInteractor.getHomeAbsences(startDate, endDate) }
            val celebrations = async { celebrationsInteractor.getCelebrations(getCelebrationsRequest) }
            val holidays = async { holidaysInteractor.execute(employeeUuid) }
            // Company data is requested only for users with full access; otherwise companyData
            // stays null, its error check in processData is skipped and the home model gets null
            // for it.
            val companyData = if (userStorageManager.hasFullAccess()) {
                async { organizationDataSource.getCompanyData() }
            } else {
                null
            }
            val timeAttendance = async { getTimeAttendanceInteractor(employeeUuid, true) }


            // Arguments are evaluated left to right, so getReviewRequestList starts only after
            // profile through holidays have been awaited and is not overlapped with them, though
            // company data and time attendance keep running meanwhile.
            return@withContext processData(
                profile.await(), availableTimeOfDays.await(), homeAbsences.await(), celebrations.await(),
                holidays.await(), getReviewRequestList(), companyData?.await(), timeAttendance.await())
        }
    }

    /**
     * Runs the review-requests call on the IO context and wraps its Either in ReviewsResponse.
     */
    private suspend fun getReviewRequestList() = coroutineScope {
        var reviewsResponse = withContext(coroutineContextProvider.io) {
            reviewRequestListIterator.getReviewRequestsList()
        }
        return@coroutineScope ReviewsResponse(reviewsResponse)
    }

    /**
     * Checks errors in a fixed priority order (profile, time-off days, absences, celebrations,
     * holidays, reviews, company data); for example, if both holidays and celebrations failed, the
     * celebrations error is returned. timeAttendance is never checked here, so its failure cannot
     * fail the whole result.
     */
    private fun processData(profileResponse: Either<HRException, ProfileModel>,
                            availableTimeOfDays: Either<HRException, AvailableTimeOffDaysModel>,
                            homeAbsences: Either<HRException, HomeAbsencesModel>,
                            celebrations: Either<HRException, CelebrationsModel>,
                            holidays: Either<HRException, HolidaysWrapperModel>,
                            reviews: ReviewsResponse,
                            companyData: Either<HRException, CompanyDataModel>?,
                            timeAttendance: Either<HRException, AttendanceTimeModel>?)
            :Either<HRException, FullHomeDataModel> {
        // Tracking runs before any error check, so a time attendance error is logged even when an
        // earlier response makes this method return an error.
        trackTimeAttendanceResponseError(timeAttendance)
        if (profileResponse is Either.Error)
            return profileResponse
        if (availableTimeOfDays is Either.Error)
            return availableTimeOfDays
        if (homeAbsences is Either.Error)
            return homeAbsences
        if (celebrations is Either.Error)
            return celebrations
        if (holidays is Either.Error)
            return holidays
        if (reviews.reviewsResponseModel is Either.Error)
            return reviews.reviewsResponseModel
        // A null companyData fails the is-check, so users without full access pass through.
        if(companyData is Either.Error)
            return companyData

        // Every non-null response has passed its Error check by this point, so each result() call
        // is made on a success.
        val response = FullHomeDataModel(
                profileResponse.result(),
                availableTimeOfDays.result(),
                homeAbsences.result(),
                celebrations.result(),
                holidays.result(),
                reviews.reviewsResponseModel?.result(),
            companyData?.result(),
            (timeAttendance as? Either.Result)?.result()
        )
        return Either.Result(response)
    }

    /**
     * Refreshes only the people and celebration cards, running the three requests concurrently on
     * the IO context; employeeUuid may be null here and is passed straight to the holidays call.
     */
    suspend fun getPeopleAndCelebrationsUpdated(startDate: String, endDate: String, getCelebrationsRequest: GetCelebrationsRequest, employeeUuid: String?): Either<HRException, PeopleCardsWrapperModel> = coroutineScope {
        withContext(coroutineContextProvider.io) {
            val homeAbsences = async { homeAbsencesInteractor.getHomeAbsences(startDate, endDate) }
            val celebrations = async { celebrationsInteractor.getCelebrations(getCelebrationsRequest) }
            val holidays = async { holidaysInteractor.execute(employeeUuid) }
            return@withContext processUpdatedData(homeAbsences.await(), celebrations.await(), holidays.await())
        }
    }

    /**
     * Uses the same first-error-wins order as processData: absences, then celebrations, then
     * holidays.
     */
    private fun processUpdatedData(homeAbsences: Either<HRException, HomeAbsencesModel>,
                                   celebrations: Either<HRException, CelebrationsModel>,
                                   holidays: Either<HRException, HolidaysWrapperModel>): Either<HRException, PeopleCardsWrapperModel> {
        if (homeAbsences is Either.Error)
            return homeAbsences
        if (celebrations is Either.Error)
            return celebrations
        if (holidays is Either.Error)
            return holidays


        val response = PeopleCardsWrapperModel(
                homeAbsences.result(),
                celebrations.result(),
                holidays.result()
        )
        return Either.Result(response)
    }

    /**
     * Sends a homeScreen error event for a failed time attendance response unless its status code
     * equals ErrorCode.CompanyDoesNotHaveTimeAttendanceActive's code; null or successful responses
     * send nothing.
     */
    private fun trackTimeAttendanceResponseError(timeAttendance: Either<HRException, AttendanceTimeModel>?) {
        (timeAttendance as? Either.Error)?.let {
            it.error().let { exception ->
                if (exception.statusCode != ErrorCode.CompanyDoesNotHaveTimeAttendanceActive.code) {
                    analyticHelper.track(TrackingErrorEvent("homeScreen", exception))
                }
            }
        }
    }
}
