/*
 * Maps numeric error codes to the string and drawable resources that describe them, along with a
 * flag named handledByErrorInterceptor. Each known code is a singleton object under one sealed
 * parent. That object carries a title text id, a description text id, two optional illustration
 * ids and the flag. The companion's invoke turns an incoming Int into one of those objects: it
 * reflects over the sealed subclasses, compares codes, and falls back to an Undefined value that
 * keeps the raw number. Every property is a val set once at construction. The class itself only
 * stores the flag and never reads it.
 */
package com.lorvelin.hr.data.network.common.exception

import com.lorvelin.hr.core.ui.R

/**
 * Every subclass below passes all six arguments by position, in the declared order: code, title
 * text, description text, default illustration, inverse illustration, interceptor flag. Because
 * most of them are Ints, swapping two neighbors compiles and silently attaches the wrong resource.
 * The two illustration ids are nullable independently of each other. Some entries set only the
 * inverse one (4136) and some only the default one (4021), so a consumer has to handle each being
 * null on its own.
 */
sealed class ErrorCode(
    val code: Int,
    val titleResId: Int,
    val descriptionResId: Int,
    val defaultIllustrationId: Int? = null,
    val inverseIllustrationId: Int? = null,
    val handledByErrorInterceptor: Boolean = false
) {

    /**
     * This is the only subclass that is a class rather than an object. Invoke's reflective scan
     * therefore sees a null objectInstance for it and never returns it by matching. It is reached
     * only through invoke's fallback or by direct construction. The raw number is forwarded as
     * code, so callers reading code still see what arrived. Being a data class, two Undefined
     * values holding the same number compare equal.
     */
    data class Undefined(val undefinedCode: Int) : ErrorCode(
        undefinedCode,
        R.string.error_somethingWentWrong_title,
        R.string.error_somethingWentWrong_description,
        R.drawable.ic_error_illustration,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    /**
     * Has the same texts and illustrations as Undefined but code 0. So invoke(0) returns this
     * object, not Undefined(0), and an Undefined(0) built directly is not equal to it.
     */
    object DefaultCode : ErrorCode(
        0,
        R.string.error_somethingWentWrong_title,
        R.string.error_somethingWentWrong_description,
        R.drawable.ic_error_illustration,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    /**
     * Codes 4108 to 4112 use the generic could-not-perform texts, except 4110, which has its own
     * deactivation-failed pair. None of the five sets an illustration.
     */
    object DispatchUserDeactivatesHimself : ErrorCode(
        4108,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object DispatchTriedToDeactivateHigherPrivilege : ErrorCode(
        4109,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object DispatchDeactivationFailed : ErrorCode(
        4110,
        R.string.error_deactivationFailed_title,
        R.string.error_deactivationFailed_description,
        null,
        null,
        false
    )

    object DispatchTerminationDateNotProper : ErrorCode(
        4111,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object DispatchEmployeeAlreadySetForDeactivation : ErrorCode(
        4112,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    /**
     * The account-creation failures 4020, 4012, 4019, 4018, 4017, 4016 and 4114 all point to the
     * same title, description and illustration pair. Only the code tells them apart.
     */
    object DispatchUserSavingFailed : ErrorCode(
            4020,
            R.string.error_couldNotCreateYourAccount_title,
            R.string.error_couldNotCreateYourAccount_description,
            R.drawable.ic_error_illustration,
            R.drawable.ic_error_illustration_inverse,
            false
    )

    object DispatchCompanyEmployeeSavingFailed : ErrorCode(
            4012,
            R.string.error_couldNotCreateYourAccount_title,
            R.string.error_couldNotCreateYourAccount_description,
            R.drawable.ic_error_illustration,
            R.drawable.ic_error_illustration_inverse,
            false
    )

    object DispatchEmployeeSavingFailed : ErrorCode(
            4019,
            R.string.error_couldNotCreateYourAccount_title,
            R.string.error_couldNotCreateYourAccount_description,
            R.drawable.ic_error_illustration,
            R.drawable.ic_error_illustration_inverse,
            false
    )

    /**
     * Both 4010 and 4009 use the data-could-not-be-updated texts and set no illustration.
     */
    object DispatchPhoneUpdatingFailed : ErrorCode(
        4010,
        R.string.error_dataCouldntBeUpdated_title,
        R.string.error_dataCouldntBeUpdated_description,
        null,
        null,
        false
    )

    object DispatchAddressUpdatingFailed : ErrorCode(
        4009,
        R.string.error_dataCouldntBeUpdated_title,
        R.string.error_dataCouldntBeUpdated_description,
        null,
        null,
        false
    )

    object DispatchEmailSavingFailed : ErrorCode(
            4018,
            R.string.error_couldNotCreateYourAccount_title,
            R.string.error_couldNotCreateYourAccount_description,
            R.drawable.ic_error_illustration,
            R.drawable.ic_error_illustration_inverse,
            false
    )

    object DispatchEmailEmployeeSavingFailed : ErrorCode(
            4017,
            R.string.error_couldNotCreateYourAccount_title,
            R.string.error_couldNotCreateYourAccount_description,
            R.drawable.ic_error_illustration,
            R.drawable.ic_error_illustration_inverse,
            false
    )

    object DispatchCompanySavingFailed : ErrorCode(
            4016,
            R.string.error_couldNotCreateYourAccount_title,
            R.string.error_couldNotCreateYourAccount_description,
            R.drawable.ic_error_illustration,
            R.drawable.ic_error_illustration_inverse,
            false
    )

    object DispatchCompanyPaymentHistorySavingFailed : ErrorCode(
        4114,
        R.string.error_couldNotCreateYourAccount_title,
        R.string.error_couldNotCreateYourAccount_description,
        R.drawable.ic_error_illustration,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    /**
     * The only entry using the account-limit texts, and it has no illustration.
     */
    object DispatchAccountLimitReached : ErrorCode(
        4115,
        R.string.error_accountsLimitReached_title,
        R.string.error_accountLimitReached_description,
        null,
        null,
        false
    )

    object DispatchSendingEmailFailed : ErrorCode(
        4116,
        R.string.error_somethingWentWrong_title,
        R.string.error_somethingWentWrong_description,
        null,
        null,
        false
    )

    object DispatchDynamicLinkCreatingFailed : ErrorCode(
            4117,
            R.string.error_somethingWentWrong_title,
            R.string.error_somethingWentWrong_description,
            null,
            null,
            false
    )

    /**
     * Code 4021 sets a default illustration but leaves the inverse null. Code 4001, next to it,
     * sets neither, although both use the something-went-wrong texts.
     */
    object DispatchCompanyNameContainPlusSign : ErrorCode(
        4021,
        R.string.error_somethingWentWrong_title,
        R.string.error_somethingWentWrong_description,
        R.drawable.ic_error_illustration,
        null,
        false
    )

    object DispatchCompanyNameContainPlusOrAmpersandSign : ErrorCode(
        4001,
        R.string.error_somethingWentWrong_title,
        R.string.error_somethingWentWrong_description,
        null,
        null,
        false
    )

    /**
     * The first entry whose interceptor flag is true; it also carries the moon illustration pair.
     * The flag is plain data here, because nothing in this class reads it.
     */
    object UserIsNotConnectedToActiveEmployees : ErrorCode(
        4022,
        R.string.error_thisAccountDoesNotExist_title,
        R.string.error_thisAccountDoesNotExist_description,
        R.drawable.ic_error_moon,
        R.drawable.ic_error_moon_inverse,
        true
    )

    object UserNewRoleEmployeeDoesNotExist : ErrorCode(
        4134,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    /**
     * Codes 4133 and 4120 use the could-not-log-you-in texts without illustrations. By contrast,
     * 4129, 4015, 4023 and 4033 pair the same texts with the default illustration only.
     */
    object UserSwitchEmployeeDoesNotExist : ErrorCode(
        4133,
        R.string.error_weCouldNotLogYouIn_title,
        R.string.error_weCouldNotLogYouIn_description,
        null,
        null,
        false
    )

    object UserSwitchEmailsDoNotMatch : ErrorCode(
        4120,
        R.string.error_weCouldNotLogYouIn_title,
        R.string.error_weCouldNotLogYouIn_description,
        null,
        null,
        false
    )

    /**
     * The invitation entries 4121, 4128, 4130, 4034, 4125 and 4132 share the
     * could-not-create-invited-account texts with both illustrations. Code 4167 uses the same
     * texts but sets only the inverse illustration.
     */
    object UserInvitationWrongSecurityKeyOrUuid : ErrorCode(
        4121,
        R.string.error_couldNotCreateInvitedAccount_title,
        R.string.error_couldNotCreateInvitedAccount_description,
        R.drawable.ic_error_illustration,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    object UserInvitationEmployeeDoesNotBelongToAnyCompany : ErrorCode(
        4128,
        R.string.error_couldNotCreateInvitedAccount_title,
        R.string.error_couldNotCreateInvitedAccount_description,
        R.drawable.ic_error_illustration,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    object UserEmployeeDoesNotBelongToAnyCompany : ErrorCode(
        4129,
        R.string.error_weCouldNotLogYouIn_title,
        R.string.error_weCouldNotLogYouIn_description,
        R.drawable.ic_error_illustration,
        null,
        false
    )

    object UserInvitationFailedToUpdateEmployee : ErrorCode(
        4130,
        R.string.error_couldNotCreateInvitedAccount_title,
        R.string.error_couldNotCreateInvitedAccount_description,
        R.drawable.ic_error_illustration,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    /**
     * Leaves the default illustration null and sets only the inverse padlock, the same split used
     * by 4127 and 4118.
     */
    object UserFailedToUpdatePassword : ErrorCode(
        4136,
        R.string.error_yourPassword_couldNotChange_title_v2,
        R.string.error_yourPassword_couldNotChange_description_v2,
        null,
        R.drawable.ic_padlock_inverse,
        false
    )

    object UserImageFailedToDelete : ErrorCode(
        4137,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    /**
     * Code 4135 reuses the log-in texts but, like 4022, pairs them with both moon illustrations
     * and sets the interceptor flag.
     */
    object UserEmployeeDoesNotExistOrInactive : ErrorCode(
        4135,
        R.string.error_weCouldNotLogYouIn_title,
        R.string.error_weCouldNotLogYouIn_description,
        R.drawable.ic_error_moon,
        R.drawable.ic_error_moon_inverse,
        true
    )

    object UserFailedToUpdateEmployee : ErrorCode(
            4015,
            R.string.error_weCouldNotLogYouIn_title,
            R.string.error_weCouldNotLogYouIn_description,
            R.drawable.ic_error_illustration,
            null,
            false
    )

    object UserFailedToRetrieveEmployeeData : ErrorCode(
            4023,
            R.string.error_weCouldNotLogYouIn_title,
            R.string.error_weCouldNotLogYouIn_description,
            R.drawable.ic_error_illustration,
            null,
            false
    )

    /**
     * Codes 4025, 4026 and 4027 share the password-recovery-email texts and only an inverse
     * paper-plane illustration.
     */
    object UserFailedToSendEmail : ErrorCode(
            4025,
            R.string.error_passwordRecoveryEmailDidNotGetToYou_title,
            R.string.error_passwordRecoveryEmailDidNotGetToYou_description,
            null,
            R.drawable.ic_paper_plane_inverse,
            false
    )

    object UserFailedToCreateDynamicLink : ErrorCode(
            4026,
            R.string.error_passwordRecoveryEmailDidNotGetToYou_title,
            R.string.error_passwordRecoveryEmailDidNotGetToYou_description,
            null,
            R.drawable.ic_paper_plane_inverse,
            false
    )

    object UserCouldNotBeUpdated : ErrorCode(
            4027,
            R.string.error_passwordRecoveryEmailDidNotGetToYou_title,
            R.string.error_passwordRecoveryEmailDidNotGetToYou_description,
            null,
            R.drawable.ic_paper_plane_inverse,
            false
    )

    /**
     * Code 4028 sets the flag and a default moon illustration but no inverse one, whereas 4022 has
     * both.
     */
    object UserDoesNotExist : ErrorCode(
            4028,
            R.string.error_thisAccountDoesNotExist_title,
            R.string.error_thisAccountDoesNotExist_description,
            R.drawable.ic_error_moon,
            null,
            true
    )

    /**
     * Codes 4029 to 4032 share the generic could-not-perform texts and set no illustration.
     */
    object UserRoleUpdatingFailed : ErrorCode(
            4029,
            R.string.error_weCouldNotPerformThisAction_title,
            R.string.error_weCouldNotPerformThisAction_description,
            null,
            null,
            false
    )

    object UserRoleIdEmployeeDoesNotMatch : ErrorCode(
        4030,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object UserRequestersChangeRoleHimself : ErrorCode(
            4031,
            R.string.error_weCouldNotPerformThisAction_title,
            R.string.error_weCouldNotPerformThisAction_description,
            null,
            null,
            false
    )

    object UserRequestersRoleIsLower : ErrorCode(
            4032,
            R.string.error_weCouldNotPerformThisAction_title,
            R.string.error_weCouldNotPerformThisAction_description,
            null,
            null,
            false
    )

    object UserFailedToUpdateEmployeeEmail : ErrorCode(
            4033,
            R.string.error_weCouldNotLogYouIn_title,
            R.string.error_weCouldNotLogYouIn_description,
            R.drawable.ic_error_illustration,
            null,
            false
    )

    object UserInvitationEmailsDoNotMatch : ErrorCode(
            4034,
            R.string.error_couldNotCreateInvitedAccount_title,
            R.string.error_couldNotCreateInvitedAccount_description,
            R.drawable.ic_error_illustration,
            R.drawable.ic_error_illustration_inverse,
            false
    )

    object UserInvitationUpdateEmployeeEmailFailed : ErrorCode(
        4125,
        R.string.error_couldNotCreateInvitedAccount_title,
        R.string.error_couldNotCreateInvitedAccount_description,
        R.drawable.ic_error_illustration,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    /**
     * Code 4035 is another flagged entry. It sets only the inverse moon illustration and uses the
     * log-in texts, not the account-does-not-exist texts used by the flagged 4022 and 4028.
     */
    object UserEmailDoesNotExist : ErrorCode(
        4035,
        R.string.error_weCouldNotLogYouIn_title,
        R.string.error_weCouldNotLogYouIn_description,
        null,
        R.drawable.ic_error_moon_inverse,
        true
    )

    /**
     * Codes 4037, 4038 and 4036 all map to the profile-photo texts. Their declaration order
     * differs from numeric order, which has no effect, because invoke matches by equality of code,
     * not by position.
     */
    object UserEmployeeImageUpdatingFailed : ErrorCode(
            4037,
            R.string.error_couldNotUpdateProfilePhoto_title,
            R.string.error_couldNotUpdateProfilePhoto_description,
            null,
            null,
            false
    )

    object UserUploadPreSignedUrlCouldNotBeCreated : ErrorCode(
            4038,
            R.string.error_couldNotUpdateProfilePhoto_title,
            R.string.error_couldNotUpdateProfilePhoto_description,
            null,
            null,
            false
    )

    object UserDownloadPreSignedUrlCouldNotBeCreated : ErrorCode(
            4036,
            R.string.error_couldNotUpdateProfilePhoto_title,
            R.string.error_couldNotUpdateProfilePhoto_description,
            null,
            null,
            false
    )

    /**
     * Codes 4008, 4040, 4003 and 4004 share the profile-unavailable texts with no illustration.
     */
    object UserEmployeeCouldNotBeFound : ErrorCode(
            4008,
            R.string.error_profileUnavailable_title,
            R.string.error_profileUnavailable_description,
            null,
            null,
            false
    )

    object UserEmployeeDoesNotExist : ErrorCode(
            4040,
            R.string.error_profileUnavailable_title,
            R.string.error_profileUnavailable_description,
            null,
            null,
            false
    )

    object UserRequesterEmployeeDoNotWorkSameCompany : ErrorCode(
            4003,
            R.string.error_profileUnavailable_title,
            R.string.error_profileUnavailable_description,
            null,
            null,
            false
    )

    object UserProvidedEmployeeDoesNotBelongToCompany : ErrorCode(
            4004,
            R.string.error_profileUnavailable_title,
            R.string.error_profileUnavailable_description,
            null,
            null,
            false
    )

    /**
     * Code 4007 takes its description id from the com.lorvelin.hr.data.network R class instead of
     * the core.ui R used for its title. It is one of two entries reaching into that other R class.
     */
    object UserCredentialsAreBad : ErrorCode(
            4007,
            R.string.error_invalidCredentials,
            com.lorvelin.hr.data.network.R.string.empty_string,
            null,
            null,
            false
    )

    object UserSecurityKeyOrInvitationFieldIsNotProvided : ErrorCode(
            4014,
            R.string.error_weCouldNotLogYouIn_title,
            R.string.error_weCouldNotLogYouIn_description,
            R.drawable.ic_error_illustration,
            R.drawable.ic_error_illustration_inverse,
            false
    )

    /**
     * Codes 4089 and 4087 use the green and red envelope illustration pairs respectively. No other
     * entry here references those drawables.
     */
    object UserInvitationDeepLinkUserAlreadyExists : ErrorCode(
            4089,
            R.string.error_userAlreadyActive_title,
            R.string.error_userAlreadyActive_description,
            R.drawable.ic_illustration_envelope_green,
            R.drawable.ic_illustration_envelope_green_inverse,
            false
    )

    object DispatchUserAlreadyExists : ErrorCode(
            4087,
            R.string.error_signUpExistingEmail_title,
            R.string.error_signUpExistingEmail_description,
            R.drawable.ic_illustration_envelope_red,
            R.drawable.ic_illustration_envelope_red_inverse,
            false
    )

    /**
     * Uses the _v2 pending-invitation texts together with the email error illustration pair, which
     * appears nowhere else in this class.
     */
    object DispatchUserHasPendingInvitations : ErrorCode(
        4556,
        R.string.error_userHasPendingInvitations_title_v2,
        R.string.error_userHasPendingInvitations_description_v2,
        R.drawable.ic_email_error_illustration,
        R.drawable.ic_email_error_illustration_inverse,
        false
    )

    /**
     * The time-off entries are spread over 4079 to 4099, plus 4006, 4113, 4138 and 4139, and none
     * of them sets an illustration. A new one needs a code not already taken by any object, so
     * that invoke's match stays unambiguous.
     */
    object TimeOffRequestFailed : ErrorCode(
            4090,
            R.string.error_requestCanNotBeOpened_title,
            R.string.error_requestCanNotBeOpened_description,
            null,
            null,
            false
    )

    object TimeOffEmployeeDoesNotVacationDays : ErrorCode(
            4091,
            R.string.error_somethingWentWrong_title,
            R.string.error_somethingWentWrong_description,
            null,
            null,
            false
    )

    /**
     * Code 4092 sets the flag. Codes 4094 and 4095 below share its texts but leave the flag false,
     * so only the code and the flag separate them.
     */
    object TimeOffGetRequesterDoesNotExistOrInactive : ErrorCode(
            4092,
            R.string.error_thisAccountDoesNotExist_title,
            R.string.error_thisAccountDoesNotExist_description,
            null,
            null,
            true
    )

    object TimeOffGetDatesAreNotValidRange : ErrorCode(
            4093,
            R.string.error_weCouldNotPerformThisAction_title,
            R.string.error_weCouldNotPerformThisAction_description,
            null,
            null,
            false
    )

    object TimeOffEmployeeDoesNotExistsOrInactive : ErrorCode(
            4094,
            R.string.error_thisAccountDoesNotExist_title,
            R.string.error_thisAccountDoesNotExist_description,
            null,
            null,
            false
    )

    object TimeOffRequesterEmployeeDoNotWorkSameCompany : ErrorCode(
            4095,
            R.string.error_thisAccountDoesNotExist_title,
            R.string.error_thisAccountDoesNotExist_description,
            null,
            null,
            false
    )

    /**
     * Code 4096 is flagged like 4092, while 4082 further down has the same texts with the flag
     * false.
     */
    object TimeOffPpdRequesterDoesNotExistOrInactive : ErrorCode(
            4096,
            R.string.error_thisAccountDoesNotExist_title,
            R.string.error_thisAccountDoesNotExist_description,
            null,
            null,
            true
    )

    /**
     * Both 4097 and 4113 map to the invalid-request-dates texts.
     */
    object TimeOffRequestedDateIsInPast : ErrorCode(
            4097,
            R.string.error_invalidRequestDates_title,
            R.string.error_invalidRequestDates_description,
            null,
            null,
            false
    )

    object TimeOffAmountsIsNotInRange : ErrorCode(
            4098,
            R.string.error_invalidRequestAmount_title,
            R.string.error_invalidRequestAmount_description,
            null,
            null,
            false
    )

    object TimeOffDaysAreAlreadyScheduled : ErrorCode(
            4099,
            R.string.error_daysAlreadyScheduled_title,
            R.string.error_daysAlreadyScheduled_description,
            null,
            null,
            false
    )

    /**
     * Code 4139 uses the request-cannot-be-opened texts, the same pair as 4090, 4079, 4081, 4088,
     * 4084 and 4083.
     */
    object TimeOffNotInSameCompany : ErrorCode(
            4139,
            R.string.error_requestCanNotBeOpened_title,
            R.string.error_requestCanNotBeOpened_description,
            null,
            null,
            false
    )


    /**
     * Code 4138 takes the profile-unavailable texts rather than the request texts of its time-off
     * neighbors.
     */
    object TimeOffRequestOwnerNotExisting : ErrorCode(
        4138,
        R.string.error_profileUnavailable_title,
        R.string.error_profileUnavailable_description,
        null,
        null,
        false
    )


    object TimeOffRequesterDoesNotExistsOrInactive : ErrorCode(
            4082,
            R.string.error_thisAccountDoesNotExist_title,
            R.string.error_thisAccountDoesNotExist_description,
            null,
            null,
            false
    )

    object TimeOffRequesterDoNotWorkSameCompany : ErrorCode(
            4079,
            R.string.error_requestCanNotBeOpened_title,
            R.string.error_requestCanNotBeOpened_description,
            null,
            null,
            false
    )

    object TimeOffPpdRequesterIsNotConnected : ErrorCode(
            4081,
            R.string.error_requestCanNotBeOpened_title,
            R.string.error_requestCanNotBeOpened_description,
            null,
            null,
            false
    )

    object TimeOffGetRequesterIsNotConnected : ErrorCode(
            4088,
            R.string.error_requestCanNotBeOpened_title,
            R.string.error_requestCanNotBeOpened_description,
            null,
            null,
            false
    )

    /**
     * Code 4006 uses the generic could-not-perform texts, like 4093 in the same group.
     */
    object TimeOffCouldNotBeFound : ErrorCode(
            4006,
            R.string.error_weCouldNotPerformThisAction_title,
            R.string.error_weCouldNotPerformThisAction_description,
            null,
            null,
            false
    )

    object TimeOffRequestStatusUpdatingFailed : ErrorCode(
            4084,
            R.string.error_requestCanNotBeOpened_title,
            R.string.error_requestCanNotBeOpened_description,
            null,
            null,
            false
    )

    /**
     * Codes 4080 and 4085 use the request-not-available texts, a pair distinct from
     * request-cannot-be-opened.
     */
    object TimeOffRequestChangeStatusFailed : ErrorCode(
        4080,
        R.string.error_requestNotAvailable_title,
        R.string.error_requestNotAvailable_description,
        null,
        null,
        false
    )

    object TimeOffChangeStatusFailed : ErrorCode(
            4083,
            R.string.error_requestCanNotBeOpened_title,
            R.string.error_requestCanNotBeOpened_description,
            null,
            null,
            false
    )

    object TimeOffStatusDoesNotMatch : ErrorCode(
            4085,
            R.string.error_requestNotAvailable_title,
            R.string.error_requestNotAvailable_description,
            null,
            null,
            false
    )

    /**
     * The only entry with the request-not-sent texts.
     */
    object TimeOffRequestSavingFailed : ErrorCode(
            4086,
            R.string.error_requestNotSent_title,
            R.string.error_requestNotSent_description,
            null,
            null,
            false
    )

    object TimeOffInvalidRequestDates : ErrorCode(
            4113,
            R.string.error_invalidRequestDates_title,
            R.string.error_invalidRequestDates_description,
            null,
            null,
            false
    )

    /**
     * Code 4555 falls back to the generic something-went-wrong texts and sets no illustration.
     */
    object InvalidRoleInJwt : ErrorCode(
        4555,
        R.string.error_somethingWentWrong_title,
        R.string.error_somethingWentWrong_description,
        null,
        null,
        false
    )

    /**
     * Report codes span 4044 to 4049. Codes 4044, 4045 and 4046 are flagged and use the
     * account-does-not-exist texts. Codes 4047 and 4048 use the error-occurred texts, and 4049 has
     * its own people-out texts.
     */
    object ReportRangeFailed : ErrorCode(
        4049,
        R.string.error_peopleOutCouldNotBeOpened_title,
        R.string.error_peopleOutCouldNotBeOpened_description,
        null,
        null,
        false
    )

    object ReportGetRequesterDoesNotExistOrInactive : ErrorCode(
        4046,
        R.string.error_thisAccountDoesNotExist_title,
        R.string.error_thisAccountDoesNotExist_description,
        null,
        null,
        true
    )

    object ReportDataGettingFailedUserService : ErrorCode(
        4047,
        R.string.error_errorOccurred_title,
        R.string.error_errorOccurred_description,
        null,
        null,
        false
    )

    object ReportDataGettingFailedCommonService : ErrorCode(
        4048,
        R.string.error_errorOccurred_title,
        R.string.error_errorOccurred_description,
        null,
        null,
        false
    )

    object ReportRequesterDoesNotBelongToCompany : ErrorCode(
        4045,
        R.string.error_thisAccountDoesNotExist_title,
        R.string.error_thisAccountDoesNotExist_description,
        null,
        null,
        true
    )

    object ReportGetRequesterIsNotConnectedToUser : ErrorCode(
        4044,
        R.string.error_thisAccountDoesNotExist_title,
        R.string.error_thisAccountDoesNotExist_description,
        null,
        null,
        true
    )

    /**
     * Codes 4041, 4042 and 4043 are flagged too. Code 4039, declared right after them, is not
     * flagged and uses the profile-unavailable texts.
     */
    object DispatchPpdRequesterDoesNotExistOrInactive : ErrorCode(
        4043,
        R.string.error_thisAccountDoesNotExist_title,
        R.string.error_thisAccountDoesNotExist_description,
        null,
        null,
        true
    )

    object DispatchEmployeeDoesNotBelongToCompany : ErrorCode(
        4042,
        R.string.error_thisAccountDoesNotExist_title,
        R.string.error_thisAccountDoesNotExist_description,
        null,
        null,
        true
    )

    object DispatchPpdRequesterIsNotConnectedToUser : ErrorCode(
        4041,
        R.string.error_thisAccountDoesNotExist_title,
        R.string.error_thisAccountDoesNotExist_description,
        null,
        null,
        true
    )

    object DispatchRequesterEmployeeDoNotWorkSameCompany : ErrorCode(
        4039,
        R.string.error_profileUnavailable_title,
        R.string.error_profileUnavailable_description,
        null,
        null,
        false
    )

    /**
     * Org entries occupy every code from 4050 to 4069. Eight of them (4050, 4051, 4057, 4059,
     * 4061, 4062, 4063 and 4067) reuse the generic could-not-perform texts, while the rest have
     * specific pairs.
     */
    object OrgGetEmployeeDoesNotExistsOrInactive : ErrorCode(
        4061,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object OrgGetManagerDoesNotExistOrInactive : ErrorCode(
        4062,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object OrgGetRequesterEmployeeDoNotWorkSameCompany : ErrorCode(
        4060,
        R.string.error_profileUnavailable_title,
        R.string.error_profileUnavailable_description,
        null,
        null,
        false
    )

    object OrgPpdEmployeeDoesNotExistsOrInactive : ErrorCode(
        4059,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object OrgPpdManagerDoesNotExistOrInactive : ErrorCode(
        4057,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object OrgPpdRequesterEmployeeDoNotWorkSameCompany : ErrorCode(
        4058,
        R.string.error_profileUnavailable_title,
        R.string.error_profileUnavailable_description,
        null,
        null,
        false
    )

    object OrgNegativeNumberResult : ErrorCode(
        4056,
        R.string.error_updatingVacationDaysFailed_title,
        R.string.error_updatingVacationDaysFailed_description,
        null,
        null,
        false
    )

    object OrgJobRelatedDataUpdatingFailed : ErrorCode(
        4055,
        R.string.error_updatingJobTitleFailed_title,
        R.string.error_updatingJobTitleFailed_description,
        null,
        null,
        false
    )

    object OrgJobTitleSavingFailed : ErrorCode(
        4053,
        R.string.error_jobTitleCouldNotBeSet_title,
        R.string.error_jobTitleCouldNotBeSet_description,
        null,
        null,
        false
    )

    object OrgJobTitleDoesNotExists : ErrorCode(
        4052,
        R.string.error_jobTitleNoLongerAvailable_title,
        R.string.error_jobTitleNoLongerAvailable_description,
        null,
        null,
        false
    )

    object OrgJobTitleIdWrong : ErrorCode(
        4051,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object OrgJobTitleDeletingOrUpdatingFailed : ErrorCode(
        4050,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object OrgPpdCompanyDataUpdatingFailed : ErrorCode(
        4064,
        R.string.error_updatingCompanyInfoFailed_title,
        R.string.error_updatingCompanyInfoFailed_description,
        null,
        null,
        false
    )

    /**
     * Codes 4065 and 4068 share the company-does-not-exist texts, but only 4068 sets the
     * interceptor flag.
     */
    object OrgPpdCompanyDoesNotExistOrInactive : ErrorCode(
        4065,
        R.string.error_thisCompanyDoesNotExist_title,
        R.string.error_thisCompanyDoesNotExist_description,
        null,
        null,
        false
    )

    /**
     * Codes 4066 and 4069 are both flagged and use the account-does-not-exist texts.
     */
    object OrgPpdRequesterDoesNotExistOrInactive : ErrorCode(
        4066,
        R.string.error_thisAccountDoesNotExist_title,
        R.string.error_thisAccountDoesNotExist_description,
        null,
        null,
        true
    )

    object OrgCompanyHolidayDaysGettingFailed : ErrorCode(
        4063,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object OrgDataGettingFailedTimeOffService : ErrorCode(
        4067,
        R.string.error_weCouldNotPerformThisAction_title,
        R.string.error_weCouldNotPerformThisAction_description,
        null,
        null,
        false
    )

    object OrgGetCompanyDoesNotExistOrInactive : ErrorCode(
        4068,
        R.string.error_thisCompanyDoesNotExist_title,
        R.string.error_thisCompanyDoesNotExist_description,
        null,
        null,
        true
    )

    object OrgGetRequesterDoesNotExistOrInactive : ErrorCode(
        4069,
        R.string.error_thisAccountDoesNotExist_title,
        R.string.error_thisAccountDoesNotExist_description,
        null,
        null,
        true
    )

    /**
     * Code 4222 lies well outside the other Org codes. Invoke cares only about equality, not
     * ranges, so any Int is a valid code.
     */
    object OrgChartUnavailable : ErrorCode(
        4222,
        R.string.error_orgChartUnavailable_title,
        R.string.error_orgChartUnavailable_description,
        null,
        null,
        false
    )

    /**
     * Codes 4054 and 4005 are declared late but belong to the job-title set, and each has its own
     * text pair.
     */
    object OrgJobTitleAlreadyExists : ErrorCode(
        4054,
        R.string.error_jobTitleAlreadySet_title,
        R.string.error_jobTitleAlreadySet_description,
        null,
        null,
        false
    )

    object OrgJobTitleCurrentlyOccupied : ErrorCode(
        4005,
        R.string.error_jobTitleIsOccupied_title,
        R.string.error_jobTitleIsOccupied_description,
        null,
        null,
        false
    )

    object OrgInvalidEstablishedDate : ErrorCode(
        4159,
        R.string.error_invalidEstablishDate_title,
        R.string.error_invalidEstablishDate_description,
        null,
        null,
        false
    )

    /**
     * Codes 4149, 4157 and 4158 share the company-does-not-exist texts. Only 4157 and 4158 add the
     * inverse moon illustration, and none of the three is flagged.
     */
    object CompanyDoesNotExistOrInactive : ErrorCode(
        4149,
        R.string.error_thisCompanyDoesNotExist_title,
        R.string.error_thisCompanyDoesNotExist_description,
        null,
        null,
        false
    )

    /**
     * The only user of the somethings-going-on texts.
     */
    object CompanyPaymentIssue : ErrorCode(
        4150,
        R.string.error_somethingsGoingOn_title,
        R.string.error_somethingsGoingOn_description,
        null,
        null,
        false
    )

    object CompanyDoesNotExist : ErrorCode(
        4157,
        R.string.error_thisCompanyDoesNotExist_title,
        R.string.error_thisCompanyDoesNotExist_description,
        null,
        R.drawable.ic_error_moon_inverse,
        false
    )

    object CompanyHasBlockedPendingOrCancelledStatus : ErrorCode(
        4158,
        R.string.error_thisCompanyDoesNotExist_title,
        R.string.error_thisCompanyDoesNotExist_description,
        null,
        R.drawable.ic_error_moon_inverse,
        false
    )

    /**
     * Codes 4206, 4209 and 4213 take their texts from android_-prefixed keys, while 4205 uses
     * error_ keys.
     */
    object DepartmentAlreadyExists : ErrorCode(
        4206,
        R.string.android_alert_departmentExists,
        R.string.android_alert_departmentExistsDescription,
        null,
        null,
        false
    )

    object DepartmentCurrentlyOccupied : ErrorCode(
        4205,
        R.string.error_deleteDepartment_title,
        R.string.error_deleteDepartment_description,
        null,
        null,
        false
    )

    object LocationNameAlreadyExists : ErrorCode(
        4209,
        R.string.android_locations_error_nameAlreadyExists_title,
        R.string.android_locations_error_nameAlreadyExists,
        null,
        null,
        false
    )

    object LocationCurrentlyOccupied : ErrorCode(
        4213,
        R.string.android_locations_deleteLocation_alertTitle,
        R.string.android_locations_deleteLocation_alertDescription,
        null,
        null,
        false
    )

    /**
     * Code -1000 is the only negative code and carries the no-connection illustration pair. Invoke
     * matches it like any other Int, so invoke(-1000) returns this object.
     */
    object NoInternet : ErrorCode(
        -1000,
        R.string.error_noInternet_title,
        R.string.error_noInternet_description,
        R.drawable.ic_error_no_connection,
        R.drawable.ic_error_no_connection_inverse,
        false
    )

    /**
     * Codes 4162, 4165, 4160 and 4161 are declared out of numeric order. Each has its own text
     * pair and no illustration.
     */
    object NoHireDatesInCompany : ErrorCode(
        4162,
        R.string.error_noHireDates,
        R.string.error_noHireDate_description,
        null,
        null,
        false
    )

    object JobTitlesAreNotSet : ErrorCode(
        4165,
        R.string.error_noJobTitles,
        R.string.error_noJobTitles_description,
        null,
        null,
        false
    )

    object EstablishHireDateIssue : ErrorCode(
        4160,
        R.string.error_dataInTheFuture,
        R.string.error_dataInTheFuture_description,
        null,
        null,
        false
    )

    object CompanyDoesNotHaveEstablishDate : ErrorCode(
        4161,
        R.string.error_noEstablishDate,
        R.string.error_noEstablishDate_description,
        null,
        null,
        false
    )

    /**
     * Code 4251 takes both text ids from the com.lorvelin.hr.data.network R class instead of
     * core.ui R, so whatever displays it gets that resource for title and description alike.
     */
    object CompanyDoesNotHaveTimeAttendanceActive : ErrorCode(
        4251,
        com.lorvelin.hr.data.network.R.string.empty_string,
        com.lorvelin.hr.data.network.R.string.empty_string,
        null,
        null,
        false
    )

    /**
     * Code 4168 pairs the error-occurred texts with the standard illustration pair, whereas 4047
     * and 4048 use the same texts with none.
     */
    object AgreementPoliciesNotAccepted : ErrorCode(
        4168,
        R.string.error_errorOccurred_title,
        R.string.error_errorOccurred_description,
        R.drawable.ic_error_illustration,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    /**
     * The only entry using the no-request texts.
     */
    object NoSickLeaveOrVacationApproved : ErrorCode(
        4170,
        R.string.error_noRequest,
        R.string.error_noRequest_description,
        null,
        null,
        false
    )

    /**
     * Code 4169 has exactly the same resources as the account-creation failures declared near the
     * top (4020 and its group).
     */
    object SignupFailedForSomeReason : ErrorCode(
        4169,
        R.string.error_couldNotCreateYourAccount_title,
        R.string.error_couldNotCreateYourAccount_description,
        R.drawable.ic_error_illustration,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    object InvitationSignupFailedForSomeReasons : ErrorCode(
        4167,
        R.string.error_couldNotCreateInvitedAccount_title,
        R.string.error_couldNotCreateInvitedAccount_description,
        null,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    /**
     * Codes 4235 and 4238 use the documents texts and set no illustrations.
     */
    object MaximumFileSizeExceeded : ErrorCode(
        4235,
        R.string.error_documents_sizeExceeded_title,
        R.string.error_documents_sizeExceeded_description,
        null,
        null,
        false
    )

    object UnsupportedFileFormat : ErrorCode(
        4238,
        R.string.error_documents_unsupportedFormat_title,
        R.string.error_documents_unsupportedFormat_description,
        null,
        null,
        false
    )

    /**
     * Code 4106 is the only entry with the invitation-expired texts, and it carries the standard
     * illustration pair.
     */
    object UserInvitationExpired : ErrorCode(
        4106,
        R.string.error_invitationHasExpired_title,
        R.string.error_invitationHasExpired_description,
        R.drawable.ic_error_illustration,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    object UserInvitationFailedToRetrieveData : ErrorCode(
        4132,
        R.string.error_couldNotCreateInvitedAccount_title,
        R.string.error_couldNotCreateInvitedAccount_description,
        R.drawable.ic_error_illustration,
        R.drawable.ic_error_illustration_inverse,
        false
    )

    /**
     * Code 4126 uses the padlock-key inverse illustration, distinct from the plain padlock on
     * 4127, 4118 and 4136.
     */
    object UserWithEmailDoesNotExist : ErrorCode(
        4126,
        R.string.error_youCanNotChangeThePasswordForThisAccount_title,
        R.string.error_youCanNotChangeThePasswordForThisAccount_description,
        null,
        R.drawable.ic_padlock_key_inverse,
        false
    )

    /**
     * Code 4127 takes the reset-link-expired texts and sets only the plain inverse padlock.
     */
    object UserWithUuidDoesNotExist : ErrorCode(
        4127,
        R.string.error_passwordResetLinkExpired_title,
        R.string.error_passwordResetLinkExpired_description,
        null,
        R.drawable.ic_padlock_inverse,
        false
    )

    /**
     * Code 4118 reuses both _v2 password texts of 4136 along with its inverse padlock.
     */
    object UserDoesNotMatchUpEmails : ErrorCode(
        4118,
        R.string.error_yourPassword_couldNotChange_title_v2,
        R.string.error_yourPassword_couldNotChange_description_v2,
        null,
        R.drawable.ic_padlock_inverse,
        false
    )

    /**
     * Marking invoke as an operator lets callers write ErrorCode(4022) like a constructor call,
     * even though a sealed class cannot be instantiated directly.
     */
    companion object {
        // Looks up the singleton subclass with the given code; unknown codes become Undefined
        operator fun invoke(code: Int): ErrorCode {
            // Each call asks Kotlin reflection for the sealed subclasses and builds a fresh list
            // of their instances before scanning, so the work repeats on every lookup and grows
            // with the number of entries. KClass.sealedSubclasses and objectInstance require the
            // kotlin-reflect library at runtime. Undefined yields null here because it is a class,
            // not an object, and any future non-object subclass would be skipped the same way.
            ErrorCode::class.sealedSubclasses.map { it.objectInstance }.forEach {
                // The null check skips Undefined. The first instance whose code equals the
                // argument returns at once; for example, invoke(4022) stops at
                // UserIsNotConnectedToActiveEmployees. If two objects ever shared a code, which
                // one wins would depend on the order in which reflection lists them.
                if (it != null && it.code == code)
                    return it
            }

            // Reached only when no object matched, and a new Undefined is built on each such call.
            // For example, invoke(4999) gives Undefined(4999), which keeps code 4999 and shows the
            // something-went-wrong texts. Every unmatched Int, negative or positive, ends here
            // rather than throwing.
            return Undefined(code)
        }
    }
}
