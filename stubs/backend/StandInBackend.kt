// Stand-in for the app's backend server, which can't be had here: a small working HTTP server that
// answers the endpoints of api.ApiService from in-memory data (users, sessions, wallets). Tests and
// the start command run it on 127.0.0.1 with a free port and point the app at it through the
// backend.baseUrl setting.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class StandInBackend : AutoCloseable {

    class User(val mobile: String, var password: String, var name: String, var balance: Double)

    /** Thrown by a handler to answer with [code] and {"success":false,"message":...}. */
    class Refusal(val code: Int, message: String) : RuntimeException(message)

    /** One request: its path parameters, query, JSON body and (for authenticated routes) its user. */
    inner class Call(val params: Map<String, String>, val query: Map<String, String>, val body: JsonObject, private val token: String?) {
        val user: User
            get() = token?.let { sessions[it] }?.let { users[it] } ?: throw Refusal(401, "Session expired")
        fun text(name: String): String = body[name]?.jsonPrimitive?.content ?: throw Refusal(400, "Missing $name")
        fun number(name: String): Double = text(name).toDoubleOrNull() ?: throw Refusal(400, "Invalid $name")
        fun logout() { token?.let { sessions.remove(it) } }
    }

    private class Route(val method: String, val parts: List<String>, val handler: Call.() -> JsonElement)

    val users = ConcurrentHashMap<String, User>()
    private val sessions = ConcurrentHashMap<String, String>()   // token -> mobile
    private val routes = mutableListOf<Route>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun addUser(mobile: String, password: String, name: String, balance: Double = 0.0): User =
        User(mobile, password, name, balance).also { users[mobile] = it }

    fun route(method: String, path: String, handler: Call.() -> JsonElement) {
        routes += Route(method, path.split('/'), handler)
    }

    init {
        // ── SESSION ───────────────────────────────────────────────────────
        route("POST", "api/auth/login") {
            val user = users[text("mobile")]?.takeIf { it.password == text("password") }
                ?: throw Refusal(401, "Invalid mobile number or password")
            val token = UUID.randomUUID().toString()
            sessions[token] = user.mobile
            buildJsonObject { put("token", token); put("name", user.name); put("mobile", user.mobile) }
        }
        route("POST", "api/auth/logout") {
            user
            logout()
            message("Logged out")
        }
        // ── WALLET ────────────────────────────────────────────────────────
        route("GET", "api/wallet/balance") { buildJsonObject { put("balance", user.balance) } }

        server.createContext("/") { handle(it) }
    }

    fun start(): StandInBackend = apply { server.start() }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (code, reply) = try {
            if (exchange.requestHeaders.getFirst("X-Client-Id").isNullOrBlank()) throw Refusal(403, "Unknown client")
            200 to dispatch(exchange)
        } catch (e: Refusal) {
            e.code to buildJsonObject { put("success", false); put("message", e.message) }
        }
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(exchange: HttpExchange): JsonElement {
        val parts = exchange.requestURI.path.trim('/').split('/')
        for (route in routes) {
            if (route.method != exchange.requestMethod || route.parts.size != parts.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.parts.indices.all { i ->
                val part = route.parts[i]
                if (part.startsWith("{")) { params[part.trim('{', '}')] = decode(parts[i]); true } else part == parts[i]
            }
            if (!matches) continue
            val query = exchange.requestURI.rawQuery?.split('&')?.filter { '=' in it }
                ?.associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) } ?: emptyMap()
            val text = exchange.requestBody.readBytes().decodeToString()
            val body = if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            return route.handler(Call(params, query, body, token))
        }
        throw Refusal(404, "No such endpoint")
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    companion object {
        fun message(text: String) = buildJsonObject { put("success", true); put("message", text) }
    }
}
