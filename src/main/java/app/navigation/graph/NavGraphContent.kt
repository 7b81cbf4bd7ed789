/*
 * Builds the body of each screen destination in the navigation graph. Each factory takes the
 * NavHostController and returns a composable lambda that runs with the destination's
 * NavBackStackEntry. The lambda reads route arguments from the entry's bundle, fills in a default
 * for any that are missing, and passes them to a screen. Most screens get a callback that pops the
 * back stack. NavGraphContent picks a factory by its position in a fixed list of 29, so changing
 * that list's order changes which screen each kind opens.
 */
package app.navigation.graph

import about.ChartScreen
import account.TimeTableScreen
import account.GameRateScreen
import account.GameRulesScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import auth.AuthScreen
import com.vishal.sattamatka.ui.screens.auth.AuthViewModel
import com.vishal.sattamatka.ui.screens.bid.CyclePanaBetScreen
import com.vishal.sattamatka.ui.screens.bid.SpMotorBetScreen
import com.vishal.sattamatka.ui.screens.bid.OddEvenBetScreen
import com.vishal.sattamatka.ui.screens.bid.JodiBulkBetScreen
import com.vishal.sattamatka.ui.screens.bid.SingleBulkDigitBetScreen
import com.vishal.sattamatka.ui.screens.bid.SingleDigitBetScreen
import com.vishal.sattamatka.ui.screens.bid.BidPannaScreen
import com.vishal.sattamatka.ui.screens.bid.BidSangamScreen
import com.vishal.sattamatka.ui.screens.bid.JodiDigitBetScreen
import com.vishal.sattamatka.ui.screens.notice.NoticeScreen
import faq.ReferralScreen
import app.funds.ui.BankDetailsScreen
import app.funds.ui.DepositScreen
import game.JackpotBetScreen
import java.net.URLDecoder
import app.ui.bid.DpMotorBetScreen
import app.ui.bid.BidEntryScreen
import app.ui.bid.FullSangamBetScreen
import app.ui.bid.HalfSangamBetScreen
import results.WinHistoryScreen
import signup.ChangePasswordScreen
import splash.DashboardScreen
import starline.bet.StarlineBetScreen
import starline.bet.StarlineHistoryScreen
import support.BidHistoryScreen

/**
 * Destination contents for the app's navigation graph; each one reads its route arguments
 * and hands the nav controller's callbacks to its screen.
 */
fun singleDigitBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        SingleDigitBetScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * marketId comes from Bundle.getLong, which returns 0 when the key is absent. So the 0L fallback
 * only applies when the entry has no arguments bundle at all. marketName uses getString, which
 * returns null for a missing key, so "Market" replaces it both when the key is absent and when
 * there is no bundle.
 */
fun singleBulkDigitBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        SingleBulkDigitBetScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * The back callback captures the controller passed to this factory, so it pops whatever back stack
 * that controller owns when the user leaves the jodi screen.
 */
fun jodiDigitBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        JodiDigitBetScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * Takes the same two arguments as the single-digit jodi screen, so a route for either must declare
 * marketId as a long and marketName as a string.
 */
fun jodiBulkBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        JodiBulkBetScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * pannaType is passed through as a raw string and is not checked here. A route that omits it opens
 * the screen with "SINGLE_PANNA", and any other text reaches BidPannaScreen unchanged.
 */
fun pannaBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        val pannaType = backStackEntry.arguments?.getString("pannaType") ?: "SINGLE_PANNA"
        BidPannaScreen(marketId, marketName, pannaType, { navController.popBackStack() })
    }

/**
 * Another market bet destination. It needs no extra argument beyond the market id and name.
 */
fun spMotorBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        SpMotorBetScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * Has the same argument contract as the SP motor destination above, so the two routes can be built
 * the same way.
 */
fun dpMotorBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        DpMotorBetScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * A separate destination for half sangam, distinct from the generic sangam destination below that
 * picks its mode from sangamType.
 */
fun halfSangamBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        HalfSangamBetScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * This full sangam destination needs only the market id and name, because the mode is fixed by the
 * screen it opens.
 */
fun fullSangamBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        FullSangamBetScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * Without a sangamType argument, this destination falls back to "HALF_SANGAM", so the generic
 * sangam route behaves like a half sangam bet unless the caller names another type.
 */
fun sangamBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        val sangamType = backStackEntry.arguments?.getString("sangamType") ?: "HALF_SANGAM"
        BidSangamScreen(marketId, marketName, sangamType, { navController.popBackStack() })
    }

/**
 * Follows the plain market pattern: the id and name are read with their defaults, plus a back
 * callback.
 */
fun cyclePanaBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        CyclePanaBetScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * If an entry has no arguments, this screen gets market 0 and the name "Market" instead of
 * failing.
 */
fun oddEvenBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        OddEvenBetScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * This lambda ignores the back stack entry it receives. Inside a NavHost, hiltViewModel takes its
 * owner from the current entry, so the AuthViewModel is kept while this destination stays on the
 * back stack and is cleared once it is popped.
 */
