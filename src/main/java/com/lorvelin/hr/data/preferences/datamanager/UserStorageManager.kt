/*
 * Keeps the signed-in user's session in an encrypted key-value store: tokens, profile fields, the
 * company name, timestamps and permission flags, each under its own string key. Most getters take
 * one snapshot of the store's flow, while hasFullAccessFlow and getEstablishDateUpdatedStateFlow
 * hand callers the live flow. Company, employee and role values are never stored; they are decoded
 * from the saved access token on every call, so they follow whichever token was saved last. The
 * time checks compare stored epoch milliseconds with the current clock, and two of them delete the
 * stored time as a side effect.
 */
package com.lorvelin.hr.data.preferences.datamanager

import com.lorvelin.hr.core.tracking.logging.Logger
import com.lorvelin.hr.core.ui.model.PictureModel
import com.lorvelin.hr.core.ui.model.Role
import com.lorvelin.hr.data.jwt.JwtTokenDecoder
import com.lorvelin.hr.data.preferences.manager.EncryptedDataStoreManager
import com.lorvelin.hr.data.preferences.model.EmployeeDataStoreModel
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * Holds no state of its own; every value lives in dataStoreManager, so the single instance only
 * adds key names, defaults and time rules.
 */
@Singleton
class UserStorageManager @Inject constructor(
    private val log: Logger,
    private val dataStoreManager: EncryptedDataStoreManager,
    private val jwtTokenDecoder: JwtTokenDecoder
) : IUserStorageManager {

    /**
     * An empty stored token counts as not authorized, because getString turns empty strings into
     * null.
     */
    suspend fun isAuthorized() = getAccessToken() != null

    override suspend fun saveAccessToken(token: String) = with(dataStoreManager) {
        putString(ACCESS_TOKEN_KEY, token)
        // Comes after the token write because hasFullAccess reads the token back from the store,
        // and the stored flag serves observers of hasFullAccessFlow.
        putBoolean(HAS_FULL_ACCESS, hasFullAccess())
        log.debug("SaveAccessToken", "Token saved")
    }

    override suspend fun getAccessToken(): String? {
        return getString(ACCESS_TOKEN_KEY)
    }

    override suspend fun saveRefreshToken(token: String) = with(dataStoreManager) {
        putString(REFRESH_TOKEN_KEY, token)
    }

    override suspend fun getRefreshToken(): String? {
        return getString(REFRESH_TOKEN_KEY)
    }

    /**
     * Both bearer getters return null when the token is missing or empty, never a bare "Bearer "
     * prefix.
     */
    override suspend fun getRefreshTokenWithBearer(): String? = getTokenWithBearer(REFRESH_TOKEN_KEY)


    override suspend fun getAccessTokenWithBearer(): String? = getTokenWithBearer(ACCESS_TOKEN_KEY)

    /**
     * Null when no token is stored; otherwise the token is decoded again on each call rather than
     * cached.
     */
    override suspend fun getCompanyUuid(): String? = getAccessToken()?.let { jwtTokenDecoder.decode(it).companyUuid }

    override suspend fun getEmployeeUuid(): String? = getAccessToken()?.let { jwtTokenDecoder.decode(it).employeeUuid }

    override suspend fun getCompanyEmployeeUuid(): String? = getAccessToken()?.let {
        jwtTokenDecoder.decode(it).companyEmployeeUuid
    }

    override suspend fun removeAccessToken() = with(dataStoreManager) {
        remove(ACCESS_TOKEN_KEY)
        // The flag is removed with the token it was derived from, so it never outlives that token.
        remove(HAS_FULL_ACCESS)
    }

    override suspend fun removeRefreshToken() = with(dataStoreManager) {
        remove(REFRESH_TOKEN_KEY)
    }

    override suspend fun getRole(): String? = getAccessToken()?.let { jwtTokenDecoder.decode(it).role }

    override suspend fun hasFullAccess(): Boolean {
        // A missing role gives null, which matches neither constant, so the result is false; only
        // the account owner and admin roles grant full access.
        val role = getRole()?.let { Role(it) }
        return role == Role.ROLE_ACCOUNT_OWNER || role == Role.ROLE_ADMIN
    }

    override suspend fun setHasFullAccess(value: Boolean) = with(dataStoreManager) {
        putBoolean(HAS_FULL_ACCESS, value)
    }

    /**
     * Unlike hasFullAccess, this reads the role from the token and not the stored flag, so
     * setHasFullAccess does not change it.
     */
    override suspend fun isAccountOwner(): Boolean = getRole()?.let { Role(it) } == Role.ROLE_ACCOUNT_OWNER

    override suspend fun saveEmployee(employee: EmployeeDataStoreModel): Unit = with(dataStoreManager) {
        // Only non-null fields are written, so a null field leaves any earlier stored value in
        // place instead of clearing it; removeEmployee or removeEmployeePicture must be used to
        // clear.
        employee.firstName?.let { putString(FIRST_NAME_KEY, it) }
        employee.lastName?.let { putString(LAST_NAME_KEY, it) }
        employee.jobTitle?.let { putString(JOB_TITLE_KEY, it) }
        employee.picture?.imageUrl?.let { putString(IMAGE_URL_KEY, it) }
        employee.picture?.imageUuid?.let { putString(IMAGE_UUID_KEY, it) }
        employee.picture?.lastModifiedOn?.let { putString(IMAGE_LAST_MODIFIED_ON_KEY, it) }
    }

    override suspend fun removeEmployeePicture() = with(dataStoreManager) {
        remove(IMAGE_URL_KEY)
        remove(IMAGE_UUID_KEY)
        remove(IMAGE_LAST_MODIFIED_ON_KEY)
    }

    override suspend fun getEmployee(): EmployeeDataStoreModel {
        val firstName = getString(FIRST_NAME_KEY)
        val lastName = getString(LAST_NAME_KEY)
        val jobTitle = getString(JOB_TITLE_KEY)
        // Missing picture parts become empty strings, so the returned picture is never null even
        // when nothing is stored, while the name and job title stay null.
        val pictureUrl = getString(IMAGE_URL_KEY) ?: ""
        val pictureUuid = getString(IMAGE_UUID_KEY) ?: ""
        val lastModifiedOn = getString(IMAGE_LAST_MODIFIED_ON_KEY) ?: ""
        val picture = PictureModel(pictureUrl, pictureUuid, lastModifiedOn)
        return EmployeeDataStoreModel(firstName, lastName, jobTitle, picture)
    }

    override suspend fun removeEmployee() = with(dataStoreManager) {
        remove(FIRST_NAME_KEY)
        remove(LAST_NAME_KEY)
        remove(JOB_TITLE_KEY)
        remove(IMAGE_URL_KEY)
        remove(IMAGE_UUID_KEY)
        remove(IMAGE_LAST_MODIFIED_ON_KEY)
    }

    override fun hasFullAccessFlow(): Flow<Boolean?> = dataStoreManager.getBooleanFlow(HAS_FULL_ACCESS)

    /**
     * Clears session and profile data, and the signup time only on request; the skipped-permission
     * flags, the establish-date flag and the subscribed flag are kept.
     */
    override suspend fun removeUserData(removeSignupTime: Boolean) {
        removeAccessToken()
        removeRefreshToken()

        if (removeSignupTime) {
            removeSignupTime()
        }
        removeAppBackgroundedTime()
        removeEmailAddress()
        removeCompanyName()
        removeEmployee()
        removeRegisteredFcmTokenTime()
    }

    override suspend fun saveEmailAddress(email: String) = with(dataStoreManager) {
        putString(EMAIL_KEY, email)
    }

    override suspend fun getEmailAddress(): String? {
        return getString(EMAIL_KEY)
    }

    override suspend fun removeEmailAddress() = with(dataStoreManager) {
        remove(EMAIL_KEY)
    }

    override suspend fun saveCompanyName(companyName: String) = with(dataStoreManager) {
        putString(COMPANY_NAME_KEY, companyName)
    }

    override suspend fun getCompanyName(): String? {
        return getString(COMPANY_NAME_KEY)
    }

    override suspend fun removeCompanyName() = with(dataStoreManager) {
        remove(COMPANY_NAME_KEY)
    }

    override suspend fun setRegisteredFcmTokenTime(value: Long) = with(dataStoreManager) {
        putLong(FCM_REGISTERED_TIME, value)
    }

    override suspend fun getRegisteredFcmTokenTime(): Long? {
        // firstOrNull gives null both for an unset value and for a flow that completes without
        // emitting.
        return dataStoreManager.getLongFlow(FCM_REGISTERED_TIME).take(1).firstOrNull()
    }

    override suspend fun shouldRegisterFcmToken(): Boolean {
        // With no stored time the result is true. Otherwise the absolute day difference is used:
        // registered 31 days ago gives toDays of -31, abs 31, so 31 >= 30 is true; 29.9 days
        // truncates to 29, which is false. A time in the future is also measured by its distance.
        val time = dataStoreManager.getLongFlow(FCM_REGISTERED_TIME).take(1).firstOrNull()
        val hasRegisteredLongAgo = time?.let {
            val registeredTime = Math.abs(
                TimeUnit.MILLISECONDS.toDays(
                    it - Date().time
                )
            )
            registeredTime >= FCM_TOKEN_REGISTERED_INTERVAL_IN_DAYS
        } ?: true
        return hasRegisteredLongAgo
    }

    override suspend fun removeRegisteredFcmTokenTime() = with(dataStoreManager) {
        remove(FCM_REGISTERED_TIME)
    }

    override fun getEstablishDateUpdatedStateFlow(): Flow<Boolean?> =
        dataStoreManager.getBooleanFlow(IS_ESTABLISH_DATE_UPDATED)

    override suspend fun setEstablishDateUpdatedStateFlow(updated: Boolean) =
        with(dataStoreManager) { putBoolean(IS_ESTABLISH_DATE_UPDATED, updated) }

    override suspend fun setSignupTime(value: Long) = with(dataStoreManager) {
        putLong(SIGNUP_TIME, value)
    }

    override suspend fun hasSignedUpRecently(): Boolean {
        // Registered 23 hours 59 minutes ago: toHours gives 23, and 23 < 24 is true; at 24 hours
        // it is false; with no stored time it is false.
        val signupTimeLong = getLong(SIGNUP_TIME)
        return signupTimeLong?.let {
            TimeUnit.MILLISECONDS.toHours(Date().time - it) < SIGNUP_TIME_STORAGE_INTERVAL_IN_HOURS
        } ?: false
    }

    override suspend fun isRegistrationUnderFirstMonth(): Boolean {
        val time = getLong(SIGNUP_TIME) ?: return false
        // toDays truncates, so differences up to just under 31 days pass the inclusive <= 30
        // check.
        val registeredTime = Math.abs(TimeUnit.MILLISECONDS.toDays(time - Date().time))
        val isDateOnInterval = registeredTime <= SIGNUP_TIME_STORAGE_INTERVAL_IN_DAYS
        // Outside the window the signup time is deleted, so later calls return false through the
        // null path without doing the date math.
        if (!isDateOnInterval) {
            this@UserStorageManager.removeSignupTime()
        }
        return isDateOnInterval
    }

    private suspend fun removeSignupTime() = with(dataStoreManager) {
        remove(SIGNUP_TIME)
    }

    override suspend fun setAppBackgroundedTime(value: Long) =
        with(dataStoreManager) { putLong(APP_BACKGROUNDED_TIME, value) }

    override suspend fun shouldRefreshForegroundedApp(): Boolean {
        val appBackgroundedTime = getLong(APP_BACKGROUNDED_TIME) ?: return false
        // 30 minutes gives 30 >= 30, which is true; 29 minutes 59 seconds truncates to 29, which
        // is false.
        val isSuitableTime =
            TimeUnit.MILLISECONDS.toMinutes(Date().time - appBackgroundedTime) >= APP_BACKGROUNDED_TIME_STORAGE_INTERVAL_IN_MINUTES
        // The time is removed whatever the result, so each backgrounding answers once; a second
        // call returns false until setAppBackgroundedTime runs again.
        removeAppBackgroundedTime()
        return isSuitableTime
    }

    override suspend fun removeAppBackgroundedTime() = dataStoreManager.remove(
        APP_BACKGROUNDED_TIME
    )

    /**
     * Comparing with true maps an unset value (null) to false.
     */
    override suspend fun isUserSkippedNotificationsPermission(): Boolean =
        dataStoreManager.getBooleanFlow(USER_SKIPPED_NOTIFICATIONS_PERMISSION)
            .take(1).first() == true

    override suspend fun isUserSkippedLocationPermission(): Boolean =
        dataStoreManager.getBooleanFlow(USER_SKIPPED_LOCATION_PERMISSION)
            .take(1).first() == true

    override suspend fun userSkippedNotificationsPermission(value: Boolean)  = with(dataStoreManager) {
        putBoolean(USER_SKIPPED_NOTIFICATIONS_PERMISSION, value)
    }

    override suspend fun userSkippedLocationPermission(value: Boolean) = with(dataStoreManager) {
        putBoolean(USER_SKIPPED_LOCATION_PERMISSION, value)
    }

    /** Records that the user went on with notifications allowed (the home screen's permission check). */
    suspend fun setIsUserSubscribed() = with(dataStoreManager) {
        putBoolean(IS_USER_SUBSCRIBED, true)
    }

    /**
     * take(1) turns the store's ongoing flow into a one-value snapshot, and the map makes empty
     * and missing strings look the same to every caller.
     */
    private suspend fun getString(key: String): String? = dataStoreManager
            .getStringFlow(key)
            .take(1)
            .map { data ->
                if (data == null || data.isEmpty()) null
                else data
            }.first()

    private suspend fun getLong(key: String): Long? = dataStoreManager
        .getLongFlow(key)
        .take(1)
        .first()

    /**
     * Prefixes the stored token with the Bearer scheme, for example "abc" becomes "Bearer abc".
     */
    private suspend fun getTokenWithBearer(tokenKey: String): String? {
        return getString(tokenKey)?.let {
            if (it.isNotEmpty()) "Bearer $it"
            else null
        }
    }

    /**
     * The string values are the keys under which data is already stored; renaming one makes values
     * saved earlier unreachable. The interval constants carry their unit in the name and are
     * compared with truncated TimeUnit conversions.
     */
    private companion object {
        const val ACCESS_TOKEN_KEY = "accessToken"
        const val REFRESH_TOKEN_KEY = "refreshToken"
        const val EMAIL_KEY = "email"
        const val FCM_REGISTERED_TIME = "fcmRegisteredTime"
        const val FIRST_NAME_KEY = "firstName"
        const val LAST_NAME_KEY = "lastName"
        const val JOB_TITLE_KEY = "jobTitle"
        const val IMAGE_URL_KEY = "imageUrl"
        const val IMAGE_UUID_KEY = "imageUuid"
        const val COMPANY_NAME_KEY = "companyName"
        const val HAS_FULL_ACCESS = "hasFullAccess"
        const val SIGNUP_TIME = "signupTime"
        const val APP_BACKGROUNDED_TIME = "appBackgroundedTime"
        const val APP_BACKGROUNDED_TIME_STORAGE_INTERVAL_IN_MINUTES = 30
        const val FCM_TOKEN_REGISTERED_INTERVAL_IN_DAYS = 30
        const val USER_SKIPPED_NOTIFICATIONS_PERMISSION = "userSkippedNotificationsPermission"
        const val USER_SKIPPED_LOCATION_PERMISSION = "userSkippedLocationPermission"
        const val SIGNUP_TIME_STORAGE_INTERVAL_IN_DAYS = 30
        const val SIGNUP_TIME_STORAGE_INTERVAL_IN_HOURS = 24

        const val IMAGE_LAST_MODIFIED_ON_KEY = "imageLastModifiedOnKey"
        const val IS_ESTABLISH_DATE_UPDATED = "isEstablishDateUpdated"
        const val IS_USER_SUBSCRIBED = "isUserSubscribed"
    }
}
