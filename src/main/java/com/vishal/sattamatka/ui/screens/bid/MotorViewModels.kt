/*
 * Plain state holders for the SP and DP motor forms. Each keeps one state flow that the UI
 * replaces wholesale through updateState and reads through state or currentState. Neither runs a
 * request itself; SpMotorViewModel exposes its market id and repositories as internal so that code
 * in the module can place the bids and read the balance.
 */
package com.vishal.sattamatka.ui.screens.bid

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.wallet.BalanceRepository
import bids.BidEntryValue
import com.vishal.sattamatka.data.repository.MarketRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

data class SpMotorUiState(
    val pointsInput: String = "",
    val digitsInput: String = "",
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
    val successMessage: String? = null
)

/** SP motor bids of the route's market: the single pannas made of the entered digits. */
@HiltViewModel
class SpMotorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val marketRepository: MarketRepository,
    internal val balanceRepository: BalanceRepository
) : ViewModel() {
    /**
     * Read from the "marketId" entry of the saved state; 0 when the route gave none.
     */
    internal val marketId: Long = savedStateHandle.get<Long>("marketId") ?: 0L
    private val _state = MutableStateFlow(SpMotorUiState())
    val state: StateFlow<SpMotorUiState> = _state.asStateFlow()

    fun currentState() = _state.value

    fun updateState(state: SpMotorUiState) {
        // Replaces the whole state, so the new one should be built as a copy of the current one to
        // keep its other fields.
        _state.value = state
    }
}

data class DpMotorUiState(
    val pointsInput: String = "",
    val digitsInput: String = "",
    val entries: List<BidEntryValue> = emptyList(),
    val selection: Set<String> = emptySet(),
    val total: Double = 0.0,
    val status: SubmitStatus = SubmitStatus.Idle
)

/** The DP motor form's state; the click handlers reset it. */
@HiltViewModel
class DpMotorViewModel @Inject constructor() : ViewModel() {
    private val _state = MutableStateFlow(DpMotorUiState())
    val state: StateFlow<DpMotorUiState> = _state.asStateFlow()

    fun currentState() = _state.value

    fun updateState(state: DpMotorUiState) {
        // Replaces the whole state; any field not copied over is lost.
        _state.value = state
    }
}
