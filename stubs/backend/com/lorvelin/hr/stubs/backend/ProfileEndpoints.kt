package com.lorvelin.hr.stubs.backend

/** The backend stand-in's endpoints for the app's profile part. */
object ProfileEndpoints : Backend.Endpoints {
    override fun register(backend: Backend) {
    }
}
