package com.lorvelin.hr.stubs.backend

/** The backend stand-in's endpoints for the app's people part. */
object PeopleEndpoints : Backend.Endpoints {
    override fun register(backend: Backend) {
    }
}
