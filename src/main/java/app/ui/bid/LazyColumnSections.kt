/*
 * Emits one flat section of items for a list of entries into whichever lazy scope invoke receives.
 * kind picks the scope and the key and content-type factories. Kinds 0, 1 and 2 target a
 * LazyListScope with keyed items, each with its own factory pair, and every other kind targets a
 * LazyGridScope without keys. Every branch draws its rows with SectionItemContent, passing it a
 * mode number.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.funds.ui.ItemFactory
import app.ui.items.ListItemLambda
import keys.IndexKeyFactory
import starline.bet.GridItemFactory

class LazyColumnSections(
    val items: List<Any>,
    val content: (Any?) -> Any,
    val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // The cast in each branch throws if the caller's scope does not match kind, so kind must
        // agree with the lazy container in use.
        if (kind == 0) {
            p1 as LazyListScope
            p1.items(
                count = items.size,
                key = ListItemLambda(8, IndexKeyFactory(18), items),
                contentType = ListItemLambda(9, SectionLambdaA, items),
                itemContent = composableLambdaInstance(-632812321, true, SectionItemContent(items, content, 0))
                    as @Composable LazyItemScope.(Int) -> Unit,
            )
        } else if (kind == 1) {
            p1 as LazyListScope
            p1.items(
                count = items.size,
                key = ListItemLambda(10, IndexKeyFactory(19), items),
                contentType = ListItemLambda(11, SectionLambdaB, items),
                itemContent = composableLambdaInstance(-632812321, true, SectionItemContent(items, content, 1))
                    as @Composable LazyItemScope.(Int) -> Unit,
            )
        } else if (kind == 2) {
            p1 as LazyListScope
            p1.items(
                count = items.size,
                key = ListItemLambda(22, IndexKeyFactory(24), items),
                contentType = ListItemLambda(23, SectionLambdaC, items),
                itemContent = composableLambdaInstance(-632812321, true, SectionItemContent(items, content, 2))
                    as @Composable LazyItemScope.(Int) -> Unit,
            )
        } else {
            // Any other kind fills a LazyVerticalGrid.
            p1 as LazyGridScope
            // Kind 3 or any larger value lands here and passes mode 4 to SectionItemContent, not
            // the kind itself. With no key, grid items are tracked by position.
            p1.items(
                count = items.size,
                key = null,
                span = null,
                contentType = ItemFactory(17, GridItemFactory, items),
                itemContent = composableLambdaInstance(699646206, true, SectionItemContent(items, content, 4))
                    as @Composable LazyGridItemScope.(Int) -> Unit,
            )
        }
    }
}
