/*
 * Decides where the app goes from the splash. One read of the stored token gives true, false, or
 * null while pending, and an effect keyed on that answer navigates. A saveable flag records that
 * the sign-in screen was already opened once, so a second signed-out answer finishes the activity
 * instead of opening the sign-in screen again.
 */
package navgraph

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import app.theme.AppColors
import auth.TokenManager
import kotlinx.coroutines.flow.first

/**
 * The splash: with a stored token the dashboard replaces it; without one the sign-in opens above
 * it, and once that pops back here the token is looked at again: still none (back on the sign-in)
 * leaves the app.
 */
@Composable
fun SplashGate(tokenManager: TokenManager, navController: NavHostController) {
    // Read on DataStore's thread; the navigation that follows runs on the composition's.
    val signedIn by produceState<Boolean?>(null) { value = tokenManager.dataStore.data.first()[TokenManager.TOKEN] != null }
    // rememberSaveable keeps the flag across configuration changes and the splash's time on the
    // back stack, so returning here still knows the sign-in was already shown.
    var askedToSignIn by rememberSaveable { mutableStateOf(false) }
    val activity = LocalActivity.current
    LaunchedEffect(signedIn) {
        when (signedIn) {
            // Popping "splash" inclusively removes it from the back stack, so pressing back on the
            // dashboard does not return here.
            true -> navController.navigate("dashboard") { popUpTo("splash") { inclusive = true } }
            false -> if (askedToSignIn) activity?.finish() else {
                askedToSignIn = true
                // launchSingleTop avoids stacking a second sign-in screen if this runs while auth
                // is already on top.
                navController.navigate("auth") { launchSingleTop = true }
            }
            null -> {}
        }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("Satta Matka", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold, color = AppColors.Primary)
    }
}
