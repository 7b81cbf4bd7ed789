/*
 * One screen serves both sign-in and sign-up. The typed name, mobile number and password live in
 * local remembered state. The mode, loading, error and signed-in flags come from AuthViewModel's
 * uiState. The button sends the typed values to register or to login depending on the mode, and
 * signedIn turning true calls onBack.
 */
package auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.vishal.sattamatka.ui.screens.auth.AuthViewModel

// ─────────────────────────────────────────────────────────────────────────────
// SIGN IN / SIGN UP (route "auth")
// ─────────────────────────────────────────────────────────────────────────────

/** Once signed in, onBack leaves for the screen that asked for the session. */
@Composable
fun AuthScreen(viewModel: AuthViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // Kept across recompositions only and not cleared by a mode toggle, so a typed name survives a
    // switch to sign-in and back.
    var name by remember { mutableStateOf("") }
    var mobile by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }

    // Keyed on signedIn, so it runs on entry and again on each change. A screen entered while
    // already signed in leaves at once.
    LaunchedEffect(state.signedIn) { if (state.signedIn) onBack() }

    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(if (state.isSignUp) "Create Account" else "Sign In", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        if (state.isSignUp) {
            OutlinedTextField(name, { name = it }, label = { Text("Full name") }, singleLine = true, modifier = Modifier.fillMaxWidth())
        }
        OutlinedTextField(
            mobile, { mobile = it.filter(Char::isDigit) }, label = { Text("Mobile number") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            password, { password = it }, label = { Text("Password") }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth()
        )
        state.errorMessage?.let { Text(it, color = AppColors.danger) }
        Button(
            onClick = { if (state.isSignUp) viewModel.register(name, mobile, password) else viewModel.login(mobile, password) },
            enabled = !state.isLoading,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
            modifier = Modifier.fillMaxWidth()
        ) { Text(if (state.isSignUp) "Sign Up" else "Login") }
        TextButton(onClick = viewModel::toggleSignUp, modifier = Modifier.fillMaxWidth()) {
            Text(if (state.isSignUp) "Have an account? Sign in" else "New here? Create an account")
        }
    }
}
