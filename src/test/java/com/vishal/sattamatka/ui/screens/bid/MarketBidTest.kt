/*
 * Places the basic bet types on their own routes and checks the wallet debits, the stored numbers
 * and the refusals. Each test starts signed in at a pinned noon, opens a route, waits for the
 * wallet line to confirm the screen has loaded, then types points and a number or picks digits
 * before submitting. The backend's bid list and the user's balance are the final checks. Other
 * tests cover picking a game type from a market and a type without its own screen, which falls
 * back to bid_entry.
 */
package com.vishal.sattamatka.ui.screens.bid

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import testing.pickGameType
import testing.showApp
import testing.startBackend
import testing.waitForText
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class MarketBidTest {
    /**
     * The clock is fixed at noon so that Milan Day and Main Bazar are open until a test moves the
     * clock.
     */
    private val backend = startBackend().apply { clock = { LocalTime.of(12, 0) } }
    private val user = backend.addUser("9000000004", "secret", "Kiran", 1000.0)
    private lateinit var nav: NavHostController

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun signIn() {
        nav = compose.showApp(backend.startSession(user.mobile))
    }

    @After fun stopBackend() = backend.close()

    /**
     * The wallet text is matched against the live balance, so after each submit this also waits
     * for the debit to show before moving on.
     */
    private fun open(route: String, title: String) {
        compose.runOnUiThread { nav.navigate(route) }
        compose.waitForText("Wallet: ₹${"%.2f".format(user.balance)}")
        compose.onNodeWithText(title).assertExists()
    }

    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)

    private fun submit(expected: String) {
        click("Submit Bids")
        compose.waitForText(expected)
    }

    @Test
    fun pickingAGameTypeOpensItsBetRouteForTheMarket() {
        compose.runOnUiThread { nav.navigate("game_type_selection/2/Kalyan") }
        // The wait below confirms that this card opens Single Panna for the market named in the
        // route.
        compose.pickGameType(5)
        compose.waitForText("Kalyan - Single Panna")
        // The bet screen also shows a Chart entry for the market.
        compose.onNodeWithText("Chart").assertExists()
    }

    @Test
    fun aBidOnEachRouteDebitsTheBalance() {
        open("single_digit_bet/1/Milan Day", "Milan Day - Single Digit")
        compose.onNodeWithText("Points").performTextInput("10")
        // A digit is picked by tapping its button, then Add Bid queues the entry before Submit
        // Bids sends it.
        compose.onNodeWithText("5").performClick()
        click("Add Bid")
        submit("1 bids placed for ₹10")

        open("single_bulk_digit_bet/1/Milan Day", "Milan Day - Single Bulk")
        compose.onNodeWithText("Points").performTextInput("5")
        compose.onNodeWithText("1").performClick()
        compose.onNodeWithText("2").performClick()
        // The two bulk digits at 5 points each show a running total of ₹10 before submit.
        compose.waitForText("Total: ₹10")
        submit("2 bids placed for ₹10")

        open("jodi_digit_bet/1/Milan Day", "Milan Day - Jodi Digit")
        compose.onNodeWithText("Points").performTextInput("20")
        compose.onNodeWithText("Number").performTextInput("42")
        click("Add Bid")
        submit("1 bids placed for ₹20")

        open("jodi_bulk_bet/1/Milan Day", "Milan Day - Jodi Bulk")
        compose.onNodeWithText("Points").performTextInput("15")
        compose.onNodeWithText("Search jodi").performTextInput("4")
        // Typing 4 in the search narrows the jodi list so that 45 can be tapped as a button.
        click("45")
        submit("1 bids placed for ₹15")

        open("panna_bet/1/Milan Day/DOUBLE_PANNA", "Milan Day - Double Panna")
        compose.onNodeWithText("Points").performTextInput("25")
        compose.onNodeWithText("Number").performTextInput("550")
        click("Add Bid")
        submit("1 bids placed for ₹25")

        // 1000 minus 80 gives 920.
        assertEquals(1000.0 - 10 - 10 - 20 - 15 - 25, user.balance, 0.0)
        // The bulk screen stores one bid per digit, so 1 and 2 appear as separate numbers between
        // 5 and 42.
        assertEquals(listOf("5", "1", "2", "42", "45", "550"), backend.marketBids.map { it.number })
    }

    @Test
    fun aGameTypeWithNoRouteOfItsOwnTakesItsBidsOnBidEntry() {
        // The flow starts from the dashboard's market card, not from a navigate call.
        compose.waitForText("Milan Day")
        compose.onNodeWithText("Milan Day").performClick()
        // Single panna bulk, unknown to the sort order, is the last card.
        compose.pickGameType(13)
        compose.waitForText("Milan Day - Single Panna Bulk")
        compose.onNodeWithText("Points").performTextInput("30")
        compose.onNodeWithText("Number").performTextInput("128")
        click("Add Bid")
        submit("1 bids placed for ₹30")
        // 30 points leave 970 of the 1000.
        assertEquals(970.0, user.balance, 0.0)
        // The bid is recorded under the game type that was picked, not a type from the bid_entry
        // route's own name.
        assertEquals("SINGLE_PANNA_BULK", backend.marketBids.single().gameType)
    }

    @Test
    fun invalidNumbersEmptyPointsOverBalanceAndClosedMarketAreRefused() {
        open("panna_bet/3/Main Bazar/SINGLE_PANNA", "Main Bazar - Single Panna")
        compose.onNodeWithText("Number").performTextInput("821")
        click("Add Bid")
        // 821 is refused while 128, the same digits in rising order, is accepted; the number is
        // checked before the points.
        compose.waitForText("Invalid number for Single Panna")
        compose.onNodeWithText("Number").performTextInput("128")
        click("Add Bid")
        compose.waitForText("Enter points")

        // 1200 is more than the 1000 balance, but Add Bid still accepts the entry; the refusal
        // comes only at submit.
        compose.onNodeWithText("Points").performTextInput("1200")
        compose.onNodeWithText("Number").performTextInput("128")
        click("Add Bid")
        submit("Insufficient balance")

        // After the balance refusal the same entry is submitted again with the clock just before
        // midnight, and this time it is refused as closed.
        backend.clock = { LocalTime.of(23, 58) }
        submit("Main Bazar is closed for bidding")
        assertEquals(1000.0, user.balance, 0.0)
    }
}
