package com.lorvelin.hr.stubs.backend

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.UUID

/**
 * The backend stand-in's endpoints for the app's attendance part: the employee's workplace and
 * whether the company tracks attendance, the clock-in/break/leave/clock-out statuses an employee
 * records, and the monthly time sheet computed from those statuses.
 *
 * Data (seed-attendance.json): attendanceModules (per company), attendanceLocations (coordinates,
 * radius, monitoring flag), attendanceWorkplaces (employee -> location; an employee's own
 * "locationUuid" wins) and attendanceTimes (the recorded statuses, times in UTC).
 */
object AttendanceEndpoints : Backend.Endpoints {
    /** The app reads this code as CompanyDoesNotHaveTimeAttendanceActive. */
    const val TIME_ATTENDANCE_NOT_ACTIVE = 4251
    const val EMPLOYEE_NOT_FOUND = 4135

    private val statusTypes = setOf("CLOCK_IN", "CLOCK_OUT", "BREAK_START", "BREAK_END", "LEAVE_WORK", "BACK_TO_WORK")
    private val monitoringTypes = setOf(
        "LOCATION_INSIDE", "LOCATION_OUTSIDE", "LOCATION_DISABLED", "LOCATION_NOT_REQUIRED", "LOCATION_UNKNOWN"
    )

    override fun register(backend: Backend) { with(backend) {
        get("/organization/company/my-location") { req ->
            val employee = sessionEmployee(req)
            val location = workplace(employee)
            jsonObject(
                "module" to jsonObject("timeAttendanceTracking" to isTracking(employee.str("companyUuid"))),
                "location" to location?.let {
                    jsonObject(
                        "locationUuid" to it.str("locationUuid"),
                        "locationName" to it.str("locationName"),
                        "locationType" to it.str("locationType"),
                        "timeZone" to it.str("timeZone"),
                        "locationCoordinate" to jsonObject(
                            "long" to it.get("long")?.takeIf { v -> !v.isJsonNull }?.asDouble,
                            "lat" to it.get("lat")?.takeIf { v -> !v.isJsonNull }?.asDouble,
                            "radius" to it.get("radius")?.takeIf { v -> !v.isJsonNull }?.asDouble,
                        ),
                        "locationMonitoring" to (it.bool("locationMonitoring") ?: false),
                    )
                },
            )
        }

        // lastDay=true: the statuses of the most recent work day only (what the home card shows).
        get("/organization/company/attendance-time/{employeeUuid}") { req ->
            val employee = companyEmployee(req, req.param("employeeUuid"))
            requireTracking(employee)
            val statuses = statusesOf(employee.str("uuid"))
            val shown = if (req.query("lastDay") == "true") {
                val lastDay = statuses.lastOrNull()?.str("eventDate")
                statuses.filter { it.str("eventDate") == lastDay }
            } else statuses
            jsonObject("statuses" to shown.map { statusJson(it) })
        }

        post("/organization/company/attendance-time") { req ->
            val employee = companyEmployee(req, req.body.str("employeeUuid"))
            requireTracking(employee)
            val statuses = req.body.getAsJsonArray("statuses")?.map { it.asJsonObject }.orEmpty()
            if (statuses.isEmpty()) throw ApiError(400, 400, "statuses are required")
            statuses.forEach { status ->
                if (status.str("statusType") !in statusTypes) throw ApiError(400, 400, "Unknown statusType")
                if (status.str("monitoringStatus") !in monitoringTypes) throw ApiError(400, 400, "Unknown monitoringStatus")
                runCatching { LocalDateTime.parse(status.str("time")); LocalDate.parse(status.str("eventDate")) }
                    .getOrElse { throw ApiError(400, 400, "time and eventDate must be ISO dates") }
            }
            statuses.forEach { status ->
                array("attendanceTimes").add(jsonObject(
                    "timeTrackingUuid" to UUID.randomUUID().toString(),
                    "employeeUuid" to employee.str("uuid"),
                    "companyUuid" to employee.str("companyUuid"),
                    "statusType" to status.str("statusType"),
                    "time" to status.str("time"),
                    "monitoringStatus" to status.str("monitoringStatus"),
                    "eventDate" to status.str("eventDate"),
                    "comment" to status.str("comment"),
                ))
            }
            null
        }

        // The signed-in employee's time sheet for one month, computed from the stored statuses.
        get("/report/user-attendance-time-report/{month}/{year}") { req ->
            val employee = sessionEmployee(req)
            requireTracking(employee)
            val month = runCatching { YearMonth.of(req.param("year").toInt(), req.param("month").toInt()) }
                .getOrElse { throw ApiError(400, 400, "Invalid month") }
            timeSheet(employee, month)
        }
    } }

