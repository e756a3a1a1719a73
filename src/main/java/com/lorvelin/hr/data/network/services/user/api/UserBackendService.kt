/*
 * Wraps UserApiService so callers don't have to handle tokens themselves. Most calls read the
 * access token from UserStorageManager with a Bearer prefix and put it in the authorization
 * argument. logIn, forgotPassword, changePassword and uploadImage attach no stored token, and
 * listCompanies uses a token the caller supplies. refreshToken is the only method that writes to
 * storage: after a successful refresh it saves the returned tokens, and every later authenticated
 * call picks them up.
 */
package com.lorvelin.hr.data.network.services.user.api

import com.lorvelin.hr.data.network.common.exception.APIStatusCode
import com.lorvelin.hr.data.network.services.user.request.ChangePasswordRequest
import com.lorvelin.hr.data.network.services.user.request.ForgotPasswordRequest
import com.lorvelin.hr.data.network.services.user.request.GeneratePresignedUrlRequest
import com.lorvelin.hr.data.network.services.user.request.LoginRequest
import com.lorvelin.hr.data.network.services.user.request.RefreshTokenRequest
import com.lorvelin.hr.data.network.services.user.request.RegisterDeviceRequest
import com.lorvelin.hr.data.network.services.user.request.ResendInvitationRequest
import com.lorvelin.hr.data.network.services.user.request.UpdateRoleRequest
import com.lorvelin.hr.data.network.services.user.request.VerifyEmailRequest
import com.lorvelin.hr.data.network.services.user.response.RefreshTokenResponse
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Response

class UserBackendService @Inject constructor(
    private val userApiService: UserApiService,
    private val userStorageManager: UserStorageManager,
) {
    suspend fun logIn(loginRequest: LoginRequest) = userApiService.logIn(
        request = loginRequest
    )

    /**
     * The token comes from the caller instead of UserStorageManager and is passed on unchanged, so
     * the caller must supply any prefix the header needs.
     */
    suspend fun listCompanies(authorizationToken: String) = userApiService.listCompanies(
        authorizationToken = authorizationToken,
    )

    suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest) =
        userApiService.forgotPassword(
            request = forgotPasswordRequest
        )

    /**
     * No stored token is attached here; only the request body reaches the API.
     */
    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest) =
        userApiService.changePassword(
            request =  changePasswordRequest
        )

    /**
     * The token is read from storage on every call, not once when the service is built, so a token
     * saved by refreshToken is used by the next call.
     */
    suspend fun registerDevice(registerDeviceRequest: RegisterDeviceRequest) =
        userApiService.registerDevice(
            authorizationToken =  userStorageManager.getAccessTokenWithBearer(),
            request = registerDeviceRequest
        )

    suspend fun getMyProfile() =
        userApiService.getMyProfile(
            authorizationToken =  userStorageManager.getAccessTokenWithBearer(),
        )

    suspend fun getUserProfile(employeeUuid: String) =
        userApiService.getUserProfile(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            employeeUuid = employeeUuid
        )

    /**
     * Wraps the employeeUuid in a GeneratePresignedUrlRequest, so callers pass only the uuid.
     */
    suspend fun generatePresignedImageUrl(employeeUuid: String) =
        userApiService.generatePresignedImageUrl(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            request = GeneratePresignedUrlRequest(employeeUuid = employeeUuid),
        )

    suspend fun getDownloadPresignedImageUrl(employeeUuid: String) =
        userApiService.getDownloadPresignedImageUrl(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            employeeUuid = employeeUuid
        )

    suspend fun removeUserImage(employeeUuid: String) =
        userApiService.removeUserImage(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            employeeUuid = employeeUuid
        )

    /**
     * Neither stored token is attached; the image body is sent to whatever url the caller gives.
     */
    suspend fun uploadImage(url: String, image: RequestBody) =
        userApiService.uploadImage(
            url = url,
            image = image
        )

    suspend fun updateRole(updateRoleRequest: UpdateRoleRequest) =
        userApiService.updateRole(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            request = updateRoleRequest
        )

    suspend fun getPersonalConfiguration() = userApiService.getPersonalConfiguration(
        authorizationToken = userStorageManager.getAccessTokenWithBearer(),
    )

    /**
     * Authenticates with the refresh token and sends the current access token in the body. A
     * missing stored access token is sent as an empty oldToken rather than failing here.
     */
    suspend fun refreshToken(): Response<RefreshTokenResponse> {
        val response = userApiService.refreshToken(
            authorizationToken = userStorageManager.getRefreshTokenWithBearer(),
            request = RefreshTokenRequest(
                oldToken = userStorageManager.getAccessToken() ?: ""
            )
        )

        // The check is an exact match on the code, so any other status, including other 2xx codes,
        // returns the response untouched and leaves both stored tokens as they were.
        if (response.code() != APIStatusCode.SUCCESS.code) return response

        // Each token is saved only if it is present in the body. If jwt arrives but refreshToken
        // is null, the new access token is stored next to the old refresh token. A null body on
        // success saves nothing but still returns the response.
        response.body()?.jwt?.let { userStorageManager.saveAccessToken(it) }
        response.body()?.refreshToken?.let { userStorageManager.saveRefreshToken(it) }

        return response
    }

    /**
     * Like the other authenticated calls, this one uses the stored access token as read at call
     * time.
     */
    suspend fun resendInvitation(resendInvitationRequest: ResendInvitationRequest) =
        userApiService.resendInvitation(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            request = resendInvitationRequest
        )

    suspend fun verifyEmail(verifyEmailRequest: VerifyEmailRequest) =
        userApiService.verifyEmail(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            request = verifyEmailRequest
        )
}
