/*
 * Submits a withdrawal request after checking the withdrawal window. It first asks the repository
 * for timing. If the server says requests are not allowed now, it stores the reason in state and
 * stops, while a failed timing call does not block the request. Payout details are read from the
 * current UI state according to the method. A successful response records the withdrawal and
 * refreshes the balance. An error shows the message and may mark timing as blocked.
 */
package app.funds.ui

import com.vishal.sattamatka.ui.screens.funds.FundsViewModel

class WithdrawRequestRunner(
    private val viewModel: FundsViewModel,
    private val method: String,
    private val amount: Double,
    private val detail: String
) : suspend () -> Unit {
    override suspend fun invoke() {
             viewModel.updateState { it.copy(isLoading = true) }
             when (val timingResult = viewModel.withdrawRepository.getWithdrawTiming(true)) {
                is ApiResult.Success -> {
                    val timing = timingResult.data
                    // Only a successful timing response with canRequestNow false stops the
                    // request. Its message is stored both as the timing userMessage and as
                    // errorMessage.
                    if (!timing.canRequestNow) {
                        viewModel.updateState {
                            it.copy(
                                isLoading = false,
                                withdrawTiming = it.withdrawTiming.copy(
                                    canRequestNow = false,
                                    timingDescription = timing.timingDescription,
                                    userMessage = timing.message
                                ),
                                errorMessage = timing.message
                            )
                        }
                        // Returning here skips the request, and isLoading has already been reset.
                        return
                    }
                }
                is ApiResult.Error -> {
                    // Proceed with the request attempt
                }
                else -> {}
            }

            // Any method other than BANK is treated as UPI and sends only upiId. All details are
            // read from uiState when invoked, not at construction.
            val result = if (method == "BANK") {
                val details = mapOf(
                    "accountNumber" to viewModel.uiState.value.accountNumber,
                    "ifsc" to viewModel.uiState.value.ifscCode,
                    "holderName" to viewModel.uiState.value.accountHolderName
                )
                viewModel.withdrawRepository.requestWithdraw(amount, method, details)
            } else {
                val details = mapOf("upiId" to viewModel.uiState.value.upiId)
                viewModel.withdrawRepository.requestWithdraw(amount, method, details)
            }

            when (result) {
                is ApiResult.Success -> {
                    viewModel.refreshBalance()
                    // lastWithdrawMethod stores detail rather than method, so the label shown can
                    // differ from the method code sent to the server.
                    viewModel.updateState { it.copy(
                        withdrawAmount = "",
                        isWithdrawSuccess = true,
                        lastWithdrawAmount = amount,
                        lastWithdrawMethod = detail,
                        lastWithdrawRequestedAt = System.currentTimeMillis(),
                        isLoading = false
                    )}
                }
                is ApiResult.Error -> {
                    val fullMsg = result.message
                    // Errors are classified by case-insensitive substring matching. For example,
                    // "Withdrawals Allowed Between 10 and 6" contains "allowed between" and counts
                    // as a timing error.
                    val isTimingError = fullMsg.contains("timing", true) ||
                        fullMsg.contains("closed", true) ||
                        fullMsg.contains("allowed between", true)
                    val isServiceError = fullMsg.contains("disabled", true) ||
                        fullMsg.contains("temporarily unavailable", true)
                    if (isTimingError || isServiceError) {
                        // Only messages matching a timing or service phrase mark timing as
                        // blocked. Other errors just show the message.
                        viewModel.setTimingBlocked(true)
                    }
                    // isLoading is reset for every error, whether or not timing was blocked.
                    viewModel.updateState { it.copy(isLoading = false, errorMessage = fullMsg) }
                }
            }

    }
}
