/*
 * Login and registration save the returned token only on success, because an exception from the
 * call skips saveToken and apiCall turns it into an error. Logout clears the token first and then
 * announces LoggedOut, so listeners already see no token.
 */
package com.vishal.sattamatka.data.repository

import api.ApiService
import app.funds.ui.ApiResult
import auth.AuthEvent
import auth.AuthEventManager
import auth.TokenManager
import com.vishal.sattamatka.data.remote.dto.LoginRequest
import com.vishal.sattamatka.data.remote.dto.RegisterRequest
import javax.inject.Inject
import javax.inject.Singleton

/** Signing in, up and out: a session token from the backend is kept in TokenManager. */
@Singleton
class AuthRepository @Inject constructor(
    private val api: ApiService,
    private val tokenManager: TokenManager,
    private val authEventManager: AuthEventManager
) {
    suspend fun login(mobile: String, password: String): ApiResult<Unit> =
        apiCall { tokenManager.saveToken(api.login(LoginRequest(mobile, password)).token) }

    suspend fun register(name: String, mobile: String, password: String): ApiResult<Unit> =
        apiCall { tokenManager.saveToken(api.register(RegisterRequest(name, mobile, password)).token) }

    /** The session ends here even when the backend can't be told. */
    suspend fun logout() {
        // The result is discarded; apiCall catches network and HTTP failures, so the local
        // sign-out below still runs after them.
        apiCall { api.logout() }
        tokenManager.clearToken()
        authEventManager.emit(AuthEvent.LoggedOut)
    }
}
