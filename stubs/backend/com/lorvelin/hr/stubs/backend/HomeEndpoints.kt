package com.lorvelin.hr.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.nio.charset.StandardCharsets
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.MonthDay
import java.util.Base64
import java.util.UUID

/**
 * The backend stand-in's endpoints for the app's home part: the signed-in user's profile, time-off
 * types and balances, absences ("who is out"), celebrations, holidays, time-off requests (submit,
 * review, approve, decline, cancel, details with comments) and request documents.
 *
 * Data (seed-home.json): "timeOffTypes" (with an optional yearly "policy"), "holidays" (a "monthDay"
 * every year, or an "offset" in days from today), "timeOffRequests" (days given as offsets "from".."to"
 * from today, turned into "dates" when the backend starts), "documentTypes", "documents" and
 * "supportedDocuments". Requests and documents refer to employees by their record ("uuid"); the app
 * sees a person by the employee's userUuid (employeeUuid) as in PeopleEndpoints.
 * Balances are computed: a FIXED policy's available days are its yearly amount less the approved
 * days of that year, so they fall when a request is approved.
 */
object HomeEndpoints : Backend.Endpoints {
    const val TIME_OFF_COULD_NOT_BE_FOUND = 4006
    const val TIME_OFF_EMPLOYEE_DOES_NOT_HAVE_DAYS = 4091
    const val TIME_OFF_DATES_NOT_VALID_RANGE = 4093
    const val TIME_OFF_EMPLOYEE_DOES_NOT_EXIST = 4094
    const val TIME_OFF_DAYS_ALREADY_SCHEDULED = 4099
    const val TIME_OFF_CHANGE_STATUS_FAILED = 4083
    const val TIME_OFF_STATUS_DOES_NOT_MATCH = 4085
    const val DOCUMENT_NOT_FOUND = 4404
    const val DOCUMENT_NOT_SUPPORTED = 4415

    override fun seed(backend: Backend) = backend.resolveRelativeDates()

