/*
 * Screen name strings for analytics, as compile-time constants, so changing a value makes it a
 * different name in reported data. Several values differ from their constant names, so searches of
 * analytics data must use the string, not the identifier. Every value ends in Screen except one,
 * even where the constant has no SCREEN suffix.
 */
package com.lorvelin.hr.core.tracking

object TrackingScreenNames {

  const val UNSPECIFIED_SCREEN = "unspecifiedScreen"

  const val FAQ_SCREEN = "faqScreen"

  const val TIME_ATTENDANCE_SCREEN = "timeAttendanceScreen"

  const val COMMENT_SCREEN = "commentScreen"

  const val REQUEST_DETAILS_SCREEN = "requestDetailsScreen"

  const val REQUEST_DETAILS_SUCCESS_SCREEN = "requestDetailsSuccessScreen"

  const val REQUEST_APPROVALS_SCREEN = "requestApprovalsScreen"

  const val CALENDAR_SCREEN = "calendarScreen"

  /**
   * Like the other constants here without a SCREEN suffix, its value still ends in Screen.
   */
  const val REMAINING_DAYS = "remainingDaysScreen"

  /**
   * The CALENDAR_ values keep a calendar prefix, except the one for the request-sent success
   * screen.
   */
  const val CALENDAR_REQUEST_OVERVIEW_SCREEN = "calendarRequestOverviewScreen"

  const val CALENDAR_PURPOSE_SCREEN = "calendarPurposeScreen"

  const val CALENDAR_DOCUMENTS_SCREEN = "calendarDocumentsScreen"

  /**
   * Value has no calendar prefix, unlike the other CALENDAR_ constants.
   */
  const val CALENDAR_REQUEST_SENT_SUCCESS_SCREEN = "requestSentSuccessScreen"

  const val ACCOUNT_LIMIT_REACHED_SCREEN = "accountLimitReachedScreen"

  const val EMPLOYEE_VACATION_SCREEN = "employeeVacationScreen"

  const val PROFILE_SCREEN = "profileScreen"

  const val PROFILE_CHANGE_PHOTO_SCREEN = "profileChangePhotoScreen"

  /**
   * Value shortens the word to chooseAuth.
   */
  const val CHOOSE_AUTHENTICATION = "chooseAuthScreen"

  const val PERSONAL_VACATION_DAYS_SCREEN = "personalVacationDaysScreen"

  const val ALLOW_ACCESS_TO_CONTACTS_SCREEN = "allowAccessToContactsScreen"

  const val HOME_SCREEN = "homeScreen"

  /**
   * Value uses the plural reportsList; REPORTS_SCREEN is a separate, shorter string.
   */
  const val REPORT_LIST_SCREEN = "reportsListScreen"

  const val LEGAL_INFORMATION_SCREEN = "legalInformationScreen"

  const val EDIT_PROFILE_SCREEN = "editProfileScreen"

  const val EDIT_PROFILE_PERSONAL_INFO_SCREEN = "editProfilePersonalInfoScreen"

  const val EDIT_PROFILE_ADDRESS_INFO_SCREEN = "editProfileAddressInfoScreen"

  const val EDIT_PROFILE_CONTACT_INFO_SCREEN = "editProfileContactInfoScreen"

  /**
   * Value includes the word People, which the constant name does not have.
   */
  const val INVITE_FROM_CONTACTS_SCREEN = "invitePeopleFromContactsScreen"

  const val SPLASH_SCREEN = "splashScreen"

  const val LOGIN_FORGOT_PASSWORD = "loginForgotPasswordScreen"

  const val LOGIN_NEW_PASSWORD = "loginNewPasswordScreen"

  const val LOGIN_PASSWORD_RESET_EMAIL_SENT = "loginPasswordResetEmailSentScreen"

  const val LOGIN_USERNAME = "loginUsernameScreen"

  const val LOGIN_PASSWORD = "loginPasswordScreen"

  const val SIGN_UP_EMAIL = "signUpEmailScreen"

  const val SIGN_UP_PASSWORD = "signUpPasswordScreen"

  const val SIGN_UP_FIRST_NAME = "signUpFirstNameScreen"

  const val SIGN_UP_LAST_NAME = "signUpLastNameScreen"

  const val SIGN_UP_COMPANY = "signUpCompanyScreen"

  const val SIGN_UP_SUCCESS = "signUpSuccessScreen"

  const val CHOOSE_COMPANY = "chooseCompanyScreen"

  const val VERIFY_EMAIL = "verifyEmailScreen"

  const val EMAIL_VERIFICATION_SUCCESS = "emailVerificationSuccessScreen"

  const val INVITATION_CANCELED_SUCCESS_SCREEN = "invitationCanceledSuccessScreen"

