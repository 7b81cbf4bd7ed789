/*
 * Shows a one-off deposit snackbar. It reads isDepositSuccess once per invocation and does nothing
 * if that flag is false at that moment.
 */
package app.funds.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

class DepositSnackbarRunner(
    private val snackbarHostState: SnackbarHostState,
    private val state: State<FundsUiState>
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (state.value.isDepositSuccess) {
            snackbarHostState.showSnackbar("Deposit request submitted successfully")
        }
    }
}