    override fun register(backend: Backend) = with(backend) {
        get("/user/my-profile") { req -> myProfile(req.session) }

        get("/time-off/company-time-off-types") { req ->
            val types = companyTypes(req.session.companyUuid)
            jsonObject(
                "companyTimeOffTypes" to types.map { type ->
                    jsonObject("companyTimeOffType" to typeJson(type), "policies" to policiesOf(type).map { it.first }.toJsonArray())
                }.toJsonArray(),
                "total" to types.size,
            )
        }

        get("/time-off/available-time-off-days/{uuid}") { req ->
            val employee = employeeOf(req.session, req.param("uuid"))
            val policies = companyTypes(req.session.companyUuid).filter { it.get("policy")?.isJsonObject == true }.map { type ->
                jsonObject(
                    "companyTimeOffType" to typeJson(type),
                    "policies" to policiesOf(type).map { (policy, year) ->
                        jsonObject("policy" to policy, "scheduledDays" to scheduledDays(employee, type, year))
                    }.toJsonArray(),
                    "companyDocumentType" to documentTypeFor(type)?.let { documentTypeJson(it) },
                )
            }
            jsonObject("employeeTimeOffPolicies" to policies.toJsonArray(), "total" to policies.size)
        }

        get("/time-off/v2/holidays/{uuid}") { req ->
            val employee = employeeOf(req.session, req.param("uuid"))
            jsonObject("holidays" to holidays(employee.str("companyUuid")).map { (name, range) ->
                jsonObject("holidayName" to name, "dateRange" to rangeJson(range.first, range.second))
            }.toJsonArray())
        }

        get("/time-off/v1/home-list-absences") { req ->
            val (start, end) = range(req)
            val absences = absences(req.session.companyUuid, start, end).map { absenceDetails(it) }
            jsonObject("absences" to absences.toJsonArray(), "total" to absences.size)
        }

        get("/time-off/v1/absences") { req ->
            val (start, end) = range(req)
            val requests = absences(req.session.companyUuid, start, end)
            val days = generateSequence(start) { it.plusDays(1) }.takeWhile { it <= end }.mapNotNull { day ->
                val out = requests.filter { day in startOf(it)..endOf(it) }
                if (out.isEmpty()) null
                else jsonObject("date" to appDate(day), "absencesDetails" to out.map { absenceDetails(it) }.toJsonArray(), "total" to out.size)
            }.toList()
            jsonObject("absences" to days.toJsonArray())
        }

        get("/report/list-celebrations/{pageNumber}/{pageSize}") { req ->
            val (start, end) = range(req)
            val all = celebrations(req.session.companyUuid, start, end)
            val size = req.param("pageSize").toInt()
            val page = req.param("pageNumber").toInt().coerceAtLeast(1)
            val content = if (size > 0) all.drop((page - 1) * size).take(size) else all
            jsonObject("content" to content.toJsonArray())
        }

        get("/time-off/v3/review-request-list") { req ->
            val me = sessionEmployee(req.session)
            val requests = companyRequests(req.session.companyUuid)
                .filter { it.str("status") == "PENDING" && it.str("employeeUuid") != me.str("uuid") && canApprove(me, it) }
                .sortedBy { startOf(it) }
            jsonObject("requests" to requests.map { requestJson(it) }.toJsonArray(), "total" to requests.size)
        }

        post("/time-off/v2/absence") { req -> submit(req) }

        put("/time-off/v2/request") { req -> changeStatus(req) }

        get("/time-off/v3/timeoff-details/{uuid}") { req ->
            val request = requestOf(req.session, req.param("uuid"))
            details(request, sessionEmployee(req.session), req.query("daily_breakdown") == "true", req.query("who_is_out") == "true")
        }

        get("/common/supported-documents") { req ->
            req.session
            val supported = supported()
            jsonObject(
                "supportedDocumentTypes" to supported.getAsJsonArray("types").map { it.asJsonObject }.map {
                    jsonObject("supportedDocumentTypeUuid" to it.str("uuid"), "supportedDocumentTypeName" to it.str("name"),
                        "supportedDocumentTypeDescription" to it.str("description"))
                }.toJsonArray(),
                "supportedDocumentSize" to jsonObject("supportedDocumentSizeUuid" to "sds-1", "supportedDocumentSize" to supported.int("maxSizeMb")),
            )
        }

        get("/organization/company/document-types/{uuid}") { req ->
            val section = req.query("section") ?: "ALL"
            jsonObject("documentTypes" to objects("documentTypes")
                .filter { it.str("companyUuid") == req.session.companyUuid && (section == "ALL" || it.str("section") == section) }
                .map { documentTypeJson(it) }.toJsonArray())
        }

        post("/organization/company/document") { req -> upload(req) }

        put("/organization/company/document") { req ->
            val body = req.body
            val document = documentOf(req.session, body.str("documentUuid"))
            val owner = employeeOf(req.session, body.str("assignTo"))
            document.addProperty("employeeUuid", owner.str("uuid"))
            body.str("companyDocumentTypeUuid")?.let { document.addProperty("companyDocumentTypeUuid", it) }
            body.str("entryPoint")?.let { document.addProperty("entryPoint", it) }
            body.str("documentDescription")?.let { document.addProperty("description", it) }
            val requestUuids = body.getAsJsonArray("requestUuids")?.map { it.asString }.orEmpty()
            requestUuids.forEach { requestOf(req.session, it) }
            document.add("requestUuids", requestUuids.map { com.google.gson.JsonPrimitive(it) }.toJsonArray())
            documentsOf(owner)
        }

        delete("/organization/company/document/{uuid}") { req ->
            val document = documentOf(req.session, req.param("uuid"))
            remove("documents", "uuid", document.str("uuid")!!)
            documentsOf(find("employees", "uuid", document.str("employeeUuid"))!!)
        }

        get("/organization/company/document/download/{uuid}") { req ->
            val document = documentOf(req.session, req.param("uuid"))
            Base64.getDecoder().decode(document.str("content").orEmpty())
        }
    }

    // region people

    private fun Backend.sessionEmployee(session: Session): JsonObject =
        find("employees", "uuid", session.companyEmployeeUuid) ?: throw ApiError(404, TIME_OFF_EMPLOYEE_DOES_NOT_EXIST, "Employee does not exist")

    /** The employee of the session's company that [uuid] names, by userUuid (as the app sends it) or record uuid. */
    private fun Backend.employeeOf(session: Session, uuid: String?): JsonObject =
        objects("employees").firstOrNull { it.str("companyUuid") == session.companyUuid && (it.str("userUuid") == uuid || it.str("uuid") == uuid) }
            ?: throw ApiError(404, TIME_OFF_EMPLOYEE_DOES_NOT_EXIST, "Employee does not exist or is inactive")

    private fun personUuid(e: JsonObject) = e.str("uuid")

    private fun role(e: JsonObject) = "ROLE_" + e.str("role").orEmpty().removePrefix("ROLE_")

    private fun isAdmin(e: JsonObject) = role(e) == "ROLE_ADMIN" || role(e) == "ROLE_ACCOUNT_OWNER"

