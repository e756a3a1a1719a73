/*
 * Retrofit contract for the dispatch endpoints. Each call is a suspend function that returns
 * Retrofit's Response wrapper, so non-2xx statuses come back as values for the caller to check
 * with isSuccessful, while transport failures are thrown. When a nullable Authorization value is
 * null, Retrofit leaves that header out. Paths that start with a slash resolve against the host
 * root of the configured base URL.
 */
package com.lorvelin.hr.data.network.services.dispatch.api

import com.lorvelin.hr.data.network.services.dispatch.request.CreateEmployeeRequest
import com.lorvelin.hr.data.network.services.dispatch.request.InvitationSignUpRequest
import com.lorvelin.hr.data.network.services.dispatch.request.SignInRequest
import com.lorvelin.hr.data.network.services.dispatch.request.SignUpRequest
import com.lorvelin.hr.data.network.services.dispatch.request.SwitchCompanyRequest
import com.lorvelin.hr.data.network.services.dispatch.request.profile.DeactivateProfileRequest
import com.lorvelin.hr.data.network.services.dispatch.request.profile.UpdateProfileRequest
import com.lorvelin.hr.data.network.services.dispatch.response.CreateEmployeeResponse
import com.lorvelin.hr.data.network.services.dispatch.response.SignInResponse
import com.lorvelin.hr.data.network.services.dispatch.response.SignUpResponse
import com.lorvelin.hr.data.network.services.dispatch.response.SwitchCompanyResponse
import com.lorvelin.hr.data.network.services.user.response.ProfileResponse

import javax.inject.Singleton

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Singleton
interface DispatchApiService {
    /**
     * Sends no Authorization header, so the body alone carries the signup data.
     */
    @POST("/dispatch/signup")
    suspend fun signUp(
        @Body request: SignUpRequest,
    ): Response<SignUpResponse>

    @POST("/dispatch/employee")
    suspend fun createEmployee(
        @Header("Authorization")
        authorizationToken: String?,
        @Body request: CreateEmployeeRequest,
    ): Response<CreateEmployeeResponse>

    @PUT("/dispatch/profile/{employeeUuid}")
    suspend fun updateProfile(
        @Header("Authorization")
        authorizationToken: String?,
        @Path("employeeUuid") employeeUuid: String,
        @Body request: UpdateProfileRequest,
    ): Response<ProfileResponse>

    @PUT("/dispatch/deactivate/{employee-uuid}")
    suspend fun deactivateProfile(
        @Header("Authorization")
        authorizationToken: String?,
        @Path("employee-uuid") employeeUuid: String,
        @Body request: DeactivateProfileRequest,
    ): Response<Void>

    @DELETE("/dispatch/user/{employee-uuid}")
    suspend fun deleteUser(
        @Header("Authorization")
        authorizationToken: String?,
        @Path("employee-uuid") employeeUuid: String,
    ): Response<Void>

    /**
     * A null token leaves the header out instead of sending an empty value.
     */
    @POST("/dispatch/signin-company")
    suspend fun signIn(
        @Header("Authorization")
        authorizationToken: String?,
        @Body request: SignInRequest,
    ): Response<SignInResponse>

    /**
     * Uses PUT, not POST, yet returns the same SignUpResponse type as signUp and sends no
     * Authorization header.
     */
    @PUT("/dispatch/invitation-signup")
    suspend fun invitationSignUp(
        @Body request: InvitationSignUpRequest,
    ): Response<SignUpResponse>

    @POST("/dispatch/switch-company")
    suspend fun switchCompany(
        @Header("Authorization")
        authorizationToken: String?,
        @Body request: SwitchCompanyRequest,
    ): Response<SwitchCompanyResponse>
}
