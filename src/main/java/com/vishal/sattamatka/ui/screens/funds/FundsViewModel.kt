package com.vishal.sattamatka.ui.screens.funds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.wallet.BalanceRepository
import app.funds.ui.ApiResult
import app.funds.ui.FundsUiEvent
import app.funds.ui.FundsUiState
import app.funds.ui.WithdrawRequestRunner
import app.funds.ui.loadWithdrawTimingCoroutine
import auth.AuthEvent
import auth.AuthEventManager
import com.vishal.sattamatka.data.remote.dto.PayoutDetails
import com.vishal.sattamatka.data.repository.PayoutRepository
import com.vishal.sattamatka.data.repository.WithdrawRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FundsViewModel @Inject constructor(
    internal val withdrawRepository: WithdrawRepository,
    internal val payoutRepository: PayoutRepository,
    internal val balanceRepository: BalanceRepository,
    authEventManager: AuthEventManager
) : ViewModel() {

    internal val _uiState = MutableStateFlow(FundsUiState())
    val uiState: StateFlow<FundsUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            authEventManager.events.collect { if (it is AuthEvent.SessionExpired) _uiState.update { s -> s.copy(logoutTrigger = true) } }
        }
    }

    fun updateState(transform: (FundsUiState) -> FundsUiState) = _uiState.update(transform)

    fun clearError() = _uiState.update { it.copy(errorMessage = null) }

    fun showError(message: String) = _uiState.update { it.copy(errorMessage = message) }

    // ── WITHDRAW ──────────────────────────────────────────────────────────

    fun loadWithdrawData() {
        viewModelScope.launch { loadWithdrawTimingCoroutine(true) }
        loadPayoutDetails()
    }

    fun selectMethod(method: String) = _uiState.update { it.copy(selectedWithdrawMethod = method) }

    fun clearWithdrawSuccess() = _uiState.update { it.copy(isWithdrawSuccess = false) }

    fun setTimingBlocked(blocked: Boolean) =
        _uiState.update { it.copy(withdrawTiming = it.withdrawTiming.copy(canRequestNow = !blocked)) }

    /** Checks the form, then sends the request; [detail] is the method's label for the result. */
    fun submitWithdraw(detail: String) {
        val state = _uiState.value
        val method = state.selectedWithdrawMethod ?: return showError("Choose a withdrawal method")
        val amount = state.withdrawAmount.toDoubleOrNull()?.takeIf { it > 0 } ?: return showError("Enter a valid amount")
        if (!state.isTermsAccepted) return showError("Please accept the terms and conditions")
        viewModelScope.launch { WithdrawRequestRunner(this@FundsViewModel, method, amount, detail).invoke() }
    }

    fun refreshBalance() {
        viewModelScope.launch {
            val result = balanceRepository.refresh()
            if (result is ApiResult.Success) _uiState.update { it.copy(walletBalance = result.data) }
        }
    }

    // ── PAYOUT DETAILS ────────────────────────────────────────────────────

    fun handleEvent(event: FundsUiEvent) = _uiState.update {
        when (event) {
            is FundsUiEvent.UpdateBankName -> it.copy(bankName = event.value, isBankDetailsSaved = false)
            is FundsUiEvent.UpdateAccountNumber -> it.copy(accountNumber = event.value, isBankDetailsSaved = false)
            is FundsUiEvent.UpdateIfscCode -> it.copy(ifscCode = event.value, isBankDetailsSaved = false)
            is FundsUiEvent.UpdateUpiId -> it.copy(upiId = event.value, isBankDetailsSaved = false)
            is FundsUiEvent.UpdateTermsAccepted -> it.copy(isTermsAccepted = event.value)
        }
    }

    fun onBankDetailsModeChange(mode: String) = _uiState.update { it.copy(bankDetailsMode = mode) }

    fun getDisplayLabel(account: Any): String = account.toString()

    /** A bank picked from the list; "Other" leaves the name to be typed. */
    fun selectBank(account: Any) {
        val label = getDisplayLabel(account)
        handleEvent(FundsUiEvent.UpdateBankName(if (label == "Other") "" else label))
    }

    fun loadPayoutDetails() {
        viewModelScope.launch {
            when (val result = payoutRepository.getPayoutDetails()) {
                is ApiResult.Success -> _uiState.update { it.withPayoutDetails(result.data) }
                is ApiResult.Error -> showError(result.message)
            }
        }
    }

    fun saveBankDetails() {
        val s = _uiState.value
        val details = PayoutDetails(s.accountHolderName, s.accountNumber.trim(), s.bankName.trim(), s.ifscCode.trim().uppercase(), s.upiId.trim())
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = payoutRepository.savePayoutDetails(details)) {
                is ApiResult.Success -> _uiState.update { it.withPayoutDetails(result.data).copy(isLoading = false) }
                is ApiResult.Error -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
            }
        }
    }

    private fun FundsUiState.withPayoutDetails(d: PayoutDetails) = copy(
        accountHolderName = d.accountHolderName, accountNumber = d.accountNumber, bankName = d.bankName,
        ifscCode = d.ifscCode, upiId = d.upiId,
        isBankDetailsSaved = d.accountNumber.isNotBlank() || d.upiId.isNotBlank()
    )
}