    private fun picture(e: JsonObject): JsonElement =
        jsonObject("imageUrl" to e.str("imageUrl"), "imageUuid" to e.str("imageUuid"), "lastModifiedOn" to null)

    private fun personJson(e: JsonObject) = jsonObject(
        "employeeUuid" to personUuid(e), "firstName" to e.str("firstName"), "lastName" to e.str("lastName"),
        "picture" to picture(e), "jobTitle" to e.str("jobTitle").orEmpty(),
    )

    private fun Backend.myProfile(session: Session): JsonObject = profileJson(sessionEmployee(session))

    /** A person's profile as /user/my-profile and the profile part's /user/profile/{uuid} answer it. */
    internal fun Backend.profileJson(me: JsonObject): JsonObject {
        val verified = me.bool("emailVerified") ?: objects("emailVerifications").none { it.str("employeeUuid") == me.str("uuid") }
        val companies = objects("employees").filter { it.str("userUuid") != null && it.str("userUuid") == me.str("userUuid") && it.str("status") == "ACTIVE" }
            .map { e ->
                val company = find("companies", "uuid", e.str("companyUuid"))
                jsonObject("active" to (company?.bool("active") ?: true), "companyName" to company?.str("name"), "employeeUuid" to e.str("uuid"), "picture" to null)
            }
        return jsonObject(
            "firstName" to me.str("firstName"), "lastName" to me.str("lastName"), "picture" to picture(me), "jobTitle" to me.str("jobTitle"),
            "phones" to phones(me),
            "emails" to (listOfNotNull(me.str("email")?.let {
                jsonObject("employeeEmailId" to 1, "emailType" to "BUSINESS", "email" to it, "isMailVerified" to verified, "loginEnabled" to true)
            }) + me.getAsJsonArray("emails")?.toList().orEmpty()).toJsonArray(),
            "companies" to companies.toJsonArray(),
            "dateOfBirth" to me.str("dateOfBirth")?.let { appDate(LocalDate.parse(it)) },
            "gender" to me.str("gender"), "maritalStatus" to me.str("maritalStatus"), "address" to me.get("address"),
            "role" to role(me), "employeeUuid" to personUuid(me), "companyEmployeeUuid" to me.str("uuid"),
            "managerUuid" to me.str("managerUuid")?.let { m -> find("employees", "uuid", m)?.let { personUuid(it) } },
        )
    }

    /** A person's phones: as edited (ProfileEndpoints), else the seeded "phone" as the mobile one. */
    internal fun phones(e: JsonObject): JsonArray = e.getAsJsonArray("phones")
        ?: listOfNotNull(e.str("phone")?.let { jsonObject("employeePhoneId" to 1, "phoneType" to "MOBILE", "phoneNumber" to it, "phonePrefix" to null) }).toJsonArray()

    // endregion

    // region dates

    /** The app's Gson date format is "yyyy-MM-dd'T'hh:mm:ss.S". */
    private fun appDate(date: LocalDate) = "${date}T00:00:00.0"

    private fun rangeJson(start: LocalDate, end: LocalDate) = jsonObject("startDate" to appDate(start), "endDate" to appDate(end))

    private fun range(req: Request): Pair<LocalDate, LocalDate> {
        val start = req.query("range_start")?.let { parseDay(it) } ?: LocalDate.now()
        val end = req.query("range_end")?.let { parseDay(it) } ?: start.plusDays(30)
        if (end < start) throw ApiError(400, TIME_OFF_DATES_NOT_VALID_RANGE, "The dates are not a valid range")
        return start to end
    }

    private fun parseDay(text: String): LocalDate =
        runCatching { LocalDate.parse(text.take(10)) }.getOrElse { throw ApiError(400, TIME_OFF_DATES_NOT_VALID_RANGE, "Not a date: $text") }

    /** Turns the seed's day offsets into dates around today, so the data always fits the clock. */
    private fun Backend.resolveRelativeDates() {
        val today = LocalDate.now()
        objects("timeOffRequests").filter { it.get("dates") == null }.forEach { request ->
            val from = today.plusDays(request.int("from")!!.toLong())
            val to = today.plusDays(request.int("to")!!.toLong())
            request.add("dates", dayAmounts(request.str("employeeUuid"), from, to))
            request.addProperty("requestedOn", today.plusDays((request.int("requestedOnOffset") ?: 0).toLong()).toString())
            request.getAsJsonArray("comments")?.map { it.asJsonObject }?.forEach { c ->
                if (c.get("postedOn") == null) c.addProperty("postedOn", today.plusDays((c.int("postedOnOffset") ?: 0).toLong()).toString())
            }
        }
    }

