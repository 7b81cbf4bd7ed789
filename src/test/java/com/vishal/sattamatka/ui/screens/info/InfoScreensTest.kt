/*
 * Covers the signed-in information screens: notices, notification setting, bid history paging, win
 * history, password change, referral, time table, rates and rules. Each test seeds the backend's
 * lists or users directly, then opens the route with show() and waits for the seeded values to
 * appear. Because show() always pushes a new destination, a screen shown again reloads its data
 * and settings, which several tests rely on to check that something stuck.
 */
package com.vishal.sattamatka.ui.screens.info

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.navigation.NavHostController
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import android.content.ClipboardManager
import backend.StandInBackend
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import com.vishal.sattamatka.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.showApp
import testing.startBackend
import testing.waitForText

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    /**
     * No clock is set here, since none of these screens depends on whether a market is open.
     */
    private val backend = startBackend()
    private val user = backend.addUser("9000000007", "secret1", "Ravi", 100.0)

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private lateinit var nav: NavHostController

    @Before
    fun signIn() {
        nav = compose.showApp(backend.startSession(user.mobile))
    }

    @After fun stopBackend() = backend.close()

    /** Opens [route] as a new destination, so each showing gets its own view models. */
    private fun show(route: String) = compose.runOnUiThread { nav.navigate(route) }

    @Test
    fun noticesAreRead() {
        // The notice is added to the backend before the screen opens, so the first load already
        // includes it.
        backend.notices += StandInBackend.Notice(1, "Holiday", "Markets closed on Sunday", "2026-12-20")
        show("notices")
        compose.waitForText("Markets closed on Sunday")
    }

    @Test
    fun notificationsAreTurnedOffAndStayOff() {
        show("notification")
        compose.waitForText("Result and offer notifications")
        // The switch starts on, and one click should turn it off.
        compose.onNode(isToggleable()).assertIsOn().performClick()
        // This waits for exactly one toggle to be off, because saving the setting may finish after
        // the click returns.
        compose.waitUntil(5_000) { compose.onAllNodes(isToggleable() and isOff()).fetchSemanticsNodes().size == 1 }
        // A new screen reads the setting back.
        show("notification")
        compose.waitUntil(5_000) { compose.onAllNodes(isToggleable() and isOff()).fetchSemanticsNodes().size == 1 }
    }

    @Test
    fun bidHistoryComesInPagesUntilTheEnd() {
        val market = backend.markets[0]
        // Twenty-five bids on the first market, with numbers 0 to 9 in turn, are more than the
        // first page shows, since Load more appears.
        repeat(25) { backend.marketBids += StandInBackend.MarketBid(it.toLong(), user.mobile, market, "SINGLE_DIGIT", "${it % 10}", 10.0, "2026-12-14") }
        show("bid_history")
        compose.waitForText("2026-12-14")
        compose.onNodeWithText("Load more").performScrollTo().performClick()
        // After one more page all 25 rows show, and the button is gone because nothing is left.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Milan Day • SINGLE_DIGIT").fetchSemanticsNodes().size == 25 }
        compose.onNodeWithText("Load more").assertDoesNotExist()
    }

    @Test
    fun emptyWinHistorySaysSoAndAWinShows() {
        show("win_history")
        compose.waitForText("No wins yet")
        // The win exists only once the result 17 is declared for the bet on 17.
        backend.jackpotBets += StandInBackend.JackpotBet(5, user.mobile, backend.jackpotGames[0], "17", 10.0, "2026-12-10")
        backend.declareJackpotResult(1, "17")
        // The screen is shown again so it reloads; the earlier instance showed the empty state.
        show("win_history")
        // A 10-point bet is shown as a ₹900 win.
        compose.waitForText("₹900")
        compose.onNodeWithText("2026-12-10", substring = true).assertExists()
    }

    @Test
    fun passwordChangeChecksTheConfirmationAndTheOldPassword() {
        show("change_password")
        // Fills the three fields in order and clicks the clickable Change Password node, because
        // the screen title carries the same text.
        fun attempt(old: String, new: String, confirm: String) {
            listOf("Old password" to old, "New password" to new, "Confirm password" to confirm).forEach { (field, value) ->
                compose.onNodeWithText(field).performTextInput(value)
            }
            compose.onNode(hasText("Change Password") and hasClickAction()).performClick()
        }
        attempt("secret1", "newpass1", "newpass2")
        compose.waitForText("New passwords don't match")
        // Each attempt opens a fresh screen, so typed text does not add to what is already in the
        // fields.
        show("change_password")
        attempt("wrong", "newpass1", "newpass1")
        compose.waitForText("Old password is wrong")
        show("change_password")
        attempt("secret1", "newpass1", "newpass1")
        // The stored password is polled on the backend's user, because a successful change closes
        // the screen.
        compose.waitUntil(5_000) { user.password == "newpass1" }
        // Changed, the screen closes: the one below it, with its refusal, shows again.
        compose.waitForText("Old password is wrong")
    }

    @Test
    fun referralShowsTheCodeAndWhoJoined() {
        // The new user counts as referred because referredBy holds the signed-in user's mobile.
        backend.users["9000000008"] = StandInBackend.User("9000000008", "x", "Neha", 0.0, referredBy = user.mobile)
        show("refer_earn")
        compose.waitForText("REF000007")
        compose.onNodeWithText("Referred users: 1").assertExists()
        compose.onNodeWithText("Copy Code").performClick()
        val clipboard = compose.activity.getSystemService(ClipboardManager::class.java)
        // Copy Code puts the code on the system clipboard and confirms it with a toast, and both
        // are read through Robolectric.
        assertEquals("REF000007", clipboard!!.primaryClip!!.getItemAt(0).text)
        assertEquals("Code copied!", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Neha").assertExists()
    }

    @Test
    fun timeTableRatesAndRulesShowTheBackendsData() {
        show("time_table")
        // Each screen is checked by one value the backend serves, such as a market's open time or
        // a rate line.
        compose.waitForText("Open 03:00 PM")
        show("game_rate")
        compose.waitForText("10 ka 95")
        show("game_rules")
        compose.waitForText(backend.rules)
    }
}
