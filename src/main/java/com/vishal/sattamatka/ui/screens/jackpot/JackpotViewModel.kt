/*
 * Drives the jackpot screens: the games dashboard, the history list and the bet form. A bet runs
 * openGame, then updateInput and updatePoints, then submitInput, which validates and raises
 * confirmRequested, then confirmAction or dismissConfirm. The balance is read from
 * BalanceRepository when a game opens and written back to it after a placed bet, so other screens
 * see the new amount.
 */
package com.vishal.sattamatka.ui.screens.jackpot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.wallet.BalanceRepository
import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.remote.dto.JackpotBetRequest
import com.vishal.sattamatka.data.repository.JackpotRepository
import com.vishal.sattamatka.domain.model.JackpotBet
import dagger.hilt.android.lifecycle.HiltViewModel
import jackpot.JackpotBetState
import jackpot.JackpotDashboardState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class JackpotViewModel @Inject constructor(
    private val jackpotRepository: JackpotRepository,
    private val balanceRepository: BalanceRepository
) : ViewModel() {

    private val _dashboard = MutableStateFlow(JackpotDashboardState())
    val dashboard: StateFlow<JackpotDashboardState> = _dashboard.asStateFlow()

    private val _betState = MutableStateFlow(JackpotBetState())
    val betState: StateFlow<JackpotBetState> = _betState.asStateFlow()

    /**
     * Null means the history has not arrived yet; an empty list means it came back empty or
     * failed.
     */
    private val _history = MutableStateFlow<List<JackpotBet>?>(null)
    val history: StateFlow<List<JackpotBet>?> = _history.asStateFlow()

    fun loadGames() {
        // Loading is set before the launch so the screen waits at once. An error clears it but
        // keeps the games already shown.
        _dashboard.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = jackpotRepository.getGames()) {
                is ApiResult.Success -> _dashboard.update { it.copy(games = result.data, isLoading = false) }
                is ApiResult.Error -> _dashboard.update { it.copy(isLoading = false) }
            }
        }
    }

    fun loadHistory() {
        viewModelScope.launch {
            val result = jackpotRepository.getHistory()
            _history.value = if (result is ApiResult.Success) result.data else emptyList()
        }
    }

    /** The bet screen opens on a game: its id, and the wallet balance to bet from. */
    fun openGame(gameId: Long) {
        _betState.update { it.copy(gameId = gameId) }
        viewModelScope.launch {
            // A failed refresh leaves the balance the form already had.
            val balance = balanceRepository.refresh()
            if (balance is ApiResult.Success) _betState.update { it.copy(walletBalance = balance.data) }
        }
    }

    /**
     * The game id is set again with every keystroke, so the bet always goes to the game the input
     * came from.
     */
    fun updateInput(gameId: Long, input: String) = _betState.update { it.copy(gameId = gameId, input = input) }

    /**
     * Only digits are kept, so "1a2" becomes "12" and non-empty points parse as a whole number.
     */
    fun updatePoints(points: String) = _betState.update { it.copy(points = points.filter(Char::isDigit)) }

    /** Checks the form; a complete one asks the screen to confirm. */
    fun submitInput() {
        val s = _betState.value
        // The input must be exactly two characters and the points above zero. Input "7" gives
        // "Enter a two-digit number", and empty points count as 0.0 and give "Enter points".
        // confirmRequested is true only without an error, and any old success message is cleared.
        val error = when {
            s.input.length != 2 -> "Enter a two-digit number"
            (s.points.toDoubleOrNull() ?: 0.0) <= 0 -> "Enter points"
            else -> null
        }
        _betState.update { it.copy(errorMessage = error, successMessage = null, confirmRequested = error == null) }
    }

    fun confirmAction() {
        val s = _betState.value
        _betState.update { it.copy(confirmRequested = false, isLoading = true) }
        viewModelScope.launch {
            when (val result = jackpotRepository.placeBet(JackpotBetRequest(s.gameId, s.input, s.points.toDouble()))) {
                is ApiResult.Success -> {
                    // The shared balance is updated as well. On success the form clears input and
                    // points for the next bet; on an error they stay for another try.
                    balanceRepository.updateWalletBalance(result.data.balance)
                    _betState.update {
                        it.copy(isLoading = false, input = "", points = "", walletBalance = result.data.balance, successMessage = result.data.message)
                    }
                }
                is ApiResult.Error -> _betState.update { it.copy(isLoading = false, errorMessage = result.message) }
            }
        }
    }

    /**
     * Closing the confirmation keeps the form as it was entered.
     */
    fun dismissConfirm() = _betState.update { it.copy(confirmRequested = false) }
}
