/*
 * Writes a value into a MutableState. kind chooses the expected type and, for some kinds, a filter
 * applied before storing.
 */
package app.ui.bid

import androidx.compose.runtime.MutableState
import com.vishal.sattamatka.domain.model.PassbookEntry
import app.funds.ui.DepositScreenKt
import ui.passbook.BidEntry
import ui.passbook.PassbookDefaults
import app.ui.screens.BidState

class StateUpdater(val kind: Int, val state: MutableState<Any?>) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        var i = 0; var j = 0
        // For every kind the argument is cast to the expected type. A mismatched type throws
        // ClassCastException and leaves the state unchanged.
        when (kind) {
            // Digits only, at most six of them; other input is ignored.
            0, 1, 5 -> { val value = p1 as String; if (value.all { it.isDigit() }) state.value = value.take(6) }
            2, 3, 4 -> { val value = p1 as Int; state.value = value }
            6 -> { val value = p1 as BidState; state.value = value }
            7, 12, 13 -> { val value = p1 as Boolean; state.value = value }
            // Keeps only letters and digits, then caps the result at 30 characters: "ab-12 cd"
            // becomes "ab12cd".
            8 -> { val value = buildString { (p1 as String).forEach { if (it.isLetterOrDigit()) append(it) } }.take(30); state.value = value }
            9 -> { val value = p1 as String; i = DepositScreenKt.zeroValue; state.value = value }
            10 -> { val value = p1 as BidEntry; j = PassbookDefaults.marker; state.value = value }
            11 -> { val value = p1 as PassbookEntry; i = PassbookDefaults.marker; state.value = value }
            else -> { val value = p1 as String; state.value = value }
        }
        return Unit
    }
}