  const val INVITATION_DELETED_SUCCESS_SCREEN = "invitationDeletedSuccessScreen"

  const val USER_ACCOUNT_SETTINGS_SCREEN = "userAccountSettingsScreen"

  /**
   * Separate from EMPLOYEE_COUNT_REPORT_SCREEN, whose value adds Report.
   */
  const val EMPLOYEE_COUNT = "employeeCountScreen"

  const val ABSENCES_REPORT_SCREEN = "absencesReportScreen"

  const val EMPLOYEE_COUNT_REPORT_SCREEN = "employeeCountReportScreen"

  const val JOB_POSITION_REPORT_SCREEN = "jobPositionReportScreen"

  const val TIME_OFF_BALANCE_REPORT_SCREEN = "timeOffBalanceReportScreen"

  const val DEACTIVATION_SCREEN = "deactivationScreen"

  const val ADMIN_SCREEN = "adminScreen"

  const val INVITATION_SUCCESS = "invitationSuccessScreen"

  const val INVITATION_NEW_USER_SUCCESS = "invitationNewUserSuccessScreen"

  /**
   * Value adds the word Success, which the constant name does not have.
   */
  const val INVITATION_RESENT_SCREEN = "invitationResentSuccessScreen"

  const val INVITATION_TYPE_PASSWORD_SCREEN = "invitationTypePasswordScreen"

  const val INVITATION_CREATE_PASSWORD = "invitationCreatePasswordScreen"

  /**
   * The only value here that ends in Alert rather than Screen.
   */
  const val INVITATION_LOGGED_IN_ALERT = "invitationLoggedInAlert"

  const val ADD_NEW_EMPLOYEE_DATA_SCREEN = "addNewEmployeeDataScreen"

  /**
   * Value starts with addNewEmployeeData rather than invitation, so it shares its stem with
   * ADD_NEW_EMPLOYEE_DATA_SCREEN.
   */
  const val INVITATION_NEW_EMPLOYEE_DATA_SUCCESS_SCREEN = "addNewEmployeeDataSuccessScreen"

  const val DEPARTMENTS_SCREEN = "departmentsScreen"

  /**
   * Value is singular: addDepartment.
   */
  const val ADD_DEPARTMENTS_SCREEN = "addDepartmentScreen"

  const val ADD_PROFILE_INFO_SCREEN = "addProfileInfoScreen"

  const val SET_DEPARTMENT_SCREEN = "setDepartmentScreen"

  const val EDIT_DEPARTMENT_SCREEN = "editDepartmentScreen"

  const val EDIT_LOCATION_SCREEN = "editLocationScreen"

  const val ADD_JOB_TITLE_SCREEN = "addJobTitleScreen"

  const val EDIT_JOB_TITLE_SCREEN = "editJobTitleScreen"

  /**
   * Value writes logOut with a capital O.
   */
  const val LOGOUT_SCREEN = "logOutScreen"

  const val TERMS_AND_CONDITIONS_SCREEN = "termsAndConditionsScreen"

  const val TIME_ZONE_SCREEN = "timeZoneScreen"

  const val COMPANY_INFO_SCREEN = "companyInfoScreen"

  const val SET_MANAGER_SCREEN = "setManagerScreen"

  /**
   * Value spells out organizationChart in full.
   */
  const val ORG_CHART_SCREEN = "organizationChartScreen"

  const val PEOPLE = "peopleScreen"

  const val PEOPLE_OUT_SCREEN = "peopleOutScreen"

  const val TIME_ATTENDANCE_HISTORY_SCREEN = "timeAttendanceHistoryScreen"

  const val LOCATIONS_SCREEN = "locationsScreen"

  const val ADD_LOCATION_SCREEN = "addLocationScreen"

  const val SET_LOCATION_SCREEN = "setLocationScreen"

  const val JOB_TITLES_SCREEN = "jobTitlesScreen"

  const val PRIVACY_POLICY_SCREEN = "privacyPolicyScreen"

  const val DOCUMENTS_SCREEN = "documentsScreen"

  const val DPA_SCREEN = "dpaScreen"

  /**
   * Value uses the singular notification.
   */
  const val NOTIFICATIONS_PERMISSION_SCREEN = "notificationPermissionScreen"

  const val CROP_IMAGE_SCREEN = "cropImageScreen"

  const val CELEBRATIONS_SCREEN = "celebrationsScreen"

  /**
   * Separate from REPORT_LIST_SCREEN, whose value is reportsListScreen.
   */
  const val REPORTS_SCREEN = "reportsScreen"

  const val FORCE_UPDATE_SCREEN = "forceUpdateScreen"

  const val SET_COUNTRY_SCREEN = "setCountryScreen"

  const val DEFAULT_ERROR_SCREEN = "defaultErrorScreen"
}
