/*
 * The jackpot dashboard. Games from the jackpot view model's dashboard state are requested once on
 * entry and laid out two per row. Each card shows the game's name, closing time, result and
 * whether it is open. Tapping an open card reports its id and name to onGameClick, and the history
 * icon calls onHistoryClick, so the caller does the navigation.
 */
package jackpot

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import com.vishal.sattamatka.data.remote.dto.JackpotGame
import com.vishal.sattamatka.ui.screens.jackpot.JackpotViewModel

// ─────────────────────────────────────────────────────────────────────────────
// JACKPOT DASHBOARD (route "jackpot_dashboard")
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun JackpotScreen(
    onGameClick: (Long, String) -> Unit,
    onHistoryClick: () -> Unit,
    onBack: () -> Unit,
    viewModel: JackpotViewModel = hiltViewModel()
) {
    val state by viewModel.dashboard.collectAsState()

    // Keyed on Unit, so games are requested once per entry. isLoading is not read here, so an
    // empty grid is all that shows while the games are awaited.
    LaunchedEffect(Unit) { viewModel.loadGames() }

    Scaffold(
        topBar = {
            BackTopBar("Jackpot", onBack) {
                IconButton(onClick = onHistoryClick) { Icon(Icons.Default.History, contentDescription = "History") }
            }
        },
        containerColor = AppColors.background
    ) { paddingValues ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(paddingValues).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Keys are game ids, which must be unique in the list. The click forwards both the id
            // and the name, which the bet route carries as its title.
            items(state.games, key = { it.id }) { game -> JackpotGameCard(game) { onGameClick(game.id, game.name) } }
        }
    }
}

@Composable
private fun JackpotGameCard(game: JackpotGame, onClick: () -> Unit) {
    // A closed game's card is not clickable at all, so onClick fires only for games reported open.
    Card(Modifier.fillMaxWidth().clickable(enabled = game.isOpen, onClick = onClick)) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(game.name, fontWeight = FontWeight.Bold)
            Text("Closes ${game.closeTime}", color = AppColors.TextSecondary)
            // A game with no result yet shows two asterisks as a placeholder.
            Text(game.result ?: "**")
            Text(
                if (game.isOpen) "Open" else "Closed",
                color = if (game.isOpen) AppColors.success else AppColors.danger,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
