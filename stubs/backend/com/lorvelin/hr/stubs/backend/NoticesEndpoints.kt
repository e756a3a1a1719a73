package com.lorvelin.hr.stubs.backend

import com.google.gson.JsonObject

/**
 * The backend stand-in's endpoints for the app's notices part: the supported-version check (the
 * data's minimum supported version per platform decides) and push-device registration.
 */
object NoticesEndpoints : Backend.Endpoints {
    /** The app reads this code as UserEmployeeDoesNotExistOrInactive, which opens the inactive-user screen. */
    const val EMPLOYEE_INACTIVE = 4135

    override fun register(backend: Backend) {
        backend.get("/report/supported-version/{platform}/{currentVersion}") { req ->
            val entry = backend.find("supportedVersions", "platform", req.param("platform"))
            val minimum = entry?.str("minimumVersion")
            jsonObject(
                "isVersionSupported" to (minimum == null || compareVersions(req.param("currentVersion"), minimum) >= 0),
                "updateLink" to entry?.str("updateLink"),
            )
        }

        backend.post("/user/register-device") { req ->
            val session = req.session
            val employee = requireActiveEmployee(backend, session)
            val token = req.body.str("fcmToken")
            if (token.isNullOrBlank()) throw ApiError(400, 400, "fcmToken is required")
            val platform = req.body.str("platform") ?: "ANDROID"
            val devices = backend.array("registeredDevices")
            val user = backend.userOf(session)
            devices.removeAll {
                val device = it.asJsonObject
                device.str("userUuid") == user && device.str("platform") == platform
            }
            devices.add(jsonObject(
                "userUuid" to user,
                "employeeUuid" to employee.str("uuid"),
                "companyUuid" to session.companyUuid,
                "platform" to platform,
                "fcmToken" to token,
                "registeredAt" to System.currentTimeMillis(),
            ))
            null
        }
    }

    /** The session's employee record; an inactive one is refused the way the real backend does. */
    fun requireActiveEmployee(backend: Backend, session: Session): JsonObject {
        val employee = session.companyEmployeeUuid?.let { backend.find("employees", "uuid", it) }
            ?: backend.objects("employees").firstOrNull {
                it.str("userUuid") == session.employeeUuid &&
                    (session.companyUuid == null || it.str("companyUuid") == session.companyUuid)
            }
            ?: throw ApiError(400, EMPLOYEE_INACTIVE, "Employee does not exist or is inactive")
        if (employee.str("status") != "ACTIVE") {
            throw ApiError(400, EMPLOYEE_INACTIVE, "Employee does not exist or is inactive")
        }
        return employee
    }

    /** Compares dotted versions number by number ("2.9.0" < "2.13.1"); missing parts count as 0. */
    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
