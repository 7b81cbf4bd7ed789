/*
 * Opens Razorpay's checkout for a Razorpay order waiting in the funds state. It consumes the order
 * data first, then builds a JSON options object with the key, amount, order id and a prefill block
 * taken from the user's profile. It then opens checkout on the activity. Any exception raised
 * along the way is reported through showError instead of propagating.
 */
package app.funds.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import com.razorpay.Checkout
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import org.json.JSONObject

class RazorpayCheckoutLauncher(
    private val state: State<FundsUiState>,
    private val viewModel: FundsViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val data = state.value.razorpayOrderData ?: return
        // Because the order is cleared before opening, a failed open is not retried on the next
        // invocation.
        viewModel.updateState { it.copy(razorpayOrderData = null) }
        try {
            val checkout = Checkout()
            checkout.setKeyID(data.key)

            val options = JSONObject()
            options.put("name", "Demo Play")
            options.put("description", "Wallet Top-up")
            options.put("currency", "INR")
            options.put("amount", data.amount)
            options.put("order_id", data.orderId)

            val prefill = JSONObject()
            // A blank mobile number falls back to a fixed number. Whichever number is used also
            // forms the prefill email.
            val contactNumber = state.value.userMobile.ifBlank { "910000000000" }
            prefill.put("contact", contactNumber)
            prefill.put("email", "$contactNumber@mail.example")
            val userName = state.value.userFullName
            prefill.put("name", if (userName.isBlank()) "Player" else userName)
            options.put("prefill", prefill)

            // The cast throws if context is not an Activity, and the catch below turns that into
            // an error message.
            checkout.open(context as Activity, options)
        } catch (e: Exception) {
            viewModel.showError("Error initializing Razorpay: ${e.message}")
        }
    }
}
