package com.lorvelin.hr.stubs.backend

/** The backend stand-in's endpoints for the app's admin part. */
object AdminEndpoints : Backend.Endpoints {
    override fun register(backend: Backend) {
    }
}
