package com.lorvelin.hr.stubs.backend

/** The backend stand-in's endpoints for the app's reports part. */
object ReportsEndpoints : Backend.Endpoints {
    override fun register(backend: Backend) {
    }
}