    private fun Backend.timeSheet(employee: JsonObject, month: YearMonth): JsonObject {
        val today = LocalDate.now()
        val hired = employee.str("hireDate")?.let { LocalDate.parse(it) } ?: LocalDate.MIN
        val byDay = statusesOf(employee.str("uuid")).groupBy { LocalDate.parse(it.str("eventDate")) }
        val lastDay = if (month == YearMonth.from(today)) today else month.atEndOfMonth()
        val days = generateSequence(month.atDay(1)) { it.plusDays(1) }
            .takeWhile { !it.isAfter(lastDay) }
            .filter { !it.isBefore(hired) }
            .toList()

        var workingDays = 0
        var nonWorkingDays = 0
        var total = Duration.ZERO
        val eventsPerDay = days.map { day ->
            val statuses = byDay[day].orEmpty()
            val weekend = day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY
            val worked = workedTime(statuses)
            total += worked
            val key = when {
                statuses.isNotEmpty() -> "W".also { workingDays++ }
                weekend -> "N".also { nonWorkingDays++ }
                else -> "W"
            }
            jsonObject(
                "date" to day.toString(),
                "event" to jsonObject(
                    "firstClockIn" to statuses.firstOrNull { it.str("statusType") == "CLOCK_IN" }?.let { clockTime(it) }.orEmpty(),
                    "lastClockOut" to statuses.lastOrNull { it.str("statusType") == "CLOCK_OUT" }?.let { clockTime(it) }.orEmpty(),
                    "totalWorkingHours" to hours(worked),
                ),
                "eventDescription" to jsonObject(
                    "name" to if (key == "N") "Non-working day" else "Working day",
                    "key" to key,
                ),
            )
        }
        val firstRecorded = statusesOf(employee.str("uuid")).firstOrNull()?.str("eventDate")?.let { LocalDate.parse(it) }
        val start = listOfNotNull(hired.takeIf { it != LocalDate.MIN }, firstRecorded).minOrNull()
        return jsonObject(
            "previousMonthAvailable" to (start != null && start.isBefore(month.atDay(1))),
            "attendanceTime" to jsonObject(
                "eventsPerDay" to eventsPerDay,
                "typesCounter" to jsonObject(
                    "workingDays" to workingDays.toDouble(),
                    "nonWorkingDays" to nonWorkingDays.toDouble(),
                    "absentDays" to 0.0,
                    "holidayDays" to 0.0,
                    "totalWorkingHours" to hours(total),
                ),
            ),
        )
    }

    /**
     * Time at work in one day's statuses: from each clock-in or return to the next clock-out or
     * leave. Breaks count as work time, as the app's own total does.
     */
    private fun workedTime(statuses: List<JsonObject>): Duration {
        var total = Duration.ZERO
        var start: LocalDateTime? = null
        statuses.forEach { status ->
            val time = LocalDateTime.parse(status.str("time"))
            when (status.str("statusType")) {
                "CLOCK_IN", "BACK_TO_WORK" -> if (start == null) start = time
                "CLOCK_OUT", "LEAVE_WORK" -> start?.let { total += Duration.between(it, time); start = null }
            }
        }
        // A day still running counts up to now.
        start?.let { total += Duration.between(it, LocalDateTime.now(java.time.ZoneOffset.UTC)).coerceAtLeast(Duration.ZERO) }
        return total
    }

    private fun hours(duration: Duration) = "%dh %02dm".format(duration.toHours(), duration.toMinutesPart())

    /** "HH:mm" of a status's UTC time, as the app combines it with the day's date. */
    private fun clockTime(status: JsonObject) = LocalDateTime.parse(status.str("time")).toLocalTime().withSecond(0).withNano(0).toString()

    private fun statusJson(status: JsonObject) = jsonObject(
        "timeTrackingUuid" to status.str("timeTrackingUuid"),
        "statusType" to status.str("statusType"),
        "time" to status.str("time"),
        "monitoringStatus" to status.str("monitoringStatus"),
        "eventDate" to status.str("eventDate"),
        "comment" to status.str("comment"),
    )

    private fun Backend.statusesOf(employeeUuid: String?) =
        objects("attendanceTimes").filter { it.str("employeeUuid") == employeeUuid }.sortedBy { it.str("time") }

    private fun Backend.isTracking(companyUuid: String?) =
        find("attendanceModules", "companyUuid", companyUuid)?.bool("timeAttendanceTracking") ?: false

    private fun Backend.requireTracking(employee: JsonObject) {
        if (!isTracking(employee.str("companyUuid"))) {
            throw ApiError(400, TIME_ATTENDANCE_NOT_ACTIVE, "The company does not track attendance")
        }
    }

    private fun Backend.workplace(employee: JsonObject): JsonObject? {
        val locationUuid = employee.str("locationUuid")
            ?: find("attendanceWorkplaces", "employeeUuid", employee.str("uuid"))?.str("locationUuid")
        return find("attendanceLocations", "locationUuid", locationUuid)
    }

    private fun Backend.sessionEmployee(req: Request): JsonObject {
        val session = req.session
        return session.companyEmployeeUuid?.let { find("employees", "uuid", it) }
            ?.takeIf { it.str("status") == "ACTIVE" }
            ?: throw ApiError(400, EMPLOYEE_NOT_FOUND, "Employee does not exist or is inactive")
    }

    /** An employee of the session's company: the session's own one, or any one for an admin. */
    private fun Backend.companyEmployee(req: Request, employeeUuid: String?): JsonObject {
        val self = sessionEmployee(req)
        // The app names people by their user uuid; the record's own uuid is taken too.
        if (employeeUuid == self.str("uuid") || employeeUuid == self.str("userUuid")) return self
        val other = objects("employees")
            .firstOrNull { it.str("companyUuid") == self.str("companyUuid") && (it.str("uuid") == employeeUuid || it.str("userUuid") == employeeUuid) }
            ?: throw ApiError(400, EMPLOYEE_NOT_FOUND, "Employee does not exist or is inactive")
        if (self.str("role")?.removePrefix("ROLE_") != "ADMIN") throw ApiError(403, 403, "Not allowed")
        return other
    }
}
