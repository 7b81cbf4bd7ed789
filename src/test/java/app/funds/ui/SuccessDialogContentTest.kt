/*
 * Renders SuccessDialogContent on its own. The amount 1234.5 must show as ₹1,235, rounded to whole
 * rupees with a thousands separator, and the method must read Via UPI.
 */
package app.funds.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuccessDialogContentTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun amountIsRoundedToWholeRupeesWithGrouping() {
        compose.setContent { SuccessDialogContent(amount = 1234.5, paymentMethod = "UPI") }
        compose.onNodeWithText("₹1,235").assertIsDisplayed()
        compose.onNodeWithText("Via UPI").assertIsDisplayed()
    }
}
