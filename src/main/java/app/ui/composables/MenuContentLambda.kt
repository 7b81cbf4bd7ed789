/*
 * Handles menu route selections or builds menu content from one function object whose behaviour
 * depends on kind. Each public constructor fixes kind and stores its callbacks and state in the
 * slots in its own order, and invoke casts the untyped slots back. Kind 0 takes a route string,
 * and kind 1 fills a LazyGridScope with a fixed sequence of items. Any other kind fills a
 * LazyListScope from a State<ScreenState>, choosing one body from that state.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import common.IndexKeyFactory
import app.funds.ui.ItemFactory
import funds.RowContent
import g0.J_2
import g0.l0_2
import app.ui.composables3.GridActionContent
import app.ui.composables3.GridContentFactory
import app.ui.composables3.GridFooterContent
import app.ui.composables3.GridHeaderContent
import app.ui.composables3.GridPanelContent
import app.ui.composables3.GridRowContent
import app.ui.composables3.GridSectionContent
import app.ui.composables3.GridTileContent
import app.ui.composables3.NavigationLambda
import home.BannerContent
import home.ItemContentType
import home.MenuSectionContent
import home.MenuSectionFactory
import home.ScreenState

/**
 * Only firstAction and secondAction are typed; invoke casts the other five slots according to
 * kind.
 */
class MenuContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val firstAction: () -> Any?,
    @JvmField val secondAction: () -> Any?,
    @JvmField val holder: Any?,
    @JvmField val input: Any?,
    @JvmField val target: Any?,
    @JvmField val handler: Any?,
    @JvmField val data: Any?
) : (Any?) -> Any? {

    /**
     * Kind 2, handled by the else branch, stores onChange and onRetry as the actions, the state in
     * holder, onClear in input, onAction in target, onRowClick in handler and onBidClick in data.
     */
    constructor(
        state: State<*>,
        onChange: () -> Any?,
        onRetry: () -> Any?,
        onClear: () -> Any?,
        onAction: () -> Any?,
        onRowClick: (Any?, Any?) -> Any?,
        onBidClick: (Any?, Any?) -> Any?
    ) : this(2, onChange, onRetry, state, onClear, onAction, onRowClick, onBidClick)

    /**
     * Kind 1 stores onNavigate and onProfile as the actions, isTransitioning in holder,
     * onGameRates in input, onHowToPlay in target, onPasswordChange in handler and
     * onActionIdPassword in data.
     */
    constructor(
        onNavigate        : () -> Any?,
        isTransitioning   : MutableState<*>,
        onProfile         : () -> Any?,
        onGameRates       : () -> Any?,
        onHowToPlay       : () -> Any?,
        onPasswordChange  : () -> Any?,
        onActionIdPassword: () -> Any?
    ) : this(
        1,
        onNavigate, onProfile, isTransitioning,
        onGameRates, onHowToPlay, onPasswordChange, onActionIdPassword
    )

    /**
     * Kind 0 stores onHowToPlay and onDismiss as the actions, onChartMessage in holder, tabRoutes
     * in input, the nullable tabNavController in target, mainNavController in handler and routeMap
     * in data.
     */
    constructor(
        onHowToPlay: () -> Any?,
        onDismiss: () -> Any?,
        onChartMessage: (Any?) -> Any?,
        tabRoutes: Set<*>,
        tabNavController: l0_2?,
        routeMap: Map<*, *>,
        mainNavController: l0_2
    ) : this(
        0,
        onHowToPlay, onDismiss, onChartMessage,
        tabRoutes, tabNavController,
        mainNavController, routeMap
    )

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val navController = handler as l0_2
                val route = p1 as String
                // how_to_play and chart are tested before tabRoutes, so they keep their own branch
                // even if the set lists them. Every branch ends with onDismiss.
                when {
                    route == "how_to_play" -> {
                        firstAction()
                        secondAction()
                    }

                    route == "chart" -> {
                        @Suppress("UNCHECKED_CAST")
                        (holder as (Any?) -> Any?).invoke("Chart - Select a market from Home to view its chart")
                        secondAction()
                    }

                    (input as Set<*>).contains(route) && target != null -> {
                        val tabNav = target as l0_2
                        // This branch is reached only for a route in tabRoutes with a non-null
                        // tabNavController. An IllegalArgumentException is swallowed, so onDismiss
                        // still runs.
                        try {
                            J_2.n(tabNav, route, null, 6)
                        } catch (e: IllegalArgumentException) {
                            // navigation failures are ignored
                        }
                        secondAction()
                    }

                    else -> {
                        // Any other route is looked up in routeMap. With no entry, no call is
                        // made, but onDismiss still runs.
                        val mainRoute = (data as Map<*, *>)[route] as String?
                        if (mainRoute != null) {
                            try {
                                J_2.n(navController, mainRoute, null, 6)
                            } catch (e: IllegalArgumentException) {
                                // navigation failures are ignored
                            }
                        }
                        secondAction()
                    }
                }
            }
            // Fixed order: header, first title, two items, second title, two items, third title,
            // two items, footer. Items without a span argument take the grid's default span.
            1 -> {
                val lazyGridScope = p1 as LazyGridScope

                lazyGridScope.item(
                    span = IndexKeyFactory(27),
                    content = GridContentFactory.headerContent
                )

                lazyGridScope.item(
                    span = IndexKeyFactory(28),
                    content = GridContentFactory.firstSectionTitle
                )

                // All six callback items share the same isTransitioning state.
                @Suppress("UNCHECKED_CAST")
                val isTransitioning = holder as MutableState<Boolean>

                // onNavigate goes to GridHeaderContent and onProfile to GridFooterContent. The
                // later pairs take onGameRates with onHowToPlay, and onPasswordChange with
                // onActionIdPassword.
                lazyGridScope.item(
                    content = composableLambdaInstance(527196988, true,
                        GridHeaderContent(
                            firstAction,
                            isTransitioning
                        )
                    ) as @Composable LazyGridItemScope.() -> Unit
                )

                lazyGridScope.item(
                    content = composableLambdaInstance(1011833819, true,
                        GridFooterContent(
                            secondAction,
                            isTransitioning
                        )
                    ) as @Composable LazyGridItemScope.() -> Unit
                )

                lazyGridScope.item(
                    span = IndexKeyFactory(29),
                    content = GridContentFactory.secondSectionTitle
                )

                @Suppress("UNCHECKED_CAST")
                lazyGridScope.item(
                    content = composableLambdaInstance(1981107481, true,
                        GridRowContent(
                            input as () -> Any?,
                            isTransitioning
                        )
                    ) as @Composable LazyGridItemScope.() -> Unit
                )

                @Suppress("UNCHECKED_CAST")
                lazyGridScope.item(
                    content = composableLambdaInstance(-1829222984, true,
                        GridPanelContent(
                            target as () -> Any?,
                            isTransitioning
                        )
                    ) as @Composable LazyGridItemScope.() -> Unit
                )

                lazyGridScope.item(
                    span = NavigationLambda(0),
                    content = GridContentFactory.thirdSectionTitle
                )

                @Suppress("UNCHECKED_CAST")
                lazyGridScope.item(
                    content = composableLambdaInstance(-859949322, true,
                        GridActionContent(
                            handler as () -> Any?,
                            isTransitioning
                        )
                    ) as @Composable LazyGridItemScope.() -> Unit
                )

                @Suppress("UNCHECKED_CAST")
                lazyGridScope.item(
                    content = composableLambdaInstance(-375312491, true,
                        GridTileContent(
                            data as () -> Any?,
                            isTransitioning
                        )
                    ) as @Composable LazyGridItemScope.() -> Unit
                )

                lazyGridScope.item(
                    span = NavigationLambda(1),
                    content = GridContentFactory.footerContent
                )
            }

            else -> {
                // Emits an optional banner, the menu section, exactly one body item or list, and a
                // footer.
                val lazyListScope = p1 as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val menuState = holder as State<ScreenState>

                if (menuState.value.banners.isNotEmpty()) {
                    lazyListScope.item(
                        content = composableLambdaInstance(1397714789, true, BannerContent(menuState))
                            as @Composable LazyItemScope.() -> Unit
                    )
                }

                // The menu section is emitted in every state, with onChange, onRetry, onClear,
                // onAction and the state.
                @Suppress("UNCHECKED_CAST")
                lazyListScope.item(
                    content = composableLambdaInstance(-319222070, true,
                        MenuSectionContent(
                            firstAction,
                            secondAction,
                            input as () -> Any?,
                            target as () -> Any?,
                            menuState
                        )
                    ) as @Composable LazyItemScope.() -> Unit
                )

                // The body is chosen in this order: loading with no items, then an error with no
                // items, then no items, then the list. Items already present are therefore shown
                // during loading or after an error. For example, isLoading true with three items
                // gives three rows, not the loading item.
                if (menuState.value.isLoading && menuState.value.items.isEmpty()) {
                    lazyListScope.item(content = MenuSectionFactory.loadingContent)
                } else if (menuState.value.error != null && menuState.value.items.isEmpty()) {
                    // The error row is built from the whole state rather than from the error
                    // alone.
                    lazyListScope.item(
                        content = composableLambdaInstance(1206654789, true, RowContent(menuState, 1))
                            as @Composable LazyItemScope.() -> Unit
                    )
                } else if (menuState.value.items.isEmpty()) {
                    lazyListScope.item(content = MenuSectionFactory.emptyContent)
                } else {
                    val chartItems = menuState.value.items
                    // One row per item. The two ItemFactory instances derive keys and content
                    // types from the same list, and each row gets onRowClick and onBidClick.
                    @Suppress("UNCHECKED_CAST")
                    lazyListScope.items(
                        chartItems.size,
                        ItemFactory(4, NavigationLambda(17), chartItems),
                        ItemFactory(5, ItemContentType, chartItems),
                        composableLambdaInstance(-632812321, true,
                            GridSectionContent(
                                chartItems,
                                handler as (Any?, Any?) -> Any?,
                                data as (Any?, Any?) -> Any?,
                                3
                            )
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }

                // The footer follows every body choice.
                lazyListScope.item(content = MenuSectionFactory.footerContent)
            }
        }
        return Unit
    }
}
