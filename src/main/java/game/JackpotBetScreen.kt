/*
 * Bet entry for one jackpot game. Opening the game id tells the jackpot view model which game the
 * bet belongs to, and from then on the screen mirrors the view model's bet state. The number field
 * goes through a digit filter, points go straight to the view model, and Submit hands over to an
 * action that also holds the focus manager. While the state asks for confirmation, a dialog shows
 * the amount and number, and both of its buttons are answered by the view model.
 */
package game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import app.ui.composables.NavScreenLambda
import com.vishal.sattamatka.ui.screens.info.BackTopBar
import com.vishal.sattamatka.ui.screens.jackpot.JackpotViewModel
import ui.actions.ViewActionCallback

// ─────────────────────────────────────────────────────────────────────────────
// JACKPOT BET (route "jackpot_bet/{gameId}/{gameName}")
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun JackpotBetScreen(gameId: Long, gameName: String, onBack: () -> Unit, viewModel: JackpotViewModel = hiltViewModel()) {
    // The State object is kept, not only its value. The number filter receives it and reads
    // whatever state is current when a key is typed.
    val betState = viewModel.betState.collectAsState()
    val state by betState
    val focusManager = LocalFocusManager.current

    // Keyed on gameId: arriving with another id reopens the game, while recomposing with the same
    // id does not.
    LaunchedEffect(gameId) { viewModel.openGame(gameId) }

    // The dialog sits outside the Scaffold and shows for as long as confirmRequested stays true.
    // Tapping outside it and pressing Cancel both call dismissConfirm.
    if (state.confirmRequested) {
        AlertDialog(
            onDismissRequest = viewModel::dismissConfirm,
            title = { Text("Confirm Bet") },
            text = { Text("Bet ₹${state.points} on ${state.input} in $gameName?") },
            confirmButton = { TextButton(onClick = viewModel::confirmAction) { Text("Confirm") } },
            dismissButton = { TextButton(onClick = viewModel::dismissConfirm) { Text("Cancel") } }
        )
    }

    Scaffold(
        topBar = { BackTopBar(gameName, onBack) },
        containerColor = AppColors.background
    ) { paddingValues ->
        Column(Modifier.padding(paddingValues).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Always two decimals, so 1234.5 is shown as 1234.50 (the separator follows the
            // default locale). The default 0.0 shows as 0.00.
            Text("Wallet: ₹${"%.2f".format(state.walletBalance)}", fontWeight = FontWeight.Bold)
            // Only digits reach the view model (NavScreenLambda kind 9): any other character leaves the number as it was.
            OutlinedTextField(
                value = state.input,
                onValueChange = { NavScreenLambda(9, viewModel, betState).invoke(it) },
                label = { Text("Number (00-99)") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth()
            )
            // Raw text goes to updatePoints unchanged. The field then shows whatever string
            // updatePoints left in the state.
            OutlinedTextField(
                value = state.points,
                onValueChange = viewModel::updatePoints,
                label = { Text("Points") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth()
            )
            // Error and success lines are independent. Either, both or neither may show, each only
            // while its message is non-null.
            state.errorMessage?.let { Text(it, color = AppColors.danger) }
            state.successMessage?.let { Text(it, color = AppColors.success) }
            // Disabled while the state reports loading. A click goes through an action holding the
            // focus manager and the view model.
            Button(
                onClick = ViewActionCallback(16, focusManager, viewModel)::invoke,
                enabled = !state.isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Submit")
            }
        }
    }
}
