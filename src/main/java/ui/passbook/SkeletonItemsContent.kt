/*
 * Draws a skeleton bar for index-based lazy list items: full width, 90dp tall, with 12dp rounded
 * corners, in the given colour.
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class SkeletonItemsContent(
    private val shimmerColor: Long
) : Function4<LazyItemScope?, Int?, Composer?, Int?, Unit> {
    /**
     * The Int argument is the item index. It is never read, so every index draws an identical bar;
     * five items, for example, show five equal bars.
     */
    override fun invoke(
        p1: LazyItemScope?,
        p2: Int?,
        p3: Composer?,
        p4: Int?
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(shimmerColor.toULong()))
        )
    }
}
