package about

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import com.vishal.sattamatka.data.remote.dto.ChartEntry
import com.vishal.sattamatka.ui.screens.info.InfoRow
import com.vishal.sattamatka.ui.screens.info.InfoScaffold
import com.vishal.sattamatka.ui.screens.info.InfoViewModel
import com.vishal.sattamatka.ui.screens.info.LoadedContent

/** Route "chart/{marketId}/{marketName}": the market's past results, newest first. */
@Composable
fun ChartScreen(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: InfoViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(marketId) { viewModel.load("chart", marketId) }
    InfoScaffold("$marketName Chart", onBack) {
        LoadedContent<List<ChartEntry>>(state) { chart ->
            if (chart.isEmpty()) Text("No results yet", color = AppColors.TextSecondary)
            chart.forEach { InfoRow(it.date, "", it.result) }
        }
    }
}
