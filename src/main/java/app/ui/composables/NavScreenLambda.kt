/*
 * Bundles several small callbacks into one function object, and an integer kind chooses which one
 * runs. The values in first and second, and the type expected for arg, depend on that kind. Kind 0
 * navigates to a route and then runs a callback. Kind 1 registers the app's whole navigation
 * graph. Kind 8 attaches a wallet lifecycle observer and returns a handle. Kind 9 forwards digit
 * input to the jackpot view model, and kind 11 toggles notifications and then runs a callback.
 */
package app.ui.composables

import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.vishal.sattamatka.LifecycleObserverDisposable
import com.vishal.sattamatka.WalletLifecycleObserver
import com.vishal.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.vishal.sattamatka.ui.screens.notify.NotificationViewModel
import com.vishal.sattamatka.ui.wallet.WalletSyncViewModel
import history.JackpotHistoryContent
import jackpot.JackpotBetState
import navgraph.GameTypeRouteContent
import app.navigation.graph.StarlineDashboardRouteContent
import app.navigation.graph.JackpotDashboardRouteContent
import app.navigation.graph.WithdrawRouteContent
import navgraph.LanguageRouteContent
import app.navigation.graph.NavGraphContent
import app.navigation.graph.NotificationRouteContent
import navgraph.SplashRouteContent
import auth.TokenManager

/**
 * first and second are untyped, and each branch casts them to the types it needs. So a kind paired
 * with the wrong captures only fails at invoke time, with a ClassCastException, not at
 * construction.
 */
class NavScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * The parameters arrive as tokenManager then navController but are stored the other way round,
     * navController in first and tokenManager in second. That is the order branch 1 casts them
     * back in, so swapping them here would break graph building.
     */
    constructor(tokenManager: TokenManager, navController: NavHostController) : this(1, navController, tokenManager)

    // kind selects which captured lambda body runs
    override fun invoke(arg: Any?): Any? {
        val secondValue = second
        val firstValue = first
        // Kinds with no branch here, such as 2 to 7 or 10, fall through to the final return and do
        // nothing.
        when (kind) {
            0 -> {
                // arg must be a String, or the cast throws. A null navController only skips the
                // navigate call. The second capture is still invoked, so it must be a non-null
                // Function0 even without a controller.
                val route = arg as String
                val navController = firstValue as NavHostController?
                if (navController != null) {
                    navController.navigate(route)
                }
                (secondValue as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                // Registers every route on graphBuilder. Routes with placeholders pass a named-argument
                // list: every {placeholder} in a route string needs an entry with the same name in its
                // list, and every name in the list needs a matching placeholder.
                val graphBuilder = arg as NavGraphBuilder
                val tokenManager = secondValue as TokenManager
                val navController = firstValue as NavHostController
                // Splash is the only route here that also receives the tokenManager. Each inline
                // route body calls its content object with the current composer and 0 as the last
                // argument.
                graphBuilder.composable("splash") { SplashRouteContent(tokenManager, navController).invoke(this, it, currentComposer, 0) }
                graphBuilder.composable("language") { LanguageRouteContent(navController).invoke(this, it, currentComposer, 0) }
                graphBuilder.composable("notification") { NotificationRouteContent(navController).invoke(this, it, currentComposer, 0) }
                // NavGraphContent takes the controller and an integer. Across this branch the
                // integers 0 through 28 each appear exactly once, so a new route using
                // NavGraphContent needs its own unused number.
                graphBuilder.composable("auth", content = NavGraphContent(navController, 12))
                graphBuilder.composable("dashboard", content = NavGraphContent(navController, 22))
                // Each route gets fresh argument objects. Id-like arguments are Long, text arguments
                // String; the bet routes take marketId, then marketName, and some add a third.
                fun arguments(id: String, name: String, vararg more: String) =
                    listOf(navArgument(id) { type = NavType.LongType }, navArgument(name) { type = NavType.StringType }) +
                        more.map { navArgument(it) { type = NavType.StringType } }
                // For example, navigating to "game_type_selection/42/Main" gives marketId the Long
                // 42 and marketName the String "Main". A non-numeric marketId does not parse as
                // LongType, so that route will not match it.
                graphBuilder.composable("game_type_selection/{marketId}/{marketName}", arguments("marketId", "marketName")) {
                    GameTypeRouteContent(navController).invoke(this, it, currentComposer, 0)
                }
                graphBuilder.composable("single_digit_bet/{marketId}/{marketName}", arguments("marketId", "marketName"),
                    content = NavGraphContent(navController, 0))
                graphBuilder.composable("single_bulk_digit_bet/{marketId}/{marketName}", arguments("marketId", "marketName"),
                    content = NavGraphContent(navController, 1))
                graphBuilder.composable("jodi_digit_bet/{marketId}/{marketName}", arguments("marketId", "marketName"),
                    content = NavGraphContent(navController, 2))
                graphBuilder.composable("jodi_bulk_bet/{marketId}/{marketName}", arguments("marketId", "marketName"),
                    content = NavGraphContent(navController, 3))
                // pannaType comes after marketId and marketName and is typed as a String by the
                // helper's vararg.
                graphBuilder.composable("panna_bet/{marketId}/{marketName}/{pannaType}", arguments("marketId", "marketName", "pannaType"),
                    content = NavGraphContent(navController, 4))
                graphBuilder.composable("sp_motor_bet/{marketId}/{marketName}", arguments("marketId", "marketName"),
                    content = NavGraphContent(navController, 5))
                graphBuilder.composable("dp_motor_bet/{marketId}/{marketName}", arguments("marketId", "marketName"),
                    content = NavGraphContent(navController, 6))
                graphBuilder.composable("half_sangam_bet/{marketId}/{marketName}", arguments("marketId", "marketName"),
                    content = NavGraphContent(navController, 7))
                graphBuilder.composable("full_sangam_bet/{marketId}/{marketName}", arguments("marketId", "marketName"),
                    content = NavGraphContent(navController, 8))
                graphBuilder.composable("sangam_bet/{marketId}/{marketName}/{sangamType}", arguments("marketId", "marketName", "sangamType"),
                    content = NavGraphContent(navController, 9))
                graphBuilder.composable("cycle_pana_bet/{marketId}/{marketName}", arguments("marketId", "marketName"),
                    content = NavGraphContent(navController, 10))
                graphBuilder.composable("odd_even_bet/{marketId}/{marketName}", arguments("marketId", "marketName"),
                    content = NavGraphContent(navController, 11))
                graphBuilder.composable("bid_entry/{marketId}/{marketName}/{gameType}", arguments("marketId", "marketName", "gameType"),
                    content = NavGraphContent(navController, 13))
                graphBuilder.composable("deposit", content = NavGraphContent(navController, 14))
                graphBuilder.composable("withdraw") { WithdrawRouteContent(navController).invoke(this, it, currentComposer, 0) }
                graphBuilder.composable("bank_details", content = NavGraphContent(navController, 15))
                graphBuilder.composable("bid_history", content = NavGraphContent(navController, 16))
                graphBuilder.composable("win_history", content = NavGraphContent(navController, 17))
                graphBuilder.composable("notices", content = NavGraphContent(navController, 18))
                graphBuilder.composable("change_password", content = NavGraphContent(navController, 19))
                graphBuilder.composable("refer_earn", content = NavGraphContent(navController, 20))
                graphBuilder.composable("time_table", content = NavGraphContent(navController, 21))
                graphBuilder.composable("game_rate", content = NavGraphContent(navController, 23))
                graphBuilder.composable("game_rules", content = NavGraphContent(navController, 24))
                graphBuilder.composable("chart/{marketId}/{marketName}", arguments("marketId", "marketName"),
                    content = NavGraphContent(navController, 25))
                graphBuilder.composable("starline_dashboard") { StarlineDashboardRouteContent(navController).invoke(this, it, currentComposer, 0) }
                // The helper is reused with other names, so slotId is parsed as a Long and
                // slotTime is kept as a String. A slot route built with a non-numeric slotId will
                // not match.
                graphBuilder.composable("starline_bet/{slotId}/{slotTime}", arguments("slotId", "slotTime"),
                    content = NavGraphContent(navController, 26))
                graphBuilder.composable("starline_history", content = NavGraphContent(navController, 27))
                graphBuilder.composable("jackpot_dashboard") { JackpotDashboardRouteContent(navController).invoke(this, it, currentComposer, 0) }
                // gameId goes through the same helper, so it must be numeric.
                graphBuilder.composable("jackpot_bet/{gameId}/{gameName}", arguments("gameId", "gameName"),
                    content = NavGraphContent(navController, 28))
                // JackpotHistoryContent receives the controller and the integer 1, like the other
                // route content objects built here.
                graphBuilder.composable("jackpot_history") { JackpotHistoryContent(navController, 1).invoke(this, it, currentComposer, 0) }
                return Unit
            }
            // This is the only branch that returns something other than Unit. The caller gets back
            // an object that holds both the owner and the observer it registered.
            8 -> {
                val model = secondValue as WalletSyncViewModel
                // A fresh observer is created on each invoke, so calling this twice adds two
                // separate observers to the same lifecycle.
                val observer = WalletLifecycleObserver(model, 0)
                val owner = firstValue as LifecycleOwner
                // The observer is added before the handle is built, so the returned handle always
                // refers to an observer that is already registered.
                owner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposable(0, owner, observer)
            }
            9 -> {
                val input = arg as String
                // only all-digit input is forwarded
                if (input.all { Character.isDigit(it) }) {
                    // gameId is read from the State's current value when the input arrives, not
                    // when this object was built, so it reflects the latest bet state. For
                    // example, "123" is forwarded and "12a" is dropped. An empty string passes the
                    // check, because all() is true for no characters, so "" is forwarded too.
                    val gameId = ((secondValue as State<*>).value as JackpotBetState).gameId
                    (firstValue as JackpotViewModel).updateInput(gameId, input)
                }
                return Unit
            }
            11 -> {
                // arg must be a non-null Boolean or the cast throws.
                val booleanValue = arg as Boolean
                (firstValue as NotificationViewModel).setNotificationsEnabled(booleanValue)
                (secondValue as Function0<*>).invoke()
                return Unit
            }
        }
        // This is the shared result for kinds with no branch. Every handled branch returns before
        // reaching here.
        return Unit
    }
}
