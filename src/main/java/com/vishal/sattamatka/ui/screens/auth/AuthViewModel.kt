/*
 * Drives the sign-in and sign-up form. login and register reject blank fields first and then pass
 * a repository call to run. run marks the state as loading, launches the call in viewModelScope,
 * and ends either signed in or with the call's error message. The UI reads everything from
 * uiState.
 */
package com.vishal.sattamatka.ui.screens.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

data class AuthUiState(
    val isSignUp: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val signedIn: Boolean = false
)

@HiltViewModel
class AuthViewModel @Inject constructor(private val authRepository: AuthRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState.asStateFlow()

    /**
     * Switching between sign-in and sign-up also drops any error being shown.
     */
    fun toggleSignUp() = _uiState.update { it.copy(isSignUp = !it.isSignUp, errorMessage = null) }

    fun login(mobile: String, password: String) {
        // Only blank fields are checked here. The mobile number is trimmed before it is sent, but
        // the password is sent exactly as typed.
        if (mobile.isBlank() || password.isBlank()) return _uiState.update { it.copy(errorMessage = "Enter mobile number and password") }
        run { authRepository.login(mobile.trim(), password) }
    }

    fun register(name: String, mobile: String, password: String) {
        if (name.isBlank() || mobile.isBlank() || password.isBlank()) return _uiState.update { it.copy(errorMessage = "Fill in all fields") }
        run { authRepository.register(name.trim(), mobile.trim(), password) }
    }

    /**
     * Clears the previous error before launching. A failure leaves signedIn unchanged.
     */
    private fun run(call: suspend () -> ApiResult<Unit>) {
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            when (val result = call()) {
                is ApiResult.Success -> _uiState.update { it.copy(isLoading = false, signedIn = true) }
                is ApiResult.Error -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
            }
        }
    }
}
