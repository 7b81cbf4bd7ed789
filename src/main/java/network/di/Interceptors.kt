/*
 * OkHttp interceptors for the backend. One stamps a fixed client id header and one adds the stored
 * token as a bearer header when a token exists. The third watches for a 401 on a request that
 * carried that header, then clears the token and announces the expired session.
 */
package network.di

import auth.AuthEvent
import auth.AuthEventManager
import auth.TokenManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Interceptor
import okhttp3.Response

/** Names this app to the backend on every request. */
class ClientIdInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(HEADER, CLIENT_ID).build())

    companion object {
        const val HEADER = "X-Client-Id"
        const val CLIENT_ID = "sattamatka-android"
    }
}

/** Sends the stored session token as a bearer token. */
class AuthInterceptor(private val tokenManager: TokenManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // With no stored token the request goes out as it was, without an Authorization header.
        val token = tokenManager.getToken() ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}

/**
 * An authenticated request answered 401 means the session is over: the token is cleared and
 * the expiry, with the server's message, goes to [AuthEventManager].
 */
class SecurityInterceptor(
    private val tokenManager: TokenManager,
    private val authEventManager: AuthEventManager,
    private val json: Json
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only requests that sent Authorization count. A 401 on a request without it passes
        // through with no side effects.
        if (response.code == 401 && chain.request().header("Authorization") != null) {
            // peekBody reads at most 4096 bytes without consuming the body, so the caller still
            // receives the full response. A body that is not a JSON object, or has no message,
            // yields null.
            val message = runCatching {
                json.parseToJsonElement(response.peekBody(4096).string()).jsonObject["message"]?.jsonPrimitive?.content
            }.getOrNull()
            // The token is cleared before the event is emitted, so listeners reacting to the
            // expiry already find no token.
            runBlocking { tokenManager.clearToken() }
            authEventManager.emit(AuthEvent.SessionExpired(message))
        }
        return response
    }
}
