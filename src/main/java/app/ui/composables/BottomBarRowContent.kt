/*
 * Renders a bottom navigation bar as a single full-width row. Each entry in items becomes a
 * BottomBarItem, highlighted when its route matches selectedRoute, and its click goes to
 * onItemSelected. The two invoke arguments are ignored.
 */
package app.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import core.UnitValue
import functions.ComposableAction
import functions.ComposableFunction1
import functions.ComposableFunction2

class BottomBarRowContent(
    val items: List<GameComponentsKt>,
    val selectedRoute: String,
    val onItemSelected: ComposableFunction1,
) : ComposableFunction2 {

    @Composable
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The fixed paddings come first in the chain and navigationBarsPadding comes after them.
        // The system navigation-bar inset is therefore added on top of the 4dp sides and the 6dp
        // top / 4dp bottom.
        val rowModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .padding(top = 6.dp, bottom = 4.dp)
            .navigationBarsPadding()

        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items.forEachIndexed { index, item ->
                // The third slot is left empty for the centre button.
                if (index == 2) {
                    // The item at index 2 is never drawn. A 64dp spacer takes its place and the
                    // loop moves to the next index, so five items give four buttons.
                    Spacer(modifier = Modifier.width(64.dp))
                    return@forEachIndexed
                }

                // Selection is plain string equality on the route. If no route matches, no item is
                // highlighted.
                val isSelected = selectedRoute == item.route
                // Keying remember on item and onItemSelected keeps the same click action across
                // recompositions until either key changes.
                val onClick: ComposableAction = remember(item, onItemSelected) {
                    ItemClickAction(onItemSelected, item, 1)
                }

                BottomBarItem(item, isSelected, onClick)
            }
        }

        // The interface returns Any, so the Unit singleton is returned.
        return UnitValue.INSTANCE
    }
}
