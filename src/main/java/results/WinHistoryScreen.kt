package results

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.vishal.sattamatka.ui.screens.info.HistoryViewModel
import com.vishal.sattamatka.ui.screens.info.InfoRow
import support.PagedHistory

/** Route "win_history": the user's wins by date, a page at a time. */
@Composable
fun WinHistoryScreen(onBack: () -> Unit, viewModel: HistoryViewModel = hiltViewModel()) =
    PagedHistory("Win History", "No wins yet", viewModel.wins, onBack, { it.date }) { InfoRow(it.game, "Bet #${it.betId}", "₹${"%.0f".format(it.winAmount)}") }
