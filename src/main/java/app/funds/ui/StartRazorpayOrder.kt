/*
 * Sets the Razorpay loading flag, creates the order through the balance repository, then stores
 * either the order or the error, writing the view model's _uiState at each step.
 */
package app.funds.ui

import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

/**
 * Creates the Razorpay order for a deposit of [amount], with the coupon when it is valid; the
 * screen opens the checkout once razorpayOrderData is set. The Razorpay twin of
 * startPayUOrder.
 */
internal suspend fun startRazorpayOrder(viewModel: FundsViewModel, amount: Double) {
    viewModel._uiState.update { it.copy(isRazorpayLoading = true, razorpayError = null) }
    // Read after the loading update, so the coupon check sees the current code. For example, a
    // code of "  " marked valid is blank, so null is sent.
    val state = viewModel._uiState.value
    val coupon = if (state.isCouponValid && state.couponCode.isNotBlank()) state.couponCode else null
    when (val result = viewModel.balanceRepository.createRazorpayOrder(amount, coupon)) {
        is ApiResult.Success -> viewModel._uiState.update { it.copy(razorpayOrderData = result.data, isRazorpayLoading = false) }
        is ApiResult.Error -> viewModel._uiState.update {
            it.copy(errorMessage = result.message, isRazorpayLoading = false, razorpayError = result.message)
        }
    }
}
