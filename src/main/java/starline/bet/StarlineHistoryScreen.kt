/*
 * Shows the user's Starline bets in two tabs built from one list. History is requested on each
 * entry. The Wins tab filters the same state.history locally for status "WON" rather than loading
 * anything else. Nothing is drawn under the tabs until historyLoaded is true. After that, an empty
 * list gives the message for the current tab and a non-empty one gives a card per bet.
 */
package starline.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import app.ui.composables3.NavigationLambda
import com.vishal.sattamatka.ui.screens.info.BackTopBar
import com.vishal.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.vishal.sattamatka.ui.screens.starline.StarlineViewModel

// ─────────────────────────────────────────────────────────────────────────────
// STARLINE HISTORY (route "starline_history"): the user's bets, and the ones that won
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun StarlineHistoryScreen(onBack: () -> Unit, viewModel: StarlineViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    // Uses plain remember, so the tab goes back to Bets each time the screen re-enters
    // composition.
    var tab by remember { mutableIntStateOf(0) }

    // Runs again on every entry into composition, so the list is refreshed each time the screen
    // opens.
    LaunchedEffect(Unit) { viewModel.loadHistory() }

    Scaffold(
        topBar = { BackTopBar("Starline History", onBack) },
        containerColor = AppColors.background
    ) { paddingValues ->
        Column(Modifier.padding(paddingValues)) {
            TabRow(selectedTabIndex = tab) {
                Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text("Bets") })
                Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text("Wins") })
            }
            val items = if (tab == 0) state.history else state.history.filter { it.status == "WON" }
            when {
                // Drawing nothing before the load finishes keeps the empty-list message from
                // showing while the history is still on its way.
                !state.historyLoaded -> {}
                items.isEmpty() && tab == 0 -> EmptyHistoryDisplay()
                items.isEmpty() -> EmptyWinsDisplay()
                else -> LazyColumn(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(items, key = NavigationLambda(28)) { HistoryRow(it) }
                }
            }
        }
    }
}

/**
 * Builds its text from one item. Underscores in the bet type become spaces, so "SINGLE_PANNA"
 * reads "SINGLE PANNA". Points are printed with no decimals, so 250.0 shows as "₹250".
 */
@Composable
private fun HistoryRow(item: StarlineBetHistoryItem) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(14.dp)) {
            Column(Modifier.weight(1f)) {
                Text("${item.slotTime}  •  ${item.betType.replace('_', ' ')}", fontWeight = FontWeight.Bold)
                Text("Number ${item.number}  •  ₹${"%.0f".format(item.points)}")
            }
            // Only a "WON" status shows the win amount. Any other status is printed as it stands,
            // in the danger color for "LOST" and in the secondary text color otherwise.
            Text(
                if (item.status == "WON") "Won ₹${"%.0f".format(item.winAmount)}" else item.status,
                color = when (item.status) { "WON" -> AppColors.success; "LOST" -> AppColors.danger; else -> AppColors.TextSecondary }
            )
        }
    }
}

@Composable
fun EmptyHistoryDisplay() {
    Text("No Starline bets yet", color = AppColors.TextSecondary, modifier = Modifier.padding(24.dp))
}

@Composable
fun EmptyWinsDisplay() {
    Text("No Starline wins yet", color = AppColors.TextSecondary, modifier = Modifier.padding(24.dp))
}
