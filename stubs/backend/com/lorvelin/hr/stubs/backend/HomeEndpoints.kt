package com.lorvelin.hr.stubs.backend

/** The backend stand-in's endpoints for the app's home part. */
object HomeEndpoints : Backend.Endpoints {
    override fun register(backend: Backend) {
    }
}
