/*
 * Turns the shared balance into the wallet screen's state and asks for a fresh balance when the
 * view model is created.
 */
package com.vishal.sattamatka.ui.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.wallet.BalanceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

data class WalletSummary(val availableBalance: Double)

data class WalletUiState(val summary: WalletSummary? = null)

@HiltViewModel
class WalletViewModel @Inject constructor(private val balanceRepository: BalanceRepository) : ViewModel() {
    /**
     * A null balance gives a state without a summary. Shared eagerly, the state starts as
     * WalletUiState() before the first value.
     */
    val uiState: StateFlow<WalletUiState> = balanceRepository.balance
        .map { balance -> WalletUiState(balance?.let { WalletSummary(it) }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, WalletUiState())

    init {
        // The result is not read; a success reaches uiState through the balance flow.
        viewModelScope.launch { balanceRepository.refresh() }
    }
}
