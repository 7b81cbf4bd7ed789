/*
 * Drives the deposit screen under Robolectric against a backend created with each test instance.
 * Each test signs in a user holding 200, navigates to the deposit route and waits for the methods
 * to appear. The tests then cover amount limits, method details and copying, coupons, manual UTR
 * deposits, the bank transfer form and UPI app payments. Assertions read both the screen and the
 * backend's recorded deposits and the user's balance, so they check what reaches the server as
 * well as what is shown.
 */
package app.funds.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.vishal.sattamatka.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.showApp
import testing.startBackend
import testing.waitForText

@RunWith(RobolectricTestRunner::class)
class DepositTest {
    /**
     * JUnit 4 makes a new instance for every test, so each test gets its own backend and user, and
     * stopBackend closes it afterwards.
     */
    private val backend = startBackend()
    /**
     * The starting balance of 200.0 is what the pending-deposit test expects unchanged and what
     * the UPI test expects to become 700.0 after paying 500.
     */
    private val user = backend.addUser("9000000009", "secret", "Kavya", 200.0)

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun signInAndOpenDeposit() {
        // The session token is handed to showApp so the app opens signed in. navigate is called on
        // the UI thread.
        val nav = compose.showApp(backend.startSession(user.mobile))
        compose.runOnUiThread { nav.navigate("deposit") }
        // Waiting for a method name means the screen has loaded before any test reads or presses
        // it.
        compose.waitForText("Bank Transfer")
    }

    @After fun stopBackend() = backend.close()

    /**
     * Replacing the text rather than typing lets repeated calls overwrite the amount: 50 and then
     * 25000 stays 25000 instead of becoming 5025000.
     */
    private fun amount(value: String) = compose.onNodeWithText("Amount (₹)").performTextReplacement(value)

    // Pressed through its click action: some targets sit in dialogs or scroll sideways.
    private fun click(text: String) = compose.onNode(hasText(text) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)

    // The bottom button reads "Pay ₹…" for a UPI app, "Submit Payment" or "Submit Transfer" otherwise.
    private fun pay() = compose.onNode(hasClickAction() and (hasText("Pay ₹", substring = true) or hasText("Submit Payment") or hasText("Submit Transfer")))
        .performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun amountComesFromChipsAndIsCheckedAgainstTheLimits() {
        // Tapping the ₹500 chip must put 500 in the amount field.
        compose.onNodeWithText("₹500").performClick()
        compose.onNodeWithText("500").assertExists()
        // 50 is under the ₹100 minimum and 25000 is over the ₹20000 maximum. Each pay press must
        // show the matching limit message.
        amount("50")
        pay()
        compose.waitForText("Minimum deposit is ₹100")
        amount("25000")
        pay()
        compose.waitForText("Maximum deposit is ₹20000")
    }

