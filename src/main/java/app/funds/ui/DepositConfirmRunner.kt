/*
 * Confirms a finished Razorpay deposit with the server and applies the result to the funds screen
 * state. When invoked, it turns on loading, sends the order and payment ids to the deposit
 * repository, and branches on the server's finalStatus. SUCCESS updates the wallet balance and
 * flags success. PENDING leaves the deposit awaiting verification. Any other value marks it
 * FAILED. Every branch, including an API error, turns isLoading off again.
 */
package app.funds.ui

import com.vishal.sattamatka.ui.screens.funds.FundsViewModel

class DepositConfirmRunner(
    private val viewModel: FundsViewModel,
    private val orderId: String,
    private val paymentId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
            viewModel.updateState { it.copy(isLoading = true) }
            // The status argument is always the literal SUCCESS. The server's finalStatus, not
            // this argument, decides which branch runs.
            when (val result = viewModel.depositRepository.confirmRazorpayDeposit(orderId, paymentId, "SUCCESS")) {
                is ApiResult.Success -> {
                    val data = result.data
                    when (data.finalStatus) {
                        "SUCCESS" -> {
                            // A null updatedBalance skips the local wallet write, so
                            // refreshBalance is the only balance update in that case.
                            data.updatedBalance?.let { newBalance ->
                                viewModel.balanceRepository.updateWalletBalance(newBalance.toDouble())
                            }
                            viewModel.refreshBalance()
                            viewModel.updateState {
                                it.copy(
                                    isLoading = false,
                                    isDepositSuccess = true,
                                    pendingUpiTxnRef = null,
                                    depositConfirmStatus = "SUCCESS",
                                    depositConfirmMessage = data.message
                                )
                            }
                        }
                        "PENDING" -> {
                            viewModel.updateState {
                                it.copy(
                                    isLoading = false,
                                    pendingUpiTxnRef = null,
                                    depositConfirmStatus = "PENDING",
                                    depositConfirmMessage = data.message ?: "Payment submitted for verification"
                                )
                            }
                        }
                        else -> {
                            // Any finalStatus other than SUCCESS or PENDING lands here. Unlike the
                            // other two branches, it leaves pendingUpiTxnRef unchanged.
                            viewModel.updateState { it.copy(isLoading = false, depositConfirmMessage = data.message, depositConfirmStatus = "FAILED") }
                        }
                    }
                }
                is ApiResult.Error -> {
                    // An API error sets errorMessage but leaves depositConfirmStatus and
                    // depositConfirmMessage as they were.
                    viewModel.updateState { it.copy(isLoading = false, errorMessage = result.message) }
                }
            }

    }
}
