/*
 * Collects PaymentEventBus events into a PaymentEventCollector and suspends for as long as that
 * collection runs.
 */
package app.funds.ui

import com.vishal.sattamatka.ui.screens.funds.FundsViewModel

class PaymentFlowStarter(
    private val viewModel: FundsViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        PaymentEventBus.events.collect(PaymentEventCollector(viewModel))

    }
}
