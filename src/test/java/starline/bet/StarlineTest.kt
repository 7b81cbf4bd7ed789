/*
 * Drives the Starline screens of MainActivity under Robolectric against a StandInBackend running
 * in the same process, so each test can press the UI and also read or change the backend's users,
 * bets and clock. Each test gets a new backend and user from the field initialisers. The @Before
 * step then declares slot 1's result, signs in through showApp and opens the Starline dashboard,
 * and @After stops the server. Tests reach the bet screen through openSlot and press items through
 * pickDigit and placeBet, which fire click actions directly instead of touching the screen.
 */
package starline.bet

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backend.StandInBackend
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
class StarlineTest {
    /**
     * The clock is fixed at 12:30, so the 01:00 PM slot and later ones count as open and earlier
     * ones as closed. The refusal test later moves it past 1 PM.
     */
    private val backend = startBackend().apply { clock = { LocalTime.of(12, 30) } }
    /**
     * The starting balance of 1000 is what the wallet texts (₹1000.00, ₹950.00) and the balance
     * assertions below are worked from.
     */
    private val user = backend.addUser("9000000002", "secret", "Ravi", 1000.0)

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun signInAndOpenStarline() {
        // The result is declared before the app is shown so the first dashboard load carries it.
        // Slot 1 then shows as 128-1, since 1+2+8 = 11 and 1 is its last digit.
        backend.declareStarlineResult(1, "128")
        compose.showApp(backend.startSession(user.mobile))
        compose.onNodeWithText("★ Starline").performClick()
        // The 01:00 PM slot appearing shows that the slot list has loaded.
        compose.waitForText("01:00 PM")
    }

    @After fun stopBackend() = backend.close()

    // The digit menu is a popup: its items are picked through their click action.
    private fun pickDigit(digit: String) {
        compose.onNodeWithText("Select Digit").performClick()
        compose.onNodeWithText(digit).performSemanticsAction(SemanticsActions.OnClick)
    }

    // A snackbar may lie over the button, so it is pressed through its click action.
    private fun placeBet() {
        compose.onNodeWithText("Place Bet").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun openSlot(time: String) {
        compose.onNodeWithText(time).performClick()
        // The wallet line with the starting ₹1000 shows that the bet screen has loaded the balance
        // before the test goes on.
        compose.waitForText("Wallet: ₹1000.00")
    }

    @Test
    fun dashboardShowsSlotsAndLeadsToBetAndHistory() {
        compose.onNodeWithText("128-1").assertExists()
        compose.waitForText("Closed")
        openSlot("01:00 PM")
        compose.onNodeWithText("01:00 PM").assertExists()   // the bet screen's title
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("History").performClick()
        compose.waitForText("No Starline bets yet")
    }

    @Test
    fun placeBetDebitsTheWalletAndShowsTheTotal() {
        openSlot("01:00 PM")
        pickDigit("5")
        compose.onNodeWithText("Points").performTextInput("50")
        placeBet()
        compose.waitForText("Bet Placed Successfully")
        compose.onNodeWithText("Total: ₹50.00").assertExists()
        compose.onNodeWithText("Wallet Balance: ₹950.00").assertExists()
        // This reads the backend's own record, so the debit is checked on the server as well as on
        // screen.
        assertEquals(950.0, user.balance, 0.0)
        assertEquals("5", backend.starlineBets.single().number)

        compose.onNodeWithText("Place More").performClick()
        compose.onNodeWithText("Bet Placed Successfully").assertDoesNotExist()
    }

    @Test
    fun historyShowsBetsAndWins() {
        // These bets are added straight to the backend on slot 2 (11:00). Its result 360 gives
        // digit 9 (3+6+0 = 9), so the single-digit 9 wins 20 × 10 = 200, taking the balance from
        // 1000 to 1200, and the panna 126 loses.
        backend.starlineBets += StandInBackend.StarlineBet(90, user.mobile, backend.starlineSlots[1], "SINGLE_DIGIT", "9", 20.0)
        backend.starlineBets += StandInBackend.StarlineBet(91, user.mobile, backend.starlineSlots[1], "SINGLE_PANNA", "126", 10.0)
        backend.declareStarlineResult(2, "360")
        compose.onNodeWithContentDescription("History").performClick()
        compose.waitForText("Number 126  •  ₹10")
        compose.onNodeWithText("LOST").assertExists()
        // The Wins tab keeps only won bets, so the lost 126 line must disappear.
        compose.onNodeWithText("Wins").performClick()
        compose.waitForText("Won ₹200")
        compose.onNodeWithText("Number 126  •  ₹10").assertDoesNotExist()
        assertEquals(1200.0, user.balance, 0.0)
    }

    @Test
    fun betWithoutNumberOrAmountOrAfterClosingIsRefused() {
        openSlot("01:00 PM")
        placeBet()
        compose.waitForText("Select a number")
        // This waits for the first message to vanish, so the wait after the second press must see
        // a new message rather than the old one.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Select a number").fetchSemanticsNodes().isEmpty() }
        placeBet()
        compose.waitForText("Select a number")
        pickDigit("7")
        placeBet()
        compose.waitForText("Enter an amount")

        // At 13:05 the 01:00 PM slot is past its time while its bet screen is still open, so this
        // bet is refused on closing time and the wallet must keep its 1000.
        backend.clock = { LocalTime.of(13, 5) }
        compose.onNodeWithText("Points").performTextInput("10")
        placeBet()
        compose.waitForText("Betting is closed for this slot")
        assertEquals(1000.0, user.balance, 0.0)
    }
}
