/*
 * Lists the Starline slots and leads from an open slot to its bet screen. Slots are requested each
 * time the screen enters composition and are shown from the view model's uiState, one card per
 * entry in games. Each card shows the slot time, its result or a placeholder, and an open or
 * closed label. Tapping an open card reports the slot's actualId and time through onSlotClick, and
 * the top-bar icon calls onHistoryClick.
 */
package starline.bet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import app.ui.composables3.NavigationLambda
import com.vishal.sattamatka.ui.screens.info.BackTopBar
import com.vishal.sattamatka.ui.screens.starline.StarlineViewModel

// ─────────────────────────────────────────────────────────────────────────────
// STARLINE DASHBOARD (route "starline_dashboard")
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun StarlineScreen(
    onSlotClick: (Long, String) -> Unit,
    onHistoryClick: () -> Unit,
    onBack: () -> Unit,
    viewModel: StarlineViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, so the load runs once per entry into composition, and coming back to this
    // screen reloads the slots.
    LaunchedEffect(Unit) { viewModel.loadSlots() }

    Scaffold(
        topBar = {
            BackTopBar("Starline", onBack) {
                IconButton(onClick = onHistoryClick) { Icon(Icons.Default.History, contentDescription = "History") }
            }
        },
        containerColor = AppColors.background
    ) { paddingValues ->
        LazyColumn(
            Modifier.padding(paddingValues).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // An empty games list renders an empty column with no message.
            items(state.games, key = NavigationLambda(27)) { slot ->
                // Only an open slot takes bets, so only an open slot leads to the bet screen.
                Card(
                    Modifier.fillMaxWidth().clickable(enabled = slot.isOpen) { onSlotClick(slot.actualId, slot.time) }
                ) {
                    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) lets the time and result column take the spare width, which
                        // pushes the status label to the right edge.
                        Column(Modifier.weight(1f)) {
                            Text(slot.time, fontWeight = FontWeight.Bold)
                            // A slot with no result yet shows "***-*".
                            Text(slot.result ?: "***-*", style = MaterialTheme.typography.bodyLarge)
                        }
                        // The label and its color follow isOpen, the same flag that enables the
                        // card's click.
                        Text(
                            if (slot.isOpen) "Open" else "Closed",
                            color = if (slot.isOpen) AppColors.success else AppColors.danger,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
