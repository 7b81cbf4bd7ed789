/*
 * Shows a dated history a page at a time. BidHistoryScreen passes the view model's bids loader, a
 * date key and a row layout to PagedHistory. PagedHistory collects the loader's state and asks for
 * the first page once. Every item, error and footer it draws is read from that state, so the
 * screen only changes when the loader publishes new state.
 */
package support

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import com.vishal.sattamatka.ui.screens.info.HistoryViewModel
import com.vishal.sattamatka.ui.screens.info.InfoRow
import com.vishal.sattamatka.ui.screens.info.InfoScaffold
import paging.PageLoader

/** Route "bid_history": the user's bids by date, a page at a time. */
@Composable
fun BidHistoryScreen(onBack: () -> Unit, viewModel: HistoryViewModel = hiltViewModel()) =
    PagedHistory("Bid History", "No bids yet", viewModel.bids, onBack, { it.date }) { InfoRow("${it.market} • ${it.gameType}", "Number ${it.number}", "₹${"%.0f".format(it.points)}") }

/** A dated history list: a page is loaded on entry and on "Load more" until an empty or short page. */
@Composable
fun <T> PagedHistory(title: String, empty: String, loader: PageLoader<T>, onBack: () -> Unit, date: (T) -> String, row: @Composable (T) -> Unit) {
    val state by loader.state.collectAsState()
    // Keyed on Unit, this runs once each time the screen enters composition. The emptiness check
    // means returning to a screen that already holds items does not fetch another page.
    LaunchedEffect(Unit) { if (state.items.isEmpty()) loader.loadNext() }
    InfoScaffold(title, onBack) {
        // groupBy keeps keys in first-appearance order, so days follow the order the loader
        // delivered items. Items sharing a date still land under one heading even when they are
        // not adjacent.
        state.items.groupBy(date).forEach { (day, items) ->
            Text(day, fontWeight = FontWeight.Bold)
            items.forEach { row(it) }
        }
        state.error?.let { Text(it, color = AppColors.danger) }
        when {
            // Branches are tried in order, so only one footer shows. Loading wins, which hides the
            // button while a page is in flight. The empty message needs both no items and the end
            // reached. Once the end is reached with items, nothing is drawn.
            state.isLoading -> Text("Loading…", color = AppColors.TextSecondary)
            state.items.isEmpty() && state.endReached -> Text(empty, color = AppColors.TextSecondary)
            !state.endReached -> OutlinedButton(onClick = loader::loadNext) { Text("Load more") }
        }
    }
}
