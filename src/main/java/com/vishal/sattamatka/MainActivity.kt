package com.vishal.sattamatka

import androidx.activity.ComponentActivity
import app.funds.ui.PaymentEvent
import app.funds.ui.PaymentEventBus
import auth.TokenManager
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity(), PaymentResultWithDataListener {
    @Inject lateinit var tokenManager: TokenManager

    // ── RAZORPAY CHECKOUT ANSWERS (to PaymentEventBus) ────────────────────
    override fun onPaymentSuccess(paymentId: String, data: PaymentData) {
        PaymentEventBus.emit(PaymentEvent.PaymentSuccess(paymentId, data.orderId.orEmpty(), data.signature.orEmpty()))
    }

    override fun onPaymentError(code: Int, description: String, data: PaymentData) {
        PaymentEventBus.emit(PaymentEvent.PaymentError(description))
    }
}
