/*
 * Draws one row of a lazy list. invoke casts the row at index, and the shared viewModel, to the
 * types that kind calls for, remembers a rate-change callback and then calls the matching row
 * composable. kind 0 draws pana cycle rows followed by a divider, 1 draws DP motor rows and 2
 * draws odd-even rows. Any other value draws notice cards. If items or viewModel do not match
 * kind, the casts throw ClassCastException.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.vishal.sattamatka.domain.model.Notice
import com.vishal.sattamatka.ui.screens.bid.CyclePanaViewModel
import com.vishal.sattamatka.ui.screens.bid.DpMotorViewModel
import com.vishal.sattamatka.ui.screens.bid.OddEvenViewModel
import com.vishal.sattamatka.ui.screens.bid.OddEvenRow
import com.vishal.sattamatka.ui.screens.bid.PanaCycleRow
import com.vishal.sattamatka.ui.screens.notice.NoticeItemCard
import theme.AppColors

// Row content for several lazy lists; kind selects which list it renders.
class BidLazyItemContent(
    val items: List<*>,
    val viewModel: Any?,
    val kind: Int
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        when (kind) {

            0 -> {
                val item = items[index] as PanaCycleItem
                val vm = viewModel as CyclePanaViewModel
                // The options are computed again only when the item's name changes, not on every
                // recomposition.
                val options = remember(item.name) {
                    CyclePanaViewModel.optionsFor(item.name)
                }
                // The callback is rebuilt when either vm or the item instance changes, so it never
                // acts on a stale row.
                val onRateChange = remember(vm, item) {
                    ItemActionLambda(kind = 0, vm = vm, item = item)
                }
                PanaCycleRow(
                    item = item,
                    options = options,
                    onRateChange = onRateChange
                )

                // A divider follows every pana row, the last one included, at half the theme
                // divider's alpha.
                HorizontalDivider(color = AppColors.divider.copy(alpha = 0.5f))
            }

            1 -> {
                val item = items[index] as DpMotorItem
                val vm = viewModel as DpMotorViewModel
                // Keyed on the item as well as vm, so a replaced item gets a new callback.
                val onRateChange = remember(vm, item) {
                    ItemActionLambda(kind = 1, vm = vm, item = item)
                }
                DpMotorItemRow(item, onRateChange = onRateChange)
            }
            2 -> {
                val item = items[index] as OddEvenItem
                val vm = viewModel as OddEvenViewModel
                val onRateChange = remember(vm, item) {
                    // It passes 5 although this is branch 2, so ItemActionLambda's kind numbering
                    // is separate from this class's.
                    ItemActionLambda(kind = 5, vm = vm, item = item)
                }
                OddEvenRow(
                    item,
                    onRateChange = onRateChange
                )
            }
            else -> {
                // This branch covers every kind other than 0, 1 and 2.
                val notice = items[index] as Notice
                NoticeItemCard(
                    notice = notice,
                    index = index,
                    isLastItem = index == (viewModel as List<*>).size - 1
                )
            }
        }
    }
}
