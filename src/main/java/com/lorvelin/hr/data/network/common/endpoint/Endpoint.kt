/*
 * Defines the server endpoints as a closed set of singleton objects, each holding a path template
 * and a regular-expression source that recognises concrete request paths built from that template.
 * The path strings live as constants in the companion object, and each object passes one of them
 * to the Endpoint constructor, sometimes with a hand-written pattern. When a template has brace
 * placeholders, its pattern escapes the slashes and replaces each placeholder with a
 * character-class wildcard. When a template has none, the pattern defaults to the path itself.
 * Because the class is sealed, a when expression over Endpoint can cover every object without an
 * else branch.
 */
package com.lorvelin.hr.data.network.common.endpoint

/**
 * path is the template, with {name} placeholders for callers to fill in. pattern is regex source
 * text, not a compiled Regex, so whatever matches against it must compile it. The default pattern
 * = path works only when path has no placeholders and no regex metacharacters, and every object
 * here that relies on the default meets that: plain letters, slashes and hyphens outside a
 * character class are literal.
 */
sealed class Endpoint(
    val path: String,
    val pattern: String = path
) {
    //common
    object GetSupportedVersion : Endpoint(GET_SUPPORTED_VERSION,
        "\\/report\\/supported-version\\/ANDROID\\/[0-9a-zA-Z-_=|]*")

    object RegisterDevice : Endpoint(REGISTER_DEVICE)
    /**
     * The path has no placeholder, so this explicit pattern is just the path with escaped slashes.
     * "\/" matches "/", so it accepts the same strings the default pattern would.
     */
    object GetEmployeesDetails : Endpoint(GET_LIST_EMPLOYEES_DETAIL,
        "\\/report\\/v1\\/list-employees-details")

    object JobTitleReport : Endpoint(JOB_TITLE_REPORT)
    object ReportList : Endpoint(GET_REPORT_LIST)

    object EmployeeCount : Endpoint(EMPLOYEE_COUNT)

    /**
     * Shares the list-celebrations prefix with GetCelebrations. The two patterns differ only in
     * their number of wildcard segments: four here and two there. So
     * /report/list-celebrations/1/20/name/asc fits this shape, while
     * /report/list-celebrations/1/20 fits the other one.
     */
    object GetCelebrationsSorted : Endpoint(
        GET_CELEBRATIONS_SORTED,
        "\\/report\\/list-celebrations\\/[0-9a-zA-Z-_=|]*\\/[0-9a-zA-Z-_=|]*\\/[0-9a-zA-Z-_=|]*\\/[0-9a-zA-Z-_=|]*"
    )

    object GetCelebrations : Endpoint(
        GET_CELEBRATIONS,
        "\\/report\\/list-celebrations\\/[0-9a-zA-Z-_=|]*\\/[0-9a-zA-Z-_=|]*"
    )

    object GetInvitedEmployees : Endpoint(GET_INVITED_EMPLOYEES)

    object AbsencesReport : Endpoint(ABSENCES_REPORT)

    object GetSupportedFilesAndMaxSize : Endpoint(SUPPORTED_FILES_AND_MAX_SIZE)

    /**
     * Carries the same PEOPLE template as People, so the two objects hold identical paths. Only
     * the pattern tells them apart: this one has four wildcard segments after list-employees, e.g.
     * /report/v1/list-employees/0/25/name/asc, and People's has two.
     */
    object PeopleFilteredSorted : Endpoint(
        PEOPLE,
        "\\/report\\/v1\\/list-employees\\/[0-9a-zA-Z-_=|]*\\/[0-9a-zA-Z-_=|]*\\/[0-9a-zA-Z-_=|]*\\/[0-9a-zA-Z-_=|]*"
    )

    object People : Endpoint(
        PEOPLE,
        "\\/report\\/v1\\/list-employees\\/[0-9a-zA-Z-_=|]*\\/[0-9a-zA-Z-_=|]*"
    )

    /**
     * Three wildcard segments line up with the template's three placeholders, so
     * /report/timeoff-balance-report/t1/0/20 fits the pattern.
     */
    object RemainingDaysReport : Endpoint(
        REMAINING_DAYS_REPORT,
        "\\/report\\/timeoff-balance-report\\/[0-9a-zA-Z-_=|]*\\/[0-9a-zA-Z-_=|]*\\/[0-9a-zA-Z-_=|]*"
    )

    //authorization
    object SignUp : Endpoint(SIGN_UP)
    /**
     * None of the authorization templates has a placeholder, so each object here uses its literal
     * path as its pattern.
     */
    object RefreshToken : Endpoint(REFRESH_TOKEN)
    object LogIn : Endpoint(LOGIN)
    object ForgotPassword : Endpoint(FORGOT_PASSWORD)

    //dispatch
    object SignInCompany : Endpoint(SIGN_IN_COMPANY)
    object SwitchCompany : Endpoint(SWITCH_COMPANY)
    object EmployeePost : Endpoint(EMPLOYEE_POST)
    /**
     * Each wildcard uses *, so it also accepts an empty segment. Both /dispatch/deactivate/ab12
     * and /dispatch/deactivate/ fit this pattern, but /dispatch/deactivate without the trailing
     * slash does not.
     */
    object DeactivatePut : Endpoint(DEACTIVATE_PUT, "\\/dispatch\\/deactivate\\/[0-9a-zA-Z-_=|]*")
    object InvitationSignUp : Endpoint(INVITATION_SIGN_UP)
    object ProfilePut : Endpoint(PROFILE_PUT, "\\/dispatch\\/profile\\/[0-9a-zA-Z-_=|]*")
    /**
     * The placeholder is spelled employee-uuid here and employeeUuid in PROFILE_PUT. Patterns
     * ignore placeholder names and only count segments, so both become the same wildcard.
     */
    object DeleteUser : Endpoint(DELETE_USER, "\\/dispatch\\/user\\/[0-9a-zA-Z-_=|]*")

    // Organization
    object ListCompanies : Endpoint(LIST_COMPANIES)
    object GetAdminPanelData : Endpoint(GET_ADMIN_PANEL_DATA)
    object CompanyData : Endpoint(COMPANY_DATA)
    object GetPersonalConfiguration : Endpoint(GET_PERSONAL_CONFIGURATION)
    /**
     * Differs from MyProfile by more than its segment: MyProfile's literal path is
     * /user/my-profile, which does not begin with /user/profile/, so the two patterns cannot be
     * confused.
     */
    object UserProfile : Endpoint(USER_PROFILE, "\\/user\\/profile\\/[0-9a-zA-Z-_=|]*")
    object TimeOffHistory : Endpoint(
        TIME_OFF_HISTORY,
        "\\/time-off\\/v1\\/timeoff-history\\/[0-9a-zA-Z-_=|]*"
    )

    /**
     * Keyed by a request id rather than an employee id, and versioned v3 while the neighbouring
     * time-off history and upcoming endpoints use v1.
     */
    object TimeOffDetails : Endpoint(
        TIME_OFF_DETAILS,
        "\\/time-off\\/v3\\/timeoff-details\\/[0-9a-zA-Z-_=|]*"
    )


    object TimeOffUpcoming : Endpoint(
        TIME_OFF_UPCOMING,
        "\\/time-off\\/v1\\/timeoff-upcoming\\/[0-9a-zA-Z-_=|]*"
    )

    object TimeOffCorrectionInUnits : Endpoint(
        TIME_OFF_CORRECTION_IN_UNITS,
        "\\/time-off\\/corrections-in-unit\\/[0-9a-zA-Z-_=|]*"
    )

    object AvailableVacationDays : Endpoint(
        AVAILABLE_TIME_OFF_DAYS_V1,
        "\\/time-off\\/available-time-off-days\\/[0-9a-zA-Z-_=|]*"
    )

    object HomeTimeOffAbsences : Endpoint(HOME_TIME_OFF_ABSENCES)
    object AbsencesGetV1 : Endpoint(ABSENCES_GET_V1)
    object ReviewRequests : Endpoint(REVIEW_REQUESTS)

    object ChangeRequestStatus : Endpoint(CHANGE_REQUEST_STATUS)

    /**
     * Its default pattern is the literal /time-off/holiday. HolidayDelete's pattern needs an extra
     * slash and segment, so /time-off/holiday/7 fits HolidayDelete's shape, while
     * /time-off/holiday fits only this one.
     */
    object Holiday : Endpoint(HOLIDAY)

    /**
     * Versioned v2, unlike HolidayDelete, and its wildcard stands for an employee id rather than a
     * holiday id.
     */
    object HolidaysGet : Endpoint(
        HOLIDAYS_GET,
        "\\/time-off\\/v2\\/holidays\\/[0-9a-zA-Z-_=|]*"
    )

    object HolidayDelete : Endpoint(
        HOLIDAY_DELETE,
        "\\/time-off\\/holiday\\/[0-9a-zA-Z-_=|]*"
    )

    object CompanyJobTitle : Endpoint(COMPANY_JOB_TITLE)
    /**
     * Same split as Holiday and HolidayDelete: CompanyJobTitle keeps the bare path, and this
     * pattern adds one id segment after it.
     */
    object CompanyJobTitleDelete : Endpoint(
        COMPANY_JOB_TITLE_DELETE,
        "\\/organization\\/company\\/job-title\\/[0-9a-zA-Z-_=|]*"
    )

    /**
     * This literal path uses list-jobTitles, so it does not collide with the job-title prefix that
     * CompanyJobTitle and CompanyJobTitleDelete share.
     */
    object CompanyJobTitlesGet : Endpoint(COMPANY_JOB_TITLES_GET)

    object TimeOffTypes : Endpoint(TIME_OFF_TYPES)
    object SubmitTimeOff : Endpoint(SUBMIT_TIME_OFF)

    object GetDepartments : Endpoint(GET_DEPARTMENTS)
    object GetLocations : Endpoint(GET_LOCATIONS)

    /**
     * CreateDepartment and EditDepartment are distinct objects, but their constants hold the same
     * string. Anything that looks an endpoint up by path or pattern alone sees them as identical.
     */
    object CreateDepartment : Endpoint(CREATE_DEPARTMENT)
    object EditDepartment : Endpoint(EDIT_DEPARTMENT)

    object DeleteDepartment : Endpoint(
        DELETE_DEPARTMENT,
        "\\/organization\\/company\\/department\\/[0-9a-zA-Z-_=|]*"
    )

    object DeleteDocument : Endpoint(
        DELETE_DOCUMENT,
        "\\/organization\\/company\\/document\\/[0-9a-zA-Z-_=|]*"
    )

    /**
     * AddLocation and EditLocation share one path string, just like the two department objects
     * above.
     */
    object AddLocation : Endpoint(ADD_LOCATION)
    object EditLocation : Endpoint(EDIT_LOCATION)

    object DeleteLocation : Endpoint(
        DELETE_LOCATION,
        "\\/organization\\/company\\/location\\/[0-9a-zA-Z-_=|]*"
    )

    object OrganizationTree : Endpoint(ORGANIZATION_TREE)
    object JobRelatedDataPut : Endpoint(JOB_RELATED_DATA_PUT)

    /**
     * Uses a hyphenated employee-uuid placeholder, while JobRelatedDataPut keeps the bare path
     * without an id.
     */
    object EmployeeJobRelatedDataGet : Endpoint(
        EMPLOYEE_JOB_RELATED_DATA_GET,
        "\\/organization\\/company\\/employee-job-related-data\\/[0-9a-zA-Z-_=|]*"
    )

    object GetTimeAttendance : Endpoint(
        GET_ATTENDANCE_TIME,
        "\\/organization\\/company\\/attendance-time\\/[0-9a-zA-Z-_=|]*"
    )

    object MyProfile : Endpoint(MY_PROFILE)
    object VerifyEmail : Endpoint(VERIFY_EMAIL)
    object ResendInvitation : Endpoint(RESEND_INVITATION)
    object ChangePassword : Endpoint(CHANGE_PASSWORD)
    /**
     * RemoveImageUrl and DownloadImageUrl both put the employee id last under /user. They differ
     * only in the preceding literal segment, image-url or download-url.
     */
    object RemoveImageUrl : Endpoint(REMOVE_IMAGE, "\\/user\\/image-url\\/[0-9a-zA-Z-_=|]*")
    /**
     * No placeholder here: the upload path carries no employee id, unlike the remove and download
     * image endpoints beside it.
     */
    object GenerateImageUrlPut : Endpoint(GENERATE_IMAGE_URL_PUT)
    object DownloadImageUrl : Endpoint(
        DOWNLOAD_IMAGE_URL,
        "\\/user\\/download-url\\/[0-9a-zA-Z-_=|]*"
    )
    /**
     * Last object in the set. Adding an endpoint means adding both a constant below and an object
     * here, with a pattern if the path has placeholders.
     */
    object SetNewRoleForEmployees : Endpoint(SET_NEW_ROLE_FOR_EMPLOYEES)

    /**
     * const val makes these compile-time constants, so they can serve as annotation arguments as
     * well as constructor values. The object declarations above get them inlined and do not depend
     * on the companion having been initialized.
     */
    companion object {
        //common
        const val REGISTER_DEVICE = "/user/register-device"
        const val GET_PERSONAL_CONFIGURATION = "/user/personal-configuration"
        const val GET_REPORT_LIST = "/report/report-list"
        const val GET_INVITED_EMPLOYEES = "/report/invited-employees"
        const val GET_LIST_EMPLOYEES_DETAIL = "/report/v1/list-employees-details"
        const val SUPPORTED_FILES_AND_MAX_SIZE = "/common/supported-documents"
        const val GET_SUPPORTED_VERSION = "/report/supported-version/ANDROID/{currentVersion}"
        // Three placeholders in the template, while the GetCelebrationsSorted pattern above allows
        // four segments.
        const val GET_CELEBRATIONS_SORTED =
            "/report/list-celebrations/{pageNumber}/{pageSize}/{filterField}"
        const val GET_CELEBRATIONS = "/report/list-celebrations/{pageNumber}/{pageSize}"
        const val JOB_TITLE_REPORT = "/report/job-title-report"
        const val EMPLOYEE_COUNT = "/report/employee-count-report"
        const val ABSENCES_REPORT = "/report/v1/absences-report"
        // Shared by both People and PeopleFilteredSorted.
        const val PEOPLE = "/report/v1/list-employees/{pageNum}/{pageSize}"
        const val REMAINING_DAYS_REPORT =
            "/report/timeoff-balance-report/{company-time-off-type-uuid}/{pageNum}/{pageSize}"
        const val TIME_ATTENDANCE_HISTORY = "/report/user-attendance-time-report/{month}/{year}"

        //authorization
        const val LOGIN = "/user/login"
        const val FORGOT_PASSWORD = "/user/forgot-password-mail"
        const val SIGN_UP = "/dispatch/signup"
        const val REFRESH_TOKEN = "/user/refresh"

        //dispatch
        const val SIGN_IN_COMPANY = "/dispatch/signin-company"
        const val SWITCH_COMPANY = "/dispatch/switch-company"
        const val EMPLOYEE_POST = "/dispatch/employee"
        // Placeholder styles vary across these constants (employee-uuid, employeeUuid,
        // employee_uuid). Each is only text inside a template, and the matching patterns do not
        // depend on it.
        const val DEACTIVATE_PUT = "/dispatch/deactivate/{employee-uuid}"
        const val INVITATION_SIGN_UP = "/dispatch/invitation-signup"
        const val PROFILE_PUT = "/dispatch/profile/{employeeUuid}"
        const val DELETE_USER = "/dispatch/user/{employee-uuid}"

        //organization
        const val LIST_COMPANIES = "/user/list-companies"
        const val GET_ADMIN_PANEL_DATA = "/organization/company/admin-panel-data"
        const val COMPANY_DATA = "/organization/company/v1/company-data"
        const val USER_PROFILE = "/user/profile/{employeeUuid}"
        const val TIME_OFF_HISTORY = "/time-off/v1/timeoff-history/{employee_uuid}"
        const val TIME_OFF_DETAILS = "/time-off/v3/timeoff-details/{request_uuid}"
        const val TIME_OFF_UPCOMING = "/time-off/v1/timeoff-upcoming/{employee_uuid}"
        const val TIME_OFF_CORRECTION_IN_UNITS = "/time-off/corrections-in-unit/{employee_uuid}"
        const val AVAILABLE_TIME_OFF_DAYS_V1 = "/time-off/available-time-off-days/{employee_uuid}"
        const val HOME_TIME_OFF_ABSENCES = "/time-off/v1/home-list-absences"
        const val ABSENCES_GET_V1 = "/time-off/v1/absences"
        const val REVIEW_REQUESTS = "/time-off/v3/review-request-list"
        const val CHANGE_REQUEST_STATUS = "/time-off/v2/request"
        const val HOLIDAY = "/time-off/holiday"
        const val HOLIDAYS_GET = "/time-off/v2/holidays/{employeeUuid}"
        // The placeholder here is a holiday id, while HOLIDAYS_GET takes an employee id.
        const val HOLIDAY_DELETE = "/time-off/holiday/{companyHolidayId}"
        const val COMPANY_JOB_TITLES_GET = "/organization/company/list-jobTitles"
        const val COMPANY_JOB_TITLE = "/organization/company/job-title"
        const val COMPANY_JOB_TITLE_DELETE = "/organization/company/job-title/{companyJobTitleId}"
        const val TIME_OFF_TYPES = "/time-off/company-time-off-types"
        const val SUBMIT_TIME_OFF = "/time-off/v2/absence"
        const val GET_DEPARTMENTS = "/organization/company/departments"
        const val GET_LOCATIONS = "/organization/company/locations"
        const val CREATE_DEPARTMENT = "/organization/company/department"
        // Identical to CREATE_DEPARTMENT.
        const val EDIT_DEPARTMENT = "/organization/company/department"
        const val DELETE_DEPARTMENT = "/organization/company/department/{departmentUuid}"
        const val ADD_LOCATION = "/organization/company/location"
        // Identical to ADD_LOCATION.
        const val EDIT_LOCATION = "/organization/company/location"
        const val DELETE_LOCATION = "/organization/company/location/{locationUuid}"
        const val ADD_DOCUMENT = "/organization/company/document"
        const val EDIT_DOCUMENT = "/organization/company/document"
        const val DELETE_DOCUMENT = "/organization/company/document/{documentUuid}"
        const val GET_DOCUMENTS = "/organization/company/documents/{employeeUuid}"
        const val DOWNLOAD_DOCUMENT = "/organization/company/document/download/{documentUuid}"
        const val ORGANIZATION_TREE = "/organization/company/organization-tree"
        const val JOB_RELATED_DATA_PUT = "/organization/company/employee-job-related-data"
        const val EMPLOYEE_JOB_RELATED_DATA_GET =
            "/organization/company/employee-job-related-data/{employee-uuid}"
        const val COMPANY_DOCUMENT_TYPES_GET =
            "/organization/company/document-types/{employeeUuid}"
        const val MY_PROFILE = "/user/my-profile"
        const val VERIFY_EMAIL = "/user/verify-email"
        const val RESEND_INVITATION = "/user/resend-invitation-email"
        const val CHANGE_PASSWORD = "/user/change-password"
        const val REMOVE_IMAGE = "/user/image-url/{employeeUuid}"
        const val GENERATE_IMAGE_URL_PUT = "/user/upload-url"
        const val DOWNLOAD_IMAGE_URL = "/user/download-url/{employeeUuid}"
        const val GET_MY_LOCATION = "/organization/company/my-location"
        const val GET_ATTENDANCE_TIME = "/organization/company/attendance-time/{employeeUuid}"
        const val POST_ATTENDANCE_TIME = "/organization/company/attendance-time"
        // Plain path with no placeholder, used as-is as the pattern for SetNewRoleForEmployees.
        const val SET_NEW_ROLE_FOR_EMPLOYEES = "/user/role"
    }
}
