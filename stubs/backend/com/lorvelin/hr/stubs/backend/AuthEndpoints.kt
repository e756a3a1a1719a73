package com.lorvelin.hr.stubs.backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * The backend stand-in's endpoints for the app's sign-in part: logging in, listing and choosing a
 * company, switching company, signing up, accepting invitations, password reset mails and links,
 * and email verification. Mails the backend would send land in the "mails" array with their link.
 */
object AuthEndpoints : Backend.Endpoints {

    /** Links in mails point here; the app's navigation graph resolves them. */
    const val LINK_BASE = "https://links.hrapp.example"

    /** How long a password reset link stays valid. */
    val RESET_KEY_LIFETIME: Duration = Duration.ofHours(24)

    // The app's ErrorCode numbers for the failures below.
    const val USER_CREDENTIALS_ARE_BAD = 4007
    const val DISPATCH_USER_ALREADY_EXISTS = 4087
    const val DISPATCH_USER_HAS_PENDING_INVITATIONS = 4556
    const val DISPATCH_USER_SAVING_FAILED = 4020
    const val USER_INVITATION_DEEP_LINK_USER_ALREADY_EXISTS = 4089
    const val USER_INVITATION_EXPIRED = 4106
    const val USER_INVITATION_WRONG_SECURITY_KEY_OR_UUID = 4121
    const val USER_WITH_EMAIL_DOES_NOT_EXIST = 4126
    const val USER_WITH_UUID_DOES_NOT_EXIST = 4127
    const val USER_DOES_NOT_MATCH_UP_EMAILS = 4118
    const val COMPANY_DOES_NOT_EXIST = 4157

    /** The app reads link dates as UTC "yyyy-MM-dd'T'HH:mm:ss.SSSSSS". */
    private val LINK_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")

    fun linkDate(instant: Instant): String = LocalDateTime.ofInstant(instant, ZoneOffset.UTC).format(LINK_DATE)

    override fun register(backend: Backend) = with(backend) {
        post("/user/login") { req ->
            val user = userByEmail(req.body.str("username"))
            if (user == null || user.str("password") != req.body.str("password")) {
                throw ApiError(400, USER_CREDENTIALS_ARE_BAD, "User credentials are bad")
            }
            // A temporary token: it names the user, not yet a company.
            jsonObject("jwt" to issueToken(Session(user.str("uuid")!!, null, null, null)))
        }

        get("/user/list-companies") { req ->
            objects("employees").filter { it.str("userUuid") == userOf(req.session) && it.str("status") == "ACTIVE" }
                .map { employee ->
                    val company = find("companies", "uuid", employee.str("companyUuid"))
                    jsonObject(
                        "active" to (company?.bool("active") ?: false),
                        "companyName" to company?.str("name"),
                        "employeeUuid" to employee.str("uuid"),
                        "picture" to null,
                    )
                }.toJsonArray()
        }

        post("/dispatch/signin-company") { req ->
            val employee = usersEmployee(userOf(req.session), req.body.str("employeeUuid"))
            if (req.body.bool("invitation") == true) acceptInvitation(employee.str("uuid"), req.body.str("securityKey"))
            signedIn(employee)
        }

        post("/dispatch/switch-company") { req ->
            val employee = usersEmployee(userOf(req.session), req.body.str("employeeUuid"))
            if (req.body.bool("invitation") == true) acceptInvitation(employee.str("uuid"), req.body.str("securityKey"))
            signedIn(employee)
        }

        post("/dispatch/signup") { req ->
            val body = req.body
            val email = body.str("email")?.lowercase()
            if (userByEmail(email) != null) throw ApiError(400, DISPATCH_USER_ALREADY_EXISTS, "User already exists")
            if (objects("invitations").any { it.str("email") == email && it.bool("accepted") != true }) {
                throw ApiError(400, DISPATCH_USER_HAS_PENDING_INVITATIONS, "User has pending invitations")
            }
            val required = listOf("firstName", "lastName", "email", "password", "companyName")
            if (required.any { body.str(it).isNullOrBlank() } ||
                listOf("dataProtectionAgreement", "privacyPolicy", "termsOfUse").any { body.bool(it) != true }
            ) throw ApiError(400, DISPATCH_USER_SAVING_FAILED, "User could not be saved")

            val company = jsonObject(
                "uuid" to "company-" + UUID.randomUUID(),
                "name" to body.str("companyName"),
                "timeZone" to body.str("timeZone"),
                "active" to true,
            )
            val user = jsonObject("uuid" to "user-" + UUID.randomUUID(), "email" to email, "password" to body.str("password"))
            val employee = jsonObject(
                "uuid" to "emp-" + UUID.randomUUID(),
                "userUuid" to user.str("uuid"),
                "companyUuid" to company.str("uuid"),
                "role" to "ADMIN",
                "status" to "ACTIVE",
                "firstName" to body.str("firstName"),
                "lastName" to body.str("lastName"),
                "email" to email,
            )
            array("companies").add(company)
            array("users").add(user)
            array("employees").add(employee)
            signedIn(employee)
        }

        put("/dispatch/invitation-signup") { req ->
            val body = req.body
            val invitation = acceptInvitation(body.str("employeeUuid"), body.str("securityKey"), accept = false)
            val email = invitation.str("email")
            if (userByEmail(email) != null) {
                throw ApiError(400, USER_INVITATION_DEEP_LINK_USER_ALREADY_EXISTS, "User already exists")
            }
            if (body.str("password").isNullOrBlank() || body.bool("privacyPolicy") != true || body.bool("termsOfUse") != true) {
                throw ApiError(400, DISPATCH_USER_SAVING_FAILED, "User could not be saved")
            }
            val user = jsonObject("uuid" to "user-" + UUID.randomUUID(), "email" to email, "password" to body.str("password"))
            array("users").add(user)
            val employee = find("employees", "uuid", invitation.str("employeeUuid"))!!
            employee.addProperty("userUuid", user.str("uuid"))
            employee.addProperty("status", "ACTIVE")
            invitation.addProperty("accepted", true)
            signedIn(employee)
        }

        post("/user/forgot-password-mail") { req ->
            val user = userByEmail(req.body.str("email"))
                ?: throw ApiError(400, USER_WITH_EMAIL_DOES_NOT_EXIST, "User with this email does not exist")
            val key = UUID.randomUUID().toString()
            val expiresAt = Instant.now().plus(RESET_KEY_LIFETIME)
            array("passwordResets").add(
                jsonObject("userUuid" to user.str("uuid"), "email" to user.str("email"), "securityKey" to key, "expiresAt" to expiresAt.toString())
            )
            mail(
                user.str("email"), "PASSWORD_RESET",
                "$LINK_BASE/password?user=${user.str("uuid")}&email=${user.str("email")}&securityKey=$key" +
                    "&securityKeyExpiration=${linkDate(expiresAt)}"
            )
            null
        }

        put("/user/change-password") { req ->
            val body = req.body
            val reset = objects("passwordResets").firstOrNull {
                it.str("securityKey") == body.str("securityKey") && it.str("userUuid") == body.str("uuid")
            }
            if (reset == null || Instant.parse(reset.str("expiresAt")).isBefore(Instant.now())) {
                throw ApiError(400, USER_WITH_UUID_DOES_NOT_EXIST, "The reset link is not valid")
            }
            if (reset.str("email") != body.str("email")?.lowercase()) {
                throw ApiError(400, USER_DOES_NOT_MATCH_UP_EMAILS, "Emails do not match")
            }
            find("users", "uuid", reset.str("userUuid"))!!.addProperty("password", body.str("password"))
            remove("passwordResets", "securityKey", reset.str("securityKey")!!)
            null
        }

        put("/user/verify-email") { req ->
            val body = req.body
            val verification = objects("emailVerifications").firstOrNull {
                it.str("employeeUuid") == body.str("employeeUuid") && it.str("securityKey") == body.str("securityKey") &&
                    it.str("email") == body.str("email")?.lowercase()
            } ?: throw ApiError(400, USER_INVITATION_WRONG_SECURITY_KEY_OR_UUID, "Wrong security key or uuid")
            find("employees", "uuid", verification.str("employeeUuid"))?.addProperty("emailVerified", true)
            remove("emailVerifications", "securityKey", verification.str("securityKey")!!)
            null
        }
    }

