/*
 * Stand-in for the HR backend that the app's Retrofit services call (data/network/services/.../api).
 * One small HTTP server on a loopback port; the data lives in memory, seeded from seed.json beside
 * this file. Each part of the app registers its endpoints from its own file (AuthEndpoints, ...).
 */
package com.lorvelin.hr.stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID

class ApiError(val status: Int, val code: Int, message: String) : RuntimeException(message)

class Request(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val rawBody: ByteArray,
    private val backend: Backend,
) {
    val body: JsonObject by lazy {
        val text = String(rawBody)
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }
    val bodyElement: JsonElement get() = String(rawBody).let { if (it.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(it) }
    fun param(name: String) = params.getValue(name)
    fun query(name: String) = query[name]?.firstOrNull()

    /** The signed-in session: the claims of the bearer token, or 401. */
    val session: Session by lazy {
        val token = headers["authorization"]?.removePrefix("Bearer ")?.trim()
        backend.sessions[token] ?: throw ApiError(401, 401, "Not signed in")
    }
}

/** [employeeUuid]: the company employee signed in to, or the user while no company is chosen (as the app reads the token). */
data class Session(val employeeUuid: String, val companyUuid: String?, val companyEmployeeUuid: String?, val role: String?)

typealias Handler = (Request) -> Any?

class Backend(seed: JsonObject = loadSeed()) {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    /** All data, one top-level array or object per kind, as seed.json has it. */
    val data: JsonObject = seed.deepCopy()
    val sessions = mutableMapOf<String, Session>()
    /** Every request served, "METHOD /path?query", for tests that check what the app called. */
    val calls = mutableListOf<String>()
    private val routes = mutableListOf<Triple<String, Regex, Pair<List<String>, Handler>>>()
    private var server: HttpServer? = null
    private val parts = listOf(AuthEndpoints, HomeEndpoints, AttendanceEndpoints, PeopleEndpoints, ProfileEndpoints,
        AdminEndpoints, ReportsEndpoints, NoticesEndpoints)
    private var partRoutes = -1

    init {
        parts.forEach { it.register(this) }
        parts.forEach { it.seed(this) }
        partRoutes = routes.size
    }

    /** Back to the seed data and the parts' own routes, with no sessions and no calls. */
    @Synchronized
    fun reset() {
        routes.subList(0, routes.size - partRoutes).clear()
        data.entrySet().map { it.key }.forEach { data.remove(it) }
        loadSeed().entrySet().forEach { (key, value) -> data.add(key, value) }
        sessions.clear()
        calls.clear()
        parts.forEach { it.seed(this) }
    }

    fun route(method: String, pattern: String, handler: Handler) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex("^" + pattern.replace(Regex("\\{\\w+}"), "([^/]+)") + "$")
        // A test's own answer, added after the parts' routes, comes before them.
        if (partRoutes < 0) routes += Triple(method, regex, names to handler) else routes.add(0, Triple(method, regex, names to handler))
    }
    fun get(pattern: String, handler: Handler) = route("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = route("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = route("PUT", pattern, handler)
    fun delete(pattern: String, handler: Handler) = route("DELETE", pattern, handler)

    /** Issues a token whose payload carries the claims the app's JwtTokenDecoder reads. */
    fun issueToken(session: Session): String {
        val enc = Base64.getEncoder()
        val claims = JsonObject().apply {
            addProperty("employeeUuid", session.employeeUuid)
            session.companyUuid?.let { addProperty("companyUuid", it) }
            session.role?.let { addProperty("authorities", "ROLE_" + it.removePrefix("ROLE_")) }
            session.companyEmployeeUuid?.let { addProperty("companyEmployeeUuid", it) }
            addProperty("jti", UUID.randomUUID().toString())
        }
        val token = enc.encodeToString("{\"alg\":\"none\"}".toByteArray()) + "." +
            enc.encodeToString(claims.toString().toByteArray()) + ".sig"
        sessions[token] = session
        return token
    }

    /** The user behind [session]: its employee's user, or the user itself before a company is chosen. */
    fun userOf(session: Session): String = find("employees", "uuid", session.employeeUuid)?.str("userUuid") ?: session.employeeUuid

    fun array(name: String): JsonArray = data.getAsJsonArray(name) ?: JsonArray().also { data.add(name, it) }
    fun objects(name: String): List<JsonObject> = array(name).map { it.asJsonObject }
    fun find(name: String, key: String, value: String?): JsonObject? = objects(name).firstOrNull { it.str(key) == value }
    fun remove(name: String, key: String, value: String): Boolean = array(name).removeAll { it.asJsonObject.str(key) == value }

    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(port: Int = 0): Backend {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange -> serve(exchange) }
        s.start()
        server = s
        return this
    }

    fun stop() { server?.stop(0); server = null }

    @Synchronized
    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val path = uri.rawPath
        val query = (uri.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.map {
            val kv = it.split("=", limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }.groupBy({ it.first }, { it.second })
        val method = exchange.requestMethod
        calls += "$method $path" + (uri.rawQuery?.let { "?$it" } ?: "")
        var status = 200
        var out: String? = null
        var raw: ByteArray? = null
        try {
            val match = routes.firstNotNullOfOrNull { (m, regex, h) ->
                if (m != method) null else regex.find(path)?.let { r -> Triple(r, h.first, h.second) }
            } ?: throw ApiError(404, 404, "No route $method $path")
            val params = match.second.zip(match.first.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val result = match.third(Request(method, path, params, query, headers, exchange.requestBody.readBytes(), this))
            when (result) {
                null, is Unit -> status = 200
                is String -> out = result
                is ByteArray -> raw = result
                is JsonElement -> out = gson.toJson(result)
                else -> out = gson.toJson(result)
            }
        } catch (e: ApiError) {
            System.err.println("backend: $method $path -> ${e.status} ${e.code} ${e.message}")
            status = e.status
            out = gson.toJson(JsonObject().apply { addProperty("statusCode", e.code); addProperty("message", e.message) })
        } catch (e: Exception) {
            e.printStackTrace()
            status = 500
            out = gson.toJson(JsonObject().apply { addProperty("statusCode", 500); addProperty("message", e.toString()) })
        }
        val bytes = raw ?: out?.toByteArray() ?: ByteArray(0)
        // The answer takes a network's time: a loopback one can come back before the calling coroutine has suspended,
        // which then runs on in the caller's undispatched event loop, where a collector misses a state set and reset at once.
        Thread.sleep(30)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    /** One part's endpoints. */
    interface Endpoints {
        fun register(backend: Backend)
        /** Prepares this part's seed data (run at start and on each reset). */
        fun seed(backend: Backend) {}
    }

    companion object {
        /** seed.json, plus the top-level keys of each part's seed-<part>.json where one exists. */
        fun loadSeed(): JsonObject {
            val seed = JsonParser.parseReader(Backend::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
            listOf("auth", "home", "attendance", "people", "profile", "admin", "reports", "notices").forEach { part ->
                Backend::class.java.getResourceAsStream("/seed-$part.json")?.reader()?.use { reader ->
                    JsonParser.parseReader(reader).asJsonObject.entrySet().forEach { (key, value) ->
                        val old = seed.get(key)
                        if (old is JsonArray && value is JsonArray) old.addAll(value) else seed.add(key, value)
                    }
                }
            }
            return seed
        }
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
fun JsonObject.int(key: String): Int? = get(key)?.takeIf { !it.isJsonNull }?.asInt
fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { !it.isJsonNull }?.asBoolean
fun jsonObject(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) ->
        when (v) {
            null -> add(k, JsonNull.INSTANCE)
            is JsonElement -> add(k, v)
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            is Iterable<*> -> add(k, JsonArray().apply { v.forEach { x -> if (x is JsonElement) add(x) else add(x?.toString()) } })
            else -> addProperty(k, v.toString())
        }
    }
}
fun Iterable<JsonElement>.toJsonArray(): JsonArray = JsonArray().also { a -> forEach { a.add(it) } }
