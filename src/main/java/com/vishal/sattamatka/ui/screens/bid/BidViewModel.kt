/*
 * Holds the bid list of one market bid form. Entries are added and removed with the total
 * recounted each time, and submit posts them all in one request. The wallet balance is fetched
 * once on creation and later replaced by the balance the bid response returns. status carries the
 * idle, submitting, success or error state that the screen shows.
 */
package com.vishal.sattamatka.ui.screens.bid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.wallet.BalanceRepository
import app.funds.ui.ApiResult
import bids.BidEntryValue
import com.vishal.sattamatka.data.remote.dto.BidLine
import com.vishal.sattamatka.data.remote.dto.MarketBidRequest
import com.vishal.sattamatka.data.repository.MarketRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

sealed class SubmitStatus {
    object Idle : SubmitStatus()
    object Submitting : SubmitStatus()
    data class Success(val message: String) : SubmitStatus()
    data class Error(val message: String) : SubmitStatus()
}

data class BidUiState(
    val entries: List<BidEntryValue> = emptyList(),
    val totalPoints: Double = 0.0,
    val walletBalance: Double = 0.0,
    val status: SubmitStatus = SubmitStatus.Idle
)

@HiltViewModel
class BidViewModel @Inject constructor(
    private val marketRepository: MarketRepository,
    private val balanceRepository: BalanceRepository
) : ViewModel() {

    internal val _uiState = MutableStateFlow(BidUiState())
    val uiState: StateFlow<BidUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // If the refresh fails, the failure is ignored and walletBalance keeps its initial
            // 0.0.
            val balance = balanceRepository.refresh()
            if (balance is ApiResult.Success) _uiState.update { it.copy(walletBalance = balance.data) }
        }
    }

    /** Adds a bid; the total is recounted over the whole list in the same update. */
    fun addEntry(entry: BidEntryValue) {
        // Points that don't parse, or that are zero or negative, reject the entry: for example ""
        // or "0" shows "Enter points".
        if ((entry.points.toDoubleOrNull() ?: 0.0) <= 0) return showError("Enter points")
        val entries = _uiState.value.entries + entry
        // The sum parses every entry's points again, and unparseable ones count as 0. Adding an
        // entry also clears any earlier status message.
        _uiState.update { it.copy(entries = entries, totalPoints = entries.sumOf { e -> e.points.toDoubleOrNull() ?: 0.0 }, status = SubmitStatus.Idle) }
    }

    fun removeEntry(index: Int) {
        // Removes by position. An index outside the list leaves the list as it was, but the total
        // is still recounted.
        val entries = _uiState.value.entries.filterIndexed { i, _ -> i != index }
        _uiState.update { it.copy(entries = entries, totalPoints = entries.sumOf { e -> e.points.toDoubleOrNull() ?: 0.0 }) }
    }

    fun showError(message: String) = _uiState.update { it.copy(status = SubmitStatus.Error(message)) }

    fun submit(marketId: Long, gameType: String) {
        val entries = _uiState.value.entries
        if (entries.isEmpty()) return showError("Add at least one bid")
        _uiState.update { it.copy(status = SubmitStatus.Submitting) }
        viewModelScope.launch {
            // Each entry becomes one line of the request, carrying its number and its points.
            val request = MarketBidRequest(gameType, entries.map { BidLine(it.number, it.points.toDouble()) })
            when (val result = marketRepository.placeBids(marketId, request)) {
                is ApiResult.Success -> {
                    balanceRepository.updateWalletBalance(result.data.balance)
                    // Success replaces the whole state with a fresh one, emptying the list and the
                    // total while keeping the new balance and the backend's message. An error
                    // leaves the list in place.
                    _uiState.update { BidUiState(walletBalance = result.data.balance, status = SubmitStatus.Success(result.data.message)) }
                }
                is ApiResult.Error -> showError(result.message)
            }
        }
    }
}