    private fun Backend.userByEmail(email: String?): JsonObject? =
        email?.lowercase()?.let { e -> objects("users").firstOrNull { it.str("email") == e } }

    /** The company employee [employeeUuid], which must belong to the signed-in user [userUuid]. */
    private fun Backend.usersEmployee(userUuid: String, employeeUuid: String?): JsonObject {
        val employee = find("employees", "uuid", employeeUuid)
        if (employee == null || employee.str("userUuid") != userUuid) {
            throw ApiError(400, USER_INVITATION_WRONG_SECURITY_KEY_OR_UUID, "No such employee for this user")
        }
        if (find("companies", "uuid", employee.str("companyUuid"))?.bool("active") != true) {
            throw ApiError(400, COMPANY_DOES_NOT_EXIST, "Company does not exist")
        }
        return employee
    }

    /** Checks an invitation's key and expiry; marks it accepted and the employee active when [accept]. */
    private fun Backend.acceptInvitation(employeeUuid: String?, securityKey: String?, accept: Boolean = true): JsonObject {
        val invitation = objects("invitations").firstOrNull {
            it.str("employeeUuid") == employeeUuid && it.str("securityKey") == securityKey
        } ?: throw ApiError(400, USER_INVITATION_WRONG_SECURITY_KEY_OR_UUID, "Wrong security key or uuid")
        if (Instant.parse(invitation.str("expiresAt")).isBefore(Instant.now())) {
            throw ApiError(400, USER_INVITATION_EXPIRED, "Invitation expired")
        }
        if (accept) {
            invitation.addProperty("accepted", true)
            find("employees", "uuid", employeeUuid)?.addProperty("status", "ACTIVE")
        }
        return invitation
    }

    /** Tokens for the employee's company, as signing in, switching and signing up return them. */
    private fun Backend.signedIn(employee: JsonObject): JsonObject {
        val session = Session(employee.str("uuid")!!, employee.str("companyUuid"), employee.str("uuid"), employee.str("role"))
        return jsonObject(
            "jwt" to issueToken(session),
            "refreshToken" to issueToken(session),
            "firstName" to employee.str("firstName"),
            "lastName" to employee.str("lastName"),
            "companyName" to find("companies", "uuid", employee.str("companyUuid"))?.str("name"),
        )
    }

    private fun Backend.mail(to: String?, type: String, link: String) {
        array("mails").add(jsonObject("to" to to, "type" to type, "link" to link))
    }
}
