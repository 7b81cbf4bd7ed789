/*
 * Fills a lazy list or grid with bid-screen content. The constructor chosen sets kind, which
 * decides which scope invoke expects and how data, handler and extra are cast. Kind 0 builds a
 * fixed sequence on a LazyListScope: header, divider, number rows, footer, then either the amount
 * input or the list of bids. Kind 1 adds one grid cell per list entry. The fields are read only
 * when invoke runs, so the items reflect the numbers and bids at that moment.
 */
package app.ui.bid

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import com.vishal.sattamatka.ui.screens.bid.BidScreenCallbacks
import com.vishal.sattamatka.ui.screens.bid.CyclePanaViewModel
import app.ui.composables3.NavigationLambda
import app.funds.ui.ItemFactory
import app.games.ui.ListItemFactory
import app.ui.items.ListItemLambda
import keys.IndexKeyFactory

class BidListScope private constructor(
    val data: Any,
    val handler: Any,
    val extra: Any,
    val enabled: Boolean,
    val kind: Int,
) : (Any?) -> Unit {

    constructor(
        extra: FocusManager,
        handler: BidScreenCallbacks,
        data: CyclePanaViewModel,
        enabled: Boolean,
    ) : this(data = data, handler = handler, extra = extra, enabled = enabled, kind = 0)

    constructor(
        data: List<Any>,
        enabled: Boolean,
        handler: (Any) -> Any,
        extra: Context,
    ) : this(data = data, handler = handler, extra = extra, enabled = enabled, kind = 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // These casts fail only if invoke gets a scope other than LazyListScope, because the first
        // constructor already fixes the field types.
        if (kind == 0) {
            p1 as LazyListScope
            handler as BidScreenCallbacks
            data as CyclePanaViewModel
            extra as FocusManager
            p1.item(
                key = null,
                contentType = null,
                content = composableLambdaInstance(-785447183, true, HeaderContent(handler, extra, data))
                    as @Composable LazyItemScope.() -> Unit,
            )
            p1.item(key = null, contentType = null, content = ListDefaults.dividerContent)
            // Rows of up to five entries each.
            val t = data.numbers.chunked(5)
            p1.items(
                count = t.size,
                key = null,
                contentType = ListItemLambda(3, HeaderItemFactory, t),
                itemContent = composableLambdaInstance(-632812321, true, RowContent(t, handler, enabled, data))
                    as @Composable LazyItemScope.(Int) -> Unit,
            )
            p1.item(
                key = null,
                contentType = null,
                content = composableLambdaInstance(-1609889239, true, FooterContent(handler, enabled, data))
                    as @Composable LazyItemScope.() -> Unit,
            )
            // bids is read once here. The empty check picks which section follows, and the same
            // list instance backs the key, content type and item lambdas.
            val bids = handler.bids
            if (bids.isEmpty()) {
                // With no bids only the amount input is shown, and it receives just the enabled
                // flag.
                p1.item(
                    key = null,
                    contentType = null,
                    content = composableLambdaInstance(841980309, true, AmountInputKt(enabled))
                        as @Composable LazyItemScope.() -> Unit,
                )
            } else {
                p1.item(
                    key = null,
                    contentType = null,
                    content = composableLambdaInstance(621655372, true, AddHeaderContent(handler))
                        as @Composable LazyItemScope.() -> Unit,
                )
                // Unlike the number rows, these items get a key lambda built from the bids list,
                // so Compose can track each bid item across changes rather than by position alone.
                p1.items(
                    count = bids.size,
                    key = ListItemLambda(4, IndexKeyFactory(16), bids),
                    contentType = ListItemLambda(5, DividerItemFactory, bids),
                    itemContent = composableLambdaInstance(-632812321, true, BidItemContent(bids, data, 0))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        } else {
            p1 as LazyGridScope
            data as List<Any>
            // One grid cell per entry with the default span. Key and content type are both derived
            // from the same data list, and each cell gets the enabled flag, the handler lambda and
            // the Context.
            p1.items(
                count = data.size,
                key = ItemFactory(2, NavigationLambda(16), data),
                span = null,
                contentType = ItemFactory(3, ListItemFactory, data),
                itemContent = composableLambdaInstance(
                    699646206,
                    true,
                    RowContent(data, enabled, handler as (Any) -> Any, extra as Context),
                ) as @Composable LazyGridItemScope.(Int) -> Unit,
            )
        }
    }
}
