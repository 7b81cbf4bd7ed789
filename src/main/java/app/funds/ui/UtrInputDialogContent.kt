/*
 * Lays out the body of a UTR entry dialog as a column with 16dp gaps, holding a fixed instruction
 * line, an optional amount banner tinted with the accent colour, and a single-line text field. The
 * field is controlled: it shows only the utr value passed in and reports each edit through
 * onUtrChange. The caller must therefore keep the text state and recompose with the new value, or
 * typed characters will not appear.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
fun UtrInputDialogContent(
    amount: Double?,
    utr: String,
    onUtrChange: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = "Payment completed! Please enter the UTR or Transaction Reference number for verification.",
            color = AppColors.TextSecondary,
            style =MaterialTheme.typography.bodyMedium
        )
        
        // The banner is built only when amount is non-null; with null, the column holds just the
        // instruction and the field.
        amount?.let { amt ->
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = AppColors.Accent.copy(alpha = 0.1f)
            ) {
                HeaderContent(amt)
            }
        }

        OutlinedTextField(
            value = utr,
            onValueChange = { onUtrChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { UtrFieldLabel() },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.TextPrimary,
                unfocusedTextColor = AppColors.TextPrimary,
                focusedBorderColor = AppColors.Accent,
                unfocusedBorderColor = AppColors.TextSecondary.copy(alpha = 0.3f)
            )
        )
    }
}
