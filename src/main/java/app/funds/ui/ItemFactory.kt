/*
 * Dispatches one function object to one of many behaviours chosen by kind, with field1 and field2
 * read differently in each case. In most kinds p1 is an index into the list held in field2, and
 * the item at that index goes to the callback held in field1. Kind 11 sets navigation options for
 * a destination, kind 13 moves a lifecycle observer to a new owner inside a DisposableEffect, and
 * kind 14 builds a snapshot state effect. Each kind must be given field types that match its
 * branch, or the casts throw ClassCastException.
 */
package app.funds.ui

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.games.rows.GameRowHandler
import app.games.rows.GameTileHandler
import app.games.ui.ListItemFactory
import app.ui.bid.ItemContent
import app.ui.composables3.NavigationLambda
import app.ui.grids.GridItemHandler
import app.ui.items.ItemHandler
import app.ui.keys.ItemKeyFunction
import app.ui.state.ComposeStateHolder
import app.ui.state.OwnerDisposableResult
import com.vishal.sattamatka.SnapshotStateEffect
import starline.bet.BetHandler
import starline.bet.BetItemHandler
import starline.bet.GridItemFactory
import starline.bet.ListKeyLookup
import starline.bet.TileHandler

/**
 * The field types and the argument type are fixed by kind. A mismatched pair fails only when
 * invoke runs, not when the object is built.
 */
private class ItemFactory(private val kind: Int, private val field1: Any, private val field2: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a Number, and toInt drops any fraction. An index outside field2's
                // bounds throws IndexOutOfBoundsException.
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as NullResultAction
                return null
            }
            1 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as NullLambda
                return null
            }
            // These kinds share one path. For example, with kind 2, field2 = [a, b, c] and p1 = 1,
            // field1 is called with b and its result is returned.
            2, 4, 6, 18, 20, 22 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                return (field1 as NavigationLambda).invoke(item)
            }
            3 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as ListItemFactory
                return null
            }
            5 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as ItemKeyFunction
                return null
            }
            7 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as GameRowHandler
                return null
            }
            8 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as GameTileHandler
                return null
            }
            9 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as BetHandler
                return null
            }
            10 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as BetItemHandler
                return null
            }
            11 -> {
                // Setting both animation resources to 0 turns off the enter and exit transitions
                // for this navigation.
                val navOptionsBuilder = p1 as NavOptionsBuilder
                navOptionsBuilder.anim {
                    enter = 0
                    exit = 0
                }

                val destination = field1 as NavDestination
                // A destination that is not a NavGraph gets only the animation settings and no
                // popUpTo.
                if (destination is NavGraph) {
                    val navController = field2 as NavHostController
                    // Only pop to the start destination when switching to a graph the current entry is not part of
                    val changingGraphs = navController.currentBackStackEntry?.destination?.hierarchy?.none { it == destination } ?: true
                    if (changingGraphs && NavController.E) {
                        // Follows start destinations down through nested graphs. For example, root
                        // graph → start graph G → start screen H gives H. If findNode returns
                        // null, the sequence stops and the last graph found is used.
                        val startDestination = generateSequence(navController.graph as NavDestination) { node ->
                            (node as? NavGraph)?.let { graph -> graph.findNode(graph.startDestinationId) }
                        }.last()
                        // Pops back to that innermost start destination with saveState set, so the
                        // popped entries' state is kept and can be restored later.
                        navOptionsBuilder.popUpTo(startDestination.id) {
                            saveState = true
                        }
                    }
                }
                // The options builder ignores the block's result, so Unit is returned.
                return Unit
            }
            12, 15 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                // Unlike the callback kinds above, this one receives both the index and the item.
                return (field1 as ItemContent).invoke(idx, item)
            }
            13 -> {
                p1 as DisposableEffectScope
                val navController = field1 as NavHostController
                val ownerKey = field2 as LifecycleOwner
                // When the owner matches the stored one, nothing is re-registered, so repeat calls
                // with the same owner add no duplicate observers.
                if (ownerKey != navController.o) {
                    val observer = navController.s
                    // The observer is removed from the previously stored owner's lifecycle before
                    // being added to the new one. The safe calls skip removal when no owner is
                    // stored.
                    navController.o?.lifecycle?.removeObserver(observer)
                    navController.o = ownerKey
                    ownerKey.lifecycle.addObserver(observer)
                }
                // The same result type is returned whether or not the owner changed.
                return OwnerDisposableResult()
            }
            14 -> {
                p1 as DisposableEffectScope
                // p1 is only checked by the cast. The effect is built from the state and holder
                // alone.
                return SnapshotStateEffect(2, field1 as State<*>, field2 as ComposeStateHolder)
            }
            16 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as ItemHandler
                return null
            }
            17 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as GridItemFactory
                return null
            }
            19 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as ListKeyLookup
                return null
            }
            21 -> {
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as TileHandler
                return null
            }
            else -> {
                // Any kind not matched above, including values above 22 and negatives, lands here
                // and needs field1 to be a GridItemHandler.
                val idx = (p1 as Number).toInt()
                val item = (field2 as List<*>)[idx]
                field1 as GridItemHandler
                return null
            }
        }
    }
}
