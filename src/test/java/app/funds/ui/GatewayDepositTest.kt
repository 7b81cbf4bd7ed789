/*
 * Tests gateway deposits of ₹500 through PayU and Razorpay. For PayU, the test catches the
 * activity the deposit screen starts, builds that payment page under Robolectric and feeds its
 * WebView client the redirect a finished payment makes. It then returns the page's result to the
 * deposit screen. For Razorpay, Checkout exposes the last prefill and lets the test decide whether
 * the next checkout pays and with which signature. Balances read from the backend user show
 * whether a deposit was credited, and only once.
 */
package app.funds.ui

import android.app.Activity
import android.webkit.WebResourceRequest
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import com.razorpay.Checkout
import com.vishal.sattamatka.MainActivity
import com.vishal.sattamatka.ui.payu.PayUWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import testing.showApp
import testing.startBackend
import testing.waitForText

@RunWith(RobolectricTestRunner::class)
class GatewayDepositTest {
    private val backend = startBackend()
    /**
     * With a starting balance of 100.0, one credited ₹500 deposit makes 600.0.
     */
    private val user = backend.addUser("9000000010", "secret", "Pooja", 100.0)

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun signInAndOpenDeposit() {
        val nav = compose.showApp(backend.startSession(user.mobile))
        compose.runOnUiThread { nav.navigate("deposit") }
        compose.waitForText("Razorpay")
        compose.onNodeWithText("Amount (₹)").performTextReplacement("500")
    }

    @After fun stopBackend() = backend.close()

    /**
     * Selects a method and presses the pay button, whose label carries the 500 entered in
     * signInAndOpenDeposit. waitForIdle lets the click's work settle before the caller checks the
     * result.
     */
    private fun payWith(method: String) {
        compose.onNodeWithText(method).performScrollTo().performClick()
        compose.onNode(hasText("Pay ₹500") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** The PayU page sends the browser back to [outcome]'s URL; its answer goes to the deposit screen. */
    private fun payUPageAnswers(outcome: String, paid: Boolean) {
        // The order is created over the network first; then the page opens.
        compose.waitUntil(10_000) { shadowOf(compose.activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(compose.activity).nextStartedActivityForResult
        // The page is built from the same intent the deposit screen started, so it sees the same
        // transaction id and extras.
        val page = Robolectric.buildActivity(PayUWebViewActivity::class.java, started.intent).setup().get()
        val txnId = started.intent.getStringExtra(PayUWebViewActivity.TXN_ID)!!
        // Only a txnid added to paidPayUTxns counts as paid when the backend checks it.
        if (paid) backend.paidPayUTxns += txnId
        // The redirect goes to the backend's payu/success or payu/failure path and carries the
        // txnid and a status.
        val redirect = Uri.parse("${backend.baseUrl}payu/$outcome?txnid=$txnId&status=${if (paid) "success" else "failure"}")
        // WebResourceRequest is an interface, so this object supplies only what a main-frame GET
        // redirect to that URL needs.
        val request = object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        (shadowOf(page.webView) as ShadowWebView).webViewClient.shouldOverrideUrlLoading(page.webView, request)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The page's result intent is delivered to the main activity as the answer to its original
        // request.
        shadowOf(compose.activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
    }

    @Test
    fun payUThatWasNotPaidEndsInFailureAndAPaidOneIsCreditedOnce() {
        payWith("PayU")
        // The failure redirect for an unpaid txn shows Payment failed and credits nothing. The
        // paid retry raises 100 to 600 exactly once.
        payUPageAnswers("failure", paid = false)
        compose.waitForText("Payment failed")
        payWith("PayU")
        payUPageAnswers("success", paid = true)
        compose.waitForText("Deposit Requested")
        assertEquals(600.0, user.balance, 0.0)
    }

    @Test
    fun razorpayCheckoutAnswersUnpaidUnlessTheTestPays() {
        payWith("Razorpay")
        // With no payment armed, Checkout answers as cancelled. The prefill still carries the
        // user's mobile and name.
        compose.waitForText("Payment cancelled")
        assertEquals(user.mobile, Checkout.lastPrefill.getString("contact"))
        assertEquals("Pooja", Checkout.lastPrefill.getString("name"))
        // Arms the next checkout to pay with pay_1 and the signature the backend computes for that
        // order and payment, so verification passes.
        Checkout.payNextCheckout("pay_1") { orderId -> backend.razorpaySignature(orderId, "pay_1") }
        payWith("Razorpay")
        compose.waitForText("Deposit Requested")
        assertEquals(600.0, user.balance, 0.0)
    }

    @Test
    fun aPaymentTheBackendCannotVerifyShowsItsMessage() {
        // The signature forged fails the backend's check. Its message is shown, and the balance
        // stays at 100.
        Checkout.payNextCheckout("pay_2") { "forged" }
        payWith("Razorpay")
        compose.waitForText("Invalid payment signature")
        assertEquals(100.0, user.balance, 0.0)
    }
}
