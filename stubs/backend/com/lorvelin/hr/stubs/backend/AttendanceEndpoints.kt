package com.lorvelin.hr.stubs.backend

/** The backend stand-in's endpoints for the app's attendance part. */
object AttendanceEndpoints : Backend.Endpoints {
    override fun register(backend: Backend) {
    }
}
