package app.funds.ui

import com.vishal.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

private suspend fun depositRetryCoroutine(viewModel: FundsViewModel, amount: Double) {
    // Any earlier PayU error is cleared before the new attempt, and order creation is flagged as
    // in progress.
    viewModel._state.update { it.copy(isCreatingPayUOrder = true, payUError = null) }

    // The coupon code is only sent while it is marked valid and not blank
    val result = viewModel.balanceRepository.createPayUOrder(
        amount,
        null,
        if (viewModel._state.value.couponValid && viewModel._state.value.couponCode.isNotBlank())
            viewModel._state.value.couponCode
        else null
    )

    when (result) {
        is ApiResult.Success -> {
            val order = result.data as PayUCreateOrderResponse
            // The order is stored for the payment step. isCreatingPayUOrder is cleared on both
            // outcomes.
            viewModel._state.update { it.copy(payUOrder = order, isCreatingPayUOrder = false) }
        }
        is ApiResult.Error -> {
            viewModel._state.update {
                // The same message goes into both errorMessage and payUError.
                it.copy(errorMessage = result.message, isCreatingPayUOrder = false, payUError = result.message)
            }
        }
    }
}
