/*
 * The signed-in home screen has a drawer of routes, a top bar with the wallet balance, and a
 * bottom bar for the home and funds tabs. The tabs live in a nested NavHost with their own
 * controller, while other destinations open on the app's controller. onDrawer handles logout,
 * share and contact itself and sends the rest to routeDrawer, which uses TAB_ROUTES and
 * MAIN_ROUTES to pick a controller. The contact sheet needs loaded app info, and the wallet
 * resyncs on resume.
 */
package splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Card
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.graph.RouteNavigationAction
import app.theme.AppColors
import app.ui.screens.ContactInfo
import app.ui.screens.ContactLauncher
import androidx.compose.runtime.DisposableEffectResult
import app.ui.composables.NavScreenLambda
import com.vishal.sattamatka.R
import com.vishal.sattamatka.data.remote.dto.MarketDto
import com.vishal.sattamatka.ui.screens.dashboard.DashboardUiState
import com.vishal.sattamatka.ui.screens.dashboard.DashboardViewModel
import com.vishal.sattamatka.ui.wallet.WalletSyncViewModel
import kotlinx.coroutines.launch
import screens.LogoutTask

// ─────────────────────────────────────────────────────────────────────────────
// DASHBOARD (route "dashboard"): drawer, tabs "home" and "funds", contact support
// ─────────────────────────────────────────────────────────────────────────────

/** The drawer's entries: a title and the route it stands for. */
private val DRAWER = listOf(
    "Home" to "home", "Funds" to "funds", "Starline" to "starline_dashboard", "Jackpot" to "jackpot_dashboard",
    "Bid History" to "bid_history", "Win History" to "win_history", "Notices" to "notices",
    "Game Rates" to "game_rate", "Time Table" to "time_table", "How to Play" to "how_to_play",
    "Refer & Earn" to "refer_earn", "Change Password" to "change_password", "Notifications" to "notification",
    "Language" to "language", "Contact Support" to "contact", "Share" to "share", "Logout" to "logout"
)

/** Tab routes live on the dashboard's own controller; the others on the app's. */
val TAB_ROUTES = setOf("home", "funds")

/** Drawer routes that open a main route; "how_to_play" is the game rules. */
val MAIN_ROUTES = DRAWER.map { it.second }.filter { it !in TAB_ROUTES }.associateWith { if (it == "how_to_play") "game_rules" else it }

/**
 * Opens a drawer route: a tab route on [tabNav] when there is one (RouteNavigationAction 10 or 18),
 * else its main route on [mainNav] (NavScreenLambda kind 0, which has no controller for a tab or an
 * unknown route). The drawer closes either way.
 */
fun routeDrawer(route: String, tabNav: NavHostController?, mainNav: NavHostController, onDismiss: () -> Unit) {
    // Non-null only for "home" or "funds" when a tab controller was given.
    val tab = tabNav?.takeIf { route in TAB_ROUTES }
    try {
        tab?.let { RouteNavigationAction(it, if (route == "funds") 10 else 18).invoke() }
        // The main controller is passed only when no tab was used and the route has a main entry,
        // otherwise null. The route is translated through MAIN_ROUTES, so "how_to_play" becomes
        // "game_rules" while an unlisted route is passed as it is.
        NavScreenLambda(0, mainNav.takeIf { tab == null && route in MAIN_ROUTES }, onDismiss).invoke(MAIN_ROUTES[route] ?: route)
    } catch (e: IllegalArgumentException) {
        // A route this graph doesn't have.
        onDismiss()
    }
}

