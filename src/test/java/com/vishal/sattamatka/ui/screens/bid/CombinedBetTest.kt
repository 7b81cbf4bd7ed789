/*
 * Places combined bet types (motor, sangam, cycle, odd/even) through their screens and checks that
 * the backend records the expected entries and debits the wallet. The backend clock is pinned at
 * noon so the Kalyan market is open. Each step opens a route, fills in points, builds entries and
 * submits, and the final asserts read the backend's bid list and the user's balance. A second test
 * checks that bad entries and a closed market are refused without any debit.
 */
package com.vishal.sattamatka.ui.screens.bid

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import com.vishal.sattamatka.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.showApp
import testing.startBackend
import testing.waitForText
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class CombinedBetTest {
    private val backend = startBackend().apply { clock = { LocalTime.of(12, 0) } }
    private val user = backend.addUser("9000000006", "secret", "Arun", 5000.0)
    private lateinit var nav: NavHostController

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun signIn() {
        nav = compose.showApp(backend.startSession(user.mobile))
    }

    @After fun stopBackend() = backend.close()

    /**
     * Waits for the wallet line with the current balance to two decimals, for example "Wallet:
     * ₹4960.00" after 40 is spent from 5000, so the screen has its fresh balance before points are
     * typed.
     */
    private fun open(route: String, points: String) {
        compose.runOnUiThread { nav.navigate(route) }
        compose.waitForText("Wallet: ₹${"%.2f".format(user.balance)}")
        compose.onNodeWithText("Points").performTextInput(points)
    }

    /**
     * The target is scrolled into view first, and the click goes through the semantics action, so
     * buttons below the fold are still reached.
     */
    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)

    private fun type(field: String, text: String) = compose.onNodeWithText(field).performTextInput(text)

    private fun submit(expected: String) {
        click("Submit Bids")
        compose.waitForText(expected)
    }

    @Test
    fun eachRouteBuildsItsEntriesAndTheBackendDebitsThem() {
        // From the four digits 1234 the SP motor gives four pannas at 10 points each, which is
        // ₹40, and it is submitted directly without Add Bid.
        open("sp_motor_bet/2/Kalyan", "10"); type("Digits", "1234"); submit("4 bids placed for ₹40")
        open("dp_motor_bet/2/Kalyan", "10"); type("Digits", "12"); click("Add Bid"); submit("2 bids placed for ₹20")
        open("half_sangam_bet/2/Kalyan", "10"); type("Open", "5"); type("Close", "128"); click("Add Bid"); submit("1 bids placed for ₹10")
        open("full_sangam_bet/2/Kalyan", "10"); type("Open", "128"); type("Close", "550"); click("Add Bid"); submit("1 bids placed for ₹10")
        open("sangam_bet/2/Kalyan/FULL_SANGAM", "10"); type("Open", "127"); type("Close", "360"); click("Add Bid"); submit("1 bids placed for ₹10")
        // The expected count and total come from cyclePannas itself, so the test matches the table
        // at one point per panna.
        open("cycle_pana_bet/2/Kalyan", "1"); click("19"); submit("${cyclePannas("19").size} bids placed for ₹${cyclePannas("19").size}")
        // Even picks the five digits 0, 2, 4, 6 and 8 at 5 points each, so 5 bids for ₹25.
        open("odd_even_bet/2/Kalyan", "5"); click("Even"); submit("5 bids placed for ₹25")

        // Sangam bids are stored as open-close in the order they were entered; the half sangam
        // keeps its digit first.
        assertEquals(listOf("5-128", "128-550", "127-360"), backend.marketBids.filter { it.gameType.endsWith("SANGAM") }.map { it.number })
        // Every debit is subtracted from the 5000 starting balance, with the cycle part counted at
        // one point per panna.
        assertEquals(5000.0 - 40 - 20 - 10 - 10 - 10 - cyclePannas("19").size - 25, user.balance, 0.0)
    }

    @Test
    fun entriesTheTypeDoesNotAllowAreRefused() {
        open("half_sangam_bet/2/Kalyan", "10"); type("Open", "5"); type("Close", "821"); click("Add Bid")
        compose.waitForText("Invalid number for Half Sangam")
        // Two digits give no single panna, so the motor submit is refused before any bid is sent.
        open("sp_motor_bet/2/Kalyan", "10"); type("Digits", "12"); click("Submit Bids")
        compose.waitForText("No Sp Motor number from that")
        // The market name is passed with a raw space here, which the route also accepts.
        open("full_sangam_bet/1/Milan Day", "10"); type("Open", "128"); type("Close", "550"); click("Add Bid")
        // The clock moves past closing only after the bid has been added, so the refusal comes at
        // submit time.
        backend.clock = { LocalTime.of(17, 30) }
        submit("Milan Day is closed for bidding")
        // The balance is unchanged, so none of the refused attempts took any points.
        assertEquals(5000.0, user.balance, 0.0)
    }
}
