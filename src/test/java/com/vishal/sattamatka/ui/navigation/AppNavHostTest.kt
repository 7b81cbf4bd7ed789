/*
 * Checks the app's navigation graph under Robolectric against a backend started for each test and
 * closed after it, with one user seeded in it. Each test signs in through showApp, which returns
 * the NavHostController that the tests then drive directly on the UI thread. open() goes to a
 * route and waits for text that only the target screen shows, so a route that cannot read its
 * arguments, or that lands on the wrong screen, fails with the route named. Two more tests check
 * that logging out leaves only splash and auth on the back stack, and that a token cleared while
 * signed in brings back sign-in.
 */
package com.vishal.sattamatka.ui.navigation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.navigation.NavHostController
import com.vishal.sattamatka.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.restartApp
import testing.showApp
import testing.startBackend
import testing.waitForText
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class AppNavHostTest {
    /**
     * The backend's clock is pinned at 9:00, so whether a market or game counts as open does not
     * depend on when the test runs.
     */
    private val backend = startBackend().apply { clock = { LocalTime.of(9, 0) } }
    /**
     * The user is added in a field initializer, before the activity rule launches the app, so the
     * account exists before any sign-in.
     */
    private val user = backend.addUser("9000000011", "secret1", "Asha", 500.0)

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    /**
     * This is set only by startSignedIn, so open() must not run before it.
     */
    private lateinit var nav: NavHostController

    @After fun stopBackend() = backend.close()

    /**
     * Starts the app with a fresh session token for the seeded user and keeps the controller that
     * showApp returns for later navigate calls.
     */
    private fun startSignedIn() {
        nav = compose.showApp(backend.startSession(user.mobile))
    }

    private fun open(route: String, text: String) {
        // NavController calls have to run on the main thread, so navigate is posted through the
        // rule rather than called from the test thread.
        compose.runOnUiThread { nav.navigate(route) }
        // waitForIdle lets the new destination compose before the text search starts.
        compose.waitForIdle()
        try {
            compose.waitForText(text, substring = true)
        } catch (e: Throwable) {
            // The unmerged semantics tree is printed before rethrowing, so a failed route shows
            // what was on screen instead of the text that was expected.
            println(compose.onRoot(useUnmergedTree = true).printToString())
            throw AssertionError("$route: no \"$text\"", e)
        }
    }

    /**
     * Every route is opened in turn on the same back stack, and each is checked by a title built
     * from its path arguments, such as "Kalyan - Jodi" from jodi_digit_bet/2/Kalyan.
     */
    @Test
    fun everyRouteOfTheGraphOpensItsScreenWithItsArguments() {
        startSignedIn()
        open("language", "Language")
        open("notification", "Notifications")
        open("game_type_selection/2/Kalyan", "♠")
        open("single_digit_bet/2/Kalyan", "Kalyan - Single Digit")
        open("single_bulk_digit_bet/2/Kalyan", "Kalyan - Single Bulk")
        open("jodi_digit_bet/2/Kalyan", "Kalyan - Jodi")
        open("jodi_bulk_bet/2/Kalyan", "Kalyan - Jodi Bulk")
        open("panna_bet/2/Kalyan/DOUBLE_PANNA", "Kalyan - Double Panna")
        open("sp_motor_bet/2/Kalyan", "Kalyan - SP Motor")
        open("dp_motor_bet/2/Kalyan", "Kalyan - DP Motor")
        open("half_sangam_bet/2/Kalyan", "Kalyan - Half Sangam")
        open("full_sangam_bet/2/Kalyan", "Kalyan - Full Sangam")
        // Spaces in a path argument are sent as %20, and the title shows the decoded market name.
        open("sangam_bet/3/Main%20Bazar/FULL_SANGAM", "Main Bazar - Full Sangam")
        open("cycle_pana_bet/2/Kalyan", "Kalyan - Cycle")
        open("odd_even_bet/2/Kalyan", "Kalyan - Odd")
        open("bid_entry/1/Milan%20Day/TRIPLE_PANNA", "Milan Day - Triple Panna")
        open("deposit", "Add Money")
        open("withdraw", "Request Withdrawal")
        open("bank_details", "Save Details")
        open("bid_history", "Bid History")
        open("win_history", "Win History")
        open("notices", "Notices")
        open("change_password", "Change Password")
        open("refer_earn", "Refer & Earn")
        open("time_table", "Time Table")
        open("game_rate", "Game Rates")
        // The rules text is read from the backend object, so the check follows whatever rules the
        // backend serves.
        open("game_rules", backend.rules)
        open("chart/3/Main%20Bazar", "Main Bazar Chart")
        open("starline_dashboard", "Starline")
        // The slot time and the game name come URL-encoded ('+' for a space) and show decoded.
        open("starline_bet/2/Morning+11%3A00", "Morning 11:00")
        open("starline_history", "Starline History")
        open("jackpot_dashboard", "Jackpot 1")
        open("jackpot_bet/2/Evening+Jackpot", "Evening Jackpot")
        open("jackpot_history", "Jackpot History")
        // auth is opened last, because it is a signed-out screen and the routes above all need the
        // session.
        open("auth", "Sign In")
    }

    @Test
    fun logoutReturnsToSplashWithTheStackCleared() {
        startSignedIn()
        compose.waitForText("Kalyan")
        compose.onNodeWithContentDescription("Menu").performClick()
        // The drawer's Logout is matched by its scrollable ancestor, so the bottom bar's text is
        // not picked, and it is clicked through the semantics action after scrolling it into view.
        compose.onNode(hasText("Logout") and hasAnyAncestor(hasScrollAction())).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Sign In")
        // Only routes are compared: after logout the stack holds exactly splash and then auth,
        // with nothing from the signed-in screens left below.
        assertEquals(listOf("splash", "auth"), nav.currentBackStack.value.mapNotNull { it.destination.route })
    }

    @Test
    fun aTokenThatDisappearsLeadsBackToSignIn() {
        val tokenManager = compose.activity.tokenManager
        // The token is saved inside restartApp's block, so the app starts already holding a
        // session.
        compose.restartApp { tokenManager.saveToken(backend.startSession(user.mobile)) }
        compose.waitForText("Kalyan")
        // Clearing the token from outside the UI, with no navigation call, is enough to bring back
        // Sign In.
        runBlocking { compose.activity.tokenManager.clearToken() }
        compose.waitForText("Sign In")
    }
}
