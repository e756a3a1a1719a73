/*
 * Declares the storage contract for one signed-in user's session data: email, access and refresh
 * tokens, company and employee identifiers, role and access flags, company name, a cached employee
 * profile, permission-skip flags and several timestamps. Only hasFullAccessFlow and
 * getEstablishDateUpdatedStateFlow are plain functions that return a Flow for ongoing observation.
 * Every other member suspends and returns once, so it must be called from a coroutine.
 */
package com.lorvelin.hr.data.preferences.datamanager

import com.lorvelin.hr.data.preferences.model.EmployeeDataStoreModel
import kotlinx.coroutines.flow.Flow

interface IUserStorageManager {

    suspend fun setSignupTime(value: Long)

    suspend fun hasSignedUpRecently(): Boolean
    suspend fun getEmailAddress(): String?
    suspend fun saveEmailAddress(email: String)
    suspend fun removeEmailAddress()

    suspend fun saveAccessToken(token: String)
    suspend fun getAccessToken(): String?
    suspend fun getAccessTokenWithBearer(): String?
    suspend fun removeAccessToken()

    suspend fun saveRefreshToken(token: String)
    suspend fun getRefreshToken(): String?
    suspend fun getRefreshTokenWithBearer(): String?
    suspend fun removeRefreshToken()

    suspend fun getCompanyUuid(): String?
    suspend fun getCompanyEmployeeUuid(): String?
    suspend fun getEmployeeUuid(): String?
    suspend fun getRole(): String?
    suspend fun isAccountOwner(): Boolean
    suspend fun hasFullAccess(): Boolean
    suspend fun setHasFullAccess(value: Boolean)
    /**
     * The element type is nullable, so collectors must handle null as well as true and false.
     */
    fun hasFullAccessFlow(): Flow<Boolean?>

    suspend fun saveCompanyName(companyName: String)
    suspend fun getCompanyName(): String?
    suspend fun removeCompanyName()

    suspend fun getEmployee(): EmployeeDataStoreModel?
    suspend fun saveEmployee(employee: EmployeeDataStoreModel)
    suspend fun removeEmployee()
    suspend fun removeEmployeePicture()

    suspend fun setEstablishDateUpdatedStateFlow(updated: Boolean)
    fun getEstablishDateUpdatedStateFlow(): Flow<Boolean?>

    suspend fun removeUserData(removeSignupTime: Boolean)

    suspend fun setAppBackgroundedTime(value: Long)
    suspend fun removeAppBackgroundedTime()

    suspend fun isRegistrationUnderFirstMonth(): Boolean
    suspend fun shouldRefreshForegroundedApp(): Boolean

    suspend fun userSkippedLocationPermission(value: Boolean)
    /**
     * Returns Boolean?, so callers must handle three states (true, false or null), unlike non-null
     * checks such as hasFullAccess.
     */
    suspend fun isUserSkippedLocationPermission(): Boolean?

    suspend fun userSkippedNotificationsPermission(value: Boolean)
    suspend fun isUserSkippedNotificationsPermission(): Boolean?

    suspend fun shouldRegisterFcmToken(): Boolean
    suspend fun setRegisteredFcmTokenTime(value: Long)
    suspend fun getRegisteredFcmTokenTime(): Long?
    suspend fun removeRegisteredFcmTokenTime()

}
