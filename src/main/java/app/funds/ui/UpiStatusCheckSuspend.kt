/*
 * Sends the same UPI deposit request as the deposit flow and maps the result into the view model's
 * UI state. Success updates the balance when one is returned, refreshes data, marks the deposit
 * successful without a confirmation message and clears the coupon. An API error always shows a
 * fixed message saying the payment status is unclear.
 */
package app.funds.ui

import app.data.wallet.BalanceRepository
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

private suspend fun upiStatusCheckSuspend(viewModel: FundsViewModel, amount: Double, upiId: String, orderRef: String, remark: String) {
    viewModel._uiState.update { it.copy(isLoading = true) }

    val upi = viewModel._uiState.value.adminUpiId
    // Uses the same arguments as the deposit call: a blank admin UPI id becomes null, and the
    // pending coupon code is attached.
    val result = viewModel.balanceRepository.upiDeposit(
        amount, upiId, orderRef, remark,
        upi.takeIf { it.isNotBlank() },
        viewModel._uiState.value.pendingCouponCode
    )

    when (result) {
        is ApiResult.Success -> {
            val resp = result.data
            if (resp.success) {
                val newBalance = resp.newBalance
                // The balance is written only when the response includes one.
                if (newBalance != null) {
                    viewModel.balanceRepository.updateWalletBalance(newBalance.toDouble())
                }
                viewModel.refresh()
                viewModel._uiState.update {
                    it.copy(
                        isLoading = false,
                        depositAmount = "",
                        isDepositSuccess = true,
                        lastDepositAmount = amount,
                        depositConfirmStatus = "SUCCESS"
                    )
                }
                // The coupon is removed only on a successful response.
                viewModel.removeCoupon()
            } else {
                // A response that reports failure shows the server's message and keeps the coupon.
                viewModel._uiState.update { it.copy(isLoading = false, errorMessage = resp.message) }
            }
            return
        }
        is ApiResult.Error -> {
            viewModel._uiState.update {
                // The error's own message is ignored here and nothing is logged. The user always
                // sees this fixed text.
                it.copy(isLoading = false, errorMessage = "Payment status unclear. Contact support if amount was deducted.")
            }
            return
        }
    }
}
