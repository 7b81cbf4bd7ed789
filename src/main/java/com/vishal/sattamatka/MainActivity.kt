package com.vishal.sattamatka

import Y2.ScreenContentLambda
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val selectedBottomNav = remember { mutableStateOf("home") }
            val bottomNavEnabled = remember { mutableStateOf(false) }
            ScreenContentLambda(this, this, selectedBottomNav, bottomNavEnabled, 3).invoke(null)
        }
    }

    // ── RAZORPAY CHECKOUT ANSWERS (to PaymentEventBus) ────────────────────
    override fun onPaymentSuccess(paymentId: String, data: PaymentData) {
        PaymentEventBus.emit(PaymentEvent.PaymentSuccess(paymentId, data.orderId.orEmpty(), data.signature.orEmpty()))
    }

    override fun onPaymentError(code: Int, description: String, data: PaymentData) {
        PaymentEventBus.emit(PaymentEvent.PaymentError(description))
    }
}
