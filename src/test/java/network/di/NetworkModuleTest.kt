/*
 * Exercises the network client that networkApi builds against a running backend, without any UI.
 * Calls go through ApiService with a real TokenManager and AuthEventManager, so the tests can see
 * the header the client sends, its reaction to a 401, and its timeout. httpCode turns a call that
 * is expected to fail into its HTTP status code.
 */
package network.di

import androidx.test.core.app.ApplicationProvider
import api.ApiService
import auth.AuthEvent
import auth.AuthEventManager
import auth.TokenManager
import com.vishal.sattamatka.data.remote.dto.LoginRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import testing.networkApi
import testing.startBackend

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    private val backend = startBackend().apply { addUser("9876543210", "secret", "Ravi", 250.0) }
    private val tokenManager = TokenManager(ApplicationProvider.getApplicationContext())
    private val authEvents = AuthEventManager()
    /**
     * The API is built with the same tokenManager and authEvents the tests inspect, so the
     * client's writes and events can be seen here.
     */
    private val api: ApiService = networkApi(tokenManager, authEvents)

    @After fun tearDown() = backend.close()

    /**
     * If the call succeeds, fail throws an AssertionError, which is not an HttpException and so
     * escapes the catch; the 0 only gives the try expression its Int type.
     */
    private fun httpCode(call: suspend () -> Unit): Int = try {
        runBlocking { call() }
        fail("the call succeeded"); 0
    } catch (e: HttpException) { e.code() }

    @Test
    fun loggedInRequestCarriesClientIdAndBearerToken() = runBlocking {
        // The wallet call can only return 250 if the saved login token reaches the backend on the
        // next request.
        tokenManager.saveToken(api.login(LoginRequest("9876543210", "secret")).token)
        assertEquals(250.0, api.getWalletBalance().balance, 0.0)
    }

    @Test
    fun unauthorisedAnswerClearsTokenAndSignalsSessionExpiry() = runBlocking {
        // The backend has never issued this token, so the next authorised call is answered with
        // 401.
        tokenManager.saveToken("stale-token")
        // UNDISPATCHED runs the collector at once up to its first suspension, so it is already
        // waiting on the events flow before the failing call runs.
        val event = async(start = CoroutineStart.UNDISPATCHED) { authEvents.events.first() }
        assertEquals(401, httpCode { api.getWalletBalance() })
        // The 401 clears the stored token as well as emitting the event.
        assertNull(tokenManager.getToken())
        assertEquals(AuthEvent.SessionExpired("Session expired"), event.await())
    }

    @Test
    fun badLoginIsRefusedWithoutEndingASession() {
        // Both a wrong password and an unknown mobile give 401 on login; no token was saved here.
        assertEquals(401, httpCode { api.login(LoginRequest("9876543210", "wrong")) })
        assertEquals(401, httpCode { api.login(LoginRequest("0000000000", "secret")) })
    }

    @Test
    fun stalledServerFailsTheCallInsteadOfHanging() {
        // Takes the connection (backlog) and never answers.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { stalled ->
            System.setProperty("backend.baseUrl", "http://127.0.0.1:${stalled.localPort}/")
            val stalledApi = networkApi(tokenManager)
            // withTimeoutOrNull caps the wait at 60 seconds; if it expires, outcome is null and
            // the assert below fails, so a client with no timeout fails the test instead of
            // hanging it.
            val outcome = runBlocking { withTimeoutOrNull(60_000) { runCatching { stalledApi.getWalletBalance() } } }
            // The call has to end with a socket read timeout, not some other error.
            assertTrue(outcome?.exceptionOrNull() is SocketTimeoutException)
        }
    }
}
