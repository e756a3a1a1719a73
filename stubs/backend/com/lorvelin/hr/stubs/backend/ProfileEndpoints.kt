package com.lorvelin.hr.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.Base64
import java.util.UUID

/**
 * The backend stand-in's endpoints for the app's profile part: another person's profile (the own one
 * is HomeEndpoints' /user/my-profile), editing it, the photo (an upload URL on this server, the stored
 * image served back), roles, deactivation, deleting an invited person, job-related data, upcoming and
 * past time off, time-off corrections and documents.
 *
 * As in PeopleEndpoints, the app names a person by employeeUuid (the employee's userUuid) and an
 * employee record by companyEmployeeUuid (the record's "uuid"). An edit is stored on the record, so
 * the next read shows it.
 */
object ProfileEndpoints : Backend.Endpoints {
    private const val USER_REQUESTERS_CHANGE_ROLE_HIMSELF = 4031
    private const val USER_ROLE_UPDATING_FAILED = 4029
    private const val DISPATCH_USER_DEACTIVATES_HIMSELF = 4108
    private const val DISPATCH_DEACTIVATION_FAILED = 4110
    private const val DISPATCH_TERMINATION_DATE_NOT_PROPER = 4111
    private const val ORG_JOB_RELATED_DATA_UPDATING_FAILED = 4055
    private const val ORG_MANAGER_DOES_NOT_EXIST = 4062
    private const val ESTABLISH_HIRE_DATE_ISSUE = 4160
    private const val PROFILE_UNAVAILABLE = 4040

