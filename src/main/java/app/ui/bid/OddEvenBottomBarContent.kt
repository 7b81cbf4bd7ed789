/*
 * Draws a bottom bar with the bid count and total amount on the left and an action button on the
 * right. It holds no state: all four values come from the constructor, so the bar shows new totals
 * only through a new instance. A click is forwarded straight to onClick.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.vishal.sattamatka.RupeeFormat
import theme.AppColors

class OddEvenBottomBarContent(
    val onClick: () -> Unit,
    val enabled: Boolean,
    val totalBids: Int,
    val totalAmount: Double,
) {

    @Composable
    operator fun invoke() {
        // SpaceBetween pushes the summary group to the start and the button to the end.
        // navigationBarsPadding keeps both above the system navigation bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The two label/value columns sit 20dp apart and are centred vertically within the
            // bar.
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = "Total Bids",
                        color = AppColors.labelColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // totalBids is printed with toString, so no grouping or other formatting is
                    // applied.
                    Text(
                        text = totalBids.toString(),
                        color = AppColors.valueColor,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = "Total Amount",
                        color = AppColors.labelColor,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // toInt drops the fraction before formatting, so 150.75 is shown as 150 with
                    // the "₹ " prefix.
                    Text(
                        text = RupeeFormat.format(totalAmount.toInt(), prefix = "₹ "),
                        color = AppColors.valueColor,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            // A 24dp corner on a 48dp-high button rounds the ends fully. When enabled is false,
            // Material3 ignores clicks and shows the same colour at half alpha.
            Button(
                onClick = onClick,
                modifier = Modifier.height(48.dp).widthIn(min = 120.dp),
                enabled = enabled,
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.valueColor,
                    disabledContainerColor = AppColors.valueColor.copy(alpha = 0.5f),
                ),
                content = BidStyles.buttonLabel,
            )
        }
    }
}
