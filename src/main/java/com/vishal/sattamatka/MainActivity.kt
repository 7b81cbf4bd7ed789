/*
 * Hosts the whole Compose UI and answers Razorpay checkout. onCreate reads the saved language
 * once, applies it to the resources before any content is set, then waits for a different language
 * and recreates the activity so the new one is applied the same way. Razorpay results become
 * PaymentEvents on PaymentEventBus for whichever screen waits on them.
 */
package com.vishal.sattamatka

import Y2.ScreenContentLambda
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.funds.ui.PaymentEvent
import app.funds.ui.PaymentEventBus
import androidx.lifecycle.lifecycleScope
import auth.TokenManager
import com.vishal.sattamatka.data.repository.SettingsStore
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity(), PaymentResultWithDataListener {
    @Inject lateinit var tokenManager: TokenManager
    @Inject lateinit var settingsStore: SettingsStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied to the app's resources; another choice recreates the activity in it.
        val language = runBlocking { settingsStore.language.first() }
        // Locale.forLanguageTag turns a tag such as "en" into its Locale; copying the current
        // configuration keeps every other setting unchanged.
        val config = Configuration(resources.configuration).apply { setLocale(Locale.forLanguageTag(language)) }
        @Suppress("DEPRECATION") resources.updateConfiguration(config, resources.displayMetrics)
        // first suspends until the stored language differs from the one just applied, so the first
        // emission, which equals it, never triggers a recreate. The recreated activity starts this
        // watch again with the new value.
        lifecycleScope.launch { settingsStore.language.first { it != language }; recreate() }
        setContent {
            // remember keeps both states across recompositions; they start as "home" and disabled
            // and are handed to ScreenContentLambda along with this activity.
            val selectedBottomNav = remember { mutableStateOf("home") }
            val bottomNavEnabled = remember { mutableStateOf(false) }
            ScreenContentLambda(this, this, selectedBottomNav, bottomNavEnabled, 3).invoke(null)
        }
    }

    // ── RAZORPAY CHECKOUT ANSWERS (to PaymentEventBus) ────────────────────
    override fun onPaymentSuccess(paymentId: String, data: PaymentData) {
        // A missing order id or signature becomes an empty string, so the event always carries
        // three strings.
        PaymentEventBus.emit(PaymentEvent.PaymentSuccess(paymentId, data.orderId.orEmpty(), data.signature.orEmpty()))
    }

    override fun onPaymentError(code: Int, description: String, data: PaymentData) {
        // Only the description reaches the bus; the error code and payment data are dropped.
        PaymentEventBus.emit(PaymentEvent.PaymentError(description))
    }
}
