/*
 * Holds the view models of the information, history, password and settings screens. InfoViewModel
 * fetches one kind of data by key into a single Loaded state that LoadedContent renders.
 * HistoryViewModel hands paged fetches to PageLoader. ChangePasswordViewModel checks its form
 * locally before calling the repository, and SettingsViewModel mirrors and writes the stored
 * language.
 */
package com.vishal.sattamatka.ui.screens.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.repository.InfoRepository
import com.vishal.sattamatka.data.repository.SettingsStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import paging.PageLoader
import javax.inject.Inject

/** A screen's one load: null while loading, then the data or the backend's message. */
data class Loaded<T>(val data: T? = null, val error: String? = null)

/** The read-only information screens: notices, game rates, rules, time table, chart, referral. */
@HiltViewModel
class InfoViewModel @Inject constructor(private val repository: InfoRepository) : ViewModel() {
    /**
     * One state serves every key, and a later load replaces it. It starts as Loaded(), which
     * LoadedContent shows as loading.
     */
    private val _state = MutableStateFlow<Loaded<Any>>(Loaded())
    val state: StateFlow<Loaded<Any>> = _state.asStateFlow()

    /** Loads what [what] is ("notices", "rates", "rules", "markets", "referral" or "chart"). */
    fun load(what: String, marketId: Long = 0) {
        viewModelScope.launch {
            // Any key not listed, "chart" among them, fetches the chart of marketId, which is 0
            // unless given.
            val result: ApiResult<Any> = when (what) {
                "notices" -> repository.notices()
                "rates" -> repository.gameRates()
                "rules" -> repository.rules()
                "markets" -> repository.markets()
                "referral" -> repository.referral()
                else -> repository.chart(marketId)
            }
            // The state is not set back to loading first, so a repeated load keeps showing the
            // earlier result until the new one arrives.
            _state.value = when (result) {
                is ApiResult.Success -> Loaded(result.data)
                is ApiResult.Error -> Loaded(error = result.message)
            }
        }
    }
}

/** Bid history and win history, page by page. */
@HiltViewModel
class HistoryViewModel @Inject constructor(repository: InfoRepository) : ViewModel() {
    /**
     * Both loaders get the view model's scope, which is cancelled when the view model is cleared.
     * Each passes page and size straight to the repository.
     */
    val bids = PageLoader(viewModelScope) { page, size -> repository.bidHistory(page, size) }
    val wins = PageLoader(viewModelScope) { page, size -> repository.winHistory(page, size) }
}

/**
 * Changes the account password after checking the three fields locally, and publishes the outcome
 * through message.
 */
@HiltViewModel
class ChangePasswordViewModel @Inject constructor(private val repository: InfoRepository) : ViewModel() {
    private val _message = MutableStateFlow<Pair<Boolean, String>?>(null)
    /** The outcome: whether the password changed, and what to show. */
    val message: StateFlow<Pair<Boolean, String>?> = _message.asStateFlow()

    fun change(old: String, new: String, confirm: String) {
        when {
            // Checks run in order: an empty old or new password fails first, then a mismatch. For
            // example, "a", "b", "c" gives "New passwords don't match" and sends no request.
            // Confirm is only checked against new.
            old.isEmpty() || new.isEmpty() -> _message.value = false to "Fill in all fields"
            new != confirm -> _message.value = false to "New passwords don't match"
            else -> viewModelScope.launch {
                // A success shows the backend's message, or "Password changed" when it sends none.
                _message.value = when (val result = repository.changePassword(old, new)) {
                    is ApiResult.Success -> true to (result.data.message ?: "Password changed")
                    is ApiResult.Error -> false to result.message
                }
            }
        }
    }
}

/** Language and notifications, kept on the device. */
@HiltViewModel
class SettingsViewModel @Inject constructor(private val settings: SettingsStore) : ViewModel() {
    /**
     * Eager sharing starts reading the store when the view model is created; until the store
     * emits, the language is "en".
     */
    val language: StateFlow<String> = settings.language.stateIn(viewModelScope, SharingStarted.Eagerly, "en")

    fun setLanguage(language: String) {
        // This writes only to the store; language changes once the store's flow emits the new
        // value.
        viewModelScope.launch { settings.setLanguage(language) }
    }
}
