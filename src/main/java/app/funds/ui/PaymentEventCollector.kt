/*
 * Routes payment events into the view model. A success starts Razorpay signature verification, and
 * an error is shown to the user through showError.
 */
package app.funds.ui

import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PaymentEventCollector(
    private val viewModel: FundsViewModel
) : FlowCollector<PaymentEvent> {
    override suspend fun emit(value: PaymentEvent) {
            when (value) {
                is PaymentEvent.PaymentSuccess -> {
                    // Verification runs in a new coroutine on viewModelScope, so emit returns at
                    // once and collection continues. That work is cancelled with the view model,
                    // not with the collector.
                    viewModel.viewModelScope.launch {
                         viewModel.verifyRazorpayPaymentCoroutine(value.paymentId, value.orderId, value.signature)
                    }
                }
                is PaymentEvent.PaymentError -> viewModel.showError(value.message)
            }

    }
}
