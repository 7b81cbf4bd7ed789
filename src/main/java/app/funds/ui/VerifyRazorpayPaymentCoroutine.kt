/*
 * Verifies a Razorpay payment id, order id and signature through the payment repository and maps
 * the result into the funds UI state. Unlike the PayU path, it branches on a boolean success flag,
 * so there is no pending state. Success stores any returned balance, calls refresh() and records a
 * completed Razorpay deposit, while failure sets errorMessage.
 */
package app.funds.ui

import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.verifyRazorpayPaymentCoroutine(
    rzpPaymentId: String,
    rzpOrderId: String,
    rzpSignature: String
) {
    // The loading flag set here is cleared in every branch below, so no path leaves the screen
    // busy.
    _uiState.update { it.copy(isLoading = true) }
    when (val result = paymentRepository.verifyRazorpay(rzpPaymentId, rzpOrderId, rzpSignature)) {
        is ApiResult.Error -> {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = result.message ?: "Verification failed. Contact support."
                )
            }
            return
        }
        is ApiResult.Success -> {
            val verifyResponse = result.data
            if (verifyResponse.success) {
                verifyResponse.newBalance?.let { newBal ->
                    balanceRepository.updateWalletBalance(newBal.toDouble())
                }
                refresh()
                _uiState.update {
                    // The deposit amount comes from the current UI text, so non-numeric input
                    // stores null as lastDepositAmount.
                    it.copy(
                        isLoading = false,
                        pendingUpiTxnRef = null,
                        isDepositSuccess = true,
                        lastDepositAmount = _uiState.value.depositAmount.toDoubleOrNull(),
                        lastDepositMethod = "Razorpay",
                        depositConfirmStatus = "SUCCESS",
                        depositConfirmMessage = verifyResponse.message ?: "Payment successful!"
                    )
                }
            } else {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = verifyResponse.message ?: "Payment failed"
                    )
                }
            }
        }
    }
}
