/*
 * Draws one skeleton card as a lazy list item: a full-width, 120dp tall bar with 16dp rounded
 * corners, filled with the given colour.
 */
package ui.passbook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class SkeletonItemContent(
    private val shimmerColor: Long
) : Function3<LazyItemScope?, Composer?, Int?, Unit> {
    override fun invoke(
        p1: LazyItemScope?,
        p2: Composer?,
        p3: Int?
    ) {
        // clip comes before background so the fill is cut to the rounded shape. toULong keeps the
        // Long's bits unchanged and selects Color's packed-value constructor.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color(shimmerColor.toULong()))
        )
    }
}
