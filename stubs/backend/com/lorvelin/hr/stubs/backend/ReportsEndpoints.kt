package com.lorvelin.hr.stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.YearMonth

/**
 * The backend stand-in's endpoints for the app's reports part. Each report is computed from the
 * stored employees, job titles and time off (timeOffTypes / timeOffRequests, whose "dates" hold
 * one {date, amount} per day).
 */
object ReportsEndpoints : Backend.Endpoints {
    const val ESTABLISH_HIRE_DATE_ISSUE = 4160
    const val NO_ESTABLISH_DATE = 4161
    const val NO_HIRE_DATES = 4162
    const val NO_JOB_TITLES = 4165
    const val NO_SICK_LEAVE_OR_VACATION = 4170

    override fun register(backend: Backend) = with(backend) {
        get("/report/report-list") { req ->
            val companyUuid = req.session.companyUuid
            jsonObject("reports" to listOf(
                jsonObject("reportName" to "EMPLOYEE_COUNT_REPORT", "total" to activeEmployees(companyUuid).size),
                jsonObject("reportName" to "JOB_TITLE_REPORT", "total" to jobTitleTotals(companyUuid).size),
                jsonObject("reportName" to "REMAINING_DAYS_REPORT", "total" to remainingDays(companyUuid)),
                jsonObject("reportName" to "ABSENCES_REPORT", "total" to absenceDays(companyUuid).sumOf { it.third }.toInt()),
            ))
        }

        get("/report/employee-count-report") { req -> employeeCountReport(req.session.companyUuid) }

        get("/report/job-title-report") { req ->
            val companyUuid = req.session.companyUuid
            val totals = jobTitleTotals(companyUuid)
            if (totals.isEmpty()) throw ApiError(400, NO_JOB_TITLES, "Job titles are not set")
            val missing = activeEmployees(companyUuid).count { it.str("jobTitle").isNullOrBlank() }
            jsonObject(
                "reports" to totals.map { (title, total) -> jsonObject("jobTitle" to title, "total" to total) },
                "warnings" to (if (missing > 0) listOf(jsonObject("type" to "NO_JOB_TITLE_WARNING", "total" to missing)) else emptyList()),
            )
        }

        get("/report/v1/absences-report") { req -> absencesReport(req.session.companyUuid) }

        get("/report/timeoff-balance-report/{typeUuid}/{page}/{size}") { req ->
            val companyUuid = req.session.companyUuid
            val type = objects("timeOffTypes").firstOrNull { it.str("uuid") == req.param("typeUuid") && it.str("companyUuid") == companyUuid }
                ?: throw ApiError(404, 404, "Time off type does not exist")
            val policy = type.get("policy")?.takeIf { it.isJsonObject }?.asJsonObject
            // Without a policy nobody holds a balance of this type.
            val rows = if (policy == null) emptyList() else activeEmployees(companyUuid).sortedBy { "${it.str("firstName")} ${it.str("lastName")}" }
            val page = req.param("page").toInt().coerceAtLeast(1)
            val size = req.param("size").toInt().coerceAtLeast(1)
            jsonObject(
                "content" to rows.drop((page - 1) * size).take(size).map { e ->
                    jsonObject("employee" to employeeJson(e), "timeOffBalance" to balance(e, type, policy!!))
                },
                "size" to size,
                "totalElements" to rows.size,
                "totalPages" to (rows.size + size - 1) / size,
            )
        }
    }

    private fun Backend.activeEmployees(companyUuid: String?) =
        objects("employees").filter { it.str("companyUuid") == companyUuid && it.str("status") == "ACTIVE" }

    /** Active employees per job title, in the order of the company's job titles, then titles only employees hold. */
    private fun Backend.jobTitleTotals(companyUuid: String?): List<Pair<String, Int>> {
        val counts = activeEmployees(companyUuid).mapNotNull { it.str("jobTitle")?.takeIf { t -> t.isNotBlank() } }.groupingBy { it }.eachCount()
        val titles = (objects("jobTitles").filter { it.str("companyUuid") == companyUuid }.mapNotNull { it.str("jobTitle") } + counts.keys).distinct()
        return titles.map { it to (counts[it] ?: 0) }.filter { it.second > 0 }
    }

    /** One report a month from the company's establishment to this month: who was employed at its end, by gender. */
    private fun Backend.employeeCountReport(companyUuid: String?): JsonObject {
        val company = find("companies", "uuid", companyUuid)
        val established = company?.str("establishDate")?.let { LocalDate.parse(it) }
            ?: throw ApiError(400, NO_ESTABLISH_DATE, "Company does not have an establish date")
        val staff = objects("employees").filter { it.str("companyUuid") == companyUuid && it.str("status") in setOf("ACTIVE", "INACTIVE") }
        val hired = staff.filter { it.str("hireDate") != null }
        if (hired.isEmpty()) throw ApiError(400, NO_HIRE_DATES, "No hire dates in company")
        if (hired.any { LocalDate.parse(it.str("hireDate")) < established }) {
            throw ApiError(400, ESTABLISH_HIRE_DATE_ISSUE, "A hire date is before the establish date")
        }
        val reports = generateSequence(YearMonth.from(established)) { it.plusMonths(1) }.takeWhile { it <= YearMonth.now() }.map { month ->
            val end = month.atEndOfMonth()
            val employed = hired.filter { e ->
                LocalDate.parse(e.str("hireDate")) <= end && e.str("terminationDate")?.let { LocalDate.parse(it) > end } ?: (e.str("status") == "ACTIVE")
            }
            fun count(vararg genders: String?) = employed.count { it.str("gender") in genders }
            jsonObject(
                "date" to month.atDay(1).toString(),
                "summary" to jsonObject(
                    "male" to count("MALE"), "female" to count("FEMALE"), "other" to count("OTHER"),
                    "unknown" to employed.count { it.str("gender") !in setOf("MALE", "FEMALE", "OTHER") },
                ),
            )
        }.toList()
        val missing = staff.count { it.str("status") == "ACTIVE" && it.str("hireDate") == null }
        return jsonObject("data" to jsonObject(
            "reports" to reports,
            "warnings" to (if (missing > 0) listOf(jsonObject("type" to "NO_HIRE_DATE_WARNING", "total" to missing)) else emptyList()),
        ))
    }

