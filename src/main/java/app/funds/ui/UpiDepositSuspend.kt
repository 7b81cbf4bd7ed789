/*
 * Sends a UPI deposit through the balance repository and turns the outcome into UI state on the
 * FundsViewModel. The loading flag is set first, and it is cleared on every path that returns. A
 * successful response updates the wallet balance when one is given, refreshes data, records the
 * deposit details and then removes the pending coupon. An unsuccessful response or an API error
 * sets errorMessage instead.
 */
package app.funds.ui

import android.util.Log
import app.data.wallet.BalanceRepository
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun upiDepositSuspend(viewModel: FundsViewModel, amount: Double, upiId: String, orderRef: String, remark: String) {
    viewModel._uiState.update { it.copy(isLoading = true) }

    val upi = viewModel._uiState.value.adminUpiId
    // A blank admin UPI id is sent as null, and the pending coupon code goes with the request.
    val result = viewModel.balanceRepository.upiDeposit(amount, upiId, orderRef, remark, upi.takeIf { it.isNotBlank() }, viewModel._uiState.value.pendingCouponCode)

    when (result) {
        is ApiResult.Success -> {
            val resp = result.data
            if (resp.success) {
                val newBalance = resp.newBalance
                // A null newBalance leaves the stored balance as it is, but refresh still runs.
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
                        depositConfirmStatus = "SUCCESS",
                        depositConfirmMessage = resp.message
                    )
                }
                // The coupon is cleared only after a successful deposit, so a failed attempt keeps
                // it for a retry.
                viewModel.removeCoupon()
            } else {
                viewModel._uiState.update { it.copy(isLoading = false, errorMessage = resp.message) }
            }
            return
        }
        is ApiResult.Error -> {
            Log.e("FundsViewModel", "upiDeposit API error: " + result.message)
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = result.message ?: "Network error. Please try again."
                )
            }
            return
        }
    }
}
