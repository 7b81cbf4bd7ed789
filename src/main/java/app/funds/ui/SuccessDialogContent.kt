/*
 * Lays out the body of a payment-success message: the amount in rupees, the payment method, and a
 * fixed notice about when funds are credited. The three items are stacked, centred and separated
 * by 12.dp gaps.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
fun SuccessDialogContent(amount: Double, paymentMethod: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier.fillMaxWidth()
    ) {
        // Formats with digit grouping and no decimals in the default locale, rounding half up. For
        // example, 12345.6 becomes ₹12,346.
        Text(
            "₹${String.format("%,.0f", amount)}",
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold,
            color = AppColors.Primary
        )
        // paymentMethod is inserted exactly as given, with no translation or formatting.
        Text("Via $paymentMethod", style = MaterialTheme.typography.bodyMedium, color = AppColors.TextSecondary)
        // A panel tinted with the accent colour at 10% opacity sets the notice apart from the
        // amount and method above it.
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = AppColors.Accent.copy(alpha = 0.1f),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                "Your funds will be added to your wallet within 15-30 minutes after verification.",
                style = MaterialTheme.typography.bodySmall,
                color = AppColors.TextSecondary,
                modifier = Modifier.padding(12.dp)
            )
        }
    }
}
