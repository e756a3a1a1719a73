/*
 * Answers the app's people requests from the backend's stored JSON. Every handler reads the
 * "employees" array narrowed to the session's company. invitationStatus maps each stored status to
 * the app's ACCEPTED, INVITED, EXPIRED, DEACTIVATED or UNKNOWN, and that value drives directory
 * filtering, tree membership, invitation resending and the active count checked against the
 * account limit. The directory sorts by lowercased full name before paging. The tree hangs an
 * employee under a manager only when that manager is also a non-deactivated employee of the same
 * company, so everyone else becomes a root. Inviting appends INVITED records to the same array, so
 * later requests see them.
 */
package com.lorvelin.hr.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.UUID

/**
 * The backend stand-in's endpoints for the app's people part: the directory (paged, searched and
 * filtered by invitation status), the details of given people, the personal configuration, the
 * organization tree built from the stored managers, the invited employees, inviting an employee and
 * resending an invitation.
 *
 * Ids as the app sees them: employeeUuid is the person (the employee's userUuid, as in the
 * token's claims), companyEmployeeUuid is the employee record of the company ("uuid").
 * Per-company settings (org chart on/off, account limit) come from "peopleSettings" in
 * seed-people.json.
 */
object PeopleEndpoints : Backend.Endpoints {
    private const val ACCOUNT_LIMIT_REACHED = 4115
    private const val ORG_CHART_UNAVAILABLE = 4222
    private const val DEFAULT_EMPLOYEE_LIMIT = 25
    private const val INVITATION_VALID_DAYS = 7L

    override fun register(backend: Backend) {
        backend.get("/report/v1/list-employees/{pageNum}/{pageSize}") { req ->
            val session = req.session
            val pageNum = req.param("pageNum").toInt()
            val pageSize = req.param("pageSize").toInt()
            if (pageNum < 1 || pageSize < 1) throw ApiError(400, 400, "Bad page")
            val statuses = req.query("statuses").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
                .ifEmpty { listOf("ACCEPTED") }
            val search = req.query("filter_field")?.trim()?.lowercase().orEmpty()
            val matching = backend.companyEmployees(session.companyUuid)
                .filter { invitationStatus(it) in statuses }
                .filter { search.isEmpty() || fullName(it).lowercase().contains(search) || it.str("email").orEmpty().lowercase().contains(search) }
                .sortedBy { fullName(it).lowercase() }
            val total = matching.size
            val totalPages = (total + pageSize - 1) / pageSize
            jsonObject(
                "content" to matching.drop((pageNum - 1) * pageSize).take(pageSize).map { person(backend, it) }.toJsonArray(),
                "totalPages" to totalPages,
                "totalElements" to total,
                "number" to pageNum,
            )
        }

        backend.post("/report/v1/list-employees-details") { req ->
            val uuids = req.body.getAsJsonArray("employeeUuids")?.map { it.asString }.orEmpty()
            val people = backend.companyEmployees(req.session.companyUuid).filter { employeeUuid(it) in uuids }
            jsonObject("employees" to people.map { person(backend, it) }.toJsonArray())
        }

        backend.get("/user/personal-configuration") { req ->
            val session = req.session
            jsonObject("accessRights" to jsonObject("organizationalChart" to orgChartEnabled(backend, session.companyUuid)))
        }

        backend.get("/organization/company/organization-tree") { req ->
            val session = req.session
            if (!orgChartEnabled(backend, session.companyUuid)) {
                throw ApiError(400, ORG_CHART_UNAVAILABLE, "Organization chart is unavailable")
            }
            val people = backend.companyEmployees(session.companyUuid).filter { invitationStatus(it) != "DEACTIVATED" }
            val uuids = people.map { it.str("uuid") }.toSet()
            val byManager = people.groupBy { e -> e.str("managerUuid")?.takeIf { it in uuids } }
            fun node(e: JsonObject): JsonObject = jsonObject(
                "employeeUuid" to employeeUuid(e),
                "companyEmployeeUuid" to e.str("uuid"),
                "firstName" to e.str("firstName"),
                "lastName" to e.str("lastName"),
                "jobTitle" to e.str("jobTitle"),
                "picture" to picture(e),
                "subordinates" to byManager[e.str("uuid")].orEmpty().sortedBy { fullName(it).lowercase() }.map { node(it) }.toJsonArray(),
            )
            val roots = byManager[null].orEmpty().sortedWith(compareByDescending<JsonObject> { byManager[it.str("uuid")].orEmpty().size }
                .thenBy { fullName(it).lowercase() })
            jsonObject("employees" to roots.map { node(it) }.toJsonArray(), "total" to people.size)
        }

        backend.get("/report/invited-employees") { req ->
            val session = req.session
            backend.companyEmployees(session.companyUuid).map {
                jsonObject(
                    "employeeUuid" to employeeUuid(it),
                    "email" to it.str("email")?.lowercase(),
                    "invitationStatus" to invitationStatus(it),
                    "invitationExpiresOn" to it.str("invitationExpiresOn"),
                )
            }.toJsonArray()
        }

        backend.post("/dispatch/employee") { req ->
            val session = req.session
            requireFullAccess(session)
            val company = session.companyUuid ?: throw ApiError(403, 403, "No company")
            val saved = JsonArray()
            val alreadySaved = JsonArray()
            val notSaved = JsonArray()
            req.body.getAsJsonArray("employees")?.map { it.asJsonObject }.orEmpty().forEach { request ->
                val email = request.getAsJsonArray("emails")?.firstOrNull()?.asJsonObject?.str("email")?.trim()?.lowercase()
                when {
                    email.isNullOrEmpty() || request.str("firstName").isNullOrBlank() || request.str("lastName").isNullOrBlank() ->
                        notSaved.add(request)
                    backend.companyEmployees(company).any { it.str("email").equals(email, ignoreCase = true) } ->
                        alreadySaved.add(request)
                    else -> {
                        val active = backend.companyEmployees(company).count { invitationStatus(it) != "DEACTIVATED" }
                        if (active >= employeeLimit(backend, company)) {
                            throw ApiError(400, ACCOUNT_LIMIT_REACHED, "Account limit reached")
                        }
                        backend.array("employees").add(jsonObject(
                            "uuid" to "emp-" + UUID.randomUUID(),
                            "userUuid" to (backend.find("users", "email", email)?.str("uuid") ?: ("user-" + UUID.randomUUID())),
                            "companyUuid" to company,
                            "role" to "EMPLOYEE",
                            "status" to "INVITED",
                            "invitationExpiresOn" to LocalDate.now().plusDays(INVITATION_VALID_DAYS).toString(),
                            "firstName" to request.str("firstName")!!.trim(),
                            "lastName" to request.str("lastName")!!.trim(),
                            "email" to email,
                            "managerUuid" to request.str("reportTo"),
                        ))
                        saved.add(request)
                    }
                }
            }
            jsonObject("savedEmployees" to saved, "alreadySavedEmployees" to alreadySaved, "notSavedEmployees" to notSaved)
        }

        backend.put("/user/resend-invitation-email") { req ->
            val session = req.session
            requireFullAccess(session)
            val sent = mutableListOf<String>()
            val notSent = mutableListOf<String>()
            req.body.getAsJsonArray("employees")?.map { it.asString }.orEmpty().forEach { uuid ->
                val employee = backend.companyEmployees(session.companyUuid).firstOrNull { employeeUuid(it) == uuid }
                // No email is sent in this stub. A matching INVITED or EXPIRED employee only gets
                // status INVITED and an expiry date seven days ahead, and any other uuid,
                // including one not found in the company, goes to the unsuccessful list.
                if (employee != null && invitationStatus(employee) in listOf("INVITED", "EXPIRED")) {
                    employee.addProperty("status", "INVITED")
                    employee.addProperty("invitationExpiresOn", LocalDate.now().plusDays(INVITATION_VALID_DAYS).toString())
                    sent += uuid
                } else {
                    notSent += uuid
                }
            }
            jsonObject("successfullySentInvitations" to sent, "unsuccessfullySentInvitations" to notSent)
        }
    }

