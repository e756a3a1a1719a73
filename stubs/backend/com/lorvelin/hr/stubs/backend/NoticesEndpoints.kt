package com.lorvelin.hr.stubs.backend

/** The backend stand-in's endpoints for the app's notices part. */
object NoticesEndpoints : Backend.Endpoints {
    override fun register(backend: Backend) {
    }
}