    /** One amount a day: 1 on working days, 0 on weekends and the company's holidays. */
    private fun Backend.dayAmounts(employeeUuid: String?, from: LocalDate, to: LocalDate): JsonArray {
        val company = find("employees", "uuid", employeeUuid)?.str("companyUuid")
        val holidays = holidays(company).flatMap { (_, r) -> generateSequence(r.first) { it.plusDays(1) }.takeWhile { it <= r.second } }.toSet()
        return generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.map { day ->
            val off = day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY || day in holidays
            jsonObject("date" to day.toString(), "amount" to if (off) 0.0 else 1.0)
        }.toList().toJsonArray()
    }

    private fun Backend.holidays(companyUuid: String?): List<Pair<String, Pair<LocalDate, LocalDate>>> {
        val today = LocalDate.now()
        return objects("holidays").filter { it.str("companyUuid") == companyUuid }.flatMap { h ->
            val name = h.str("name")!!
            when {
                h.str("monthDay") != null -> (today.year - 1..today.year + 1).map { year ->
                    val day = MonthDay.parse("--" + h.str("monthDay")).atYear(year)
                    name to (day to day)
                }
                else -> {
                    val day = today.plusDays(h.int("offset")!!.toLong())
                    listOf(name to (day to day.plusDays((h.int("days") ?: 1).toLong() - 1)))
                }
            }
        }.sortedBy { it.second.first }
    }

    // endregion

    // region time off

    private fun Backend.companyTypes(companyUuid: String?) = objects("timeOffTypes").filter { it.str("companyUuid") == companyUuid }

    private fun typeJson(type: JsonObject) = jsonObject(
        "companyTimeOffTypeUuid" to type.str("uuid"), "name" to type.str("name"), "typeKey" to type.str("typeKey"), "icon" to type.str("icon"),
        "paid" to type.bool("paid"), "unitType" to type.str("unitType"), "entryType" to type.str("entryType"),
        "availableUploadDocument" to type.bool("availableUploadDocument"),
    )

    /** A type's policy for this year and next; its unused days stay valid until the end of March after. */
    private fun policiesOf(type: JsonObject): List<Pair<JsonObject, Int>> {
        val policy = type.get("policy")?.takeIf { it.isJsonObject }?.asJsonObject ?: return emptyList()
        val year = LocalDate.now().year
        return listOf(year, year + 1).map { y ->
            jsonObject(
                "timeOffPolicyUuid" to "${policy.str("uuid")}-$y", "policyType" to policy.str("type"), "policyName" to policy.str("name"),
                "amountInUnit" to policy.int("amount"), "validTo" to "${y + 1}-03-31", "startDate" to "$y-01-01", "endDate" to "$y-12-31",
            ) to y
        }
    }

    private fun Backend.daysIn(employee: JsonObject, type: JsonObject, year: Int, status: String): Double =
        objects("timeOffRequests").filter {
            it.str("employeeUuid") == employee.str("uuid") && it.str("typeUuid") == type.str("uuid") && it.str("status") == status
        }.sumOf { r -> r.getAsJsonArray("dates").map { it.asJsonObject }.filter { LocalDate.parse(it.str("date")).year == year }.sumOf { it.get("amount").asDouble } }

    private fun Backend.scheduledDays(employee: JsonObject, type: JsonObject, year: Int): JsonObject {
        val amount = type.getAsJsonObject("policy").int("amount")!!.toDouble()
        val approved = daysIn(employee, type, year, "APPROVED")
        val pending = daysIn(employee, type, year, "PENDING")
        val correction = objects("timeOffCorrections")
            .firstOrNull { it.str("employeeUuid") == employee.str("uuid") && it.str("typeUuid") == type.str("uuid") }?.get("correctionInUnit")?.asDouble ?: 0.0
        return jsonObject("employeesAmountInUnit" to amount, "correctionInUnit" to correction, "available" to amount + correction - approved,
            "approved" to approved, "pending" to pending)
    }

    private fun Backend.companyRequests(companyUuid: String?) =
        objects("timeOffRequests").filter { find("employees", "uuid", it.str("employeeUuid"))?.str("companyUuid") == companyUuid }

    private fun Backend.requestOf(session: Session, uuid: String?): JsonObject =
        companyRequests(session.companyUuid).firstOrNull { it.str("uuid") == uuid } ?: throw ApiError(404, TIME_OFF_COULD_NOT_BE_FOUND, "Time off could not be found")

