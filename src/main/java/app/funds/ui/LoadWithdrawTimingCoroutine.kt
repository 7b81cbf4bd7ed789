/*
 * Loads withdraw timing into the funds UI state, first marking only the nested timing state as
 * loading. A successful repository result is copied field by field into WithdrawTimingUiState. On
 * error the cached timing, or else the built-in WithdrawTiming.FALLBACK, is shown instead, flagged
 * as fallback and carrying a fixed warning text.
 */
package app.funds.ui

import com.vishal.sattamatka.domain.model.WithdrawTiming
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.loadWithdrawTimingCoroutine(enabled: Boolean) {
    // Copies the existing nested timing so its other fields stay visible while the reload runs.
    _uiState.update { it.copy(withdrawTiming = it.withdrawTiming.copy(isLoading = true)) }
    when (val result = withdrawRepository.getWithdrawTiming(forceRefresh = enabled)) {
        is ApiResult.Error -> {
            // Prefers the repository's cached timing, so a failed refresh keeps the last known
            // settings rather than the defaults.
            val fallback = withdrawRepository.cachedTiming ?: WithdrawTiming.FALLBACK
            _uiState.update {
                it.copy(
                    withdrawTiming = WithdrawTimingUiState(
                        canRequestNow = fallback.canRequestNow,
                        timingDescription = fallback.timingDescription,
                        userMessage = fallback.message,
                        isLoading = false,
                        isFallback = true,
                        error = "Could not verify timing. Using last known settings.",
                        globallyEnabled = fallback.globallyEnabled,
                        disabledReason = fallback.disabledReason
                    )
                )
            }
        }
        is ApiResult.Success -> {
            val t = result.data
            _uiState.update {
                it.copy(
                    withdrawTiming = WithdrawTimingUiState(
                        canRequestNow = t.canRequestNow,
                        timingDescription = t.timingDescription,
                        userMessage = t.message,
                        isLoading = false,
                        isFallback = false,
                        error = null,
                        globallyEnabled = t.globallyEnabled,
                        disabledReason = t.disabledReason
                    )
                )
            }
        }
    }
}
