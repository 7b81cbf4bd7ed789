/*
 * Shows one notifications switch inside InfoScaffold. Its checked state comes from
 * NotificationViewModel's stored flag, and each toggle is handed to a NavScreenLambda built with
 * the view model.
 */
package com.vishal.sattamatka.ui.screens.notify

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.composables.NavScreenLambda
import com.vishal.sattamatka.ui.screens.info.InfoScaffold

/** The route content's view model, for its compiled (Java) caller. */
@Composable
fun notificationViewModel(): NotificationViewModel = hiltViewModel()

/** Route "notification": notifications on or off, kept in the settings. */
@Composable
fun NotificationScreen(viewModel: NotificationViewModel, onBack: () -> Unit) {
    val enabled by viewModel.notificationsEnabled.collectAsState()
    InfoScaffold("Notifications", onBack) {
        Row {
            // The weighted text takes the free width and keeps the switch at the row's end.
            Text("Result and offer notifications", modifier = Modifier.weight(1f))
            // The switch shows only what notificationsEnabled emits, so its position changes once
            // that flag changes, not on the tap itself.
            Switch(checked = enabled, onCheckedChange = { NavScreenLambda(11, viewModel, {}).invoke(it) })
        }
    }
}
