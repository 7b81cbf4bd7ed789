/*
 * Lists the user's jackpot bets. It collects the jackpot view model's history flow, asks for a
 * load once on entry, and turns each bet into a card whose right side shows the outcome. A null
 * history draws only the top bar, an empty one a notice, and anything else a lazy list.
 */
package jackpot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import com.vishal.sattamatka.ui.screens.info.BackTopBar
import com.vishal.sattamatka.domain.model.JackpotBet
import com.vishal.sattamatka.ui.screens.jackpot.JackpotViewModel

// ─────────────────────────────────────────────────────────────────────────────
// JACKPOT HISTORY (route "jackpot_history")
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun JackpotHistoryScreen(onBack: () -> Unit, viewModel: JackpotViewModel = hiltViewModel()) {
    val history by viewModel.history.collectAsState()

    LaunchedEffect(Unit) { viewModel.loadHistory() }

    Scaffold(
        topBar = { BackTopBar("Jackpot History", onBack) },
        containerColor = AppColors.background
    ) { paddingValues ->
        val bets = history
        when {
            // Null means nothing has arrived yet, which differs from an empty list. The body stays
            // blank rather than claiming there are no bets.
            bets == null -> {}
            bets.isEmpty() -> Text("No jackpot bets yet", color = AppColors.TextSecondary, modifier = Modifier.padding(paddingValues).padding(24.dp))
            else -> LazyColumn(Modifier.padding(paddingValues).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keyed by bet id, so rows keep their identity when the list changes. Ids must be
                // unique, because duplicate keys make LazyColumn throw.
                items(bets, key = { it.id }) { JackpotBetRow(it) }
            }
        }
    }
}

@Composable
fun JackpotBetRow(bet: JackpotBet) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(14.dp)) {
            Column(Modifier.weight(1f)) {
                Text(bet.gameName, fontWeight = FontWeight.Bold)
                // Points are rounded to whole rupees: 49.6 shows as ₹50.
                Text("Number ${bet.number}  •  ₹${"%.0f".format(bet.points)}")
            }
            // Only the exact status "WON" shows the win amount. "WON" and "LOST" choose the
            // success and danger colours, and any other status is shown as its raw text in the
            // secondary colour.
            Text(
                if (bet.status == "WON") "Won ₹${"%.0f".format(bet.winAmount)}" else bet.status,
                color = when (bet.status) { "WON" -> AppColors.success; "LOST" -> AppColors.danger; else -> AppColors.TextSecondary }
            )
        }
    }
}
