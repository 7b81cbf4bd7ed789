package app.funds.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import app.ui.bid.CouponClickHandler
import com.vishal.sattamatka.data.remote.dto.CouponItem

@Composable
@NonRestartableComposable
internal fun ItemContentLambda(list: List<CouponItem>, enabled: Boolean, onSelect: (Any?) -> Any?, itemScope: LazyItemScope, index: Int) {
    // index must be within list, or get throws.
    val item = list.get(index)
    val code = item.code
    val description = item.description
    // The handler is rebuilt only when enabled, onSelect or the item changes, so it stays stable
    // across recompositions.
    val onClick = remember(enabled, onSelect, item) { CouponClickHandler(1, onSelect, enabled, item) }
    CouponChip(code, description, onClick, null)
}
