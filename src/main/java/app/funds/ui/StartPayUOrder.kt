/*
 * Asks the balance repository for a PayU order and shows each stage in the view model's UI state:
 * loading goes on, then either the order data or the error message is stored with loading off. It
 * suspends on the repository call, so it must run inside a coroutine.
 */
package app.funds.ui

import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun startPayUOrder(viewModel: FundsViewModel, amount: Double) {
    // Any earlier PayU error is cleared before the new attempt, and order creation is flagged as
    // in progress.
    viewModel._uiState.update { it.copy(isPayULoading = true, payuError = null) }

    // The coupon code is only sent while it is marked valid and not blank
    val result = viewModel.balanceRepository.createPayUOrder(
        amount,
        null,
        if (viewModel._uiState.value.isCouponValid && viewModel._uiState.value.couponCode.isNotBlank())
            viewModel._uiState.value.couponCode
        else null
    )

    // A failed attempt leaves payuOrderData as it was, so an order stored by an earlier success is
    // still in state.
    when (result) {
        is ApiResult.Success -> {
            // The order is stored for the payment step. isPayULoading is cleared on both
            // outcomes.
            viewModel._uiState.update { it.copy(payuOrderData = result.data, isPayULoading = false) }
        }
        is ApiResult.Error -> {
            viewModel._uiState.update {
                // The same message goes into both errorMessage and payuError.
                it.copy(errorMessage = result.message, isPayULoading = false, payuError = result.message)
            }
        }
    }
}
