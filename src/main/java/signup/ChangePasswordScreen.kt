/*
 * Keeps the old, new and confirmed passwords in local state and hands all three to the
 * change-password view model on press. The view model's message, a pair of success flag and text,
 * is shown in the success or danger colour, and a true flag triggers onDone.
 */
package signup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import com.vishal.sattamatka.ui.screens.info.ChangePasswordViewModel
import com.vishal.sattamatka.ui.screens.info.InfoScaffold

/** Route "change_password": old, new and confirmed password; onDone once it changed. */
@Composable
fun ChangePasswordScreen(onBack: () -> Unit, onDone: () -> Unit, viewModel: ChangePasswordViewModel = hiltViewModel()) {
    val message by viewModel.message.collectAsState()
    // Plain remember, not saveable, so typed passwords don't survive a configuration change.
    var old by remember { mutableStateOf("") }
    var new by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf("") }
    // Keyed on the message itself, so onDone fires once for each new successful message, not on
    // every recomposition. An equal message arriving again does not restart the effect.
    LaunchedEffect(message) { if (message?.first == true) onDone() }
    InfoScaffold("Change Password", onBack) {
        // Each triple pairs a label with its current value and setter, so one loop draws the three
        // fields in this order.
        listOf(Triple("Old password", old) { v: String -> old = v }, Triple("New password", new) { v: String -> new = v }, Triple("Confirm password", confirm) { v: String -> confirm = v })
            .forEach { (label, value, set) ->
                OutlinedTextField(value, set, label = { Text(label) }, singleLine = true, visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth())
            }
        message?.let { (ok, text) -> Text(text, color = if (ok) AppColors.success else AppColors.danger) }
        Button(
            onClick = { viewModel.change(old, new, confirm) },
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
            modifier = Modifier.fillMaxWidth()
        ) { Text("Change Password") }
    }
}
