package app.ui.bid

import androidx.compose.runtime.Composable
import com.vishal.sattamatka.ui.screens.bid.MarketBidScreen
import com.vishal.sattamatka.ui.screens.bid.Picker
import com.vishal.sattamatka.ui.screens.bid.label

/** bid_entry: bids of the route's game type, typed. */
@Composable
fun BidEntryScreen(marketId: Long, marketName: String, gameType: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - ${label(gameType)}", marketId, gameType, Picker.TEXT, onBack)
