/*
 * Bridges passbook state into the list composable. Each call reads the current UI state and
 * summary data, builds or reuses remembered callbacks, and passes them with the date-keyed entries
 * to PassbookComponents.PassbookList.
 */
package ui.passbook

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.ui.bid.StateUpdater
import com.vishal.sattamatka.ui.screens.passbook.PassbookViewModel

class PullToRefreshContent(
    private val entriesByDate: Map<*, *>,
    private val viewModel: PassbookViewModel,
    private val uiState: MutableState<PassbookUiState>,
    private val summaryState: State<PassbookSummary>,
    private val expandedState: MutableState<*>
) : Function3<BoxScope?, Composer?, Int?, Unit> {
    override fun invoke(
        p1: BoxScope?,
        p2: Composer?,
        p3: Int?
    ) {
        val value = uiState.value
        // This StateUpdater is remembered without a key, so the same instance is kept across
        // recompositions. The two ViewModelAction values are keyed on viewModel and are rebuilt
        // only when a different viewModel instance arrives.
        val updateUi = remember { StateUpdater(10, uiState) }
        val data = summaryState.value.data
        val remember2 = remember(viewModel) { ViewModelAction(viewModel, 2) }
        val remember3= remember { StateUpdater(11, expandedState) }
        val remember4 = remember(viewModel) {
            ViewModelAction(
                viewModel, 3 )
        }
        // displayData is true only when entriesByDate holds no entries at all; a map with even one
        // date key gives false.
        PassbookComponents.PassbookList(
            entriesByDate = entriesByDate,
            uiState= value,
            updateUi = updateUi,
            summary = data,
            refresh=  remember2,
            expandAll=remember3,
            retry =    remember4,
            displayData = entriesByDate.isEmpty()
                ,
        )
    }
}