    internal fun startOf(request: JsonObject) = LocalDate.parse(request.getAsJsonArray("dates").first().asJsonObject.str("date"))
    internal fun endOf(request: JsonObject) = LocalDate.parse(request.getAsJsonArray("dates").last().asJsonObject.str("date"))
    private fun amountOf(request: JsonObject) = request.getAsJsonArray("dates").sumOf { it.asJsonObject.get("amount").asDouble }

    /** Approved time off of the company that touches [start]..[end]. */
    private fun Backend.absences(companyUuid: String?, start: LocalDate, end: LocalDate) =
        companyRequests(companyUuid).filter { it.str("status") == "APPROVED" && startOf(it) <= end && endOf(it) >= start }.sortedBy { startOf(it) }

    private fun Backend.absenceDetails(request: JsonObject): JsonObject {
        val employee = find("employees", "uuid", request.str("employeeUuid"))!!
        return jsonObject(
            "employee" to jsonObject("employeeId" to null, "employeeUuid" to personUuid(employee), "firstName" to employee.str("firstName"),
                "lastName" to employee.str("lastName"), "picture" to picture(employee), "jobTitle" to employee.str("jobTitle").orEmpty()),
            "timeOffDetails" to absenceTimeOff(request),
        )
    }

    internal fun Backend.absenceTimeOff(request: JsonObject) = jsonObject(
        "dateRange" to rangeJson(startOf(request), endOf(request)), "companyTimeOffType" to typeJson(find("timeOffTypes", "uuid", request.str("typeUuid"))!!),
        "requestUuid" to request.str("uuid"), "amount" to amountOf(request),
    )

    /** The request's approver: the requester's manager, else any administrator (null). */
    private fun Backend.approverOf(request: JsonObject): JsonObject? =
        find("employees", "uuid", request.str("employeeUuid"))?.str("managerUuid")?.let { find("employees", "uuid", it) }

    private fun Backend.canApprove(me: JsonObject, request: JsonObject): Boolean =
        approverOf(request)?.str("uuid") == me.str("uuid") || isAdmin(me)

    private fun Backend.approversJson(request: JsonObject): JsonArray {
        val approver = approverOf(request)
        val status = when (request.str("status")) {
            "APPROVED" -> "APPROVED"
            "DECLINED" -> "DECLINED"
            "CANCELLED" -> "CANCELLED"
            else -> "PENDING"
        }
        return listOf(jsonObject(
            "timeOffRequestApprover" to approver?.let { personJson(it).apply { addProperty("invitationStatus", "ACCEPTED"); addProperty("role", role(it)) } },
            "timeOffRequestApproverDetails" to jsonObject("timeOffRequestApproverType" to if (approver != null) "MANAGER" else "ADMIN",
                "timeOffRequestApproverPriority" to 1, "timeOffRequestApproverStatus" to status),
        )).toJsonArray()
    }

    private fun Backend.othersOut(request: JsonObject) =
        absences(find("employees", "uuid", request.str("employeeUuid"))?.str("companyUuid"), startOf(request), endOf(request))
            .filter { it.str("employeeUuid") != request.str("employeeUuid") }

    private fun Backend.requestJson(request: JsonObject): JsonObject {
        val employee = find("employees", "uuid", request.str("employeeUuid"))!!
        val whoIsOut = othersOut(request).mapNotNull { find("employees", "uuid", it.str("employeeUuid")) }.distinctBy { it.str("uuid") }
        return jsonObject(
            "employee" to personJson(employee),
            "requestedBy" to personJson(find("employees", "uuid", request.str("requestedBy")) ?: employee),
            "approvers" to approversJson(request),
            "timeOffDetails" to jsonObject(
                "dateRange" to rangeJson(startOf(request), endOf(request)), "requestUuid" to request.str("uuid"), "requestType" to request.str("requestType"),
                "requestedOn" to appDate(LocalDate.parse(request.str("requestedOn"))), "amount" to amountOf(request),
                "companyTimeOffType" to typeJson(find("timeOffTypes", "uuid", request.str("typeUuid"))!!), "status" to request.str("status"),
            ),
            "whoIsOut" to jsonObject("employees" to whoIsOut.map { personJson(it) }.toJsonArray(), "total" to whoIsOut.size),
        )
    }