    /**
     * Approved days off a month, from January of the first year with any to this month: one summary
     * for each vacation and sick-leave type, other types summed into otherUnitDays.
     */
    private fun Backend.absencesReport(companyUuid: String?): JsonObject {
        val types = objects("timeOffTypes").filter { it.str("companyUuid") == companyUuid }
        val mainTypes = types.filter { it.str("entryType") in setOf("VACATION", "SICK_LEAVE") }
        val days = absenceDays(companyUuid)
        val mainUuids = mainTypes.mapNotNull { it.str("uuid") }.toSet()
        if (days.none { it.first in mainUuids }) throw ApiError(400, NO_SICK_LEAVE_OR_VACATION, "No sick leave or vacation approved")
        val first = YearMonth.of(days.minOf { it.second }.year, 1)
        val reports = generateSequence(first) { it.plusMonths(1) }.takeWhile { it <= YearMonth.now() }.map { month ->
            val inMonth = days.filter { YearMonth.from(it.second) == month }
            jsonObject(
                "date" to month.atDay(1).toString(),
                "summaries" to mainTypes.map { t ->
                    jsonObject("companyTimeOffTypeName" to t.str("name"), "amount" to inMonth.filter { it.first == t.str("uuid") }.sumOf { it.third })
                },
                "otherUnitDays" to inMonth.filter { it.first !in mainUuids }.sumOf { it.third },
            )
        }.toList()
        return jsonObject("reports" to reports)
    }

    /** The company's approved days off up to today: (type uuid, date, amount). */
    private fun Backend.absenceDays(companyUuid: String?): List<Triple<String?, LocalDate, Double>> {
        val employees = objects("employees").filter { it.str("companyUuid") == companyUuid }.mapNotNull { it.str("uuid") }.toSet()
        return objects("timeOffRequests").filter { it.str("status") == "APPROVED" && it.str("employeeUuid") in employees }.flatMap { r ->
            r.getAsJsonArray("dates")?.map { d -> Triple(r.str("typeUuid"), LocalDate.parse(d.asJsonObject.str("date")), d.asJsonObject.get("amount").asDouble) }.orEmpty()
        }.filter { it.second <= LocalDate.now() }
    }

    /** The days the active employees have left this year, over every type whose policy limits them (as the remaining-days report shows them). */
    private fun Backend.remainingDays(companyUuid: String?): Int =
        objects("timeOffTypes").filter { it.str("companyUuid") == companyUuid }.sumOf { type ->
            val policy = type.get("policy")?.takeIf { it.isJsonObject }?.asJsonObject
            if (policy == null) 0.0 else activeEmployees(companyUuid).sumOf { balance(it, type, policy).get("available")?.takeIf { a -> !a.isJsonNull }?.asDouble ?: 0.0 }
        }.toInt()

    /** This year's balance: used (approved, past), upcoming (approved, to come), pending; available what the policy leaves. */
    private fun Backend.balance(employee: JsonObject, type: JsonObject, policy: JsonObject): JsonObject {
        val today = LocalDate.now()
        val days = objects("timeOffRequests").filter { it.str("employeeUuid") == employee.str("uuid") && it.str("typeUuid") == type.str("uuid") }.flatMap { r ->
            r.getAsJsonArray("dates")?.map { d -> Triple(r.str("status"), LocalDate.parse(d.asJsonObject.str("date")), d.asJsonObject.get("amount").asDouble) }.orEmpty()
        }.filter { it.second.year == today.year }
        val used = days.filter { it.first == "APPROVED" && it.second < today }.sumOf { it.third }
        val upcoming = days.filter { it.first == "APPROVED" && it.second >= today }.sumOf { it.third }
        val pending = days.filter { it.first == "PENDING" }.sumOf { it.third }
        // A flexible policy has no limit: no available figure.
        val available = if (policy.str("type") == "FLEXIBLE") null else (policy.int("amount") ?: 0) - used - upcoming - pending
        return jsonObject("pending" to pending, "used" to used, "upcoming" to upcoming, "available" to available)
    }

    private fun employeeJson(e: JsonObject) = jsonObject(
        "firstName" to e.str("firstName"), "lastName" to e.str("lastName"), "employeeUuid" to e.str("uuid"),
        "picture" to null, "jobTitle" to e.str("jobTitle"), "email" to e.str("email"),
        "companyEmployeeUuid" to e.str("uuid"), "role" to e.str("role"), "hireDate" to e.str("hireDate"),
    )
}
