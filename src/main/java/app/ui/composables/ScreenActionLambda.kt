/*
 * Bundles several unrelated screen callbacks into one single-argument function selected by kind.
 * primary, secondary and tertiary hold the captured values, which each branch casts to its own
 * types. Kind 0 navigates to a route looked up by title and then runs a follow-up action. Kinds 1
 * and 4 and the default branch fill LazyList scopes for bids, referrals and starline results. Kind
 * 2 creates and configures a WebView, and kind 3 handles the logout and share actions. Every cast
 * is unchecked, so a caller that pairs a kind with the wrong captured values gets a
 * ClassCastException.
 */
package app.ui.composables

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import app.ui.bid.BidItemContent
import bid.BidItemType
import com.vishal.sattamatka.ui.screens.bid.BidViewModel
import com.vishal.sattamatka.ui.screens.dashboard.DashboardViewModel
import com.vishal.sattamatka.ui.screens.referral.ReferralViewModel
import com.vishal.sattamatka.ui.screens.starline.StarlineViewModel
import core.UnitValue
import app.funds.ui.ButtonContent
import app.funds.ui.ItemFactory
import functions.ComposableAction
import functions.ComposableContent4
import functions.ComposableFunction1
import nav.RouteController
import app.navigation.graph.RouteNavigationAction
import referrals.ReferralDefaults
import referrals.ReferralHeader
import referrals.ReferralInfoItem
import referrals.ReferralItemType
import referrals.ReferralMoreItem
import referrals.ReferralScreen
import referrals.ReferralState
import app.ui.composables3.ItemContentBuilder
import app.ui.composables3.NavigationLambda
import app.ui.screens.BidState
import screens.LogoutTask
import starline.StarlineCallback
import starline.StarlineItemType
import starline.StarlineScreen
import starline.StarlineState
import tasks.Launcher
import util.ContentTypeLambda
import web.WebViewClientLambda

class ScreenActionLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : ComposableFunction1 {

