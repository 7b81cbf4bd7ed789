/*
 * Renders a withdrawal result as a centred, padded column that shows a label, the amount in large
 * bold accent text, and the message inside a rounded, lightly tinted surface. As a ColumnScope
 * extension it can only be called from within a Column, though it lays out its own nested Column.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
fun ColumnScope.WithdrawSuccessCardContent(amount: Double, message: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Amount", color = AppColors.TextSecondary, style = MaterialTheme.typography.labelMedium)
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            "₹${String.format("%,.0f", amount)}",
            color = AppColors.Accent,
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The 10% accent tint matches the amount banner in the UTR dialog.
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = AppColors.Accent.copy(alpha = 0.1f)
        ) {
            WithdrawSuccessTextContent(message)
        }
    }
}
