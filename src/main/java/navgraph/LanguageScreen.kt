/*
 * Shows one radio button per offered language and marks the one whose code matches the settings
 * view model's language flow. A tap hands that code to setLanguage.
 */
package navgraph

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.vishal.sattamatka.ui.screens.info.InfoScaffold
import com.vishal.sattamatka.ui.screens.info.SettingsViewModel

/** Route "language": the app's language, kept in the settings. */
@Composable
fun LanguageScreen(onBack: () -> Unit, viewModel: SettingsViewModel = hiltViewModel()) {
    val language by viewModel.language.collectAsState()
    InfoScaffold("Language", onBack) {
        // Only these two codes are offered. A stored code matching neither leaves every button
        // unselected.
        listOf("en" to "English", "hi" to "हिन्दी").forEach { (code, name) ->
            Row {
                RadioButton(selected = language == code, onClick = { viewModel.setLanguage(code) })
                Text(name)
            }
        }
    }
}
