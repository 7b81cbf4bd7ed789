/*
 * Relays payment results through one process-wide hot flow, which the activity writes and the view
 * model collects.
 */
package app.funds.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

typealias IntentLauncher = ActivityResultLauncher<Intent>

sealed class PaymentEvent {
    data class PaymentSuccess(val paymentId: String, val orderId: String, val signature: String) : PaymentEvent()
    data class PaymentError(val message: String) : PaymentEvent()
}

/** Carries the payment gateway's answer from the activity that hears it to the funds view model. */
object PaymentEventBus {
    private val _events = MutableSharedFlow<PaymentEvent>(extraBufferCapacity = 8)
    val events: SharedFlow<PaymentEvent> = _events.asSharedFlow()

    fun emit(event: PaymentEvent) {
        // tryEmit never suspends, and its result is dropped. With no collector the event reaches
        // nobody, because nothing is replayed, and with the eight-slot buffer full the event is
        // discarded.
        _events.tryEmit(event)
    }
}