    private fun Backend.companyEmployees(companyUuid: String?): List<JsonObject> =
        objects("employees").filter { it.str("companyUuid") == companyUuid }

    /** The app's InvitationStatus for a stored employee; an invitation past its date is EXPIRED. */
    fun invitationStatus(e: JsonObject): String = when (e.str("status")?.uppercase()) {
        "ACTIVE", "ACCEPTED" -> "ACCEPTED"
        "INVITED" -> if (e.str("invitationExpiresOn")?.let { LocalDate.parse(it).isBefore(LocalDate.now()) } == true) "EXPIRED" else "INVITED"
        "EXPIRED" -> "EXPIRED"
        "INACTIVE", "DEACTIVATED" -> "DEACTIVATED"
        else -> "UNKNOWN"
    }

    private fun employeeUuid(e: JsonObject) = e.str("uuid")

    private fun fullName(e: JsonObject) = "${e.str("firstName").orEmpty()} ${e.str("lastName").orEmpty()}".trim()

    private fun role(e: JsonObject) = "ROLE_" + e.str("role").orEmpty().removePrefix("ROLE_")

    private fun picture(e: JsonObject): JsonElement =
        e.get("picture")?.takeIf { it.isJsonObject } ?: jsonObject("imageUrl" to "", "imageUuid" to null, "lastModifiedOn" to null)

    private fun person(backend: Backend, e: JsonObject): JsonObject {
        val status = invitationStatus(e)
        return jsonObject(
            "employee" to jsonObject(
                "firstName" to e.str("firstName"),
                "lastName" to e.str("lastName"),
                "employeeUuid" to employeeUuid(e),
                "picture" to picture(e),
                "jobTitle" to e.str("jobTitle").orEmpty(),
                "email" to e.str("email"),
                "loginEnabled" to (status == "ACCEPTED"),
                "companyEmployeeUuid" to e.str("uuid"),
                "invitationStatus" to status,
                "role" to role(e),
                "hireDate" to e.str("hireDate"),
                "reportsTo" to e.str("managerUuid")?.let { m -> backend.find("employees", "uuid", m)?.let { employeeUuid(it) } },
                "terminationDate" to e.str("terminationDate"),
            ),
            "upcomingRequest" to JsonNull.INSTANCE,
        )
    }

    private fun settings(backend: Backend, companyUuid: String?): JsonObject? =
        backend.find("peopleSettings", "companyUuid", companyUuid)

    private fun orgChartEnabled(backend: Backend, companyUuid: String?) =
        settings(backend, companyUuid)?.bool("organizationalChart") ?: true

    private fun employeeLimit(backend: Backend, companyUuid: String) =
        settings(backend, companyUuid)?.int("employeeLimit") ?: DEFAULT_EMPLOYEE_LIMIT

    private fun requireFullAccess(session: Session) {
        if (session.role?.removePrefix("ROLE_") !in listOf("ADMIN", "ACCOUNT_OWNER")) {
            throw ApiError(403, 403, "Only admins and account owners may invite")
        }
    }
}
