package com.lorvelin.hr.stubs.backend

import com.google.gson.JsonObject
import java.util.UUID

/**
 * The backend stand-in's endpoints for the app's admin part: the admin panel's counts, company
 * data, and the company's job titles, departments and locations (seed-admin.json). Employees name
 * their job title and department and carry a locationUuid; an item an employee of the company
 * uses is refused on delete with the app's error codes.
 */
object AdminEndpoints : Backend.Endpoints {
    private const val JOB_TITLE_OCCUPIED = 4005
    private const val JOB_TITLE_EXISTS = 4054
    private const val COMPANY_DATA_UPDATE_FAILED = 4064
    private const val ESTABLISH_AFTER_HIRE_DATE = 4160
    private const val DEPARTMENT_OCCUPIED = 4205
    private const val DEPARTMENT_EXISTS = 4206
    private const val LOCATION_NAME_EXISTS = 4209
    private const val LOCATION_OCCUPIED = 4213
    private const val INVALID_ROLE = 4555

    override fun register(backend: Backend) = with(backend) {
        get("/organization/company/admin-panel-data") { req ->
            val company = company(req)
            jsonObject(
                "companyName" to company.str("name"),
                "holidaysCount" to inCompany("holidays", req).size,
                "jobTitleCount" to inCompany("jobTitles", req).size,
                "departmentsCount" to inCompany("departments", req).size,
                "locationsCount" to inCompany("locations", req).size,
            )
        }

        get("/organization/company/v1/company-data") { req -> companyData(company(req), req) }
        put("/organization/company/v1/company-data") { req ->
            val company = company(req)
            val body = req.body
            body.str("companyName")?.trim()?.let { name ->
                if (name.length !in 2..60) throw ApiError(400, COMPANY_DATA_UPDATE_FAILED, "Company name must have 2 to 60 characters")
                company.addProperty("name", name)
            }
            body.str("establishDate")?.let { date ->
                val minHireDate = minHireDate(req)
                if (minHireDate != null && date > minHireDate) {
                    throw ApiError(400, ESTABLISH_AFTER_HIRE_DATE, "The establish date is after the first hire date")
                }
                company.addProperty("establishDate", date)
            }
            body.str("timeZone")?.let { company.addProperty("timeZone", it) }
            companyData(company, req)
        }

        get("/organization/company/list-jobTitles") { req -> jobTitles(req) }
        post("/organization/company/job-title") { req ->
            requireFullAccess(req)
            val title = requireName(req.body.str("jobTitle"))
            if (findByName("jobTitles", "jobTitle", title, req) != null) throw ApiError(400, JOB_TITLE_EXISTS, "Job title already exists")
            val nextId = (objects("jobTitles").mapNotNull { it.int("companyJobTitleId") }.maxOrNull() ?: 0) + 1
            array("jobTitles").add(jsonObject("companyJobTitleId" to nextId, "companyUuid" to companyUuid(req), "jobTitle" to title))
            jobTitles(req)
        }
        put("/organization/company/job-title") { req ->
            val jobTitle = jobTitle(req, req.body.int("companyJobTitleId"))
            val title = requireName(req.body.str("jobTitle"))
            findByName("jobTitles", "jobTitle", title, req)?.takeIf { it !== jobTitle }
                ?.let { throw ApiError(400, JOB_TITLE_EXISTS, "Job title already exists") }
            renameForEmployees("jobTitle", jobTitle.str("jobTitle"), title, req)
            jobTitle.addProperty("jobTitle", title)
            jobTitles(req)
        }
        delete("/organization/company/job-title/{id}") { req ->
            val jobTitle = jobTitle(req, req.param("id").toIntOrNull())
            if (employees(req).any { it.str("jobTitle") == jobTitle.str("jobTitle") }) {
                throw ApiError(400, JOB_TITLE_OCCUPIED, "Job title is assigned to employees")
            }
            array("jobTitles").remove(jobTitle)
            jobTitles(req)
        }

        get("/organization/company/departments") { req -> departments(req) }
        post("/organization/company/department") { req ->
            requireFullAccess(req)
            val name = requireName(req.body.str("departmentName"))
            if (findByName("departments", "departmentName", name, req) != null) throw ApiError(400, DEPARTMENT_EXISTS, "Department already exists")
            array("departments").add(jsonObject(
                "departmentUuid" to UUID.randomUUID().toString(), "companyUuid" to companyUuid(req), "departmentName" to name))
            departments(req)
        }
        put("/organization/company/department") { req ->
            val department = owned("departments", "departmentUuid", req.body.str("departmentUuid"), req)
            val name = requireName(req.body.str("departmentName"))
            findByName("departments", "departmentName", name, req)?.takeIf { it !== department }
                ?.let { throw ApiError(400, DEPARTMENT_EXISTS, "Department already exists") }
            renameForEmployees("department", department.str("departmentName"), name, req)
            department.addProperty("departmentName", name)
            departments(req)
        }
        delete("/organization/company/department/{departmentUuid}") { req ->
            val department = owned("departments", "departmentUuid", req.param("departmentUuid"), req)
            if (employees(req).any { it.str("department") == department.str("departmentName") }) {
                throw ApiError(400, DEPARTMENT_OCCUPIED, "Department has employees")
            }
            array("departments").remove(department)
            departments(req)
        }

        get("/organization/company/locations") { req -> locations(req) }
        post("/organization/company/location") { req ->
            requireFullAccess(req)
            val body = req.body
            val name = requireName(body.str("locationName"))
            if (findByName("locations", "locationName", name, req) != null) throw ApiError(400, LOCATION_NAME_EXISTS, "Location name already exists")
            array("locations").add(jsonObject(
                "locationUuid" to UUID.randomUUID().toString(),
                "companyUuid" to companyUuid(req),
                "locationName" to name,
                "locationType" to (body.str("locationType") ?: "ON_STATE"),
                "timeZone" to body.str("timeZone"),
                "locationAddress" to (body.getAsJsonObject("locationAddress") ?: JsonObject()),
            ))
            locations(req)
        }
        put("/organization/company/location") { req ->
            val body = req.body
            val location = owned("locations", "locationUuid", body.str("locationUuid"), req)
            body.str("locationName")?.let { requireName(it) }?.let { name ->
                findByName("locations", "locationName", name, req)?.takeIf { it !== location }
                    ?.let { throw ApiError(400, LOCATION_NAME_EXISTS, "Location name already exists") }
                location.addProperty("locationName", name)
            }
            body.str("locationType")?.let { location.addProperty("locationType", it) }
            body.str("timeZone")?.let { location.addProperty("timeZone", it) }
            body.getAsJsonObject("locationAddress")?.let { location.add("locationAddress", it) }
            locations(req)
        }
        delete("/organization/company/location/{locationUuid}") { req ->
            val location = owned("locations", "locationUuid", req.param("locationUuid"), req)
            if (employees(req).any { it.str("locationUuid") == location.str("locationUuid") }) {
                throw ApiError(400, LOCATION_OCCUPIED, "Location has employees")
            }
            array("locations").remove(location)
            locations(req)
        }
    }

