/*
 * Wraps each call of the injected DispatchBackendService in one pattern and returns an Either
 * holding an HRException or a mapped model. Each method first calls the service inside try.
 * Anything thrown there is turned into Either.Error by catchException from RemoteDataSource, with
 * null as its second argument, and the method returns at once. Otherwise the raw response goes to
 * handleResponse together with a mapper chosen per endpoint. The class keeps no fields of its own
 * besides the service.
 */
package com.lorvelin.hr.data.network.services.dispatch.datasource

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.mapper.VoidMapper
import com.lorvelin.hr.data.network.base.RemoteDataSource
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.dispatch.api.DispatchBackendService
import com.lorvelin.hr.data.network.services.dispatch.mapper.CreateEmployeeMapper
import com.lorvelin.hr.data.network.services.dispatch.mapper.SignInMapper
import com.lorvelin.hr.data.network.services.dispatch.mapper.SignUpMapper
import com.lorvelin.hr.data.network.services.dispatch.mapper.SwitchCompanyMapper
import com.lorvelin.hr.data.network.services.dispatch.model.SignUpUIModel
import com.lorvelin.hr.data.network.services.dispatch.request.CreateEmployeeRequest
import com.lorvelin.hr.data.network.services.dispatch.request.InvitationSignUpRequest
import com.lorvelin.hr.data.network.services.dispatch.request.SignInRequest
import com.lorvelin.hr.data.network.services.dispatch.request.SignUpRequest
import com.lorvelin.hr.data.network.services.dispatch.request.SwitchCompanyRequest
import com.lorvelin.hr.data.network.services.dispatch.request.profile.DeactivateProfileRequest
import com.lorvelin.hr.data.network.services.dispatch.request.profile.UpdateProfileRequest
import com.lorvelin.hr.data.network.services.user.mapper.ProfileMapper
import com.lorvelin.hr.data.network.services.user.uimodel.CreateEmployeeUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.data.network.services.user.uimodel.SignInUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.SwitchCompanyModel

import javax.inject.Inject

/**
 * Built through constructor injection, so the service comes from the dependency graph rather than
 * being created here.
 */
class DispatchDataSource @Inject constructor(
    private val service: DispatchBackendService
) : RemoteDataSource() {

    suspend fun signUp(signUpRequest: SignUpRequest): Either<HRException, SignUpUIModel> {
        val response = try {
            service.signUp(signUpRequest)
        } catch (ex: Throwable) {
            // Returning from inside catch exits signUp early, so handleResponse only ever receives
            // a response the service actually produced.
            return Either.Error(catchException(ex, null))
        }
        // SignUpMapper is passed as a singleton object, so no mapper instance is created per call.
        return handleResponse(response, SignUpMapper)
    }

    suspend fun createEmployee(invitationRequest: CreateEmployeeRequest): Either<HRException, CreateEmployeeUIModel> {
        val response = try {
            service.createEmployee(invitationRequest)
        } catch (ex: Throwable) {
            return Either.Error(catchException(ex, null))
        }
        return handleResponse(response, CreateEmployeeMapper)
    }

    /**
     * The employee UUID goes to the service unchanged, and the reply is mapped by ProfileMapper
     * from the user services package.
     */
    suspend fun updateProfile(employeeUuid: String, request: UpdateProfileRequest): Either<HRException, ProfileModel> {
        val response = try {
            service.updateProfile(employeeUuid, request)
        } catch (ex: Throwable) {
            return Either.Error(catchException(ex, null))
        }
        return handleResponse(response, ProfileMapper)
    }

    suspend fun deactivateProfile(employeeUuid: String, request: DeactivateProfileRequest): Either<HRException, Unit> {
        val response = try {
            service.deactivateProfile(employeeUuid, request)
        } catch (ex: Throwable) {
            return Either.Error(catchException(ex, null))
        }
        // A new VoidMapper is built on every call, and the result type is Unit, so callers only
        // learn whether the request succeeded or failed.
        return handleResponse(response, VoidMapper())
    }

    /**
     * Only the UUID is sent, with no request body. As in the other methods, a thrown error never
     * reaches handleResponse.
     */
    suspend fun deleteUser(employeeUuid: String): Either<HRException, Unit> {
        val response = try {
            service.deleteUser(employeeUuid)
        } catch (ex: Throwable) {
            return Either.Error(catchException(ex, null))
        }
        return handleResponse(response, VoidMapper())
    }

    suspend fun signIn(authorizationToken: String, signInRequest: SignInRequest): Either<HRException, SignInUIModel> {
        val response = try {
            // The authorization token is passed to the service separately from the request body.
            service.signIn(authorizationToken, signInRequest)
        } catch (ex: Throwable) {
            return Either.Error(catchException(ex, null))
        }
        return handleResponse(response, SignInMapper)
    }

    suspend fun invitationSignUp(invitationSignUpRequest: InvitationSignUpRequest): Either<HRException, SignUpUIModel> {
        val response = try {
            service.invitationSignUp(invitationSignUpRequest)
        } catch (ex: Throwable) {
            return Either.Error(catchException(ex, null))
        }
        // Invitation sign-up reuses SignUpMapper, so both sign-up paths give callers the same
        // SignUpUIModel.
        return handleResponse(
            response, SignUpMapper
        )
    }

    suspend fun switchCompany(switchCompanyRequest: SwitchCompanyRequest): Either<HRException, SwitchCompanyModel> {
        val response = try {
            service.switchCompany(switchCompanyRequest)
        } catch (ex: Throwable) {
            return Either.Error(catchException(ex, null))
        }
        // The success value is a SwitchCompanyModel produced by SwitchCompanyMapper, and failures
        // follow the same Either.Error path as every other method.
        return handleResponse(
            response, SwitchCompanyMapper
        )
    }
}
