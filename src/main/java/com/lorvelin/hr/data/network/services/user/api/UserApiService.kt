/*
 * Declares the user endpoints as Retrofit suspend calls. Every method returns a Response wrapper,
 * so a non-2xx status comes back as a value the caller must check with isSuccessful rather than as
 * a thrown exception, while network failures still throw. Methods with an Authorization parameter
 * take the token on each call. Login, password change and forgot-password send no Authorization
 * header.
 */
package com.lorvelin.hr.data.network.services.user.api

import com.lorvelin.hr.data.network.services.user.request.ChangePasswordRequest
import com.lorvelin.hr.data.network.services.user.request.ForgotPasswordRequest
import com.lorvelin.hr.data.network.services.user.request.GeneratePresignedUrlRequest
import com.lorvelin.hr.data.network.services.user.request.LoginRequest
import com.lorvelin.hr.data.network.services.user.request.RefreshTokenRequest
import com.lorvelin.hr.data.network.services.user.request.RegisterDeviceRequest
import com.lorvelin.hr.data.network.services.user.request.ResendInvitationRequest
import com.lorvelin.hr.data.network.services.user.request.UpdateRoleRequest
import com.lorvelin.hr.data.network.services.user.request.VerifyEmailRequest
import com.lorvelin.hr.data.network.services.user.response.CompanyResponse
import com.lorvelin.hr.data.network.services.user.response.DownloadPresignedUrlResponse
import com.lorvelin.hr.data.network.services.user.response.GeneratePresignedUrlResponse
import com.lorvelin.hr.data.network.services.user.response.LoginResponse
import com.lorvelin.hr.data.network.services.user.response.PersonalConfResponse
import com.lorvelin.hr.data.network.services.user.response.ProfileResponse
import com.lorvelin.hr.data.network.services.user.response.RefreshTokenResponse
import com.lorvelin.hr.data.network.services.user.response.ResendInvitationResponse

import javax.inject.Singleton

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

@Singleton
interface UserApiService {
    /**
     * The leading slash makes Retrofit resolve each path against the host root of the base URL,
     * dropping any path segment the base URL carries.
     */
    @POST("/user/login")
    suspend fun logIn(@Body request: LoginRequest): Response<LoginResponse>

    /**
     * Response<Void> carries no parsed body, so success is judged only from the status code.
     */
    @PUT("/user/change-password")
    suspend fun changePassword(
        @Body request: ChangePasswordRequest
    ): Response<Void>

    @POST("/user/forgot-password-mail")
    suspend fun forgotPassword(
        @Body request: ForgotPasswordRequest
    ): Response<Void>

    @PUT("/user/verify-email")
    suspend fun verifyEmail(
        @Header("Authorization") authorizationToken: String?,
        @Body request: VerifyEmailRequest
    ): Response<Void>

    /**
     * On an error status body() is null and the payload sits in errorBody(), so read the list only
     * after checking success.
     */
    @GET("/user/list-companies")
    suspend fun listCompanies(
        @Header("Authorization") authorizationToken: String?
    ): Response<List<CompanyResponse>>

    @PUT("/user/role")
    suspend fun updateRole(
        @Header("Authorization") authorizationToken: String?,
        @Body request: UpdateRoleRequest
    ): Response<Void>

    @GET("/user/my-profile")
    suspend fun getMyProfile(@Header("Authorization") authorizationToken: String?): Response<ProfileResponse>

    @GET("/user/profile/{employeeUuid}")
    suspend fun getUserProfile(
        @Header("Authorization") authorizationToken: String?,
        @Path("employeeUuid") employeeUuid: String
    ): Response<ProfileResponse>

    @GET("/user/personal-configuration")
    suspend fun getPersonalConfiguration(@Header("Authorization") authorizationToken: String?): Response<PersonalConfResponse>

    @POST("/user/register-device")
    suspend fun registerDevice(
        @Header("Authorization") authorizationToken: String?,
        @Body request: RegisterDeviceRequest,
    ): Response<Void>

    @PUT("/user/resend-invitation-email")
    suspend fun resendInvitation(
        @Header("Authorization") authorizationToken: String?,
        @Body request: ResendInvitationRequest
    ): Response<ResendInvitationResponse>

    @PUT("/user/upload-url")
    suspend fun generatePresignedImageUrl(
        @Header("Authorization") authorizationToken: String?,
        @Body request: GeneratePresignedUrlRequest
    ): Response<GeneratePresignedUrlResponse>

    @GET("/user/download-url/{employeeUuid}")
    suspend fun getDownloadPresignedImageUrl(
        @Header("Authorization") authorizationToken: String?,
        @Path("employeeUuid") employeeUuid: String,
    ): Response<DownloadPresignedUrlResponse>

    @DELETE("/user/image-url/{employeeUuid}")
    suspend fun removeUserImage(
        @Header("Authorization") authorizationToken: String?,
        @Path("employeeUuid") employeeUuid: String
    ): Response<Void>

    @POST("/user/refresh")
    suspend fun refreshToken(
        @Header("Authorization") authorizationToken: String?,
        @Body request: RefreshTokenRequest
    ): Response<RefreshTokenResponse>

    @PUT
    suspend fun uploadImage(
        @Url url: String,
        @Body image: RequestBody
    ): Response<Void>
}
