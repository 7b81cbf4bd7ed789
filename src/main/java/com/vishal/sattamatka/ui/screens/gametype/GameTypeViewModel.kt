/*
 * Loads the game types of one market into a state flow once, when the view model is created. The
 * market id comes from the navigation entry's saved state, and the screen only observes gameTypes,
 * which nothing reloads later.
 */
package com.vishal.sattamatka.ui.screens.gametype

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.remote.dto.GameTypeDto
import com.vishal.sattamatka.data.repository.MarketRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The game types of the route's market, loaded as soon as the screen's entry exists. */
@HiltViewModel
class GameTypeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    marketRepository: MarketRepository
) : ViewModel() {
    private val _gameTypes = MutableStateFlow<List<GameTypeDto>>(emptyList())
    val gameTypes: StateFlow<List<GameTypeDto>> = _gameTypes.asStateFlow()

    init {
        // A missing "marketId" argument falls back to 0, and that 0 is still sent to the
        // repository.
        val marketId = savedStateHandle.get<Long>("marketId") ?: 0L
        viewModelScope.launch {
            val result = marketRepository.getGameTypes(marketId)
            // Only a success replaces the list; since init runs once, an error leaves it empty for
            // the life of the view model.
            if (result is ApiResult.Success) _gameTypes.value = result.data
        }
    }
}