fun authContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        val viewModel: AuthViewModel = hiltViewModel()
        AuthScreen(viewModel, { navController.popBackStack() })
    }

/**
 * gameType defaults to "single" when missing. For example, a route that carries marketId 7 and
 * marketName "Morning" but no gameType opens BidEntryScreen(7, "Morning", "single", …).
 */
fun bidEntryContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        val gameType = backStackEntry.arguments?.getString("gameType") ?: "single"
        BidEntryScreen(marketId, marketName, gameType, { navController.popBackStack() })
    }

/**
 * None of the next few destinations read any argument, so their routes need no placeholders. Each
 * one only gets a back callback.
 */
fun depositContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { DepositScreen({ navController.popBackStack() }) }

/**
 * Receives only a back callback, so the bank details screen returns to whichever destination
 * opened it.
 */
fun bankDetailsContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { BankDetailsScreen({ navController.popBackStack() }) }

/**
 * Gets no filter or market argument from the route, only a way to go back.
 */
fun bidHistoryContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { BidHistoryScreen({ navController.popBackStack() }) }

/**
 * Same shape as bid history: no route arguments and a single pop callback.
 */
fun winHistoryContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { WinHistoryScreen({ navController.popBackStack() }) }

/**
 * Ignores the entry. Leaving the screen is handled only through the pop callback.
 */
fun noticeContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { NoticeScreen({ navController.popBackStack() }) }

/**
 * Both ChangePasswordScreen callbacks pop the back stack, so either one returns to the previous
 * destination.
 */
fun changePasswordContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        ChangePasswordScreen(
            { navController.popBackStack() },
            { navController.popBackStack() }
        )
    }

/**
 * Uses the same argument-free pattern as the other account destinations.
 */
fun referralContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { ReferralScreen({ navController.popBackStack() }) }

/**
 * Receives no market argument, only the back callback.
 */
fun timeTableContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { TimeTableScreen({ navController.popBackStack() }) }

/**
 * The dashboard receives the controller itself rather than a back callback, so it can navigate anywhere,
 * not only pop.
 */
fun dashboardContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { DashboardScreen(navController) }

/**
 * Ignores the entry and exposes only back navigation to the screen.
 */
fun gameRateContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { GameRateScreen({ navController.popBackStack() }) }

/**
 * Follows the same argument-free pattern as the game rate destination.
 */
fun gameRulesContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { GameRulesScreen({ navController.popBackStack() }) }

/**
 * Reads the same marketId and marketName arguments as the bet destinations, with the same 0L and
 * "Market" fallbacks.
 */
fun chartContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        ChartScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * slotTime is URL-decoded before it reaches the screen, so callers are expected to encode it into
 * the route. For example, "10%3A00+AM" becomes "10:00 AM". When the argument is missing, the empty
 * default decodes to an empty string. A malformed percent escape makes URLDecoder.decode throw
 * IllegalArgumentException.
 */
fun starlineBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val slotId = backStackEntry.arguments?.getLong("slotId") ?: 0L
        val slotTime = backStackEntry.arguments?.getString("slotTime") ?: ""
        StarlineBetScreen(
            slotId,
            URLDecoder.decode(slotTime, "UTF-8"),
            { navController.popBackStack() }
        )
    }

/**
 * Needs no slot argument and only gets a back callback.
 */
fun starlineHistoryContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        StarlineHistoryScreen({ navController.popBackStack() })
    }

/**
 * gameName is decoded the same way as slotTime above, with the same empty default and the same
 * exception on bad escapes. This factory is the last entry in NavGraphContent's list, so it is
 * kind 28. Any kind outside 0 to 28 makes the list lookup throw IndexOutOfBoundsException.
 */
fun jackpotBetContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val gameId = backStackEntry.arguments?.getLong("gameId") ?: 0L
        val gameName = backStackEntry.arguments?.getString("gameName") ?: ""
        JackpotBetScreen(
            gameId,
            URLDecoder.decode(gameName, "UTF-8"),
            { navController.popBackStack() }
        )
    }

/** The graph's NavGraphContent(navController, kind): kind i is the i-th function of this file. */
fun NavGraphContent(navController: NavHostController, kind: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    listOf(
        ::singleDigitBetContent, ::singleBulkDigitBetContent, ::jodiDigitBetContent, ::jodiBulkBetContent, ::pannaBetContent,
        ::spMotorBetContent, ::dpMotorBetContent, ::halfSangamBetContent, ::fullSangamBetContent, ::sangamBetContent,
        ::cyclePanaBetContent, ::oddEvenBetContent, ::authContent, ::bidEntryContent, ::depositContent,
        ::bankDetailsContent, ::bidHistoryContent, ::winHistoryContent, ::noticeContent, ::changePasswordContent,
        ::referralContent, ::timeTableContent, ::dashboardContent, ::gameRateContent, ::gameRulesContent,
        ::chartContent, ::starlineBetContent, ::starlineHistoryContent, ::jackpotBetContent
    )[kind](navController)
