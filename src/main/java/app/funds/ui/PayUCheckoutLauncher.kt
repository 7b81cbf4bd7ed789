/*
 * Opens the PayU web checkout for a PayU order waiting in the funds state. It takes the order
 * data, clears it from state, builds the activity intent and hands it to the supplied launcher.
 */
package app.funds.ui

import android.content.Context
import androidx.compose.runtime.State
import com.vishal.sattamatka.ui.payu.PayUWebViewActivity
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel

class PayUCheckoutLauncher(
    private val state: State<FundsUiState>,
    private val viewModel: FundsViewModel,
    private val context: Context,
    private val launcher: IntentLauncher

) : () -> Unit {
    override fun invoke() {
        val data = state.value.payuOrderData ?: return
        // Clearing the order before launching makes any later invocation return early at the null
        // check, so the same order does not open twice.
        viewModel.updateState { it.copy(payuOrderData = null) }
        val intent = PayUWebViewActivity.createIntent(
             context,
             merchantKey = data.merchantKey ?: "",
             txnId = data.txnId ?: "",
             amount = data.amount ?: "",
             productInfo = data.productInfo ?: "",
             firstName = data.firstName ?: "",
             email = data.email ?: "",
             phone = data.phone ?: "",
             sUrl = data.sUrl ?: "",
             fUrl = data.fUrl ?: "",
             hash = data.hash ?: "",
              isTestMode = data.isTestMode
        )
        launcher.launch(intent)
    }
}
