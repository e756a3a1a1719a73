package com.lorvelin.hr.profile.interactor.profile

import com.lorvelin.hr.core.coroutines.ICoroutineContextProvider
import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.organization.model.EmployeeJobRelatedDataModel
import com.lorvelin.hr.data.network.services.organization.model.documents.DocumentsModel
import com.lorvelin.hr.data.network.services.organization.repository.DocumentsRepository
import com.lorvelin.hr.data.network.services.timeoff.interactor.AvailableTimeOffDaysInteractor
import com.lorvelin.hr.data.network.services.timeoff.model.UpcomingTimeOffModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.AvailableTimeOffDaysModel
import com.lorvelin.hr.data.network.services.user.interactor.MyProfileInteractor
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import com.lorvelin.hr.profile.interactor.job.GetEmployeeJobRelatedDataInteractor
import com.lorvelin.hr.profile.interactor.timeoff.UpcomingTimeOffInteractor
import com.lorvelin.hr.profile.model.FullProfileModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Builds a full employee profile by fetching the personal profile and then, depending on the
 * caller's access, the time off, job and document data, merging them into one result.
 */
class GetProfileInteractor @Inject constructor(
    private val myProfileInteractor: MyProfileInteractor,
    private val userProfileInteractor: UserProfileInteractor,
    private val availableTimeOffDaysInteractor: AvailableTimeOffDaysInteractor,
    private val upcomingTimeOffInteractor: UpcomingTimeOffInteractor,
    private val getJobRelatedDataInteractor: GetEmployeeJobRelatedDataInteractor,
    private val documentsRepository: DocumentsRepository,
    private val coroutineContextProvider: ICoroutineContextProvider,
    private val userStorageManager: UserStorageManager
) {

    /**
     * Runs on the io context. The personal profile is awaited before the other requests start,
     * because its manager uuid decides whether the current user counts as the employee's manager.
     * The three remaining requests then run concurrently inside this scope.
     */
    suspend fun getProfile(
        isOwnProfile: Boolean,
        employeeUuid: String,
        isProfileActive: Boolean
    ): Either<out HRException, FullProfileModel> = withContext(coroutineContextProvider.io) {
        // The own-profile flag picks which source serves the personal data, while employeeUuid is
        // only passed on for other users here.
        val personalProfileDeferred =
            if (isOwnProfile)
                async { myProfileInteractor.getMyProfile(false) }
            else
                async { userProfileInteractor.getUserProfile(employeeUuid) }

        userStorageManager.getAccessTokenWithBearer()
        val hasFullAccess = userStorageManager.hasFullAccess()

        val personalProfile = personalProfileDeferred.await()
        // A failed personal profile gives no manager uuid, so only own-profile or full-access
        // rules can grant the extra data in that case.
        val managerUuid = if (personalProfile.isResult()) personalProfile.result().managerUuid else null
        // The current user is the manager of the requested employee
        val isDirectReport = userStorageManager.getEmployeeUuid() == managerUuid

        val timeOffResponseDeferred = async {
            getTimeOffResponse(hasFullAccess, isOwnProfile, isDirectReport, employeeUuid, isProfileActive)
        }

        val jobRelatedDataResponseDeferred = async {
            getRelatedDataResponse(hasFullAccess, isOwnProfile, isDirectReport, employeeUuid)
        }

        val documentsResponseDeferred = async {
            getDocumentsResponse(hasFullAccess, isOwnProfile, employeeUuid)
        }

        // Each await suspends until its request finishes, and a null deferred value means the
        // caller had no access to that part.
        processData(
            personalProfile,
            timeOffResponseDeferred.await(),
            jobRelatedDataResponseDeferred.await(),
            documentsResponseDeferred.await()
        )
    }

    private suspend fun getDocumentsResponse(
        hasFullAccess: Boolean,
        isOwnProfile: Boolean,
        employeeUuid: String
    ): DocumentsResponse? {
        // Documents need own profile or full access; being the employee's manager is not enough,
        // unlike for time off and job data.
        return if (isOwnProfile || hasFullAccess)
                DocumentsResponse(documentsRepository.getDocuments(employeeUuid))
            else null
    }

    private suspend fun getTimeOffResponse(
        hasFullAccess: Boolean,
        isOwnProfile: Boolean,
        isDirectReport: Boolean,
        employeeUuid: String,
        isProfileActive: Boolean
    ): TimeOffResponse? {
        // Returns null when none of own profile, full access or manager relation holds, so nothing
        // is requested.
        return if (isOwnProfile || hasFullAccess || isDirectReport)
                // Upcoming time off is requested only for an active profile, while available days
                // are requested whenever access is granted.
                TimeOffResponse(
                    if (isProfileActive)
                        upcomingTimeOffInteractor.getUpcomingTimeOff(employeeUuid)
                    else null,
                    availableTimeOffDaysInteractor.getAvailableTimeOffDays(employeeUuid))
            else null
    }

    private suspend fun getRelatedDataResponse(
        hasFullAccess: Boolean,
        isOwnProfile: Boolean,
        isDirectReport: Boolean,
        employeeUuid: String
    ): JobRelatedDataResponse? {
        // Same access rule as time off, giving null rather than an empty response when the caller
        // may not see job data.
        return if (isOwnProfile || hasFullAccess || isDirectReport) JobRelatedDataResponse(
                getJobRelatedDataInteractor(employeeUuid)
            ) else null
    }

    private fun processData(
        personalProfileResponse: Either<out HRException, ProfileModel>,
        timeOffResponse: TimeOffResponse?,
        jobResponse: JobRelatedDataResponse?,
        documentsResponse: DocumentsResponse?
    ): Either<HRException, FullProfileModel> {

        // The first error wins, checked in this fixed order: personal profile, available days,
        // upcoming time off, documents, job data. For example, if both available days and
        // documents fail, the available days error is returned.
        val errResult = personalProfileResponse as? Either.Error
            ?: timeOffResponse?.availableTimeOffDaysModel as? Either.Error
            ?: timeOffResponse?.upcomingModel  as? Either.Error
            ?: documentsResponse?.documentsModel  as? Either.Error
            ?: jobResponse?.jobRelatedDataModel  as? Either.Error

        errResult?.let {
            // Any single error replaces the whole result, so successfully fetched parts are
            // discarded.
            return it as Either<HRException, FullProfileModel>
        }

        // Every part present here is a Result, so result() is only called on successes, and parts
        // that were skipped stay null in the model.
        return Either.Result(
            FullProfileModel(
                personalProfile = personalProfileResponse.result(),
                upcomingModel = timeOffResponse?.upcomingModel?.result(),
                availableTimeOffDaysModel = timeOffResponse?.availableTimeOffDaysModel?.result(),
                employeeJobRelatedDataModel = jobResponse?.jobRelatedDataModel?.result(),
                documentsModel =  documentsResponse?.documentsModel?.result(),
            )
        )
    }

    /**
     * A null upcomingModel inside a non-null response means the profile was inactive, while a null
     * response means no access.
     */
    data class TimeOffResponse(
        val upcomingModel: Either<out HRException, UpcomingTimeOffModel>? = null,
        val availableTimeOffDaysModel: Either<out HRException, AvailableTimeOffDaysModel>? = null
    )

    data class JobRelatedDataResponse(
        val jobRelatedDataModel: Either<out HRException, EmployeeJobRelatedDataModel>? = null
    )

    /**
     * The documents value is non-null because this response exists only when documents were
     * actually requested.
     */
    data class DocumentsResponse(
        val documentsModel: Either<out HRException, DocumentsModel>
    )
}
