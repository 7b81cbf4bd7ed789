package app.ui.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import bid.BidItemContent
import app.ui.bid.BidLazyItemContent
import bid.DigitContentType
import bid.DpMotorContentType
import bid.GridContentType
import app.ui.bid.ListItemContent
import chips.ChipContentType
import chips.ChipOption
import chips.ChipRowItemContent
import com.vishal.sattamatka.LifecycleObserverDisposable
import com.vishal.sattamatka.WalletLifecycleObserver
import com.vishal.sattamatka.ui.screens.bid.BidViewModel
import com.vishal.sattamatka.ui.screens.bid.DpMotorUiState
import com.vishal.sattamatka.ui.screens.bid.DpMotorViewModel
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import com.vishal.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.vishal.sattamatka.ui.screens.notify.NotificationViewModel
import com.vishal.sattamatka.ui.wallet.WalletSyncViewModel
import funds.AmountContentType
import funds.FundsAmountContentType
import funds.IndexedItemLambda
import funds.StateItemContent
import history.JackpotHistoryContent
import app.ui.items.ListItemLambda
import jackpot.JackpotBetContent
import jackpot.JackpotBetState
import jackpot.JackpotDashboardState
import jackpot.JackpotGameContentType
import jackpot.JackpotGameItemContent
import jackpot.JackpotGridContent
import keys.IndexKeyFactory
import links.LinkItemContent
import navgraph.GameTypeRouteContent
import app.navigation.graph.GamesRouteContent
import app.navigation.graph.HistoryRouteContent
import navgraph.LanguageRouteContent
import app.navigation.graph.NavGraphContent
import app.navigation.graph.NotificationRouteContent
import navgraph.SplashRouteContent
import navgraph.WithdrawRouteContent
import auth.TokenManager
import support.FourthLinkItem
import support.SecondLinkItem
import support.SupportSingletons
import support.SupportUiState
import support.ThirdLinkItem

/**
 * One Function1 type serves many call sites. kind picks the body, and first and second hold that
 * body's captures as Any?. Each branch casts them to its own types, so a capture that does not fit
 * its kind fails with ClassCastException when invoked, not when constructed.
 */
class NavScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * The argument order is swapped here. navController goes into first and tokenManager into
     * second, which is where kind 1 reads them back from.
     */
    constructor(tokenManager: TokenManager, navController: g0.l0_2) : this(1, navController, tokenManager)

    // kind selects which captured lambda body runs
    override fun invoke(arg: Any?): Any? {
        val secondValue = second
        val firstValue = first
        when (kind) {
            0 -> {
                // arg must be a String, or the cast throws. A null navController only skips the
                // call to g0.J_2.n. The second capture is still invoked, so it must be a non-null
                // Function0 even without a controller.
                val route = arg as String
                val navController = firstValue as g0.l0_2?
                if (navController != null) {
                    g0.J_2.n(navController, route, null, 6)
                }
                (secondValue as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                // Registers every route on graphBuilder. Routes without arguments pass null and
                // 254. Routes with placeholders pass a named-argument list and 252. Every
                // {placeholder} in a route string needs an entry with the same name in its list,
                // and every name in the list needs a matching placeholder.
                val graphBuilder = arg as g0.h0_2
                val tokenManager = secondValue as TokenManager
                val navController = firstValue as g0.l0_2
                androidx.activity.F_2.u(graphBuilder, "splash", null,
                    composableLambdaInstance(1425391368, true, SplashRouteContent(tokenManager, navController)), 254)
                androidx.activity.F_2.u(graphBuilder, "language", null,
                    composableLambdaInstance(-1779171521, true, LanguageRouteContent(navController)), 254)
                androidx.activity.F_2.u(graphBuilder, "notification", null,
                    composableLambdaInstance(1811932800, true, NotificationRouteContent(navController)), 254)
                androidx.activity.F_2.u(graphBuilder, "auth", null,
                    composableLambdaInstance(1108069825, true, NavGraphContent(navController, 12)), 254)
                androidx.activity.F_2.u(graphBuilder, "dashboard", null,
                    composableLambdaInstance(404206850, true, NavGraphContent(navController, 22)), 254)
                // Each path argument gets a fresh k_2 builder. Id-like arguments are set with
                // g0.J0_2.c and text arguments with g0.J0_2.f. If the builder's a.a is still null,
                // the ?: falls back to J0_2.f, so a missing type never reaches j_2 as null.
                val selectionIdBuilder = g0.k_2()
                selectionIdBuilder.a(g0.J0_2.c)
                val selectionIdType = selectionIdBuilder.a.a ?: g0.J0_2.f
                val selectionIdArgument = g0.j_2(selectionIdType)
                val selectionIdNamed = g0.g_2("marketId", selectionIdArgument)
                val selectionNameBuilder = g0.k_2()
                selectionNameBuilder.a(g0.J0_2.f)
                val selectionNameType = selectionNameBuilder.a.a ?: g0.J0_2.f
                val selectionNameArgument = g0.j_2(selectionNameType)
                // The bet routes repeat this same pattern. The first segment is marketId, then
                // marketName, and some routes add a third argument. Builders and argument objects
                // are never reused from one route to the next.
                androidx.activity.F_2.u(graphBuilder, "game_type_selection/{marketId}/{marketName}",
                    listOf(selectionIdNamed, g0.g_2("marketName", selectionNameArgument)),
                    composableLambdaInstance(-299656125, true, GameTypeRouteContent(navController)), 252)
                val singleDigitIdBuilder = g0.k_2()
                singleDigitIdBuilder.a(g0.J0_2.c)
                val singleDigitIdType = singleDigitIdBuilder.a.a ?: g0.J0_2.f
                val singleDigitIdArgument = g0.j_2(singleDigitIdType)
                val singleDigitIdNamed = g0.g_2("marketId", singleDigitIdArgument)
                val singleDigitNameBuilder = g0.k_2()
                singleDigitNameBuilder.a(g0.J0_2.f)
                val singleDigitNameType = singleDigitNameBuilder.a.a ?: g0.J0_2.f
                val singleDigitNameArgument = g0.j_2(singleDigitNameType)
                androidx.activity.F_2.u(graphBuilder, "single_digit_bet/{marketId}/{marketName}",
                    listOf(singleDigitIdNamed, g0.g_2("marketName", singleDigitNameArgument)),
                    composableLambdaInstance(-1003519100, true, NavGraphContent(navController, 0)), 252)
                val singleBulkIdBuilder = g0.k_2()
                singleBulkIdBuilder.a(g0.J0_2.c)
                val singleBulkIdType = singleBulkIdBuilder.a.a ?: g0.J0_2.f
                val singleBulkIdArgument = g0.j_2(singleBulkIdType)
                val singleBulkIdNamed = g0.g_2("marketId", singleBulkIdArgument)
                val singleBulkNameBuilder = g0.k_2()
                singleBulkNameBuilder.a(g0.J0_2.f)
                val singleBulkNameType = singleBulkNameBuilder.a.a ?: g0.J0_2.f
                val singleBulkNameArgument = g0.j_2(singleBulkNameType)
                androidx.activity.F_2.u(graphBuilder, "single_bulk_digit_bet/{marketId}/{marketName}",
                    listOf(singleBulkIdNamed, g0.g_2("marketName", singleBulkNameArgument)),
                    composableLambdaInstance(-1707382075, true, NavGraphContent(navController, 1)), 252)
                val jodiDigitIdBuilder = g0.k_2()
                jodiDigitIdBuilder.a(g0.J0_2.c)
                val jodiDigitIdType = jodiDigitIdBuilder.a.a ?: g0.J0_2.f
                val jodiDigitIdArgument = g0.j_2(jodiDigitIdType)
                val jodiDigitIdNamed = g0.g_2("marketId", jodiDigitIdArgument)
                val jodiDigitNameBuilder = g0.k_2()
                jodiDigitNameBuilder.a(g0.J0_2.f)
                val jodiDigitNameType = jodiDigitNameBuilder.a.a ?: g0.J0_2.f
                val jodiDigitNameArgument = g0.j_2(jodiDigitNameType)
                androidx.activity.F_2.u(graphBuilder, "jodi_digit_bet/{marketId}/{marketName}",
                    listOf(jodiDigitIdNamed, g0.g_2("marketName", jodiDigitNameArgument)),
                    composableLambdaInstance(1883722246, true, NavGraphContent(navController, 2)), 252)
                val jodiBulkIdBuilder = g0.k_2()
                jodiBulkIdBuilder.a(g0.J0_2.c)
                val jodiBulkIdType = jodiBulkIdBuilder.a.a ?: g0.J0_2.f
                val jodiBulkIdArgument = g0.j_2(jodiBulkIdType)
                val jodiBulkIdNamed = g0.g_2("marketId", jodiBulkIdArgument)
                val jodiBulkNameBuilder = g0.k_2()
                jodiBulkNameBuilder.a(g0.J0_2.f)
                val jodiBulkNameType = jodiBulkNameBuilder.a.a ?: g0.J0_2.f
                val jodiBulkNameArgument = g0.j_2(jodiBulkNameType)
                androidx.activity.F_2.u(graphBuilder, "jodi_bulk_bet/{marketId}/{marketName}",
                    listOf(jodiBulkIdNamed, g0.g_2("marketName", jodiBulkNameArgument)),
                    composableLambdaInstance(1179859271, true, NavGraphContent(navController, 3)), 252)
                val pannaIdBuilder = g0.k_2()
                pannaIdBuilder.a(g0.J0_2.c)
                val pannaIdType = pannaIdBuilder.a.a ?: g0.J0_2.f
                val pannaIdArgument = g0.j_2(pannaIdType)
                val pannaIdNamed = g0.g_2("marketId", pannaIdArgument)
                val pannaNameBuilder = g0.k_2()
                pannaNameBuilder.a(g0.J0_2.f)
                val pannaNameType = pannaNameBuilder.a.a ?: g0.J0_2.f
                val pannaNameArgument = g0.j_2(pannaNameType)
                val pannaNameNamed = g0.g_2("marketName", pannaNameArgument)
                val pannaTypeBuilder = g0.k_2()
                pannaTypeBuilder.a(g0.J0_2.f)
                val pannaTypeType = pannaTypeBuilder.a.a ?: g0.J0_2.f
                val pannaTypeArgument = g0.j_2(pannaTypeType)
                // This route takes three arguments, and pannaType is declared with the same type
                // as marketName.
                androidx.activity.F_2.u(graphBuilder, "panna_bet/{marketId}/{marketName}/{pannaType}",
                    listOf(pannaIdNamed, pannaNameNamed, g0.g_2("pannaType", pannaTypeArgument)),
                    composableLambdaInstance(360958003, true, NavGraphContent(navController, 4)), 252)
                val spMotorIdBuilder = g0.k_2()
                spMotorIdBuilder.a(g0.J0_2.c)
                val spMotorIdType = spMotorIdBuilder.a.a ?: g0.J0_2.f
                val spMotorIdArgument = g0.j_2(spMotorIdType)
                val spMotorIdNamed = g0.g_2("marketId", spMotorIdArgument)
                val spMotorNameBuilder = g0.k_2()
                spMotorNameBuilder.a(g0.J0_2.f)
                val spMotorNameType = spMotorNameBuilder.a.a ?: g0.J0_2.f
                val spMotorNameArgument = g0.j_2(spMotorNameType)
                androidx.activity.F_2.u(graphBuilder, "sp_motor_bet/{marketId}/{marketName}",
                    listOf(spMotorIdNamed, g0.g_2("marketName", spMotorNameArgument)),
                    composableLambdaInstance(-342904972, true, NavGraphContent(navController, 5)), 252)
                val dpMotorIdBuilder = g0.k_2()
                dpMotorIdBuilder.a(g0.J0_2.c)
                val dpMotorIdType = dpMotorIdBuilder.a.a ?: g0.J0_2.f
                val dpMotorIdArgument = g0.j_2(dpMotorIdType)
                val dpMotorIdNamed = g0.g_2("marketId", dpMotorIdArgument)
                val dpMotorNameBuilder = g0.k_2()
                dpMotorNameBuilder.a(g0.J0_2.f)
                val dpMotorNameType = dpMotorNameBuilder.a.a ?: g0.J0_2.f
                val dpMotorNameArgument = g0.j_2(dpMotorNameType)
                androidx.activity.F_2.u(graphBuilder, "dp_motor_bet/{marketId}/{marketName}",
                    listOf(dpMotorIdNamed, g0.g_2("marketName", dpMotorNameArgument)),
                    composableLambdaInstance(-1046767947, true, NavGraphContent(navController, 6)), 252)
                val halfSangamIdBuilder = g0.k_2()
                halfSangamIdBuilder.a(g0.J0_2.c)
                val halfSangamIdType = halfSangamIdBuilder.a.a ?: g0.J0_2.f
                val halfSangamIdArgument = g0.j_2(halfSangamIdType)
                val halfSangamIdNamed = g0.g_2("marketId", halfSangamIdArgument)
                val halfSangamNameBuilder = g0.k_2()
                halfSangamNameBuilder.a(g0.J0_2.f)
                val halfSangamNameType = halfSangamNameBuilder.a.a ?: g0.J0_2.f
                val halfSangamNameArgument = g0.j_2(halfSangamNameType)
                androidx.activity.F_2.u(graphBuilder, "half_sangam_bet/{marketId}/{marketName}",
                    listOf(halfSangamIdNamed, g0.g_2("marketName", halfSangamNameArgument)),
                    composableLambdaInstance(-1750630922, true, NavGraphContent(navController, 7)), 252)
                val fullSangamIdBuilder = g0.k_2()
                fullSangamIdBuilder.a(g0.J0_2.c)
                val fullSangamIdType = fullSangamIdBuilder.a.a ?: g0.J0_2.f
                val fullSangamIdArgument = g0.j_2(fullSangamIdType)
                val fullSangamIdNamed = g0.g_2("marketId", fullSangamIdArgument)
                val fullSangamNameBuilder = g0.k_2()
                fullSangamNameBuilder.a(g0.J0_2.f)
                val fullSangamNameType = fullSangamNameBuilder.a.a ?: g0.J0_2.f
                val fullSangamNameArgument = g0.j_2(fullSangamNameType)
                androidx.activity.F_2.u(graphBuilder, "full_sangam_bet/{marketId}/{marketName}",
                    listOf(fullSangamIdNamed, g0.g_2("marketName", fullSangamNameArgument)),
                    composableLambdaInstance(1840473399, true, NavGraphContent(navController, 8)), 252)
                val sangamIdBuilder = g0.k_2()
                sangamIdBuilder.a(g0.J0_2.c)
                val sangamIdType = sangamIdBuilder.a.a ?: g0.J0_2.f
                val sangamIdArgument = g0.j_2(sangamIdType)
                val sangamIdNamed = g0.g_2("marketId", sangamIdArgument)
                val sangamNameBuilder = g0.k_2()
                sangamNameBuilder.a(g0.J0_2.f)
                val sangamNameType = sangamNameBuilder.a.a ?: g0.J0_2.f
                val sangamNameArgument = g0.j_2(sangamNameType)
                val sangamNameNamed = g0.g_2("marketName", sangamNameArgument)
                val sangamTypeBuilder = g0.k_2()
                sangamTypeBuilder.a(g0.J0_2.f)
                val sangamTypeType = sangamTypeBuilder.a.a ?: g0.J0_2.f
                val sangamTypeArgument = g0.j_2(sangamTypeType)
                // Three arguments again. sangamType follows marketId and marketName in both the
                // path and the list.
                androidx.activity.F_2.u(graphBuilder, "sangam_bet/{marketId}/{marketName}/{sangamType}",
                    listOf(sangamIdNamed, sangamNameNamed, g0.g_2("sangamType", sangamTypeArgument)),
                    composableLambdaInstance(1136610424, true, NavGraphContent(navController, 9)), 252)
                val cyclePanaIdBuilder = g0.k_2()
                cyclePanaIdBuilder.a(g0.J0_2.c)
                val cyclePanaIdType = cyclePanaIdBuilder.a.a ?: g0.J0_2.f
                val cyclePanaIdArgument = g0.j_2(cyclePanaIdType)
                val cyclePanaIdNamed = g0.g_2("marketId", cyclePanaIdArgument)
                val cyclePanaNameBuilder = g0.k_2()
                cyclePanaNameBuilder.a(g0.J0_2.f)
                val cyclePanaNameType = cyclePanaNameBuilder.a.a ?: g0.J0_2.f
                val cyclePanaNameArgument = g0.j_2(cyclePanaNameType)
                androidx.activity.F_2.u(graphBuilder, "cycle_pana_bet/{marketId}/{marketName}",
                    listOf(cyclePanaIdNamed, g0.g_2("marketName", cyclePanaNameArgument)),
                    composableLambdaInstance(432747449, true, NavGraphContent(navController, 10)), 252)
                val oddEvenIdBuilder = g0.k_2()
                oddEvenIdBuilder.a(g0.J0_2.c)
                val oddEvenIdType = oddEvenIdBuilder.a.a ?: g0.J0_2.f
                val oddEvenIdArgument = g0.j_2(oddEvenIdType)
                val oddEvenIdNamed = g0.g_2("marketId", oddEvenIdArgument)
                val oddEvenNameBuilder = g0.k_2()
                oddEvenNameBuilder.a(g0.J0_2.f)
                val oddEvenNameType = oddEvenNameBuilder.a.a ?: g0.J0_2.f
                val oddEvenNameArgument = g0.j_2(oddEvenNameType)
                androidx.activity.F_2.u(graphBuilder, "odd_even_bet/{marketId}/{marketName}",
                    listOf(oddEvenIdNamed, g0.g_2("marketName", oddEvenNameArgument)),
                    composableLambdaInstance(-271115526, true, NavGraphContent(navController, 11)), 252)
                val bidEntryIdBuilder = g0.k_2()
                bidEntryIdBuilder.a(g0.J0_2.c)
                val bidEntryIdType = bidEntryIdBuilder.a.a ?: g0.J0_2.f
                val bidEntryIdArgument = g0.j_2(bidEntryIdType)
                val bidEntryIdNamed = g0.g_2("marketId", bidEntryIdArgument)
                val bidEntryNameBuilder = g0.k_2()
                bidEntryNameBuilder.a(g0.J0_2.f)
                val bidEntryNameType = bidEntryNameBuilder.a.a ?: g0.J0_2.f
                val bidEntryNameArgument = g0.j_2(bidEntryNameType)
                val bidEntryNameNamed = g0.g_2("marketName", bidEntryNameArgument)
                val bidEntryGameTypeBuilder = g0.k_2()
                bidEntryGameTypeBuilder.a(g0.J0_2.f)
                val bidEntryGameTypeType = bidEntryGameTypeBuilder.a.a ?: g0.J0_2.f
                val bidEntryGameTypeArgument = g0.j_2(bidEntryGameTypeType)
                // bid_entry puts gameType third. Its NavGraphContent index, 13, lies between those
                // of auth (12) and dashboard (22).
                androidx.activity.F_2.u(graphBuilder, "bid_entry/{marketId}/{marketName}/{gameType}",
                    listOf(bidEntryIdNamed, bidEntryNameNamed, g0.g_2("gameType", bidEntryGameTypeArgument)),
                    composableLambdaInstance(-974978501, true, NavGraphContent(navController, 13)), 252)
                androidx.activity.F_2.u(graphBuilder, "deposit", null,
                    composableLambdaInstance(-1678841476, true, NavGraphContent(navController, 14)), 254)
                androidx.activity.F_2.u(graphBuilder, "withdraw", null,
                    composableLambdaInstance(16042258, true, WithdrawRouteContent(navController)), 254)
                androidx.activity.F_2.u(graphBuilder, "bank_details", null,
                    composableLambdaInstance(-687820717, true, NavGraphContent(navController, 15)), 254)
                androidx.activity.F_2.u(graphBuilder, "bid_history", null,
                    composableLambdaInstance(-1391683692, true, NavGraphContent(navController, 16)), 254)
                androidx.activity.F_2.u(graphBuilder, "win_history", null,
                    composableLambdaInstance(-2095546667, true, NavGraphContent(navController, 17)), 254)
                androidx.activity.F_2.u(graphBuilder, "notices", null,
                    composableLambdaInstance(1495557654, true, NavGraphContent(navController, 18)), 254)
                androidx.activity.F_2.u(graphBuilder, "change_password", null,
                    composableLambdaInstance(791694679, true, NavGraphContent(navController, 19)), 254)
                androidx.activity.F_2.u(graphBuilder, "refer_earn", null,
                    composableLambdaInstance(87831704, true, NavGraphContent(navController, 20)), 254)
                androidx.activity.F_2.u(graphBuilder, "time_table", null,
                    composableLambdaInstance(-616031271, true, NavGraphContent(navController, 21)), 254)
                androidx.activity.F_2.u(graphBuilder, "game_rate", null,
                    composableLambdaInstance(-1319894246, true, NavGraphContent(navController, 23)), 254)
                androidx.activity.F_2.u(graphBuilder, "game_rules", null,
                    composableLambdaInstance(-2023757221, true, NavGraphContent(navController, 24)), 254)
                val chartIdBuilder = g0.k_2()
                chartIdBuilder.a(g0.J0_2.c)
                val chartIdType = chartIdBuilder.a.a ?: g0.J0_2.f
                val chartIdArgument = g0.j_2(chartIdType)
                val chartIdNamed = g0.g_2("marketId", chartIdArgument)
                val chartNameBuilder = g0.k_2()
                chartNameBuilder.a(g0.J0_2.f)
                val chartNameType = chartNameBuilder.a.a ?: g0.J0_2.f
                val chartNameArgument = g0.j_2(chartNameType)
                // chart uses the same marketId/marketName pair as the bet routes, but its index is
                // 25.
                androidx.activity.F_2.u(graphBuilder, "chart/{marketId}/{marketName}",
                    listOf(chartIdNamed, g0.g_2("marketName", chartNameArgument)),
                    composableLambdaInstance(-328873487, true, NavGraphContent(navController, 25)), 252)
                androidx.activity.F_2.u(graphBuilder, "starline_dashboard", null,
                    composableLambdaInstance(-1032736462, true, GamesRouteContent(navController)), 254)
                val starlineSlotIdBuilder = g0.k_2()
                starlineSlotIdBuilder.a(g0.J0_2.c)
                val starlineSlotIdType = starlineSlotIdBuilder.a.a ?: g0.J0_2.f
                val starlineSlotIdArgument = g0.j_2(starlineSlotIdType)
                val starlineSlotIdNamed = g0.g_2("slotId", starlineSlotIdArgument)
                val starlineSlotTimeBuilder = g0.k_2()
                starlineSlotTimeBuilder.a(g0.J0_2.f)
                val starlineSlotTimeType = starlineSlotTimeBuilder.a.a ?: g0.J0_2.f
                val starlineSlotTimeArgument = g0.j_2(starlineSlotTimeType)
                // Unlike the bet routes, starline_bet is keyed by slotId and slotTime instead of
                // marketId and marketName.
                androidx.activity.F_2.u(graphBuilder, "starline_bet/{slotId}/{slotTime}",
                    listOf(starlineSlotIdNamed, g0.g_2("slotTime", starlineSlotTimeArgument)),
                    composableLambdaInstance(-1736599437, true, NavGraphContent(navController, 26)), 252)
                androidx.activity.F_2.u(graphBuilder, "starline_history", null,
                    composableLambdaInstance(1854504884, true, NavGraphContent(navController, 27)), 254)
                androidx.activity.F_2.u(graphBuilder, "jackpot_dashboard", null,
                    composableLambdaInstance(1150641909, true, HistoryRouteContent(navController)), 254)
                val jackpotGameIdBuilder = g0.k_2()
                jackpotGameIdBuilder.a(g0.J0_2.c)
                val jackpotGameIdType = jackpotGameIdBuilder.a.a ?: g0.J0_2.f
                val jackpotGameIdArgument = g0.j_2(jackpotGameIdType)
                val jackpotGameIdNamed = g0.g_2("gameId", jackpotGameIdArgument)
                val jackpotGameNameBuilder = g0.k_2()
                jackpotGameNameBuilder.a(g0.J0_2.f)
                val jackpotGameNameType = jackpotGameNameBuilder.a.a ?: g0.J0_2.f
                val jackpotGameNameArgument = g0.j_2(jackpotGameNameType)
                // jackpot_bet uses gameId and gameName. gameId is built like the other id
                // arguments.
                androidx.activity.F_2.u(graphBuilder, "jackpot_bet/{gameId}/{gameName}",
                    listOf(jackpotGameIdNamed, g0.g_2("gameName", jackpotGameNameArgument)),
                    composableLambdaInstance(446778934, true, NavGraphContent(navController, 28)), 252)
                androidx.activity.F_2.u(graphBuilder, "jackpot_history", null,
                    composableLambdaInstance(-257084041, true, JackpotHistoryContent(navController, 1)), 254)
                return Unit
            }
            2 -> {
                val scope = arg as LazyListScope
                // bids is read once, and the same list feeds the size, the key lambda, the
                // content-type lambda and the item content, so all four agree on its indexes.
                // Compose needs the keys from ListItemLambda(6, ...) to be unique within the list,
                // or it throws at layout time.
                val bids = (firstValue as DpMotorUiState).bids
                val keyFactory = IndexKeyFactory(17)
                val size = bids.size
                val key = ListItemLambda(6, keyFactory, bids)
                val baseContentType = DpMotorContentType.INSTANCE
                val contentType = ListItemLambda(7, baseContentType, bids)
                val model = secondValue as DpMotorViewModel
                scope.items(size, key, contentType,
                    composableLambdaInstance(-632812321, true,
                        BidLazyItemContent(bids, model, 1)) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            3 -> {
                val scope = arg as LazyGridScope
                val list = firstValue as List<*>
                val size = list.size
                val baseContentType = GridContentType.INSTANCE
                val contentType = ListItemLambda(19, baseContentType, list)
                val state = secondValue as MutableState<*>
                // The key is null, so the grid keys items by position. Item state stays with the
                // index, not with the element, if the list is reordered.
                scope.items(size, null, null, contentType,
                    composableLambdaInstance(699646206, true,
                        ListItemContent(list, state, 0)) as @Composable LazyGridItemScope.(Int) -> Unit)
                return Unit
            }
            4 -> {
                val scope = arg as LazyGridScope
                // This grid always has exactly ten cells, one per value from 0 through 9.
                val list = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
                val size = list.size
                val baseContentType = DigitContentType.INSTANCE
                val contentType = ListItemLambda(20, baseContentType, list)
                val model = firstValue as BidViewModel
                val state = secondValue as State<*>
                scope.items(size, null, null, contentType,
                    composableLambdaInstance(699646206, true,
                        BidItemContent(list, model, state, 2)) as @Composable LazyGridItemScope.(Int) -> Unit)
                return Unit
            }
            5 -> {
                val scope = arg as LazyListScope
                val list = kotlin.collections.E_2.e0(ChipOption.options)
                val size = list.size
                val baseContentType = ChipContentType.INSTANCE
                val contentType = ListItemLambda(26, baseContentType, list)
                val selected = firstValue as ChipOption
                val onSelect = secondValue as Function1<*, *>
                scope.items(size, null, contentType,
                    composableLambdaInstance(-632812321, true,
                        ChipRowItemContent(list, selected, onSelect, 0)) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            6 -> {
                val scope = arg as LazyListScope
                // Six fixed amounts. The content type is derived from this same list, so the two
                // stay in step.
                val list = listOf(100, 300, 500, 1000, 2000, 5000)
                val size = list.size
                val baseContentType = AmountContentType.INSTANCE
                val contentType = ListItemLambda(29, baseContentType, list)
                val selectedAmount = firstValue as String
                val onSelect = secondValue as Function1<*, *>
                scope.items(size, null, contentType,
                    composableLambdaInstance(-632812321, true,
                        ChipRowItemContent(list, selectedAmount, onSelect, 1)) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            7 -> {
                val scope = arg as LazyListScope
                // Five fixed amounts, built with IndexedItemLambda where the other chip rows use
                // ListItemLambda.
                val list = listOf(100, 500, 1000, 2000, 5000)
                val size = list.size
                val baseContentType = FundsAmountContentType.INSTANCE
                val contentType = IndexedItemLambda(1, baseContentType, list)
                val model = firstValue as FundsViewModel
                val state = secondValue as State<*>
                scope.items(size, null, contentType,
                    composableLambdaInstance(-632812321, true,
                        ChipRowItemContent(list, model, state, 2)) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            8 -> {
                val model = secondValue as WalletSyncViewModel
                // A new WalletLifecycleObserver is added on every invoke. The returned
                // LifecycleObserverDisposable holds this same owner and observer, so each call
                // needs its own dispose.
                val observer = WalletLifecycleObserver(model, 0)
                val owner = firstValue as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposable(0, owner, observer)
            }
            9 -> {
                val input = arg as String
                // only all-digit input is forwarded
                if (input.all { Character.isDigit(it) }) {
                    val stable = JackpotBetContent.stable
                    // gameId is read from the State at call time, not when this instance was
                    // built.
                    val gameId = ((secondValue as State<*>).value as JackpotBetState).gameId
                    (firstValue as JackpotViewModel).updateInput(gameId, input)
                }
                return Unit
            }
            10 -> {
                val scope = arg as LazyGridScope
                val stable = JackpotGridContent.stable
                val games = ((firstValue as State<*>).value as JackpotDashboardState).games
                val size = games.size
                val baseContentType = JackpotGameContentType.INSTANCE
                val contentType = IndexedItemLambda(9, baseContentType, games)
                val onGameClick = secondValue as Function2<*, *, *>
                scope.items(size, null, null, contentType,
                    composableLambdaInstance(699646206, true,
                        JackpotGameItemContent(games, 0, onGameClick)) as @Composable LazyGridItemScope.(Int) -> Unit)
                return Unit
            }
            11 -> {
                val booleanValue = arg as Boolean
                (firstValue as NotificationViewModel).setNotificationsEnabled(booleanValue)
                (secondValue as Function0<*>).invoke()
                return Unit
            }
            else -> {
                val scope = arg as LazyListScope
                val state = firstValue as State<*>
                scope.item(null, null,
                    composableLambdaInstance(-965702185, true, StateItemContent(state, 5)))
                scope.item(null, null, SupportSingletons.headerContent)
                val firstLink = (state.value as SupportUiState).firstLink
                val context = secondValue as Context
                // A link is shown only when non-null and non-blank, so a whitespace-only link is
                // treated as absent.
                if (firstLink != null && !firstLink.isBlank()) {
                    scope.item(null, null,
                        composableLambdaInstance(1858562418, true,
                            LinkItemContent(1, context, state)))
                }
                val secondLink = (state.value as SupportUiState).secondLink
                if (secondLink != null && !secondLink.isBlank()) {
                    scope.item(null, null,
                        composableLambdaInstance(-185668311, true,
                            SecondLinkItem(state, context)))
                }
                val thirdLink = (state.value as SupportUiState).thirdLink
                if (thirdLink != null && !thirdLink.isBlank()) {
                    scope.item(null, null,
                        composableLambdaInstance(-743652374, true,
                            ThirdLinkItem(state, context)))
                }
                val fourthLink = (state.value as SupportUiState).fourthLink
                if (fourthLink != null && !fourthLink.isBlank()) {
                    scope.item(null, null,
                        composableLambdaInstance(-1301636437, true,
                            FourthLinkItem(state, context)))
                }
                // This re-reads state.value instead of reusing the values read above. The empty
                // item appears only when all four links are null or blank. It lines up with the
                // link items only if the value does not change during this call.
                val firstLinkNow = (state.value as SupportUiState).firstLink
                if (firstLinkNow == null || firstLinkNow.isBlank()) {
                    val secondLinkNow = (state.value as SupportUiState).secondLink
                    if (secondLinkNow == null || secondLinkNow.isBlank()) {
                        val thirdLinkNow = (state.value as SupportUiState).thirdLink
                        if (thirdLinkNow == null || thirdLinkNow.isBlank()) {
                            val fourthLinkNow = (state.value as SupportUiState).fourthLink
                            if (fourthLinkNow == null || fourthLinkNow.isBlank()) {
                                scope.item(null, null, SupportSingletons.emptyContent)
                            }
                        }
                    }
                }
                // The footer is added unconditionally, after both the link items and the empty
                // item.
                scope.item(null, null, SupportSingletons.footerContent)
                return Unit
            }
        }
    }
}
