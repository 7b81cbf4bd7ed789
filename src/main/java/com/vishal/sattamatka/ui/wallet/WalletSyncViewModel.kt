/*
 * Exposes BalanceRepository's shared balance to the dashboard and refreshes it on request.
 */
package com.vishal.sattamatka.ui.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.wallet.BalanceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The balance the dashboard shows, fetched again whenever the app comes back (sync). */
@HiltViewModel
class WalletSyncViewModel @Inject constructor(private val balanceRepository: BalanceRepository) : ViewModel() {
    /**
     * This is the repository's own flow, so a refresh from any screen, sync included, shows up
     * here.
     */
    val balance: StateFlow<Double?> = balanceRepository.balance

    fun sync() {
        // The refresh result is ignored; the new value arrives through balance.
        viewModelScope.launch { balanceRepository.refresh() }
    }
}
