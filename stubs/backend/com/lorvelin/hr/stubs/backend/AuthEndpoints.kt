package com.lorvelin.hr.stubs.backend

/** The backend stand-in's endpoints for the app's auth part. */
object AuthEndpoints : Backend.Endpoints {
    override fun register(backend: Backend) {
    }
}