    override fun register(backend: Backend) = with(backend) {
        get("/user/profile/{uuid}") { req -> with(HomeEndpoints) { profileJson(person(req, req.param("uuid"))) } }

        put("/dispatch/profile/{uuid}") { req ->
            val e = person(req, req.param("uuid"))
            requireSelfOrFullAccess(req, e)
            val body = req.body
            body.str("firstName")?.let { e.addProperty("firstName", it.trim()) }
            body.str("lastName")?.let { e.addProperty("lastName", it.trim()) }
            body.str("birthday")?.let { e.addProperty("dateOfBirth", it.take(10)) }
            body.str("gender")?.let { e.addProperty("gender", it) }
            body.str("marital")?.let { e.addProperty("maritalStatus", it) }
            body.getAsJsonArray("phones")?.let { keep(HomeEndpoints.phones(e).also { all -> e.add("phones", all) }, it, "employeePhoneId", 1) }
            // E-mail 1 is the sign-in one ("email"); the others are kept on the record's "emails".
            body.getAsJsonArray("emails")?.map { it.asJsonObject }?.partition { it.int("employeeEmailId") == 1 }?.let { (signIn, others) ->
                signIn.firstOrNull()?.str("email")?.let { e.addProperty("email", it) }
                keep(e.getAsJsonArray("emails") ?: JsonArray().also { e.add("emails", it) }, others, "employeeEmailId", 2)
            }
            body.getAsJsonObject("address")?.let { a -> e.add("address", a.deepCopy().apply { addProperty("employeeAddressId", 1) }) }
            with(HomeEndpoints) { profileJson(e) }
        }

        put("/user/upload-url") { req ->
            val e = person(req, req.body.str("employeeUuid"))
            requireSelfOrFullAccess(req, e)
            jsonObject("uploadURL" to "${url}user/image-upload/${e.str("uuid")}")
        }
        put("/user/image-upload/{record}") { req ->
            val e = find("employees", "uuid", req.param("record")) ?: throw ApiError(404, PROFILE_UNAVAILABLE, "No such employee")
            val imageUuid = "img-" + UUID.randomUUID()
            e.addProperty("imageContent", Base64.getEncoder().encodeToString(req.rawBody))
            e.addProperty("imageUuid", imageUuid)
            e.addProperty("imageUrl", "${url}user/image/$imageUuid")
            e.addProperty("imageModifiedOn", LocalDate.now().toString())
            null
        }
        get("/user/image/{imageUuid}") { req ->
            val e = find("employees", "imageUuid", req.param("imageUuid")) ?: throw ApiError(404, 404, "No such image")
            Base64.getDecoder().decode(e.str("imageContent"))
        }
        get("/user/download-url/{uuid}") { req ->
            val e = person(req, req.param("uuid"))
            jsonObject("imageUrl" to e.str("imageUrl"), "imageUuid" to e.str("imageUuid"), "lastModifiedOn" to e.str("imageModifiedOn"))
        }
        delete("/user/image-url/{uuid}") { req ->
            val e = person(req, req.param("uuid"))
            requireSelfOrFullAccess(req, e)
            listOf("imageContent", "imageUuid", "imageUrl", "imageModifiedOn").forEach { e.remove(it) }
            null
        }

        put("/user/role") { req ->
            requireFullAccess(req, USER_ROLE_UPDATING_FAILED)
            val newRole = req.body.str("newRole")?.removePrefix("ROLE_")
            if (newRole !in listOf("ADMIN", "EMPLOYEE")) throw ApiError(400, USER_ROLE_UPDATING_FAILED, "Role can not be set")
            req.body.getAsJsonArray("employees")?.map { it.asJsonObject }.orEmpty().forEach { r ->
                val e = person(req, r.str("employeeUuid"))
                if (e.str("uuid") == req.session.companyEmployeeUuid) throw ApiError(400, USER_REQUESTERS_CHANGE_ROLE_HIMSELF, "Own role")
                e.addProperty("role", newRole)
            }
            null
        }

        put("/dispatch/deactivate/{uuid}") { req ->
            requireFullAccess(req, DISPATCH_DEACTIVATION_FAILED)
            val e = person(req, req.param("uuid"))
            if (e.str("uuid") == req.session.companyEmployeeUuid) throw ApiError(400, DISPATCH_USER_DEACTIVATES_HIMSELF, "Own deactivation")
            val date = req.body.str("terminationDate")?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            val hired = e.str("hireDate")?.let { LocalDate.parse(it) }
            if (date == null || (hired != null && !date.isAfter(hired))) {
                throw ApiError(400, DISPATCH_TERMINATION_DATE_NOT_PROPER, "The termination date must be after the hire date")
            }
            e.addProperty("terminationDate", date.toString())
            listOf("terminationType", "terminationReason", "eligibleForRehire", "comment").forEach { k ->
                req.body.str(k)?.let { e.addProperty(k, it) }
            }
            if (!date.isAfter(LocalDate.now())) e.addProperty("status", "DEACTIVATED")
            null
        }

        delete("/dispatch/user/{uuid}") { req ->
            requireFullAccess(req, DISPATCH_DEACTIVATION_FAILED)
            val e = person(req, req.param("uuid"))
            if (PeopleEndpoints.invitationStatus(e) == "ACCEPTED") throw ApiError(400, DISPATCH_DEACTIVATION_FAILED, "Only invited people are deleted")
            array("employees").remove(e)
            null
        }

        get("/organization/company/employee-job-related-data/{uuid}") { req -> jobData(person(req, req.param("uuid"))) }

        put("/organization/company/employee-job-related-data") { req ->
            requireFullAccess(req, ORG_JOB_RELATED_DATA_UPDATING_FAILED)
            val body = req.body
            val e = objects("employees").firstOrNull { it.str("uuid") == body.str("companyEmployeeUuid") && it.str("companyUuid") == req.session.companyUuid }
                ?: throw ApiError(404, ORG_JOB_RELATED_DATA_UPDATING_FAILED, "No such employee")
            body.int("companyJobTitleId")?.let { id ->
                val title = objects("jobTitles").firstOrNull { it.int("companyJobTitleId") == id && it.str("companyUuid") == e.str("companyUuid") }
                    ?: throw ApiError(404, ORG_JOB_RELATED_DATA_UPDATING_FAILED, "No such job title")
                e.addProperty("jobTitle", title.str("jobTitle"))
            }
            body.str("departmentUuid")?.let { uuid ->
                val department = objects("departments").firstOrNull { it.str("departmentUuid") == uuid && it.str("companyUuid") == e.str("companyUuid") }
                    ?: throw ApiError(404, ORG_JOB_RELATED_DATA_UPDATING_FAILED, "No such department")
                e.addProperty("department", department.str("departmentName"))
            }
            body.str("locationUuid")?.let { uuid ->
                objects("locations").firstOrNull { it.str("locationUuid") == uuid && it.str("companyUuid") == e.str("companyUuid") }
                    ?: throw ApiError(404, ORG_JOB_RELATED_DATA_UPDATING_FAILED, "No such location")
                e.addProperty("locationUuid", uuid)
            }
            body.str("hireDate")?.let { date ->
                val established = find("companies", "uuid", e.str("companyUuid"))?.str("establishDate")
                if (established != null && date.take(10) < established) throw ApiError(400, ESTABLISH_HIRE_DATE_ISSUE, "Hire date before establish date")
                e.addProperty("hireDate", date.take(10))
            }
            body.str("reportsTo")?.let { uuid ->
                val manager = person(req, uuid).takeIf { PeopleEndpoints.invitationStatus(it) != "DEACTIVATED" && it !== e }
                    ?: throw ApiError(400, ORG_MANAGER_DOES_NOT_EXIST, "Manager does not exist or is inactive")
                e.addProperty("managerUuid", manager.str("uuid"))
            }
            body.getAsJsonObject("employmentStatus")?.let { e.add("employmentStatus", it.deepCopy()) }
            jobData(e)
        }

        get("/organization/company/documents/{uuid}") { req ->
            val e = person(req, req.param("uuid"))
            requireSelfOrFullAccess(req, e)
            documentsJson(e)
        }

        get("/time-off/v1/timeoff-upcoming/{uuid}") { req ->
            val e = person(req, req.param("uuid"))
            val upcoming = requestsOf(e).filter { it.str("status") in listOf("PENDING", "APPROVED") && !HomeEndpoints.endOf(it).isBefore(LocalDate.now()) }
                .sortedBy { HomeEndpoints.startOf(it) }.map { timeOffJson(it) }
            jsonObject("upcomingRequests" to upcoming.toJsonArray(), "total" to upcoming.size)
        }

        get("/time-off/v1/timeoff-history/{uuid}") { req ->
            val e = person(req, req.param("uuid"))
            val type = req.query("company_time_off_type_uuid")
            val year = LocalDate.now().year
            val requests = requestsOf(e).filter { type == null || it.str("typeUuid") == type }.sortedByDescending { HomeEndpoints.startOf(it) }
            jsonObject(
                "currentYear" to requests.filter { HomeEndpoints.startOf(it).year == year }.map { timeOffJson(it) }.toJsonArray(),
                "previousYear" to requests.filter { HomeEndpoints.startOf(it).year == year - 1 }.map { timeOffJson(it) }.toJsonArray(),
            )
        }

        put("/time-off/corrections-in-unit/{uuid}") { req ->
            requireFullAccess(req, 403)
            val e = person(req, req.param("uuid"))
            val corrections = req.body.getAsJsonArray("corrections")?.map { it.asJsonObject }.orEmpty().map { c ->
                val typeUuid = c.str("companyTimeOffTypeUuid")
                objects("timeOffTypes").firstOrNull { it.str("uuid") == typeUuid && it.str("companyUuid") == e.str("companyUuid") }
                    ?: throw ApiError(404, HomeEndpoints.TIME_OFF_COULD_NOT_BE_FOUND, "Time-off type does not exist")
                val amount = c.get("correctionInUnit").asDouble
                array("timeOffCorrections").removeAll { it.asJsonObject.str("employeeUuid") == e.str("uuid") && it.asJsonObject.str("typeUuid") == typeUuid }
                array("timeOffCorrections").add(jsonObject("employeeUuid" to e.str("uuid"), "typeUuid" to typeUuid, "correctionInUnit" to amount))
                jsonObject("companyTimeOffTypeUuid" to typeUuid, "correctionInUnit" to amount)
            }
            jsonObject("corrections" to corrections.toJsonArray())
        }
    }

