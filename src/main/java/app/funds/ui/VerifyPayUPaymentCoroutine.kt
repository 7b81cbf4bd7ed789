/*
 * Verifies a PayU payment through the payment repository and maps the outcome into the funds UI
 * state. A repository error, or any status other than SUCCESS or PENDING, ends in errorMessage.
 * SUCCESS stores any returned balance, calls refresh() and records a completed deposit. PENDING
 * only records a pending confirmation.
 */
package app.funds.ui

import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.verifyPayUPaymentCoroutine(
    txnId: String,
    orderRef: String,
    payload: String
) {
    _uiState.update {
        it.copy(isLoading = true)
    }
    when (val result = paymentRepository.verifyPayU(txnId, orderRef, payload, null)) {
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
            // Status matching is exact and case-sensitive, so "success" in lower case falls
            // through to the failure branch.
            when (verifyResponse.status) {
                "SUCCESS" -> {
                    // A null newBalance skips the wallet write, so only refresh() runs in that
                    // case.
                    verifyResponse.newBalance?.let { newBal ->
                        balanceRepository.updateWalletBalance(newBal.toDouble())
                    }
                    refresh()
                    _uiState.update {
                        // lastDepositAmount is parsed from the depositAmount text: "500" becomes
                        // 500.0, while blank or non-numeric text gives null.
                        it.copy(
                            isLoading = false,
                            pendingUpiTxnRef = null,
                            isDepositSuccess = true,
                            lastDepositAmount = _uiState.value.depositAmount.toDoubleOrNull(),
                            lastDepositMethod = "PayU",
                            depositConfirmStatus = "SUCCESS",
                            depositConfirmMessage = verifyResponse.message ?: "Payment successful!"
                        )
                    }
                }
                "PENDING" -> {
                    // PENDING clears the pending txn id but sets neither isDepositSuccess nor
                    // errorMessage.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            pendingUpiTxnRef = null,
                            depositConfirmStatus = "PENDING",
                            depositConfirmMessage = verifyResponse.message
                                ?: "Payment is being verified. Please wait."
                        )
                    }
                }
                else -> {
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
}
