/*
 * Loads the company's time-off types and one employee's available-day policies in parallel on the
 * IO dispatcher, then merges them into a single wrapper. Each company type is marked available
 * when the employee has a policy for its uuid, and takes that policy's document-upload flag when
 * one is present. Types are then sorted so available ones come first, followed by the key from
 * getTypePolicy. If either request fails, its error is returned, and the types request is checked
 * first.
 */
package com.lorvelin.hr.core.timeoffpicker.base.interactor

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.timeoff.datasource.TimeOffDataSource
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.EmployeeTimeOffPoliciesModel
import com.lorvelin.hr.data.network.services.timeoff.model.availabletimeoffdays.PolicyType
import com.lorvelin.hr.data.network.services.timeoff.model.types.CompanyTimeOffTypeAndPolicyModel
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class TypesAndAvailableDaysInteractor @Inject constructor(
    private val timeOffDataSource: TimeOffDataSource,
    private val userStorageManager: UserStorageManager,
) {
    suspend fun getCompanyTimeOffTypes(logTimeOffEmployeeUuid: String?): Either<HRException, TimeOffPurposeAndAvailableDaysWrapper> = withContext(Dispatchers.IO) {
        // An explicit employee uuid wins; otherwise the stored one is used.
        val employeeUuid = logTimeOffEmployeeUuid ?: userStorageManager.getEmployeeUuid()
        val companyTimeOffTypesResponse =
            async { timeOffDataSource.getCompanyTimeOffTypes() }
        val availableTimeOffDaysResponse =
            async { timeOffDataSource.getAvailableTimeOffDays(employeeUuid ?: "") }

        // Both requests start before either is awaited, so they run concurrently, and both are
        // awaited even if the first one failed.
        val companyTypesDeferred = companyTimeOffTypesResponse.await()
        val availableDaysDeferred = availableTimeOffDaysResponse.await()

        if (companyTypesDeferred.isError())
            return@withContext Either.Error(companyTypesDeferred.error())

        if (availableDaysDeferred.isError())
            return@withContext Either.Error(availableDaysDeferred.error())

        val companyTimeOffTypes = companyTypesDeferred.result().copy()
        val availableTimeOffDays = availableDaysDeferred.result()

        // associateBy keeps the last policy for a repeated uuid, while the lookup inside the loop
        // takes the first match.
        val availableTypesMap =
            availableTimeOffDays.employeeTimeOffPolicies.associateBy { it.companyTimeOffType.companyTimeOffTypeUuid }


        companyTimeOffTypes.types.forEach { type ->
            if (availableTypesMap[type.companyTimeOffType.companyTimeOffTypeUuid] != null)
                type.companyTimeOffType.isAvailable = true

            availableTimeOffDays.employeeTimeOffPolicies
                .firstOrNull { it.companyTimeOffType.companyTimeOffTypeUuid == type.companyTimeOffType.companyTimeOffTypeUuid }
                ?.companyDocumentType?.let {
                    type.companyTimeOffType.isDocumentUploadEnabled = it.availableUploadDocument
                }
        }
        // Sorting on a Boolean in descending order puts true (available) first. Ties fall back to
        // PolicyType's enum declaration order, so FIXED and UNKNOWN are ordered by where they are
        // declared.
        companyTimeOffTypes.types = companyTimeOffTypes.types.sortedWith(
            compareByDescending<CompanyTimeOffTypeAndPolicyModel> {
                it.companyTimeOffType.isAvailable
            }
                .thenBy { getTypePolicy(it, availableTypesMap) }
        )
        Either.Result(
            TimeOffPurposeAndAvailableDaysWrapper(
                availableTimeOffDays,
                companyTimeOffTypes
            )
        )
    }

    /**
     * Returns FIXED if this type's policies contain a fixed one. It returns UNKNOWN when there is
     * no such policy, when the type has no entry in the map, or when policies is null.
     */
    private fun getTypePolicy(
        type: CompanyTimeOffTypeAndPolicyModel,
        availableTypesMap: Map<String, EmployeeTimeOffPoliciesModel>
    ): PolicyType {
        return availableTypesMap[type.companyTimeOffType.companyTimeOffTypeUuid]
            ?.policies?.firstOrNull { it.policy.policyType == PolicyType.FIXED }
            ?.policy?.policyType
            ?: PolicyType.UNKNOWN
    }
}
