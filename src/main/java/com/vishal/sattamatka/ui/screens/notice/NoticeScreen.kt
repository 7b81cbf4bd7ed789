/*
 * Shows the notices. The "notices" load starts once when the screen enters composition, and
 * InfoViewModel's state is rendered through LoadedContent inside InfoScaffold, one InfoRow per
 * notice.
 */
package com.vishal.sattamatka.ui.screens.notice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import com.vishal.sattamatka.data.remote.dto.NoticeDto
import com.vishal.sattamatka.ui.screens.info.InfoRow
import com.vishal.sattamatka.ui.screens.info.InfoScaffold
import com.vishal.sattamatka.ui.screens.info.InfoViewModel
import com.vishal.sattamatka.ui.screens.info.LoadedContent

/** Route "notices". */
@Composable
fun NoticeScreen(onBack: () -> Unit, viewModel: InfoViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    // Keyed on Unit, the load runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { viewModel.load("notices") }
    InfoScaffold("Notices", onBack) {
        // The type argument must match what the "notices" load returns, since LoadedContent casts
        // without a check.
        LoadedContent<List<NoticeDto>>(state) { notices ->
            if (notices.isEmpty()) Text("No notices", color = AppColors.TextSecondary)
            // An empty list shows only the text above. Each notice's date fills the row's value
            // slot.
            notices.forEach { InfoRow(it.title, it.message, it.date) }
        }
    }
}
