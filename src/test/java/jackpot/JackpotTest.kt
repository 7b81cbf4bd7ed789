/*
 * Runs the jackpot flow from the dashboard: the game list, placing a bet with confirmation,
 * history and refusals. Setup signs in with a 500 balance at a pinned noon and opens the jackpot
 * dashboard, waiting for a game name. bet() fills the number and points and presses Submit, and
 * each test then confirms, since the bet is only sent after Confirm. Balance asserts read the
 * backend user, so a refused bet must leave 500 there.
 */
package jackpot

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
class JackpotTest {
    private val backend = startBackend().apply { clock = { LocalTime.of(12, 0) } }
    private val user = backend.addUser("9000000003", "secret", "Meena", 500.0)

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun signInAndOpenJackpot() {
        compose.showApp(backend.startSession(user.mobile))
        compose.onNodeWithText("◆ Jackpot").performClick()
        compose.waitForText("Jackpot 2")
    }

    @After fun stopBackend() = backend.close()

    private fun openGame(name: String) {
        compose.onNodeWithText(name).performClick()
        // The wallet check assumes nothing has been spent yet, so it only works before the first
        // bet of a test.
        compose.waitForText("Wallet: ₹500.00")
    }

    private fun bet(number: String, points: String) {
        compose.onNodeWithText("Number (00-99)").performTextInput(number)
        compose.onNodeWithText("Points").performTextInput(points)
        // Submit only opens the confirmation; nothing is debited until Confirm is clicked.
        compose.onNodeWithText("Submit").performClick()
    }

    @Test
    fun dashboardListsGamesAndLeadsToBetAndHistory() {
        // At noon the list shows a game closing at 11:00 AM and a game marked Closed.
        compose.onNodeWithText("Closes 11:00 AM").assertExists()
        compose.onNodeWithText("Closed").assertExists()
        openGame("Jackpot 2")
        // The bet screen shows its game's name.
        compose.onNodeWithText("Jackpot 2").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("History").performClick()
        compose.waitForText("No jackpot bets yet")
    }

    @Test
    fun placedBetDebitsTheWalletAndShowsTheOutcome() {
        openGame("Jackpot 3")
        bet("42", "50")
        compose.onNodeWithText("Confirm").performClick()
        // 50 points taken from 500 leaves the wallet at 450.00 both on screen and on the backend.
        compose.waitForText("Bet placed on 42 for ₹50")
        compose.onNodeWithText("Wallet: ₹450.00").assertExists()
        assertEquals(450.0, user.balance, 0.0)
        // The single stored bet is tied to the game that was opened.
        assertEquals("Jackpot 3", backend.jackpotBets.single().game.name)
    }

    @Test
    fun historyShowsTheUsersBets() {
        // The bet is seeded on the first jackpot game before the dashboard's history is opened.
        backend.jackpotBets += StandInBackend.JackpotBet(70, user.mobile, backend.jackpotGames[0], "17", 10.0)
        backend.declareJackpotResult(1, "17")
        compose.onNodeWithContentDescription("History").performClick()
        // A 10-point bet on the winning number is shown as won ₹900.
        compose.waitForText("Won ₹900")
        compose.onNodeWithText("Number 17  •  ₹10").assertExists()
    }

    @Test
    fun nonDigitsNeverReachTheNumberAndTheBackendRefusesClosedOrOverBalance() {
        openGame("Jackpot 2")
        compose.onNodeWithText("Number (00-99)").performTextInput("4x")
        compose.onNodeWithText("Number (00-99)").assertExists()   // the field stays empty
        compose.onNodeWithText("4x").assertDoesNotExist()

        // 900 points against a 500 balance.
        bet("42", "900")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("Insufficient balance")

        // The fields still hold 42 and 900, so Submit and Confirm retry the same bet after the
        // clock moves past closing.
        backend.clock = { LocalTime.of(13, 30) }
        compose.onNodeWithText("Submit").performClick()
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForText("Jackpot 2 is closed")
        // Neither refusal touched the balance.
        assertEquals(500.0, user.balance, 0.0)
    }
}