    /** The session company's employee that [uuid] names, by userUuid (employeeUuid) or record uuid. */
    private fun Backend.person(req: Request, uuid: String?): JsonObject =
        objects("employees").firstOrNull { it.str("companyUuid") == req.session.companyUuid && (it.str("userUuid") == uuid || it.str("uuid") == uuid) }
            ?: throw ApiError(404, PROFILE_UNAVAILABLE, "Profile unavailable")

    /** Stores each sent phone or e-mail in [all] over the one with its id, or as a new one with the next id. */
    private fun keep(all: JsonArray, sent: Iterable<JsonElement>, idKey: String, firstId: Int) = sent.map { it.asJsonObject }.forEach { c ->
        val old = all.map { it.asJsonObject }.firstOrNull { c.int(idKey) != null && it.int(idKey) == c.int(idKey) }
        val id = old?.int(idKey) ?: maxOf(firstId, (all.mapNotNull { it.asJsonObject.int(idKey) }.maxOrNull() ?: 0) + 1)
        (old ?: JsonObject().also { all.add(it) }).apply { c.entrySet().forEach { (k, v) -> add(k, v) }; addProperty(idKey, id) }
    }

    private fun hasFullAccess(req: Request) = req.session.role?.removePrefix("ROLE_") in listOf("ADMIN", "ACCOUNT_OWNER")