@Composable
fun DashboardScreen(
    navController: NavHostController,
    viewModel: DashboardViewModel = hiltViewModel(),
    walletViewModel: WalletSyncViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val balance by walletViewModel.balance.collectAsState()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // A separate controller for the tab host below. Tab routes go to it rather than to
    // navController.
    val tabNav = rememberNavController()
    // Read as state so the bottom bar's selected item recomposes when the tab destination changes.
    val tabEntry by tabNav.currentBackStackEntryAsState()
    val context = LocalContext.current
    var showContact by remember { mutableStateOf(false) }

    // The wallet is synced each time the app resumes.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner disposes the old registration and builds a new
    // one. The action's result is cast to the disposal result this effect must return.
    DisposableEffect(lifecycleOwner) {
        NavScreenLambda(8, lifecycleOwner, walletViewModel).invoke(null) as DisposableEffectResult
    }

    fun onDrawer(route: String) {
        // The close is launched, not awaited, so the drawer animates shut while the chosen action
        // proceeds. The trailing Unit makes close a () -> Unit.
        val close = { scope.launch { drawerState.close() }; Unit }
        // Logout runs on the view model's scope, so it outlives this composition, and navigates
        // only after it succeeds. Share waits for app info and does nothing if it is null. Contact
        // opens the sheet at once and requests app info.
        when (route) {
            "logout" -> { close(); viewModel.viewModelScope.launch { LogoutTask(viewModel, RouteNavigationAction(navController, 8)).invoke() } }
            "share" -> { close(); scope.launch { viewModel.appInfo()?.let { share(context, it.shareText) } } }
            "contact" -> { close(); showContact = true; scope.launch { viewModel.appInfo() } }
            else -> routeDrawer(route, tabNav, navController, close)
        }
    }

    // Needs both the flag and loaded app info: with showContact true but app info null, nothing
    // shows until state.appInfo is filled.
    if (showContact) state.appInfo?.let { info ->
        val contact = ContactInfo(info.whatsapp, info.whatsappMessage, info.telegram, info.phone, info.email, true, "Support")
        ModalBottomSheet(onDismissRequest = { showContact = false }) {
            Column(Modifier.padding(16.dp)) {
                // Each pair's index, 0 to 3, is the variant handed to ContactLauncher. A blank or
                // missing link skips its button without shifting the other indexes.
                listOf(info.whatsapp to "WhatsApp", info.telegram to "Telegram", info.phone to "Call", info.email to "Email")
                    .forEachIndexed { variant, (link, label) ->
                        if (!link.isNullOrBlank()) TextButton(onClick = { ContactLauncher(contact, context, variant).invoke() }) { Text(label) }
                    }
            }
        }
    }

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet(drawerState) {
                // Scrollable, so all seventeen entries stay reachable on short screens.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    DRAWER.forEach { (title, route) ->
                        NavigationDrawerItem(label = { Text(title) }, selected = false, onClick = { onDrawer(route) })
                    }
                }
            }
        }
    ) {
        // The top bar's balance shows two decimals, and 0.00 until the wallet view model reports
        // one.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Satta Matka") },
                    navigationIcon = { IconButton(onClick = { scope.launch { drawerState.open() } }) { Icon(Icons.Default.Menu, contentDescription = "Menu") } },
                    actions = { Text("₹${"%.2f".format(balance ?: 0.0)}", fontWeight = FontWeight.Bold, modifier = Modifier.padding(end = 16.dp)) }
                )
            },
            bottomBar = {
                NavigationBar {
                    // Tab taps reuse routeDrawer with an empty dismiss, so they get the same
                    // choice of controller. A tab is selected when the tab controller's current
                    // route equals its route.
                    listOf(Triple("home", "Home", Icons.Default.Home), Triple("funds", "Funds", Icons.Default.AccountBalanceWallet)).forEach { (route, label, icon) ->
                        NavigationBarItem(
                            selected = tabEntry?.destination?.route == route,
                            onClick = { routeDrawer(route, tabNav, navController) {} },
                            icon = { Icon(icon, contentDescription = null) },
                            label = { Text(label) }
                        )
                    }
                }
            },
            containerColor = AppColors.background
        ) { paddingValues ->
            NavHost(tabNav, startDestination = "home", modifier = Modifier.padding(paddingValues)) {
                // Home gets the app's navController, not tabNav, because markets, Starline and
                // Jackpot open destinations outside this tab host.
                composable("home") { HomeList(state, navController) }
                composable("funds") { WalletMenu(navController) }
            }
        }
    }
}

private fun share(context: Context, text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when context is not an Activity.
    context.startActivity(Intent.createChooser(send, "Share via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

// ─────────────────────────────────────────────────────────────────────────────
// HOME TAB: banners, Starline and Jackpot, the markets
// ─────────────────────────────────────────────────────────────────────────────

@Composable
private fun HomeList(state: DashboardUiState, navController: NavHostController) {
    // Banners come first, then the Starline and Jackpot shortcuts, then exactly one of loading
    // text, error text, the no-markets notice or the market cards. These are checked in that
    // order, so loading wins over an error that is still set.
    LazyColumn(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(state.appInfo?.banners.orEmpty()) { banner ->
            Card(Modifier.fillMaxWidth()) { Text(banner, modifier = Modifier.padding(14.dp), color = AppColors.Primary) }
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { RouteNavigationAction(navController, 13).invoke() }) { Text("★ Starline") }
                TextButton(onClick = { RouteNavigationAction(navController, 14).invoke() }) { Text("◆ Jackpot") }
            }
        }
        when {
            state.isLoading -> item { Text("Loading markets…", color = AppColors.TextSecondary) }
            state.error != null -> item { Text(state.error, color = AppColors.danger) }
            state.markets.isEmpty() -> item { Text("No markets today", color = AppColors.TextSecondary) }
            else -> items(state.markets, key = { it.id }) { market -> MarketCard(market, navController) }
        }
    }
}

@Composable
private fun MarketCard(market: MarketDto, navController: NavHostController) {
    Card(
        Modifier.fillMaxWidth().clickable(enabled = market.isOpen) {
            navController.navigate("game_type_selection/${market.id}/${Uri.encode(market.name)}")
        }
    ) {
        Row(Modifier.padding(14.dp)) {
            Column(Modifier.weight(1f)) {
                Text(market.name, fontWeight = FontWeight.Bold)
                // A market with no result yet shows asterisks in the result's shape.
                Text(market.result ?: "***-**-***")
                Text("${market.openTime} - ${market.closeTime}", color = AppColors.TextSecondary)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    if (market.isOpen) "Play" else "Closed",
                    color = if (market.isOpen) AppColors.success else AppColors.danger,
                    fontWeight = FontWeight.Bold
                )
                // The chart stays reachable for closed markets, because this button has its own
                // click, unaffected by the card's enabled flag.
                TextButton(onClick = { navController.navigate("chart/${market.id}/${Uri.encode(market.name)}") }) { Text("Chart") }
            }
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// FUNDS TAB: the wallet menu
// ─────────────────────────────────────────────────────────────────────────────

@Composable
private fun WalletMenu(navController: NavHostController) {
    // Each entry pairs an icon and caption with the RouteNavigationAction kind it opens on the
    // app's controller.
    val entries = listOf(
        Triple(R.drawable.ic_wallet_deposit, "Add money via UPI or Bank", 11),
        Triple(R.drawable.ic_wallet_withdraw, "Withdraw your winnings", 12),
        Triple(R.drawable.ic_account_manage, "Manage your payout details", 17)
    )
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        entries.forEach { (icon, title, variant) ->
            Card(Modifier.fillMaxWidth().clickable { RouteNavigationAction(navController, variant).invoke() }) {
                Row(Modifier.padding(14.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
                    Text(title)
                }
            }
        }
    }
}
