/*
 * Shared helpers for Compose tests. They start StandInBackend and point the app's backend.baseUrl
 * system property at it, wait for text or for a count of clickable nodes, build the app's
 * ApiService from NetworkModule's own providers, and swap or restart MainActivity's content. A
 * test calls startBackend first, then either showApp with a session token to land signed in on the
 * dashboard, or showContent to host one area's routes.
 */
package testing

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import api.ApiService
import auth.AuthEventManager
import auth.TokenManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import backend.StandInBackend
import com.vishal.sattamatka.MainActivity
import com.vishal.sattamatka.ui.navigation.AppNavHost
import kotlinx.coroutines.runBlocking
import network.di.NetworkModule

/** Starts the stand-in backend and points the app's backend.baseUrl setting at it. */
fun startBackend(): StandInBackend = StandInBackend().start().also { System.setProperty("backend.baseUrl", it.baseUrl) }

/**
 * Polls the semantics tree for up to ten seconds and fails on timeout. With substring set, a node
 * whose text only contains [text] also matches.
 */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

/**
 * On a market's game-type screen, once its fourteen cards and two back buttons are there, picks the
 * card at [index] in display order (single digit, single bulk, odd-even, jodi, jodi bulk, single
 * panna, double, triple, SP motor, ..., single panna bulk last).
 */
fun ComposeTestRule.pickGameType(index: Int) {
    // Fourteen cards and two back buttons make sixteen clickable nodes. Waiting for that count
    // keeps [index] from landing while the list is still filling in, and any other clickable node
    // on the screen would shift the indices.
    waitUntil(5_000) { onAllNodes(hasClickAction()).fetchSemanticsNodes().size == 16 }
    onAllNodes(hasClickAction())[index].performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
}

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

/** Puts [content] in place of MainActivity's own (the app's graph), for tests that open one area's routes. */
fun AndroidComposeTestRule<*, MainActivity>.showContent(content: @Composable () -> Unit) {
    // setContent has to run on the UI thread. waitForIdle then lets the new content compose before
    // the caller looks for nodes.
    runOnUiThread { activity.setContent(content = content) }
    waitForIdle()
}

/** Starts MainActivity again, as the user would, after [session] changed the stored token. */
fun AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>.restartApp(session: suspend () -> Unit) {
    // The screen is emptied before the session runs, then recreate builds MainActivity anew, so
    // its content starts again after the token changed.
    showContent {}
    runBlocking { session() }
    activityRule.scenario.recreate()
}

/** Shows the app's own graph (AppNavHost) signed in with [token], settled on the dashboard; returns its controller. */
fun AndroidComposeTestRule<*, MainActivity>.showApp(token: String): NavHostController {
    // The token is stored before the graph composes, so it is already there when AppNavHost first
    // runs.
    runBlocking { activity.tokenManager.saveToken(token) }
    // This is assigned during composition. The waitForIdle inside showContent has composed it by
    // the time waitUntil reads it.
    lateinit var nav: NavHostController
    showContent {
        nav = rememberNavController()
        AppNavHost(nav, activity.tokenManager)
    }
    waitUntil(10_000) { nav.currentDestination?.route == "dashboard" }
    return nav
}