    override fun invoke(arg: Any): Any = when (kind) {

        0 -> {
            val title = arg as String
            @Suppress("UNCHECKED_CAST")
            val routes = primary as Map<String, String>
            // A title missing from the map yields null. Navigation is then skipped, but the
            // secondary action below still runs in every case.
            val route = routes[title]

            if (route != null) {
                val navController = tertiary as RouteController
                navController.navigate(route, RouteOptionsLambda(navController, 0))
            }

            (secondary as ComposableAction).invoke()
            UnitValue.INSTANCE
        }

        1 -> {
            val scope = arg as LazyListScope
            val bids = primary as List<*>
            val viewModel = secondary as BidViewModel
            val uiState = tertiary as State<*>

            // Bid rows pass no key, so they are tracked by index. Each row's content receives the
            // list, the view model and the UI state.
            scope.items(
                count = bids.size,
                key = null,
                contentType = ContentTypeLambda(1, BidItemType.INSTANCE, bids),
                itemContent = composableLambdaInstance(-632812321, true, BidItemContent(bids, viewModel, uiState, 0)) as ComposableContent4,
            )
            UnitValue.INSTANCE
        }

        2 -> {
            val context = arg as Context
            val url = primary as String
            @Suppress("UNCHECKED_CAST")
            val state = secondary as MutableState<Any?>
            @Suppress("UNCHECKED_CAST")
            val webViewHolder = tertiary as MutableState<WebView?>

            // The result is stored in a MutableState<WebView?>, so BidState is a WebView built
            // from the given context.
            val created = BidState(context).apply {
                // All settings and the client are applied before loadUrl. The first page load
                // therefore already runs with JavaScript, DOM storage and database support, plus
                // wide-viewport overview layout.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                // With MIXED_CONTENT_NEVER_ALLOW, a page loaded over HTTPS is not allowed to load
                // HTTP subresources.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                // The client is given the same MutableState that the caller passed as secondary.
                webViewClient = WebViewClientLambda(state, 1)
                loadUrl(url)
            }
            // The view is written into webViewHolder and also returned. This branch returns the
            // view where the others return the Unit singleton.
            webViewHolder.value = created
            created
        }

        3 -> {
            val route = arg as String
            // Any route other than logout or share does nothing and just returns the Unit
            // singleton.
            when (route) {
                "logout" -> {
                    val navController = tertiary as RouteController
                    // The navigation action is built from the same controller and passed to
                    // LogoutTask as its second argument. The coroutine scope passed to the
                    // launcher is the view model's own.
                    val onSuccess = RouteNavigationAction(navController, 8)
                    val viewModel = primary as DashboardViewModel
                    Launcher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        LogoutTask(viewModel, onSuccess, null),
                        3,
                    )
                }

                "share" -> {
                    // This builds a plain-text ACTION_SEND intent with a subject and body.
                    // Wrapping it in createChooser makes the system show the app picker every time
                    // instead of reusing a default target.
                    val shareIntent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(android.content.Intent.EXTRA_SUBJECT, "Star Play App")
                        putExtra(
                            android.content.Intent.EXTRA_TEXT,
                            "Check out Star Play app - the best platform for online gaming! Use Refer & Earn for bonus rewards! \uD83C\uDF89",
                        )
                    }

                    val context = secondary as Context
                    val chooser = android.content.Intent.createChooser(shareIntent, "Share via")
                    context.startActivity(chooser)
                }
            }
            UnitValue.INSTANCE
        }

        4 -> {
            val scope = arg as LazyListScope
            val context = secondary as Context
            @Suppress("UNCHECKED_CAST")
            val state = primary as State<ReferralState>

            // The four fixed items (header, two button rows built from the same state with kinds 2
            // and 3, and the info item) are added on every build, whatever the loading or referral
            // state.
            scope.item(content = composableLambdaInstance(551643843, true, ReferralHeader(0, context, state)))
            scope.item(content = composableLambdaInstance(630783212, true, ButtonContent(state, 2)))
            scope.item(content = composableLambdaInstance(-1180783989, true, ButtonContent(state, 3)))
            scope.item(content = composableLambdaInstance(1302616106, true, ReferralInfoItem(state)))
            ReferralDefaults.flags

            // The placeholder appears only after loading finishes with an empty list. For example,
            // empty and still loading leads to items(count = 0) and no placeholder. One referral
            // with loading finished leads to one row and no placeholder.
            if (state.value.referrals.isEmpty() && !state.value.isLoading) {
                scope.item(content = ReferralScreen.emptyContent)
            } else {
                val referrals = state.value.referrals
                scope.items(
                    count = referrals.size,
                    key = null,
                    contentType = ItemFactory(16, ReferralItemType.INSTANCE, referrals),
                    itemContent = composableLambdaInstance(-632812321, true, ItemContentBuilder(referrals, 5)) as ComposableContent4,
                )
                // The load-more item depends only on hasMore. Unlike the starline branch, it is
                // added even while isLoading is true.
                if (state.value.hasMore) {
                    val referralViewModel = tertiary as ReferralViewModel
                    scope.item(content = composableLambdaInstance(151624740, true, ReferralMoreItem(referralViewModel, state)))
                }
            }
            // The footer is always last, whether the branch above added the placeholder or the
            // rows.
            scope.item(content = ReferralScreen.footer)
            UnitValue.INSTANCE
        }

        else -> {
            val scope = arg as LazyListScope
            with(scope) {
                // Starline rows use a key factory over the same list, so they are identified by
                // key rather than by index.
                val liveResults = primary as List<*>
                items(
                    count = liveResults.size,
                    key = ItemFactory(20, NavigationLambda(28), liveResults),
                    contentType = ItemFactory(21, StarlineItemType.INSTANCE, liveResults),
                    itemContent = composableLambdaInstance(-632812321, true, ItemContentBuilder(liveResults, 6)) as ComposableContent4,
                )
                @Suppress("UNCHECKED_CAST")
                val starlineState = secondary as State<StarlineState>
                // The load-more item is added only when more pages exist and no load is running.
                // For example, hasMore true with isLoading true adds no item, and hasMore true
                // with isLoading false adds one.
                if (starlineState.value.hasMore && !starlineState.value.isLoading) {
                    val viewModel = tertiary as StarlineViewModel
                    item(content = composableLambdaInstance(-999275885, true, StarlineCallback(viewModel)))
                }
                // The footer is added after the rows and any load-more item, even when the results
                // list is empty.
                item(content = StarlineScreen.footer)
            }
            UnitValue.INSTANCE
        }
    }
}
