/*
 * Compose building blocks for the funds forms: a bold section heading, a full-width single-line
 * text input, an outlined field that the caller configures for pickers, a Bank/UPI mode menu, the
 * other-bank-name input and a success line. None of them keeps the form's values. Each shows the
 * value it is given and reports edits through its callback. OtherBankField sends its edits to
 * FundsViewModel as FundsUiEvent.UpdateBankName, so its text changes only after the view model's
 * state does.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel

// ─────────────────────────────────────────────────────────────────────────────
// FORM FIELDS
// ─────────────────────────────────────────────────────────────────────────────

/** Section heading above a group of fields. */
@Composable
fun LabeledTextField(text: String) {
    // Only a styled Text, not an input, despite the name.
    Text(text, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, color = AppColors.TextPrimary)
}

@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // singleLine keeps Enter from adding a line break, and keyboardOptions falls back to
    // KeyboardOptions.Default when the caller gives none.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = keyboardOptions,
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
fun DropdownField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier,
    readOnly: Boolean,
    trailingIcon: @Composable () -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so whatever the caller set applies
    // first and the field still spans the full width.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        readOnly = readOnly,
        trailingIcon = trailingIcon,
        modifier = modifier.fillMaxWidth()
    )
}

/** Picks the payout details mode: "Bank" or "UPI". */
@Composable
fun DropdownField(value: String, onValueChange: (String) -> Unit) {
    // The menu's open flag belongs to this composable alone and starts closed whenever it enters
    // the composition.
    var expanded by remember { mutableStateOf(false) }
    Box(Modifier.padding(horizontal = 20.dp)) {
        TextButton(onClick = { expanded = true }) { Text("Mode: $value ▾") }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Choosing an item reports it and closes the menu in the same click. Dismissing
            // outside the menu closes it without calling onValueChange.
            listOf("Bank", "UPI").forEach { mode ->
                DropdownMenuItem(text = { Text(mode) }, onClick = { onValueChange(mode); expanded = false })
            }
        }
    }
}

/** The bank's name, typed when it is not in the list. */
@Composable
fun OtherBankField(viewModel: FundsViewModel, state: State<FundsUiState>) {
    // Each keystroke goes out as an UpdateBankName event. state.value is read here, so the field
    // recomposes when bankName changes.
    InputField(
        value = state.value.bankName,
        onValueChange = { viewModel.handleEvent(FundsUiEvent.UpdateBankName(it)) },
        label = "Other bank name"
    )
}

@Composable
fun WithdrawSuccessTextContent(message: String) {
    Text(
        message,
        color = AppColors.Accent,
        style = MaterialTheme.typography.bodySmall,
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp)
    )
}
