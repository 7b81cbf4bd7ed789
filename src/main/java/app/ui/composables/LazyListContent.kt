/*
 * Acts as a single-argument lambda whose behaviour is chosen by kind. Kind 0 scales a graphics
 * layer evenly from a numeric State. Kinds 1 and 2 fill a LazyList with a header, one row per
 * entry of the state's items, and a footer. Any other kind adds only record rows, with no header
 * or footer. Both the argument and state.value are cast without checks in each branch. Pairing a
 * kind with the wrong scope or state type throws ClassCastException when the lambda is invoked.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import core.UnitValue
import app.funds.ui.ItemFactory
import functions.ComposableContent4
import functions.ComposableFunction1
import rates.GameRateItemType
import rates.GameRateScreen
import rates.GameRateState
import rates.TimeTableItemType
import rates.TimeTableScreen
import rates.TimeTableState
import records.RecordItemType
import records.RecordsState
import app.ui.composables3.ItemContentBuilder
import app.ui.composables3.NavigationLambda

class LazyListContent(
    val state: State<*>,
    val kind: Int,
) : ComposableFunction1 {

    override fun invoke(arg: Any): Any = when (kind) {

        0 -> {
            val scope = arg as GraphicsLayerScope
            // Both axes read the same state value, so 1 keeps the original size and 0.5 halves it
            // in both directions. The value must be a Number.
            scope.scaleX = (state.value as Number).toFloat()
            scope.scaleY = (state.value as Number).toFloat()
            UnitValue.INSTANCE
        }

        1 -> {
            val scope = arg as LazyListScope
            with(scope) {
                item(content = GameRateScreen.header)
                // The list is read once while the content is built. The key, contentType and row
                // builders all capture this same list, so an index given to any of them refers to
                // the same entry that count was taken from.
                val gameRateBids = (state.value as GameRateState).items
                // Only this list and the starline list pass a key factory. Their rows are
                // identified by key rather than by position.
                items(
                    count = gameRateBids.size,
                    key = ItemFactory(6, NavigationLambda(22), gameRateBids),
                    contentType = ItemFactory(7, GameRateItemType.INSTANCE, gameRateBids),
                    itemContent = composableLambdaInstance(-632812321, true, ItemContentBuilder(gameRateBids, 2)) as ComposableContent4,
                )
                item(content = GameRateScreen.footer)
            }
            UnitValue.INSTANCE
        }

        2 -> {
            val scope = arg as LazyListScope
            with(scope) {
                item(content = TimeTableScreen.header)
                val timeTableBids = (state.value as TimeTableState).items
                items(
                    count = timeTableBids.size,
                    key = null,
                    contentType = ItemFactory(8, TimeTableItemType.INSTANCE, timeTableBids),
                    itemContent = composableLambdaInstance(-632812321, true, ItemContentBuilder(timeTableBids, 3)) as ComposableContent4,
                )
                item(content = TimeTableScreen.footer)
            }
            UnitValue.INSTANCE
        }

        else -> {
            val scope = arg as LazyListScope
            // This branch adds no header or footer item. An empty records list contributes nothing
            // to the LazyList.
            val list = (state.value as RecordsState).items
            scope.items(
                count = list.size,
                key = null,
                contentType = ItemFactory(10, RecordItemType.INSTANCE, list),
                itemContent = composableLambdaInstance(-632812321, true, ItemContentBuilder(list, 4)) as ComposableContent4,
            )
            UnitValue.INSTANCE
        }
    }
}
