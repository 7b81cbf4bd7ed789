/*
 * Fills a LazyListScope with grouped rows. For each map entry, in the map's iteration order, it
 * emits a header item, one item per row and a spacer. A single pagination loader item comes after
 * all sections, and it is present even when the map is empty. kind 0 uses bid-history headers,
 * rows and loader. Any other kind uses passbook headers, win-history rows and WinPaginationLoader.
 */
package app.ui.composables3

import androidx.compose.foundation.lazy.LazyListScope
import keys.IndexKeyFactory
import paging.PageLoader
import ui.passbook.PassbookHeaderContent
import winhistory.WinHistoryScreen
import winhistory.WinPaginationLoader

// Builds a grouped LazyColumn: per section a header, its rows and a spacer, then a pagination loader.
class LazyColumnBuilder(
    val sections: Map<String, List<*>>,
    val loader: PageLoader,
    val onRetry: () -> Unit,
    val onLoadMore: () -> Unit,
    val kind: Int
) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                // The header and spacer keys come from the map key, which is unique, so sections
                // never collide. Row keys from keyOf must still be distinct across all sections,
                // because a lazy list rejects duplicate keys.
                sections.forEach { (dateHeader, bids) ->
                    scope.item(key = "header_$dateHeader", content = HeaderContent(dateHeader, 0))
                    // A new key function is built for each section.
                    val keyOf = IndexKeyFactory(25)
                    scope.items(
                        count = bids.size,
                        key = { index -> keyOf(bids[index]) },
                        itemContent = ListItemLambda(bids, 0)
                    )
                    // The spacer is keyed per section so that every section gets its own item.
                    scope.item(key = "spacer_$dateHeader", content = BidHistoryScreen.spacerContent)
                }
                scope.item(
                    key = "pagination_loader",
                    content = PaginationLoader(loader, onRetry, onLoadMore)
                )
            }
            else -> {
                sections.forEach { (dateHeader, transactions) ->
                    scope.item(
                        key = "header_$dateHeader",
                        content = PassbookHeaderContent(transactions, 1, dateHeader)
                    )
                    // NavigationLambda(29) matches none of its listed kinds and falls to its
                    // WinRecord branch. Each transaction must therefore be a WinRecord, and its
                    // key becomes "win_" followed by the bet id.
                    val keyOf = NavigationLambda(29)
                    scope.items(
                        count = transactions.size,
                        key = { index -> keyOf(transactions[index]) },
                        itemContent = ListItemLambda(transactions, 7)
                    )
                    scope.item(key = "spacer_$dateHeader", content = WinHistoryScreen.spacerContent)
                }
                scope.item(
                    key = "pagination_loader",
                    content = WinPaginationLoader(loader, onRetry, onLoadMore)
                )
            }
        }
    }
}
