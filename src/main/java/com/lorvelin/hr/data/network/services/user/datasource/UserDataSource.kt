/*
 * Turns each user-related backend endpoint into a suspend function that returns
 * Either<HRException, T> rather than a raw response. Every method passes two things to safeCall,
 * inherited from RemoteDataSource: a lambda that calls the matching UserBackendService method, and
 * a mapper that converts the response into a UI-facing model. Endpoints whose body is not kept use
 * VoidMapper, so their success value is Unit. Beyond the injected service the class keeps no state
 * of its own, and it enforces no order between calls.
 */
package com.lorvelin.hr.data.network.services.user.datasource

import com.lorvelin.hr.data.functional.Either
import com.lorvelin.hr.data.mapper.VoidMapper
import com.lorvelin.hr.data.network.base.RemoteDataSource
import com.lorvelin.hr.data.network.common.exception.HRException
import com.lorvelin.hr.data.network.services.user.api.UserBackendService
import com.lorvelin.hr.data.network.services.user.mapper.DownloadPresignedUrlMapper
import com.lorvelin.hr.data.network.services.user.mapper.GeneratePresignedUrlMapper
import com.lorvelin.hr.data.network.services.user.mapper.ListCompaniesMapper
import com.lorvelin.hr.data.network.services.user.mapper.LoginMapper
import com.lorvelin.hr.data.network.services.user.mapper.PersonalConfMapper
import com.lorvelin.hr.data.network.services.user.mapper.ProfileMapper
import com.lorvelin.hr.data.network.services.user.mapper.ResendInvitationMapper
import com.lorvelin.hr.data.network.services.user.request.ChangePasswordRequest
import com.lorvelin.hr.data.network.services.user.request.ForgotPasswordRequest
import com.lorvelin.hr.data.network.services.user.request.LoginRequest
import com.lorvelin.hr.data.network.services.user.request.RegisterDeviceRequest
import com.lorvelin.hr.data.network.services.user.request.ResendInvitationRequest
import com.lorvelin.hr.data.network.services.user.request.UpdateRoleRequest
import com.lorvelin.hr.data.network.services.user.request.VerifyEmailRequest
import com.lorvelin.hr.data.network.services.user.uimodel.CompanyUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.DownloadPresignedUrlModel
import com.lorvelin.hr.data.network.services.user.uimodel.GeneratePresignedUrlModel
import com.lorvelin.hr.data.network.services.user.uimodel.LoginUIModel
import com.lorvelin.hr.data.network.services.user.uimodel.PersonalConfModel
import com.lorvelin.hr.data.network.services.user.uimodel.ProfileModel
import com.lorvelin.hr.data.network.services.user.uimodel.ResendInvitationModel

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * The service comes in through injection. This class only wraps its calls and does not create or
 * configure it.
 */
class UserDataSource @Inject constructor(private val service: UserBackendService) :
    RemoteDataSource() {

    /**
     * The service call sits inside a lambda, so it runs only when safeCall invokes it. LoginMapper
     * then turns the response into a LoginUIModel.
     */
    suspend fun logIn(loginRequest: LoginRequest): Either<HRException, LoginUIModel> = safeCall(
        call = { service.logIn(loginRequest) },
        mapper = LoginMapper
    )

    /**
     * The token string goes to the service unchanged. This is the only method here that takes one
     * as an explicit argument.
     */
    suspend fun listCompanies(authorizationToken: String): Either<HRException, List<CompanyUIModel>> = safeCall(
        call = { service.listCompanies(authorizationToken) },
        mapper = ListCompaniesMapper
    )

    /**
     * A new VoidMapper is built on every call, and success carries only Unit. Callers learn
     * whether the request succeeded, but get no data back.
     */
    suspend fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Either<HRException, Unit> = safeCall(
        call = { service.forgotPassword(forgotPasswordRequest) },
        mapper = VoidMapper()
    )

    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Either<HRException, Unit> = safeCall(
        call = { service.changePassword(changePasswordRequest) },
        mapper = VoidMapper()
    )

    suspend fun registerDevice(registerDeviceRequest: RegisterDeviceRequest): Either<HRException, Unit> = safeCall(
        call = { service.registerDevice(registerDeviceRequest) },
        mapper = VoidMapper()
    )

    /**
     * This shares ProfileMapper with getUserProfile. The caller's own profile and another
     * employee's profile therefore arrive as the same ProfileModel type.
     */
    suspend fun getMyProfile(): Either<HRException, ProfileModel> = safeCall(
        call = { service.getMyProfile() },
        mapper = ProfileMapper
    )

    suspend fun getUserProfile(employeeUuid: String): Either<HRException, ProfileModel> = safeCall(
        call = { service.getUserProfile(employeeUuid) },
        mapper = ProfileMapper
    )

    /**
     * The upload-side URL model and the download-side URL model come from separate endpoints and
     * mappers. Both are keyed by the same employeeUuid.
     */
    suspend fun generatePresignedImageUrl(employeeUuid: String): Either<HRException, GeneratePresignedUrlModel> = safeCall(
        call = { service.generatePresignedImageUrl(employeeUuid) },
        mapper = GeneratePresignedUrlMapper
    )

    suspend fun getDownloadPresignedImageUrl(employeeUuid: String): Either<HRException, DownloadPresignedUrlModel> = safeCall(
        call = { service.getDownloadPresignedImageUrl(employeeUuid) },
        mapper = DownloadPresignedUrlMapper
    )

    suspend fun removeUserImage(employeeUuid: String): Either<HRException, Unit> = safeCall(
        call = { service.removeUserImage(employeeUuid) },
        mapper = VoidMapper()
    )

    /**
     * Unlike the other image methods, this one is addressed by an explicit url and a caller-built
     * okhttp3 RequestBody instead of an employee id.
     */
    suspend fun uploadImage(url: String, image: RequestBody): Either<HRException, Unit> = safeCall(
        call = { service.uploadImage(url, image) },
        mapper = VoidMapper()
    )

    suspend fun updateRole(updateRoleRequest: UpdateRoleRequest): Either<HRException, Unit> = safeCall(
        call = { service.updateRole(updateRoleRequest) },
        mapper = VoidMapper()
    )

    /**
     * Unlike the other request-only endpoints, this one keeps its response body.
     * ResendInvitationMapper maps it into a ResendInvitationModel instead of discarding it with
     * VoidMapper.
     */
    suspend fun resendInvitation(resendInvitationRequest: ResendInvitationRequest): Either<HRException, ResendInvitationModel> = safeCall(
        call = { service.resendInvitation(resendInvitationRequest) },
        mapper = ResendInvitationMapper
    )

    suspend fun verifyEmail(verifyEmailRequest: VerifyEmailRequest): Either<HRException, Unit> = safeCall(
        call = { service.verifyEmail(verifyEmailRequest) },
        mapper = VoidMapper()
    )

    /**
     * Like getMyProfile, this takes no arguments. PersonalConfMapper supplies the success side,
     * and any failure is returned as the HRException side of the Either.
     */
    suspend fun getPersonalConfiguration(): Either<HRException, PersonalConfModel> = safeCall(
        call = { service.getPersonalConfiguration() },
        mapper = PersonalConfMapper
    )
}
