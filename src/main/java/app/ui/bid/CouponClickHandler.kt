/*
 * A tap on a chip passes the coupon's code to onSelect while enabled is true, and otherwise does
 * nothing.
 */
package app.ui.bid

import com.vishal.sattamatka.data.remote.dto.CouponItem

/** A coupon chip's tap: kind 1 hands the coupon's code on, while [enabled]. */
class CouponClickHandler(
    private val kind: Int,
    private val onSelect: (Any?) -> Any?,
    private val enabled: Boolean,
    private val item: CouponItem
) : () -> Unit {
    override fun invoke() {
        if (enabled) onSelect(item.code)
    }
}
