/*
 * Wraps DispatchApiService so callers pass only request data. For authorized calls, the bearer
 * access token is looked up from UserStorageManager on every call. Each method forwards the call
 * directly and returns the raw Retrofit Response without checking the status or catching
 * exceptions, so error handling stays with the caller. signUp and invitationSignUp send no token,
 * and signIn uses a token the caller supplies.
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
import com.lorvelin.hr.data.preferences.datamanager.UserStorageManager

import javax.inject.Inject

import retrofit2.Response

/**
 * Holds no state of its own, so the token is never cached here.
 */
class DispatchBackendService @Inject constructor(
    private val dispatchApiService: DispatchApiService,
    private val userStorageManager: UserStorageManager,
) {

    suspend fun signUp(signUpRequest: SignUpRequest): Response<SignUpResponse> {
        return dispatchApiService.signUp(signUpRequest)
    }

    /**
     * The token is read at call time, so a token stored after an earlier call is used by the next
     * one. If storage yields null, the header is left off.
     */
    suspend fun createEmployee(invitationRequest: CreateEmployeeRequest): Response<CreateEmployeeResponse> {
        return dispatchApiService.createEmployee(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            request = invitationRequest,
        )
    }

    suspend fun updateProfile(
        employeeUuid: String,
        request: UpdateProfileRequest
    ): Response<ProfileResponse> {
        return dispatchApiService.updateProfile(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            employeeUuid = employeeUuid,
            request = request,
        )
    }

    suspend fun deactivateProfile(
        employeeUuid: String,
        request: DeactivateProfileRequest
    ): Response<Void> {
        return dispatchApiService.deactivateProfile(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            employeeUuid = employeeUuid,
            request = request,
        )
    }

    /**
     * Sends a DELETE with no body. Because the Response carries Void, the caller judges success
     * from the status code alone.
     */
    suspend fun deleteUser(employeeUuid: String): Response<Void> {
        return dispatchApiService.deleteUser(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            employeeUuid = employeeUuid,
        )
    }

    /**
     * Does not read storage. The given token is forwarded unchanged, so it must already be in the
     * form the server expects. Because it is non-null, the header is always sent.
     */
    suspend fun signIn(authorizationToken: String, signInRequest: SignInRequest): Response<SignInResponse> {
        return dispatchApiService.signIn(
            authorizationToken = authorizationToken,
            request = signInRequest,
        )
    }

    suspend fun invitationSignUp(invitationSignUpRequest: InvitationSignUpRequest): Response<SignUpResponse> {
        return dispatchApiService.invitationSignUp(invitationSignUpRequest)
    }

    /**
     * Authorizes with the currently stored token. Nothing from the response is saved here, which
     * leaves any storage updates to the caller.
     */
    suspend fun switchCompany(switchCompanyRequest: SwitchCompanyRequest): Response<SwitchCompanyResponse> {
        return dispatchApiService.switchCompany(
            authorizationToken = userStorageManager.getAccessTokenWithBearer(),
            request = switchCompanyRequest,
        )
    }
}
