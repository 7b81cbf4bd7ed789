/*
 * Lays out a promo coupon banner's body: a tinted rounded chip holding the coupon detail, then the
 * title below it, spaced 4 dp apart inside 10 dp padding.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

@Composable
fun PromoCouponBannerContent(title: String, detail: String) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = AppColors.Accent.copy(alpha = 0.1f)
        ) {
            // PromoCouponDetail draws the detail on the chip's accent background at 10% opacity.
            PromoCouponDetail(detail)
        }
        // The title is capped at two 11 sp lines and ends in an ellipsis when longer, so a long
        // title cannot make the banner taller.
        Text(
            text = title,
            style = MaterialTheme.typography.bodySmall,
            color = AppColors.TextPrimary,
            fontSize = 11.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