    private fun Backend.details(request: JsonObject, me: JsonObject, dailyBreakdown: Boolean, whoIsOut: Boolean): JsonObject {
        val base = requestJson(request)
        val status = request.str("status")
        val own = request.str("employeeUuid") == me.str("uuid")
        val documents = objects("documents").filter { d -> d.getAsJsonArray("requestUuids")?.any { it.asString == request.str("uuid") } == true }
        val details = base.getAsJsonObject("timeOffDetails").apply {
            add("dates", if (dailyBreakdown) request.getAsJsonArray("dates").map { it.asJsonObject }.map {
                jsonObject("date" to appDate(LocalDate.parse(it.str("date"))), "amount" to it.get("amount").asDouble)
            }.toJsonArray() else JsonArray())
            // A type that takes documents offers its document type even before anything is attached.
            val typeDocument = documentTypeFor(find("timeOffTypes", "uuid", request.str("typeUuid"))!!)?.takeIf { it.bool("availableUploadDocument") == true }
            val groups = documents.groupBy { it.str("companyDocumentTypeUuid") } + listOfNotNull(typeDocument?.str("uuid"))
                .filter { uuid -> documents.none { it.str("companyDocumentTypeUuid") == uuid } }.associateWith { emptyList<JsonObject>() }
            add("requestDocuments", groups.map { (typeUuid, docs) ->
                jsonObject("companyDocumentType" to find("documentTypes", "uuid", typeUuid)?.let { documentTypeJson(it) },
                    "documents" to docs.map { documentJson(it) }.toJsonArray())
            }.toJsonArray())
            add("comments", request.getAsJsonArray("comments").map { it.asJsonObject }.map { c ->
                jsonObject("comment" to c.str("comment"), "commentId" to c.int("commentId"),
                    "employee" to personJson(find("employees", "uuid", c.str("employeeUuid"))!!), "postedOn" to appDate(LocalDate.parse(c.str("postedOn"))))
            }.toJsonArray())
        }
        return jsonObject(
            "employee" to base.get("employee"), "requestedBy" to base.get("requestedBy"), "approvers" to base.get("approvers"),
            "timeOffDetails" to details,
            "actions" to jsonObject(
                "approve" to (status == "PENDING" && !own && canApprove(me, request)),
                "decline" to (status == "PENDING" && !own && canApprove(me, request)),
                "cancel" to ((status == "PENDING" || status == "APPROVED") && (own || isAdmin(me))),
            ),
            "whoIsOut" to if (whoIsOut) othersOut(request).map { absenceDetails(it) }.toJsonArray() else JsonArray(),
        )
    }

    private fun Backend.submit(req: Request): Any? {
        val body = req.body
        val me = sessionEmployee(req.session)
        val employee = employeeOf(req.session, body.str("requestedFor") ?: personUuid(me))
        val requestType = body.str("timeOffRequestType") ?: "REQUEST"
        if (employee.str("uuid") != me.str("uuid") && !isAdmin(me)) throw ApiError(403, TIME_OFF_EMPLOYEE_DOES_NOT_EXIST, "Only administrators log time off for others")
        val type = companyTypes(req.session.companyUuid).firstOrNull { it.str("uuid") == body.str("companyTimeOffTypeUuid") }
            ?: throw ApiError(404, TIME_OFF_COULD_NOT_BE_FOUND, "Time-off type does not exist")
        val dates = body.getAsJsonArray("dates")?.map { it.asJsonObject }.orEmpty()
            .map { jsonObject("date" to parseDay(it.str("date")!!).toString(), "amount" to (it.get("amount")?.asDouble ?: 1.0)) }
            .sortedBy { it.str("date") }
        if (dates.isEmpty()) throw ApiError(400, TIME_OFF_DATES_NOT_VALID_RANGE, "No dates")
        val days = dates.map { LocalDate.parse(it.str("date")) }.toSet()
        val overlapping = objects("timeOffRequests").any { r ->
            r.str("employeeUuid") == employee.str("uuid") && (r.str("status") == "PENDING" || r.str("status") == "APPROVED") &&
                r.getAsJsonArray("dates").any { LocalDate.parse(it.asJsonObject.str("date")) in days && it.asJsonObject.get("amount").asDouble > 0 }
        }
        if (overlapping) throw ApiError(409, TIME_OFF_DAYS_ALREADY_SCHEDULED, "Days are already scheduled")
        // A fixed policy's balance must cover the working days: a year's days stay valid until March 31 after it (the
        // policies' validTo), so a day draws on the year before while that has days left, else on its own year.
        val policy = type.get("policy")?.takeIf { it.isJsonObject }?.asJsonObject
        if (policy?.str("type") == "FIXED") {
            val left = mutableMapOf<Int, Double>()
            fun available(year: Int) = left.getOrPut(year) { policy.int("amount")!! - daysIn(employee, type, year, "APPROVED") - daysIn(employee, type, year, "PENDING") }
            dates.map { LocalDate.parse(it.str("date")) to it.get("amount").asDouble }.filter { it.second > 0 }.forEach { (day, amount) ->
                val year = if (day <= LocalDate.of(day.year, 3, 31) && available(day.year - 1) >= amount) day.year - 1 else day.year
                left[year] = available(year) - amount
                if (left.getValue(year) < 0) throw ApiError(400, TIME_OFF_EMPLOYEE_DOES_NOT_HAVE_DAYS, "Not enough days")
            }
        }
        val uuid = "req-" + UUID.randomUUID()
        val comments = JsonArray()
        body.str("comment")?.takeIf { it.isNotBlank() }?.let {
            comments.add(jsonObject("commentId" to nextCommentId(), "employeeUuid" to me.str("uuid"), "comment" to it, "postedOn" to LocalDate.now().toString()))
        }
        array("timeOffRequests").add(jsonObject(
            "uuid" to uuid, "employeeUuid" to employee.str("uuid"), "requestedBy" to me.str("uuid"), "typeUuid" to type.str("uuid"),
            "requestType" to requestType, "status" to if (requestType == "LOG") "APPROVED" else "PENDING",
            "requestedOn" to LocalDate.now().toString(), "dates" to dates.toJsonArray(), "comments" to comments,
        ))
        body.str("documentUuid")?.let { documentUuid ->
            val document = documentOf(req.session, documentUuid)
            document.addProperty("employeeUuid", employee.str("uuid"))
            document.addProperty("entryPoint", "TIME_OFF_FLOW")
            documentTypeFor(type)?.let { document.addProperty("companyDocumentTypeUuid", it.str("uuid")) }
            document.add("requestUuids", listOf(com.google.gson.JsonPrimitive(uuid)).toJsonArray())
        }
        return null
    }

