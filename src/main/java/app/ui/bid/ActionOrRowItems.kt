/*
 * Wraps one of two behaviours behind a single (Any?) -> Unit so it can be passed where a plain
 * lambda is expected. The secondary constructor used sets kind, and kind decides how invoke treats
 * its argument and the stored fields.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyListScope
import app.funds.ui.ItemContentLambda
import app.funds.ui.NullResultAction
import com.vishal.sattamatka.data.remote.dto.CouponItem

class ActionOrRowItems private constructor(
    val kind: Int,
    val flag: Boolean,
    val data: Any,
    val callback: Function<*>,
) : (Any?) -> Unit {

    // Keyboard action: runs the callback when enabled and the text is not empty.
    constructor(
        flag: Boolean,
        data: String,
        callback: () -> Unit,
    ) : this(kind = 0, flag = flag, data = data, callback = callback)

    // LazyRow content: one item per list entry.
    constructor(
        data: List<Any>,
        flag: Boolean,
        callback: (Any?) -> Any,
    ) : this(kind = 1, flag = flag, data = data, callback = callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            // The argument is ignored here. A false flag or an empty text makes the call do
            // nothing.
            if (flag && (data as String).length > 0) (callback as () -> Unit).invoke()
        } else {
            // For kind 1 the argument must be a LazyListScope, or this cast throws.
            p1 as LazyListScope
            data as List<Any>
            p1.items(
                count = data.size,
                key = null,
                contentType = NullResultAction,
                itemContent = { index -> ItemContentLambda(data as List<CouponItem>, flag, callback as (Any?) -> Any, this, index) },
            )
        }
    }
}
