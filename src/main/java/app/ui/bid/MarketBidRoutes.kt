package app.ui.bid

import androidx.compose.runtime.Composable
import com.vishal.sattamatka.ui.screens.bid.MarketBidScreen
import com.vishal.sattamatka.ui.screens.bid.Picker

/** dp_motor_bet: the double pannas made of the entered digits. */
@Composable
fun DpMotorBetScreen(marketId: Long, marketName: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - DP Motor", marketId, "DP_MOTOR", Picker.MOTOR, onBack)

/** half_sangam_bet: an open digit with a close panna, or an open panna with a close digit. */
@Composable
fun HalfSangamBetScreen(marketId: Long, marketName: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - Half Sangam", marketId, "HALF_SANGAM", Picker.SANGAM, onBack)

/** full_sangam_bet: an open panna with a close panna. */
@Composable
fun FullSangamBetScreen(marketId: Long, marketName: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - Full Sangam", marketId, "FULL_SANGAM", Picker.SANGAM, onBack)