    @Test
    fun aPickedMethodShowsItsDetailsAndCopiesThem() {
        compose.onNodeWithText("Bank Transfer").performScrollTo().performClick()
        compose.onNodeWithText("50100012345678").assertExists()
        compose.onNodeWithText("HDFC0001234").assertExists()
        // The first Copy icon belongs to the account number, and the test reads the account number
        // back from the system clipboard.
        compose.onAllNodesWithContentDescription("Copy")[0].performSemanticsAction(SemanticsActions.OnClick)
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("50100012345678", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun couponsAreCheckedByTheBackendAppliedAndRemoved() {
        amount("1000")
        // The code is typed in lowercase but found afterwards as NOPE, so the field shows its
        // input in upper case.
        compose.onNodeWithText("e.g. WELCOME100").performTextInput("nope")
        compose.onNodeWithText("NOPE").performImeAction()   // Done on the keyboard applies it too
        compose.waitForText("Invalid coupon code")
        // welcome100 is accepted by the backend and gives a ₹100 bonus on the ₹1000 amount. Remove
        // must take the bonus line away again.
        compose.onNodeWithText("NOPE").performTextReplacement("welcome100")
        click("Apply")
        compose.waitForText("₹100 bonus applied")
        click("Remove")
        compose.onNodeWithText("₹100 bonus applied").assertDoesNotExist()
        // Pressing the BIG500 entry with only ₹1000 entered brings the backend's ₹5000 minimum
        // message for that coupon.
        compose.onNodeWithText("BIG500").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Deposit at least ₹5000 for this coupon")
    }

    @Test
    fun manualDepositWithUtrIsRecordedAsPending() {
        amount("500")
        compose.onNodeWithText("UPI (manual)").performScrollTo().performClick()
        // On a manual method, pay first opens the UTR step. Submitting with the field empty is
        // refused with a prompt, and only one deposit is ever recorded.
        pay()
        compose.waitForText("Enter UTR/Reference Number")
        click("Submit")
        compose.waitForText("Enter the UTR / reference number")
        pay()
        compose.onNodeWithText("UTR / Reference number").performTextInput("UTR4455667788")
        click("Submit")
        compose.waitForText("Status: Pending Verification")
        compose.onNodeWithText("Via UPI (manual)").assertExists()
        // A manual deposit is recorded as PENDING, and the balance stays at 200 rather than rising
        // by 500.
        assertEquals("PENDING", backend.deposits.single().status)
        assertEquals(200.0, user.balance, 0.0)
        // OK must close the pending-status dialog.
        click("OK")
        compose.onNodeWithText("Status: Pending Verification").assertDoesNotExist()
    }

    @Test
    fun aFinishedDepositClearsItsCouponAndUtr() {
        amount("1000")
        compose.onNodeWithText("e.g. WELCOME100").performTextInput("welcome100")
        click("Apply")
        compose.waitForText("₹100 bonus applied")
        compose.onNodeWithText("UPI (manual)").performScrollTo().performClick()
        // This makes two deposits in a row. The amount is entered again for the second, and each
        // round must start with an empty UTR field. The second deposit must reach the backend with
        // no coupon.
        repeat(2) { deposit ->
            if (deposit == 1) amount("1000")
            pay()
            compose.onNode(hasText("UTR / Reference number") and hasText("")).assertExists()
            compose.onNodeWithText("UTR / Reference number").performTextInput("UTR100$deposit")
            click("Submit")
            compose.waitForText("Status: Pending Verification")
            click("OK")
        }
        // The coupon is sent with the first deposit only. The second has null, so finishing a
        // deposit drops the applied coupon.
        assertEquals(listOf("WELCOME100", null), backend.deposits.map { it.couponCode })
    }

    @Test
    fun bankTransferFormAsksForTheUtrOfTheTransferAndRecordsItPending() {
        // The transfer form opens in Bank mode. The IFSC is checked before the UTR step: the
        // 10-character SBIN000123 is refused, and the 11-character SBIN0001234 matches the
        // standard IFSC length and passes.
        click("Transfer Form")
        compose.waitForText("Mode: Bank ▾")
        amount("1000")
        listOf("Account holder" to "Kavya R", "Bank name" to "SBI", "Account number" to "12345678", "IFSC code" to "SBIN000123").forEach { (field, value) ->
            compose.onNodeWithText(field).performTextInput(value)
        }
        val payButton = hasText("Pay") and hasClickAction()
        compose.onNode(payButton).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Invalid IFSC code")
        compose.onNodeWithText("SBIN000123").performTextReplacement("SBIN0001234")
        compose.onNode(payButton).performSemanticsAction(SemanticsActions.OnClick)
        // Once the form is accepted, the screen gives the account to transfer to and asks for the
        // UTR. The deposit is recorded with method MANUAL_BANK.
        compose.waitForText("Transfer ₹1000 to HDFC Bank account 50100012345678 (HDFC0001234), then enter its UTR.")
        compose.onNodeWithText("UTR / Reference number").performTextInput("SBIN88776655")
        click("Submit")
        compose.waitForText("Status: Pending Verification")
        assertEquals("MANUAL_BANK", backend.deposits.single().method)
    }

    @Test
    fun upiAppPaymentThatDidNotArriveIsShownUnpaidAndOneThatDidIsCredited() {
        amount("500")
        compose.onNodeWithText("Pay by UPI app").performScrollTo().performClick()
        // Waits for the app to start a UPI activity for a result and reads the order reference
        // from the intent's tr query parameter. When paid is true, it marks that order paid on the
        // backend. It then hands back a result whose response field reads Status=SUCCESS or
        // Status=FAILURE.
        fun payInApp(paid: Boolean) {
            pay()
            compose.waitUntil(10_000) { shadowOf(compose.activity).peekNextStartedActivityForResult() != null }
            val started = shadowOf(compose.activity).nextStartedActivityForResult
            val orderRef = Uri.parse(started.intent.dataString).getQueryParameter("tr")!!
            if (paid) backend.paidUpiOrders += orderRef
            shadowOf(compose.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("response", "Status=${if (paid) "SUCCESS" else "FAILURE"}"))
        }
        // The unpaid order ends with Payment not received. The paid one is credited at once, 200 +
        // 500 = 700, with no pending-verification status.
        payInApp(paid = false)
        compose.waitForText("Payment not received")
        payInApp(paid = true)
        compose.waitForText("Deposit Requested")
        compose.onNodeWithText("Status: Pending Verification").assertDoesNotExist()
        assertEquals(700.0, user.balance, 0.0)
    }
}