    private fun Backend.nextCommentId() =
        (objects("timeOffRequests").flatMap { r -> r.getAsJsonArray("comments").map { it.asJsonObject.int("commentId") ?: 0 } }.maxOrNull() ?: 0) + 1

    private fun Backend.changeStatus(req: Request): Any? {
        val body = req.body
        val me = sessionEmployee(req.session)
        val request = requestOf(req.session, body.str("requestUuid"))
        val newStatus = body.str("newStatus")
        if (body.str("oldStatus") != request.str("status")) throw ApiError(409, TIME_OFF_STATUS_DOES_NOT_MATCH, "The status does not match")
        val own = request.str("employeeUuid") == me.str("uuid")
        val allowed = when (newStatus) {
            "APPROVED", "DECLINED" -> request.str("status") == "PENDING" && !own && canApprove(me, request)
            "CANCELLED" -> (request.str("status") == "PENDING" || request.str("status") == "APPROVED") && (own || isAdmin(me))
            else -> false
        }
        if (!allowed) throw ApiError(403, TIME_OFF_CHANGE_STATUS_FAILED, "The status could not be changed")
        request.addProperty("status", newStatus)
        body.str("comment")?.takeIf { it.isNotBlank() }?.let {
            request.getAsJsonArray("comments").add(jsonObject("commentId" to nextCommentId(), "employeeUuid" to me.str("uuid"), "comment" to it,
                "postedOn" to LocalDate.now().toString()))
        }
        return null
    }

    // endregion

    // region celebrations

