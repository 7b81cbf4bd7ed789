package app.navigation.graph

import about.AboutScreen
import account.HistoryScreen
import account.ProfileScreen
import account.WalletScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import auth.AuthScreen
import com.vishal.sattamatka.ui.screens.auth.AuthViewModel
import com.vishal.sattamatka.ui.screens.bid.BidConfirmScreen
import com.vishal.sattamatka.ui.screens.bid.BidCutScreen
import com.vishal.sattamatka.ui.screens.bid.BidDoubleScreen
import com.vishal.sattamatka.ui.screens.bid.BidHalfSangamScreen
import com.vishal.sattamatka.ui.screens.bid.BidJodiScreen
import com.vishal.sattamatka.ui.screens.bid.BidMarketScreen
import com.vishal.sattamatka.ui.screens.bid.BidPannaScreen
import com.vishal.sattamatka.ui.screens.bid.BidSangamScreen
import com.vishal.sattamatka.ui.screens.bid.BidSingleScreen
import com.vishal.sattamatka.ui.screens.notice.NoticeScreen
import faq.FaqScreen
import app.funds.ui.HomeScreen
import app.funds.ui.depositScreen
import game.GameDetailScreen
import java.net.URLDecoder
import app.ui.bid.DpMotorItemRow
import app.ui.bid.GameTypeScreen
import app.ui.bid.MarketResultScreen
import app.ui.bid.MarketScreen
import results.ResultsScreen
import signup.SignUpScreen
import splash.SplashScreen
import starline.bet.StarlineBetScreen
import starline.bet.StarlineHistoryScreen
import support.SupportScreen

/**
 * Destination contents for the app's navigation graph; each one reads its route arguments
 * and hands the nav controller's callbacks to its screen.
 */
fun bidMarketContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        BidMarketScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * marketId reads as 0L when absent, because Bundle.getLong returns 0 for a missing key. marketName
 * falls back to "Market" because getString returns null then. Every market destination below uses
 * the same fallbacks.
 */
fun bidJodiContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        BidJodiScreen(marketId, marketName, { navController.popBackStack() })
    }

fun bidSingleContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        BidSingleScreen(marketId, marketName, { navController.popBackStack() })
    }

fun bidHalfSangamContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        BidHalfSangamScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * pannaType defaults to "SINGLE_PANNA" when absent, and whatever string the route carries reaches
 * BidPannaScreen unchecked.
 */
fun bidPannaContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        val pannaType = backStackEntry.arguments?.getString("pannaType") ?: "SINGLE_PANNA"
        BidPannaScreen(marketId, marketName, pannaType, { navController.popBackStack() })
    }

fun bidCutContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        BidCutScreen(marketId, marketName, { navController.popBackStack() })
    }

fun dpMotorContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        DpMotorItemRow(marketId, marketName, { navController.popBackStack() })
    }

fun marketContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        MarketScreen(marketId, marketName, { navController.popBackStack() })
    }

fun marketResultContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        MarketResultScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * sangamType defaults to "HALF_SANGAM" when absent and is passed to BidSangamScreen unchecked.
 */
fun bidSangamContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        val sangamType = backStackEntry.arguments?.getString("sangamType") ?: "HALF_SANGAM"
        BidSangamScreen(marketId, marketName, sangamType, { navController.popBackStack() })
    }

fun bidConfirmContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        BidConfirmScreen(marketId, marketName, { navController.popBackStack() })
    }

fun bidDoubleContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        BidDoubleScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * hiltViewModel() scopes the AuthViewModel to this back-stack entry, so it lives until the entry
 * is popped, and each new entry for this destination gets its own instance.
 */
fun authContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        val viewModel: AuthViewModel = hiltViewModel()
        AuthScreen(viewModel, { navController.popBackStack() })
    }

/**
 * gameType defaults to lowercase "single", unlike the uppercase panna and sangam defaults, and is
 * passed through unchanged.
 */
fun gameTypeContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        val gameType = backStackEntry.arguments?.getString("gameType") ?: "single"
        GameTypeScreen(marketId, marketName, gameType, { navController.popBackStack() })
    }

/**
 * This and the following screens take no route arguments and ignore the back-stack entry. Their
 * only hook is a callback that pops the current entry.
 */
fun depositContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { depositScreen({ navController.popBackStack() }) }

fun homeContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { HomeScreen({ navController.popBackStack() }) }

fun supportContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { SupportScreen({ navController.popBackStack() }) }

fun resultsContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { ResultsScreen({ navController.popBackStack() }) }

fun noticeContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { NoticeScreen({ navController.popBackStack() }) }

/**
 * Both SignUpScreen callbacks pop the back stack, so either one returns to the previous
 * destination.
 */
fun signUpContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        SignUpScreen(
            { navController.popBackStack() },
            { navController.popBackStack() }
        )
    }

fun faqContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { FaqScreen({ navController.popBackStack() }) }

fun historyContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { HistoryScreen({ navController.popBackStack() }) }

/**
 * Splash receives the controller itself rather than a back callback, so it can navigate anywhere,
 * not only pop.
 */
fun splashContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { SplashScreen(navController) }

fun profileContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { ProfileScreen({ navController.popBackStack() }) }

fun walletContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { WalletScreen({ navController.popBackStack() }) }

fun aboutContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
        val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
        AboutScreen(marketId, marketName, { navController.popBackStack() })
    }

/**
 * The slot time goes through URLDecoder here, so a '+' in it becomes a space and a malformed '%'
 * escape throws IllegalArgumentException while composing. A missing slotTime decodes to an empty
 * string. A missing slotId reads as 0L, because Bundle.getLong returns 0 for an absent key and the
 * elvis only covers a null bundle.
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

fun starlineHistoryContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        StarlineHistoryScreen({ navController.popBackStack() })
    }

/**
 * gameName follows the same decoding rule as the starline slot time: '+' turns into a space and a
 * malformed escape throws. gameId is 0L whether the key or the whole bundle is missing.
 */
fun gameDetailContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val gameId = backStackEntry.arguments?.getLong("gameId") ?: 0L
        val gameName = backStackEntry.arguments?.getString("gameName") ?: ""
        GameDetailScreen(
            gameId,
            URLDecoder.decode(gameName, "UTF-8"),
            { navController.popBackStack() }
        )
    }

/** The graph's NavGraphContent(navController, kind): kind i is the i-th function of this file. */
fun NavGraphContent(navController: NavHostController, kind: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    listOf(
        ::bidMarketContent, ::bidJodiContent, ::bidSingleContent, ::bidHalfSangamContent, ::bidPannaContent,
        ::bidCutContent, ::dpMotorContent, ::marketContent, ::marketResultContent, ::bidSangamContent,
        ::bidConfirmContent, ::bidDoubleContent, ::authContent, ::gameTypeContent, ::depositContent,
        ::homeContent, ::supportContent, ::resultsContent, ::noticeContent, ::signUpContent,
        ::faqContent, ::historyContent, ::splashContent, ::profileContent, ::walletContent,
        ::aboutContent, ::starlineBetContent, ::starlineHistoryContent, ::gameDetailContent
    )[kind](navController)
