/*
 * Drives the starline screens. uiState carries the slots, the selected slot, the balance, the bet
 * form and the history. actionState carries one-time outcomes, a success message with its points
 * and a snackbar text, which the screen clears through resetForm and clearSnackbar. A bet runs
 * selectSlot, setBetType, setNumber and setAmount, then placeBet, which validates locally, sends
 * the request and writes the new balance to BalanceRepository for other screens.
 */
package com.vishal.sattamatka.ui.screens.starline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.wallet.BalanceRepository
import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.repository.StarlineRepository
import com.vishal.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.vishal.sattamatka.data.starline.dto.StarlineBetRequest
import com.vishal.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * "SINGLE_DIGIT" is also the type resetForm returns to. historyLoaded tells an empty history apart
 * from one not yet loaded.
 */
data class StarlineUiState(
    val games: List<StarlineTimeSlotResponse> = emptyList(),
    val selectedSlot: StarlineTimeSlotResponse? = null,
    val walletBalance: Double = 0.0,
    val betType: String = "SINGLE_DIGIT",
    val number: String = "",
    val amount: String = "",
    val isLoading: Boolean = false,
    val history: List<StarlineBetHistoryItem> = emptyList(),
    val historyLoaded: Boolean = false
)

/**
 * placedTotal holds the points of the last successful bet, set together with its success message.
 */
data class StarlineActionState(
    val successMessage: String? = null,
    val snackbarMessage: String? = null,
    val placedTotal: Double = 0.0
)

@HiltViewModel
class StarlineViewModel @Inject constructor(
    private val starlineRepository: StarlineRepository,
    private val balanceRepository: BalanceRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(StarlineUiState())
    val uiState: StateFlow<StarlineUiState> = _uiState.asStateFlow()

    private val _actionState = MutableStateFlow(StarlineActionState())
    val actionState: StateFlow<StarlineActionState> = _actionState.asStateFlow()

    // ── LOADING ───────────────────────────────────────────────────────────

    fun loadSlots() {
        // Slots and balance load in two separate coroutines, so either may finish first and one
        // failing does not stop the other.
        viewModelScope.launch {
            // After a reload the selection is looked up again by actualId. It picks up the fresh
            // slot data, or becomes null when that slot is gone.
            when (val result = starlineRepository.getSlots()) {
                is ApiResult.Success -> _uiState.update { s ->
                    s.copy(games = result.data, selectedSlot = s.selectedSlot?.let { sel -> result.data.find { it.actualId == sel.actualId } })
                }
                is ApiResult.Error -> showSnackbar(result.message)
            }
        }
        viewModelScope.launch {
            val balance = balanceRepository.refresh()
            // A failed balance refresh is not reported and keeps the old balance.
            if (balance is ApiResult.Success) _uiState.update { it.copy(walletBalance = balance.data) }
        }
    }

    fun loadHistory() {
        viewModelScope.launch {
            // An error leaves historyLoaded false and shows the message as a snackbar.
            when (val result = starlineRepository.getHistory()) {
                is ApiResult.Success -> _uiState.update { it.copy(history = result.data, historyLoaded = true) }
                is ApiResult.Error -> showSnackbar(result.message)
            }
        }
    }

    /**
     * An id that is not among the loaded games clears the selection.
     */
    fun selectSlot(slotId: Long) = _uiState.update { s -> s.copy(selectedSlot = s.games.find { it.actualId == slotId }) }

    // ── BET FORM ──────────────────────────────────────────────────────────

    /** A new bet type clears the number, which belongs to the old type. */
    fun setBetType(type: String) = _uiState.update { it.copy(betType = type, number = "") }

    fun setNumber(number: String) = _uiState.update { it.copy(number = number) }

    /**
     * Only digits are kept, so "50.5" becomes "505".
     */
    fun setAmount(amount: String) = _uiState.update { it.copy(amount = amount.filter(Char::isDigit)) }

    fun placeBet() {
        val s = _uiState.value
        // Checks run in order number, amount, slot. The first failure only sets a snackbar and
        // returns, so an amount of "0" or "" gives "Enter an amount". showSnackbar returns Unit,
        // which lets it stand after return.
        if (s.number.isEmpty()) return showSnackbar("Select a number")
        val points = s.amount.toDoubleOrNull()?.takeIf { it > 0 } ?: return showSnackbar("Enter an amount")
        val slot = s.selectedSlot ?: return showSnackbar("Slot not found")
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The request uses the snapshot s and the parsed points, not the state as it is when
            // the response arrives.
            when (val result = starlineRepository.placeBet(StarlineBetRequest(slot.actualId, s.betType, s.number, points))) {
                is ApiResult.Success -> {
                    balanceRepository.updateWalletBalance(result.data.balance)
                    _uiState.update { it.copy(isLoading = false, walletBalance = result.data.balance) }
                    // The form is not cleared here; resetForm does that after the success message.
                    _actionState.update { it.copy(successMessage = result.data.message, placedTotal = points) }
                }
                is ApiResult.Error -> {
                    _uiState.update { it.copy(isLoading = false) }
                    showSnackbar(result.message)
                }
            }
        }
    }

    /** After a success: "add more" keeps the bet type for another number, "place more" starts over. */
    fun resetForm(keepBetType: Boolean) {
        _actionState.update { it.copy(successMessage = null) }
        // Both paths empty the number and amount; only the bet type depends on keepBetType.
        _uiState.update { it.copy(betType = if (keepBetType) it.betType else "SINGLE_DIGIT", number = "", amount = "") }
    }

    /**
     * A new message replaces any that has not been shown yet.
     */
    private fun showSnackbar(message: String) = _actionState.update { it.copy(snackbarMessage = message) }

    fun clearSnackbar() = _actionState.update { it.copy(snackbarMessage = null) }
}
