/*
 * Checks how ConditionalClickAction picks what to run. The first true flag among confirm, cancel
 * and dismiss decides. Confirm receives the three strings passed after it. With every flag false,
 * confirm still runs as the fallback.
 */
package app.funds.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class ConditionalClickActionTest {
    private val calls = mutableListOf<String>()

    /**
     * Builds the action and invokes it at once, so each call appends one entry to calls in call
     * order.
     */
    private fun click(isConfirm: Boolean, isCancelable: Boolean, isDismissible: Boolean) {
        ConditionalClickAction(
            isConfirm, { a: String, b: String, c: String -> calls += "confirm $a $b $c" }, "x", "y", "z",
            isCancelable, { calls += "cancel" }, isDismissible, { calls += "dismiss" }
        ).invoke()
    }

    @Test
    fun firstTrueFlagWinsAndConfirmIsTheFallback() {
        click(isConfirm = true, isCancelable = true, isDismissible = true)
        click(isConfirm = false, isCancelable = true, isDismissible = true)
        click(isConfirm = false, isCancelable = false, isDismissible = true)
        click(isConfirm = false, isCancelable = false, isDismissible = false)
        assertEquals(listOf("confirm x y z", "cancel", "dismiss", "confirm x y z"), calls)
    }
}
