/*
 * Runs the coupon use case, holds the loading flag meanwhile, then writes either the error message
 * or the returned wallet balance into UI state and the balance repository.
 */
package app.funds.ui

import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.applyCouponCoroutine() {
    _uiState.update { it.copy(isLoading = true) }
    when (val result = couponUseCase()) {
        is ApiResult.Error -> _uiState.update {
            it.copy(isLoading = false, errorMessage = result.message)
        }
        is ApiResult.Success -> {
            balanceRepository.updateWalletBalance(result.data)
            _uiState.update { it.copy(isLoading = false, walletBalance = result.data) }
        }
    }
}
