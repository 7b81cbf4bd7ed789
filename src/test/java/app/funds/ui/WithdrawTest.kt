/*
 * Exercises the withdraw screen against the backend. Each test signs in a user holding 2000 with a
 * saved upiId and opens the withdraw route. requestWithdrawal picks the method, types the amount,
 * ticks the terms and presses Request Withdrawal, in that order. The tests then compare the screen
 * with the backend's balance, recorded withdrawals and saved payout details, including errors the
 * backend returns.
 */
package app.funds.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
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
class WithdrawTest {
    /**
     * LocalTime.MIN..LocalTime.MAX spans the whole day, so withdrawals are open whenever the test
     * runs.
     */
    private val backend = startBackend().apply { withdrawHours = LocalTime.MIN..LocalTime.MAX }
    /**
     * The saved upiId is what a UPI-app withdrawal must send in its details.
     */
    private val user = backend.addUser("9000000001", "secret", "Asha", 2000.0).apply { payoutDetails["upiId"] = "asha@upi" }

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun signInAndOpenWithdraw() {
        val nav = compose.showApp(backend.startSession(user.mobile))
        compose.runOnUiThread { nav.navigate("withdraw") }
    }

    @After fun stopBackend() = backend.close()

    private fun requestWithdrawal(method: String, amount: String) {
        compose.onNodeWithText(method).performScrollTo().performClick()
        compose.onNodeWithContentDescription("Withdraw amount").performTextInput(amount)
        compose.onNodeWithText("I agree to the terms and conditions").performScrollTo().performClick()
        compose.onNodeWithText("Request Withdrawal").performClick()
    }

    @Test
    fun withdrawDebitsTheBalanceAndShowsSuccess() {
        // Seeing ₹2000.00 means the balance has loaded. Withdrawing 600 must leave 1400.
        compose.waitForText("₹2000.00")
        requestWithdrawal("Google Pay", "600")
        compose.waitForText("Withdrawal successful")
        compose.onNodeWithText("₹600.00 via Google Pay").assertExists()
        assertEquals(1400.0, user.balance, 0.0)
        assertEquals("asha@upi", user.withdrawals.single().details["upiId"])
    }

    @Test
    fun savedPayoutDetailsComeBackOnTheNextLoadAndABankWithdrawalNamesTheHolder() {
        compose.onNodeWithText("Bank Transfer").performClick()
        compose.onAllNodes(hasText("Details")).onFirst().performClick()
        compose.onNodeWithText("Add Details").performClick()
        compose.onNodeWithText("Bank name").performTextInput("HDFC Bank")
        compose.onNodeWithText("Account number").performTextInput("123456789012")
        // The IFSC is entered in lowercase and must be saved upper-cased as HDFC0001234.
        compose.onNodeWithText("IFSC code").performTextInput("hdfc0001234")
        compose.onNodeWithText("Save Details").performScrollTo().performClick()
        compose.waitForText("✅  Payout details saved")
        assertEquals("HDFC0001234", user.payoutDetails["ifscCode"])

        // Leaving and reopening the form must load the saved details again, with the account
        // number back in its field.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onAllNodes(hasText("Details")).onFirst().performClick()
        compose.onNodeWithText("Add Details").performClick()
        compose.waitForText("123456789012")
        // The bank name field and the bank list's pick both show the saved bank.
        compose.onAllNodes(hasText("HDFC Bank")).assertCountEquals(2)

        // The form has no holder field: the holder is the user.
        compose.onNodeWithContentDescription("Back").performClick()
        requestWithdrawal("Bank Transfer", "600")
        compose.waitForText("Withdrawal successful")
        // The bank withdrawal's holderName must be the name given to addUser, since the form has
        // no holder field.
        assertEquals("Asha", user.withdrawals.single().details["holderName"])
    }

    @Test
    fun refusedAmountsAndClosedWithdrawShowTheBackendsMessage() {
        compose.waitForText("₹2000.00")
        // 5000 is more than the 2000 balance, so the backend refuses it.
        requestWithdrawal("PhonePe", "5000")
        compose.waitForText("Insufficient balance")

        // MIN..MIN leaves only midnight open. The retry is refused as closed, and the screen
        // switches to its closed state. Neither attempt changes the balance.
        backend.withdrawHours = LocalTime.MIN..LocalTime.MIN
        compose.onNodeWithText("Request Withdrawal").performClick()
        compose.waitForText("Withdraw is closed now", substring = true)
        compose.waitForText("🔒  Withdraw Closed")
        assertEquals(2000.0, user.balance, 0.0)
    }
}
