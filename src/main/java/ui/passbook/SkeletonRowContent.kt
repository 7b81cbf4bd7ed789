/*
 * Draws a skeleton row of four pill-shaped placeholders inside a lazy list item, each 80dp by 32dp
 * and filled with the given colour.
 */
package ui.passbook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class SkeletonRowContent(
    private val shimmerColor: Long
) : Function3<LazyItemScope?, Composer?, Int?, Unit> {
    override fun invoke(
        p1: LazyItemScope?,
        p2: Composer?,
        p3: Int?
    ) {
        // The vertical padding adds 12dp above and below, so the row takes 32 + 24 = 56dp of
        // height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With 8dp gaps, the four pills need 4 × 80 + 3 × 8 = 344dp of width. spacedBy places
            // them at fixed spacing rather than stretching them, so any extra width stays empty
            // after the last pill.
            repeat(4) {
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(32.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(shimmerColor.toULong()))
                )
            }
        }
    }
}