    private fun requireFullAccess(req: Request, code: Int) {
        if (!hasFullAccess(req)) throw ApiError(403, code, "Only admins and account owners may do this")
    }

    private fun requireSelfOrFullAccess(req: Request, e: JsonObject) {
        if (e.str("uuid") != req.session.companyEmployeeUuid) requireFullAccess(req, 403)
    }

    private fun Backend.personJson(e: JsonObject?) = e?.let {
        jsonObject(
            "employeeUuid" to it.str("uuid"), "companyEmployeeUuid" to it.str("uuid"),
            "firstName" to it.str("firstName"), "lastName" to it.str("lastName"), "jobTitle" to it.str("jobTitle").orEmpty(),
            "picture" to jsonObject("imageUrl" to it.str("imageUrl"), "imageUuid" to it.str("imageUuid"), "lastModifiedOn" to null),
        )
    }

    /** The person's documents as the documents tab reads them: by section, then grouped under their document type. */
    private fun Backend.documentsJson(owner: JsonObject): JsonObject {
        val docs = objects("documents").filter { it.str("employeeUuid") == owner.str("uuid") }
        fun type(d: JsonObject) = find("documentTypes", "uuid", d.str("companyDocumentTypeUuid"))
        fun section(shared: Boolean) = docs.filter { (type(it)?.str("section") == "SHARED") == shared }
            .groupBy { it.str("companyDocumentTypeUuid") }
            .map { (typeUuid, group) ->
                jsonObject(
                    "companyDocumentType" to jsonObject("companyDocumentTypeUuid" to typeUuid, "companyDocumentTypeName" to type(group.first())?.str("name")),
                    "documents" to group.map { d ->
                        jsonObject(
                            "documentUuid" to d.str("uuid"), "documentName" to d.str("name"), "documentDescription" to d.str("description"),
                            "entryPoint" to (d.str("entryPoint") ?: "UNKNOWN"), "requests" to (d.getAsJsonArray("requestUuids") ?: com.google.gson.JsonArray()),
                        )
                    }.toJsonArray(),
                )
            }.toJsonArray()
        return jsonObject("personalDocuments" to section(false), "sharedDocuments" to section(true))
    }

    private fun Backend.requestsOf(e: JsonObject) = objects("timeOffRequests").filter { it.str("employeeUuid") == e.str("uuid") }

    private fun Backend.timeOffJson(request: JsonObject) =
        with(HomeEndpoints) { absenceTimeOff(request) }.apply { addProperty("status", request.str("status")) }

    private fun Backend.jobData(e: JsonObject): JsonObject = jsonObject(
        "companyEmployeeUuid" to e.str("uuid"),
        "departmentName" to e.str("department"),
        "locationName" to e.str("locationUuid")?.let { find("locations", "locationUuid", it)?.str("locationName") },
        "jobTitle" to e.str("jobTitle"),
        "hireDate" to e.str("hireDate"),
        "reportsTo" to personJson(e.str("managerUuid")?.let { find("employees", "uuid", it) }),
        "subordinates" to objects("employees").filter { it.str("managerUuid") == e.str("uuid") && PeopleEndpoints.invitationStatus(it) != "DEACTIVATED" }
            .map { personJson(it)!! }.toJsonArray(),
        "terminationDate" to e.str("terminationDate"),
        "establishDate" to find("companies", "uuid", e.str("companyUuid"))?.str("establishDate"),
        "employmentStatus" to (e.getAsJsonObject("employmentStatus") ?: jsonObject("employmentStatusUuid" to "full-time", "workingHours" to 8)),
    )
}
