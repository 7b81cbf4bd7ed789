/*
 * Routes one-argument callbacks through a single class. Each instance holds a captured object and
 * a kind code, and invoke casts both the captured object and the argument to the types that kind
 * expects. Kinds 1, 3 and 5 fill serial-descriptor builders, and kinds 2 and 4 format element
 * labels. Kinds 6 to 12 act on Compose state, toasts, the keyboard, lazy lists and view models,
 * and every other kind sets image semantics. A captured object or argument of the wrong type
 * throws ClassCastException.
 */
package app.ui.callbacks

import A0.i_2

import P4.a0_2
import P4.f0_2
import P4.t0_2
import P4.w0_2

import app.funds.ui.ItemFactory
import app.ui.bid.BidLazyItemContent
import app.ui.bid.ItemKeyLambda
import app.ui.bid.ListItemsKey
import app.ui.bid.SangamBid
import app.ui.filters.HistoryFilterState
import app.ui.lists.ListSingletons
import app.ui.passbook.PassbookStateUpdate

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.lifecycle.viewModelScope

import com.vishal.sattamatka.ui.screens.bid.FullSangamViewModel
import com.vishal.sattamatka.ui.screens.passbook.PassbookViewModel
import com.vishal.sattamatka.ui.screens.wins.WinHistoryViewModel

import kotlin.jvm.internal.V_2

import kotlinx.serialization.descriptors.SerialDescriptor

import z4.J_2

/**
 * captured is fixed at construction and reused on every call, and kind never changes, so one
 * instance always takes the same branch.
 */
class UiCallbacks(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? =
            when (kind) {
                // Kind 0 ignores its argument and only sets the captured object's p flag to true.
                0 -> {
                    (captured as i_2).p = true
                    Unit
                }
                1 -> {
                    val builder = p as N4.a_2
                    a2.b_2.L(V_2.a)
                    // Kind 1 adds two elements in order: "type" with descriptor t0_2.b, then
                    // "value" with a descriptor named kotlinx.serialization.Polymorphic<...>
                    // around serializer.a.b(), which has no child descriptors.
                    N4.a_2.a(builder, "type", t0_2.b)
                    val serializer = captured as L4.n_2
                    N4.a_2.a(
                            builder,
                            "value",
                            N4.i_2.c(
                                    "kotlinx.serialization.Polymorphic<" + serializer.a.b() + ">",
                                    N4.j_2.a_2.a,
                                    arrayOf<SerialDescriptor>()
                            )
                    )
                    builder.b = serializer.b
                    Unit
                }
                2 -> {
                    val i = p as Int
                    val descriptor = captured as N4.e_2
                    // Kinds 2 and 4 build the label as name, colon and descriptor name. For i = 1
                    // this yields f[1] + ": " + g[1].b(), and an i outside f or g throws before
                    // any string is built.
                    descriptor.f[i] + ": " + descriptor.g[i].b()
                }
                // Kind 3 copies captured's b into the builder's b and adds no elements.
                3 -> {
                    (p as N4.a_2).b = (captured as a0_2).b
                    Unit
                }
                4 -> {
                    val i = p as Int
                    val descriptor = captured as f0_2
                    // Uses the same label format as kind 2, but the element descriptor comes from
                    // i(i) rather than from an indexed field.
                    descriptor.e[i] + ": " + descriptor.i(i).b()
                }
                5 -> {
                    val builder = p as N4.a_2
                    val serializer = captured as w0_2
                    // Kind 5 adds three elements in fixed order (first, second, third), each taken
                    // from the matching serializer's descriptor.
                    N4.a_2.a(builder, "first", serializer.a.getDescriptor())
                    N4.a_2.a(builder, "second", serializer.b.getDescriptor())
                    N4.a_2.a(builder, "third", serializer.c.getDescriptor())
                    Unit
                }
                6 -> {
                    val removed = p as SangamBid
                    val viewModel = captured as FullSangamViewModel
                    // state is read once, and copy replaces only its bids field, so every other
                    // field comes from this snapshot.
                    val state = viewModel.currentState()
                    val remaining = ArrayList<Any?>()
                    for (bid in viewModel.currentState().bids) {
                        // Filters by id, not by identity. Every bid sharing removed.id is dropped,
                        // and an id that is not present leaves the same bids in the new list.
                        if ((bid as SangamBid).id != removed.id) {
                            remaining.add(bid)
                        }
                    }
                    // A fresh list is handed to copy rather than editing the old one in place.
                    viewModel.updateState(state.copy(bids = remaining))
                    Unit
                }
                // Kind 7 writes the argument into the captured MutableIntState, and a non-Int
                // argument throws.
                7 -> {
                    (captured as MutableIntState).intValue = p as Int
                    Unit
                }
                8 -> {
                    // Duration 0 is Toast.LENGTH_SHORT. An argument "Wallet" shows "Wallet -
                    // Coming Soon!".
                    Toast.makeText(captured as Context, (p as String) + " - Coming Soon!", 0)
                            .show()
                    Unit
                }
                // Kind 9 only checks that the argument is a KeyboardActionScope, and a null
                // controller turns the hide call into a no-op.
                9 -> {
                    p as KeyboardActionScope
                    (captured as SoftwareKeyboardController?)?.hide()
                    Unit
                }
                10 -> {
                    val scope = p as LazyListScope
                    val keyLambda = ItemKeyLambda(1)
                    val bids = captured as List<*>
                    // Produces one item per bid. The count, key factory, content type and content
                    // all read the same captured list, so they stay aligned by index.
                    scope.items(
                            bids.size,
                            ItemFactory(12, keyLambda, bids),
                            ListItemsKey(bids, 3),
                            composableLambdaInstance(
                                    -1091073711,
                                    true,
                                    BidLazyItemContent(bids, bids, 3)
                            ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                    // The footer is added after the items call, so it always renders after the
                    // last bid, and it still appears when the list is empty.
                    scope.item(content = ListSingletons.footerItem)
                    Unit
                }
                11 -> {
                    val newState = p as HistoryFilterState
                    val viewModel = captured as PassbookViewModel
                    // Kind 11 passes the view model's scope and a PassbookStateUpdate built from
                    // the new filter state to J_2.m. Kind 12 instead hands the state straight to
                    // the win-history stateFlow.
                    J_2.m(
                            viewModel.viewModelScope,
                            null,
                            null,
                            PassbookStateUpdate(viewModel, newState, null),
                            3
                    )
                    Unit
                }
                12 -> {
                    val newState = p as HistoryFilterState
                    (captured as WinHistoryViewModel).stateFlow.j(null, newState)
                    Unit
                }
                else -> {
                    // Every kind not listed above, including negative ones, marks the node as an
                    // image described by the captured string.
                    val receiver = p as SemanticsPropertyReceiver
                    receiver.contentDescription = captured as String
                    receiver.role = Role.Image
                    Unit
                }
            }
}
