package app.funds.ui

import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

/**
 * Maps the gateway status string: exactly SUCCESS, exactly PENDING, or anything else as failure.
 * Every path clears isLoading.
 */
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
                    depositError = result.message ?: "Verification failed. Contact support."
                )
            }
            return
        }
        is ApiResult.Success -> {
            val verifyResponse = result.data
            when (verifyResponse.status) {
                "SUCCESS" -> {
                    // A missing newBalance skips the direct write; refresh() still runs.
                    verifyResponse.newBalance?.let { newBal ->
                        balanceRepository.updateWalletBalance(newBal.toDouble())
                    }
                    refresh()
                    _uiState.update {
                        // lastDepositAmount parses the current input text: "500" gives 500.0,
                        // while "abc" or "" gives null.
                        it.copy(
                            isLoading = false,
                            pendingPaymentTxnId = "",
                            depositSuccess = true,
                            lastDepositAmount = _uiState.value.depositAmount.toDoubleOrNull(),
                            lastDepositMethod = "PayU",
                            lastDepositReference = null,
                            lastDepositStatus = "SUCCESS",
                            depositMessage = verifyResponse.message ?: "Payment successful!"
                        )
                    }
                }
                "PENDING" -> {
                    // PENDING clears the pending txn id but sets neither depositSuccess nor
                    // depositError.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            pendingPaymentTxnId = "",
                            lastDepositStatus = "PENDING",
                            depositMessage = verifyResponse.message
                                ?: "Payment is being verified. Please wait."
                        )
                    }
                }
                else -> {
                    // Any other status, including a lowercase "success", is reported as a failure.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            depositError = verifyResponse.message ?: "Payment failed"
                        )
                    }
                }
            }
        }
    }
}
