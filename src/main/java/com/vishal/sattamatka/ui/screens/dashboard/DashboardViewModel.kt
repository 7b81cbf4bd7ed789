/*
 * Loads the dashboard's market list and app info into one state flow. Creation starts both fetches
 * in parallel. load can be called again to retry the markets, and appInfo returns the cached info
 * or fetches it.
 */
package com.vishal.sattamatka.ui.screens.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.remote.dto.AppInfo
import com.vishal.sattamatka.data.remote.dto.MarketDto
import com.vishal.sattamatka.data.repository.AuthRepository
import com.vishal.sattamatka.data.repository.apiCall
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * isLoading starts true, so the screen shows loading until the first markets answer arrives.
 */
data class DashboardUiState(
    val markets: List<MarketDto> = emptyList(),
    val appInfo: AppInfo? = null,
    val isLoading: Boolean = true,
    val error: String? = null
)

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val api: ApiService,
    internal val authRepository: AuthRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(DashboardUiState())
    val uiState: StateFlow<DashboardUiState> = _uiState.asStateFlow()

    init {
        load()
        viewModelScope.launch { appInfo() }
    }

    fun load() {
        viewModelScope.launch {
            // A failure keeps whatever markets are already shown and only sets the error.
            when (val markets = apiCall { api.getMarkets() }) {
                is ApiResult.Success -> _uiState.update { it.copy(markets = markets.data, isLoading = false, error = null) }
                is ApiResult.Error -> _uiState.update { it.copy(isLoading = false, error = markets.message) }
            }
        }
    }

    /** The app info (share text, support links), fetched on its own and again while it is missing. */
    suspend fun appInfo(): AppInfo? {
        // Once one call has succeeded, the cached info is returned without another request.
        _uiState.value.appInfo?.let { return it }
        // Any failure returns null and caches nothing, so the next call asks again.
        val info = (apiCall { api.getAppInfo() } as? ApiResult.Success)?.data ?: return null
        _uiState.update { it.copy(appInfo = info) }
        return info
    }
}
