package account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.vishal.sattamatka.data.remote.dto.GameRateDto
import com.vishal.sattamatka.data.remote.dto.MarketDto
import com.vishal.sattamatka.ui.screens.info.InfoRow
import com.vishal.sattamatka.ui.screens.info.InfoScaffold
import com.vishal.sattamatka.ui.screens.info.InfoViewModel
import com.vishal.sattamatka.ui.screens.info.LoadedContent

/** Route "time_table": each market's open and close time. */
@Composable
fun TimeTableScreen(onBack: () -> Unit, viewModel: InfoViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) { viewModel.load("markets") }
    InfoScaffold("Time Table", onBack) {
        LoadedContent<List<MarketDto>>(state) { markets -> markets.forEach { InfoRow(it.name, "Open ${it.openTime}", "Close ${it.closeTime}") } }
    }
}

/** Route "game_rate": what each game type pays. */
@Composable
fun GameRateScreen(onBack: () -> Unit, viewModel: InfoViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) { viewModel.load("rates") }
    InfoScaffold("Game Rates", onBack) {
        LoadedContent<List<GameRateDto>>(state) { rates -> rates.forEach { InfoRow(it.name, "", it.value) } }
    }
}

/** Route "game_rules": the rules text. */
@Composable
fun GameRulesScreen(onBack: () -> Unit, viewModel: InfoViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) { viewModel.load("rules") }
    InfoScaffold("Game Rules", onBack) {
        LoadedContent<String>(state) { Text(it) }
    }
}
