/*
 * Asks the shared info view model for its "referral" content, then draws the published state
 * through the generic loaded-content wrapper. That wrapper hands the lambda a
 * ReferralStatsResponse, from which the code, a copy button, the referral count and the referred
 * names are drawn.
 */
package faq

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import com.vishal.sattamatka.data.remote.dto.ReferralStatsResponse
import com.vishal.sattamatka.ui.screens.info.InfoRow
import com.vishal.sattamatka.ui.screens.info.InfoScaffold
import com.vishal.sattamatka.ui.screens.info.InfoViewModel
import com.vishal.sattamatka.ui.screens.info.LoadedContent
import ui.actions.ViewActionCallback

/** Route "refer_earn": the user's referral code, how many joined with it, and who. */
@Composable
fun ReferralScreen(onBack: () -> Unit, viewModel: InfoViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, so the load starts once each time the screen enters the composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { viewModel.load("referral") }
    InfoScaffold("Refer & Earn", onBack) {
        LoadedContent<ReferralStatsResponse>(state) { referral ->
            InfoRow("Your code", "Share it with friends", referral.referralCode)
            // The copy action gets the current context and the whole referral response, not just
            // the code string.
            TextButton(onClick = { ViewActionCallback(19, context, referral).invoke() }) { Text("Copy Code") }
            Text("Referred users: ${referral.totalReferrals}", fontWeight = FontWeight.Bold)
            // Each referred user gets a row with an empty subtitle. An empty list draws nothing
            // under the count.
            referral.referredUsers.forEach { InfoRow(it.name, "") }
        }
    }
}
