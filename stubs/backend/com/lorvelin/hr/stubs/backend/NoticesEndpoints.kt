package com.lorvelin.hr.stubs.backend

/** The backend stand-in's endpoints for the app's notices part: the version check and push registration. */
object NoticesEndpoints : Backend.Endpoints {
    override fun register(backend: Backend) {
        backend.get("/report/supported-version/{platform}/{version}") { req ->
            val settings = backend.data.getAsJsonObject("settings")
            val minimum = settings.getAsJsonObject("minimumSupportedVersion").str(req.param("platform"))
            jsonObject(
                "isVersionSupported" to (minimum == null || compareVersions(req.param("version"), minimum) >= 0),
                "updateLink" to settings.str("updateLink"),
            )
        }
    }

    /** Compares dotted versions number by number: "2.13.1" > "2.9". */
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
