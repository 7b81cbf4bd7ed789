/*
 * Provides the building blocks of the read-only screens: a scaffold with a back bar and a
 * scrolling column, a card row, and LoadedContent. LoadedContent turns a Loaded value from
 * InfoViewModel into an error text, a waiting text or the caller's content. Screens put InfoRow
 * items inside InfoScaffold, usually wrapped in LoadedContent.
 */
package com.vishal.sattamatka.ui.screens.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.funds.ui.BackIconHolder
import app.theme.AppColors

/** The frame of the information screens: a titled bar with back, and a scrolling column. */
@Composable
fun InfoScaffold(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Scaffold(
        topBar = { BackTopBar(title, onBack) },
        containerColor = AppColors.background
    ) { paddingValues ->
        Column(
            Modifier.padding(paddingValues).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content
        )
    }
}

/** A screen's top bar: its title, a back button and any [actions]. */
@Composable
fun BackTopBar(title: String, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = onBack) { BackIconHolder() } },
        actions = actions
    )
}

/** One row of an information list: a bold title, a detail and a value at the end. */
@Composable
fun InfoRow(title: String, detail: String, value: String = "") {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(14.dp)) {
            // The weighted column takes all the width the value text leaves, which pushes the
            // value to the row's end.
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.Bold)
                // An empty detail adds no second line.
                if (detail.isNotEmpty()) Text(detail, color = AppColors.TextSecondary)
            }
            Text(value, fontWeight = FontWeight.Bold, color = AppColors.Primary)
        }
    }
}

/** The load's state: its data through [content], or a wait, or the backend's message. */
@Composable
fun <T> LoadedContent(loaded: Loaded<Any>, content: @Composable (T) -> Unit) {
    // The data is cast to T without a check, so T must be the type the matching load returns, as
    // NoticeScreen uses List<NoticeDto> for "notices".
    @Suppress("UNCHECKED_CAST")
    when {
        // An error wins over data. With neither error nor data, the load counts as still running.
        loaded.error != null -> Text(loaded.error, color = AppColors.danger)
        loaded.data == null -> Text("Loading…", color = AppColors.TextSecondary)
        else -> content(loaded.data as T)
    }
}