    private fun companyUuid(req: Request): String = req.session.companyUuid ?: throw ApiError(400, 4149, "No company")

    private fun Backend.company(req: Request): JsonObject {
        requireFullAccess(req)
        return find("companies", "uuid", companyUuid(req)) ?: throw ApiError(404, 4149, "Company does not exist")
    }

    /** Only account owners and admins manage the company. */
    private fun requireFullAccess(req: Request) {
        val role = req.session.role.orEmpty().uppercase()
        if (!role.contains("ADMIN") && !role.contains("OWNER")) throw ApiError(403, INVALID_ROLE, "Admin role required")
    }

    private fun Backend.inCompany(kind: String, req: Request) = objects(kind).filter { it.str("companyUuid") == companyUuid(req) }

    private fun Backend.employees(req: Request) = inCompany("employees", req)

    private fun Backend.minHireDate(req: Request) = employees(req).mapNotNull { it.str("hireDate") }.minOrNull()

    private fun Backend.companyData(company: JsonObject, req: Request) = jsonObject(
        "companyName" to company.str("name"),
        "establishDate" to company.str("establishDate"),
        "minHireDate" to minHireDate(req),
        "timeZone" to company.str("timeZone"),
    )

    private fun requireName(name: String?): String =
        name?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, 400, "A name is required")

    /** The company's item with this name, case and surrounding spaces ignored. */
    private fun Backend.findByName(kind: String, key: String, name: String, req: Request) =
        inCompany(kind, req).firstOrNull { it.str(key)?.trim().equals(name, ignoreCase = true) }

    private fun Backend.owned(kind: String, key: String, value: String?, req: Request): JsonObject {
        requireFullAccess(req)
        return inCompany(kind, req).firstOrNull { it.str(key) == value } ?: throw ApiError(404, 404, "No such item")
    }

    private fun Backend.jobTitle(req: Request, id: Int?): JsonObject {
        requireFullAccess(req)
        return inCompany("jobTitles", req).firstOrNull { it.int("companyJobTitleId") == id }
            ?: throw ApiError(404, 4052, "Job title does not exist")
    }

    /** Employees name their job title and department, so a rename follows to them. */
    private fun Backend.renameForEmployees(key: String, old: String?, new: String, req: Request) =
        employees(req).filter { it.str(key) == old }.forEach { it.addProperty(key, new) }

    private fun Backend.listed(kind: String, nameKey: String, req: Request) =
        inCompany(kind, req).sortedBy { it.str(nameKey)?.lowercase() }
            .map { item -> item.deepCopy().also { it.remove("companyUuid") } }.toJsonArray()

    private fun Backend.jobTitles(req: Request) = listed("jobTitles", "jobTitle", req)
        .let { jsonObject("jobTitles" to it, "total" to it.size()) }

    private fun Backend.departments(req: Request) = jsonObject("departments" to listed("departments", "departmentName", req))

    private fun Backend.locations(req: Request) = jsonObject("locations" to listed("locations", "locationName", req))
}