    private fun Backend.celebrations(companyUuid: String?, start: LocalDate, end: LocalDate): List<JsonObject> {
        fun next(date: LocalDate): LocalDate? = (start.year..end.year).map { y ->
            runCatching { date.withYear(y) }.getOrElse { LocalDate.of(y, 2, 28) }
        }.firstOrNull { it in start..end }
        val people = objects("employees").filter { it.str("companyUuid") == companyUuid && it.str("status") == "ACTIVE" }.flatMap { e ->
            listOfNotNull(
                e.str("dateOfBirth")?.let { LocalDate.parse(it) }?.let { born -> next(born)?.let { Triple(e, "BIRTHDAY", it to it.year - born.year) } },
                e.str("hireDate")?.let { LocalDate.parse(it) }?.let { hired ->
                    next(hired)?.takeIf { it.year > hired.year }?.let { Triple(e, "ANNIVERSARY", it to it.year - hired.year) }
                },
            )
        }.map { (e, kind, at) ->
            jsonObject("celebrationDescription" to kind, "firstName" to e.str("firstName"), "lastName" to e.str("lastName"), "jobTitle" to e.str("jobTitle").orEmpty(),
                "employeeUuid" to personUuid(e), "picture" to picture(e), "celebrationDate" to appDate(at.first), "years" to at.second)
        }
        // The company's own anniversary comes with an empty last name, as the app expects.
        val company = find("companies", "uuid", companyUuid)
        val companyDay = company?.str("establishDate")?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it) }?.let { founded ->
            next(founded)?.takeIf { it.year > founded.year }?.let {
                jsonObject("celebrationDescription" to "COMPANY_ANNIVERSARY", "firstName" to company.str("name"), "lastName" to "", "jobTitle" to "",
                    "employeeUuid" to null, "picture" to jsonObject("imageUrl" to null, "imageUuid" to null, "lastModifiedOn" to null),
                    "celebrationDate" to appDate(it), "years" to it.year - founded.year)
            }
        }
        return (people + listOfNotNull(companyDay)).sortedBy { it.str("celebrationDate") }
    }

    // endregion

    // region documents

    private fun Backend.supported(): JsonObject = data.getAsJsonObject("supportedDocuments")

    private fun Backend.documentTypeFor(type: JsonObject): JsonObject? =
        objects("documentTypes").firstOrNull { it.str("timeOffTypeUuid") == type.str("uuid") }

    private fun Backend.documentTypeJson(d: JsonObject) = jsonObject(
        "companyDocumentTypeUuid" to d.str("uuid"), "companyDocumentTypeName" to d.str("name"), "availableUploadDocument" to d.bool("availableUploadDocument"),
        "availableInSection" to d.str("section"), "entryType" to d.str("entryType"),
        "companyTimeOffType" to d.str("timeOffTypeUuid")?.let { find("timeOffTypes", "uuid", it) }?.let { typeJson(it) },
    )

    private fun documentJson(d: JsonObject) =
        jsonObject("documentUuid" to d.str("uuid"), "documentName" to d.str("name"), "entryPoint" to (d.str("entryPoint") ?: "UNKNOWN"))

    private fun Backend.documentOf(session: Session, uuid: String?): JsonObject =
        objects("documents").firstOrNull { it.str("uuid") == uuid && it.str("companyUuid") == session.companyUuid }
            ?: throw ApiError(404, DOCUMENT_NOT_FOUND, "Document does not exist")

    internal fun Backend.documentsOf(owner: JsonObject): JsonObject {
        val docs = objects("documents").filter { it.str("employeeUuid") == owner.str("uuid") }
        fun section(d: JsonObject) = find("documentTypes", "uuid", d.str("companyDocumentTypeUuid"))?.str("section") ?: "PERSONAL"
        return jsonObject(
            "personalDocuments" to docs.filter { section(it) != "SHARED" }.map { documentJson(it) }.toJsonArray(),
            "sharedDocuments" to docs.filter { section(it) == "SHARED" }.map { documentJson(it) }.toJsonArray(),
        )
    }

    /** A multipart upload: the file's type and size are checked against the supported documents. */
    private fun Backend.upload(req: Request): JsonObject {
        val me = sessionEmployee(req.session)
        val boundary = req.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
            ?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, DOCUMENT_NOT_SUPPORTED, "Not a multipart upload")
        val (fileName, content) = filePart(req.rawBody, boundary) ?: throw ApiError(400, DOCUMENT_NOT_SUPPORTED, "No file in the upload")
        val supported = supported()
        val extension = fileName.substringAfterLast('.', "").lowercase()
        if (supported.getAsJsonArray("types").none { it.asJsonObject.str("name") == extension }) {
            throw ApiError(415, DOCUMENT_NOT_SUPPORTED, "The file type is not supported")
        }
        if (content.size > supported.int("maxSizeMb")!!.toLong() * 1024 * 1024) throw ApiError(413, DOCUMENT_NOT_SUPPORTED, "The file is too large")
        val uuid = "doc-" + UUID.randomUUID()
        array("documents").add(jsonObject(
            "uuid" to uuid, "name" to fileName, "companyUuid" to req.session.companyUuid, "employeeUuid" to me.str("uuid"),
            "companyDocumentTypeUuid" to null, "entryPoint" to "UNKNOWN", "requestUuids" to JsonArray(), "size" to content.size,
            "content" to Base64.getEncoder().encodeToString(content),
        ))
        return jsonObject("documentUuid" to uuid, "documentName" to fileName)
    }

    /** The first part of a multipart/form-data body that carries a filename, as (name, bytes). */
    private fun filePart(body: ByteArray, boundary: String): Pair<String, ByteArray>? {
        val text = String(body, StandardCharsets.ISO_8859_1)
        return text.split("--$boundary").firstNotNullOfOrNull { part ->
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@firstNotNullOfOrNull null
            val headers = part.substring(0, headerEnd)
            val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@firstNotNullOfOrNull null
            name to part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(StandardCharsets.ISO_8859_1)
        }
    }

    // endregion
}
