/*
 * Holds many small single-argument functions in one class, and kind chooses which one invoke runs.
 * Some kinds return a constant and ignore p1: grid spans of 2, plain integers, Unit or an empty
 * transition. Key kinds cast p1 to a data type and return its id or date. Navigation kinds change
 * the builder that is passed in and return Unit. Every result is typed Any, so callers must cast
 * it back.
 */
package app.ui.composables3

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.vishal.sattamatka.data.remote.dto.ChartEntry
import com.vishal.sattamatka.data.remote.dto.GameTypeDto
import com.vishal.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.vishal.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.vishal.sattamatka.domain.model.MarketState
import com.vishal.sattamatka.domain.model.WinRecord
import rates.RateValue

// Small single-argument lambdas (spans, keys, navigation options, transitions); kind selects one.
class NavigationLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // Kinds 0 and 1 give the same full span of 2 cells.
            0 -> GridItemSpan(2)
            1 -> GridItemSpan(2)

            2 -> 30

            3 -> (p1 as ChartEntry).date
            4 -> {
                (p1 as NavOptionsBuilder).popUpTo(0) { inclusive = true }
                Unit
            }
            5 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }
            6 -> {
                (p1 as PopUpToBuilder).saveState = true
                Unit
            }
            7 -> {
                (p1 as PopUpToBuilder).saveState = true
                Unit
            }
            // Kinds 8 to 11 return None, so the navigation change has no animation.
            8 -> EnterTransition.None
            9 -> ExitTransition.None
            10 -> EnterTransition.None
            11 -> ExitTransition.None
            12 -> {
                (p1 as PopUpToBuilder).saveState = true
                Unit
            }
            // The 300 ms fade-in and fade-out run together as one ContentTransform, giving a
            // crossfade.
            13 -> fadeIn(animationSpec = tween(300)) togetherWith
                    fadeOut(animationSpec = tween(300))

            // Kinds 14 and 24 to 26 do nothing and return Unit.
            14 -> Unit

            15 -> 20

            16 -> (p1 as GameTypeDto).id

            17 -> (p1 as MarketState).id

            18 -> {
                (p1 as NavOptionsBuilder).popUpTo(0) { inclusive = true }
                Unit
            }

            19 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            20 -> {
                (p1 as NavOptionsBuilder).popUpTo(0) { inclusive = true }
                Unit
            }

            21 -> {
                (p1 as PopUpToBuilder).inclusive = true
                Unit
            }

            // Unwraps the value held in the RateValue.
            22 -> (p1 as RateValue).value

            23 -> 50

            24 -> Unit

            25 -> Unit

            26 -> Unit

            // The "slot_" prefix keeps slot keys apart from the "win_" keys made by the final
            // branch. Kind 28 returns the bet history item's id. Every unlisted kind, 29 included,
            // falls to the WinRecord branch below, and it throws ClassCastException for any other
            // type.
            27 -> "slot_${(p1 as StarlineTimeSlotResponse).actualId}"
            28 -> (p1 as StarlineBetHistoryItem).id
            else -> "win_${(p1 as WinRecord).betId}"
        }
    }
}
