package testing

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import api.ApiService
import auth.AuthEventManager
import auth.TokenManager
import backend.StandInBackend
import network.di.NetworkModule

/** Starts the stand-in backend and points the app's backend.baseUrl setting at it. */
fun startBackend(): StandInBackend = StandInBackend().start().also { System.setProperty("backend.baseUrl", it.baseUrl) }

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

/** The app's ApiService as NetworkModule builds it, with its interceptors on [tokenManager] and [authEvents]. */
fun networkApi(tokenManager: TokenManager, authEvents: AuthEventManager = AuthEventManager()): ApiService {
    val json = NetworkModule.provideJson()
    val client = NetworkModule.provideOkHttpClient(
        NetworkModule.provideClientIdInterceptor(),
        NetworkModule.provideAuthInterceptor(tokenManager),
        NetworkModule.provideSecurityInterceptor(tokenManager, authEvents, json),
        NetworkModule.provideLoggingInterceptor()
    )
    return NetworkModule.provideApiService(NetworkModule.provideRetrofit(client, json))
}
