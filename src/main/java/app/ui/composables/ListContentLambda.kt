/*
 * Turns one function object into either a route handler or a builder of lazy list or grid content,
 * with the behaviour picked by kind. Each public constructor fixes kind and stores its arguments
 * in the five generic slots in its own order. invoke casts those slots back, so the meaning of a
 * slot depends on kind. Kind 0 takes a route string, kind 1 fills a LazyGridScope, and kinds 2 and
 * 3 fill a LazyListScope with items that wrap the stored state and callbacks.
 */
package app.ui.composables

import app.ui.bid.ListItemKeyFactory
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import bid.BidContentType
import app.ui.bid.BidHeaderContent
import app.ui.bid.BidItemContent
import app.ui.bid.BidSearchContent
import app.ui.bid.ListItemContent
import app.ui.bid.ListItemsKey
import com.vishal.sattamatka.R
import com.vishal.sattamatka.RupeeFormat
import com.vishal.sattamatka.ui.screens.bid.BidViewModel
import common.IndexKeyFactory
import funds.DividerItemFactory
import g0.J_2
import g0.l0_2
import starline.bet.GridContent
import starline.bet.HeaderContent
import starline.bet.ResultsFactory
import app.ui.screens.WalletHeaderContent

/**
 * Callers pick kind only through the public constructors below, so each slot holds the type that
 * invoke expects for that kind. A p1 of the wrong type for the kind throws ClassCastException.
 */
class ListContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val input: Any?,
    @JvmField val target: Any?,
    @JvmField val holder: Any?,
    @JvmField val data: Any?,
    @JvmField val extra: Any?
) : (Any?) -> Any? {

    /**
     * Kind 2 stores onWithdrawClick in input, onManageClick in target, isTransitioning in holder,
     * walletState in data and onDepositClick in extra.
     */
    constructor(
        isTransitioning : MutableState<*>,
        walletState     : State<*>,
        onDepositClick  : () -> Any?,
        onWithdrawClick : () -> Any?,
        onManageClick   : () -> Any?
    ) : this(
        2, onWithdrawClick, onManageClick,
        isTransitioning, walletState, onDepositClick
    )

    /**
     * Kind 1 stores bidOptions in input, the view model in target, bidState in holder,
     * bidDigitOptions in data and bidRoute in extra.
     */
    constructor(
        bidState        : State<*>,
        bidViewModel    : BidViewModel,
        bidRoute        : String,
        bidOptions      : List<*>,
        bidDigitOptions : List<*>
    ) : this(
        1, bidOptions, bidViewModel,
        bidState, bidDigitOptions, bidRoute
    )

    /**
     * Kind 3, handled by the else branch, stores searchQuery in input, paymentType in target,
     * onJodiClick in holder, jodisByDigit in data and isTransitioning in extra.
     */
    constructor(
        jodisByDigit     : Map<*, *>,
        searchQuery      : MutableState<*>,
        paymentType      : String,
        onJodiClick      : (Any?) -> Any?,
        isTransitioning  : MutableState<*>
    ) : this(
        3, searchQuery, paymentType,
        onJodiClick, jodisByDigit, isTransitioning
    )

    /**
     * Kind 0 stores tabRoutes in input, the nullable tabNavController in target, mainNavController
     * in holder, routeMap in data and onDismiss in extra.
     */
    constructor(
        tabRoutes         : Set<*>,
        tabNavController  : l0_2?,
        routeMap          : Map<*, *>,
        onDismiss         : () -> Any?,
        mainNavController : l0_2
    ) : this(
        0, tabRoutes, tabNavController,
        mainNavController, routeMap, onDismiss
    )

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // A route goes to the tab controller only when tabRoutes contains it and that
            // controller is non-null; otherwise routeMap decides. For example, a route listed in
            // tabRoutes with a null tabNavController falls through to the routeMap lookup.
            0 -> {
                val mainNav = holder as l0_2
                val route = p1 as String
                when {
                    (input as Set<*>).contains(route) && target != null -> {
                        try {
                            // An IllegalArgumentException from J_2.n is swallowed, so onDismiss
                            // still runs.
                            J_2.n(target as l0_2, route, null, 6)
                        } catch (e: IllegalArgumentException) {
                            // navigation failures are ignored
                        }
                    }
                    else -> {
                        // A route with no entry in routeMap leads to no J_2.n call.
                        val mainRoute = (data as Map<*, *>)[route] as String?
                        if (mainRoute != null) {
                            try {
                                J_2.n(mainNav, mainRoute, null, 6)
                            } catch (e: IllegalArgumentException) {
                                // navigation failures are ignored
                            }
                        }
                    }
                }
                // onDismiss runs after every route, whether the call was made, skipped or threw.
                @Suppress("UNCHECKED_CAST")
                (extra as () -> Any?).invoke()
            }
            // Emits a header item, one item per bid option and then a search item, so the search
            // item always comes last.
            1 -> {
                val lazyGridScope = p1 as LazyGridScope
                val headerSpan = IndexKeyFactory(14)
                val bidViewModel = target as BidViewModel
                val bidDigitOptions = data as List<*>
                val bidState = holder as State<*>
                val bidOptions = input as List<*>
                lazyGridScope.item(
                    span = headerSpan,
                    content = composableLambdaInstance(233195751, true,
                        BidHeaderContent(
                            bidViewModel,
                            bidState,
                            bidOptions,
                            bidDigitOptions
                        )
                    ) as @Composable LazyGridItemScope.() -> Unit
                )
                // With no bid options, the search item follows the header directly.
                if (bidOptions.isNotEmpty()) {
                    // The key and span are null, so items are keyed by position;
                    // ListItemKeyFactory fills the contentType position.
                    lazyGridScope.items(
                        bidOptions.size,
                        null,
                        null,
                        ListItemKeyFactory(2, BidContentType, bidOptions),
                        composableLambdaInstance(699646206, true,
                            BidItemContent(bidOptions, bidViewModel, bidState, 1)
                        ) as @Composable LazyGridItemScope.(Int) -> Unit
                    )
                }
                lazyGridScope.item(
                    span = IndexKeyFactory(15),
                    content = composableLambdaInstance(-1002844080, true,
                        BidSearchContent(
                            bidOptions,
                            bidViewModel,
                            bidState,
                            extra as String
                        )
                    ) as @Composable LazyGridItemScope.() -> Unit
                )
            }
            2 -> {
                val lazyListScope3 = p1 as LazyListScope
                val walletState    = data as State<*>
                val isTransitioning = holder as MutableState<*>

                lazyListScope3.item(
                    content = composableLambdaInstance(812108443, true,
                        WalletHeaderContent(isTransitioning, walletState)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                lazyListScope3.item(
                    content = composableLambdaInstance(-47054702, true,
                        DividerItemFactory(isTransitioning, 0)
                    ) as @Composable LazyItemScope.() -> Unit
                )
                // The list order (deposit, withdraw, manage) sets the order of the rows and pairs
                // each caption with the callback taken from extra, input and target.
                @Suppress("UNCHECKED_CAST")
                val items = listOf(
                    Triple(
                        R.drawable.ic_wallet_deposit,
                        "Add money via UPI or Bank",
                        extra as () -> Any?
                    ),
                    Triple(
                        R.drawable.ic_wallet_withdraw,
                        "Withdraw your winnings",
                        input as () -> Any?
                    ),
                    Triple(
                        R.drawable.ic_account_manage,
                        "Manage your payout details",
                        target as () -> Any?
                    ),
                )
                // The key is null, so rows are keyed by position; ListItemsKey fills the
                // contentType position.
                lazyListScope3.items(
                    items.size,
                    null,
                    ListItemsKey(items, 2),
                    composableLambdaInstance(-1091073711, true,
                        ListItemContent(items, isTransitioning, 1)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                // Visits the digits in the map's iteration order. A digit adds a header and a grid
                // item only when some jodi survives the filter.
                val lazyListScope = p1 as LazyListScope
                (data as Map<*, *>).forEach { (digit, jodiList) ->
                    val openDigit = (digit as Number).toInt()
                    @Suppress("UNCHECKED_CAST")
                    val jodi       = jodiList as List<String>
                    @Suppress("UNCHECKED_CAST")
                    val searchQuery = input as MutableState<String>
                    // The filter is a case-sensitive substring match on the current query. For
                    // example, query 2 over 12, 34 and 25 keeps 12 and 25, and an empty query
                    // keeps the whole list.
                    val filteredJodi = if (searchQuery.value.isNotEmpty()) {
                        jodi.filter { it.contains(searchQuery.value, false) }
                    } else {
                        jodi
                    }
                    if (filteredJodi.isNotEmpty()) {
                        // A lazy list throws on duplicate keys, so every header and grid key built
                        // across all digits must differ.
                        lazyListScope.item(
                            key = RupeeFormat.withPrefix(openDigit, "header_"),
                            content = composableLambdaInstance(479896801, true, HeaderContent(openDigit))
                                as @Composable LazyItemScope.() -> Unit
                        )
                        @Suppress("UNCHECKED_CAST")
                        lazyListScope.item(
                            key = RupeeFormat.withPrefix(openDigit, "grid_"),
                            content = composableLambdaInstance(-554923958, true,
                                GridContent(
                                    filteredJodi,
                                    target as String,
                                    holder as (Any?) -> Any?,
                                    extra as MutableState<*>
                                )
                            ) as @Composable LazyItemScope.() -> Unit
                        )
                    }
                }
                // The footer is added even when no digit matched.
                lazyListScope.item(content = ResultsFactory.footerContent)
            }
        }
        return Unit
    }
}
