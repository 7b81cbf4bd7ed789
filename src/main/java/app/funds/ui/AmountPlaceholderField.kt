/*
 * Draws a faded "0" hint while the withdraw amount in the UI state is empty, and always draws the
 * field's own inner text in the same box.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppColors

@Composable
fun AmountPlaceholderField(
    fieldState: State<FundsUiState>,
    innerTextField: @Composable () -> Unit
) {
    Box(contentAlignment = Alignment.TopStart) {
        if (fieldState.value.withdrawAmount.isEmpty()) {
            Text(
                text = "0",
                style = androidx.compose.ui.text.TextStyle(
                    color = AppColors.TextPrimary.copy(alpha = 0.3f),
                    fontSize = 34.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            )
        }
        // Drawn after the hint so typed text sits above it, with both anchored top-left.
        innerTextField()
    }
}
