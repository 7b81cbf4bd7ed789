/*
 * Draws what sits inside the funds submit button: a small white spinner while any of three loading
 * flags in FundsUiState is set, otherwise an icon and a label chosen from the method string and
 * showAmount. It reads only its arguments and sends no events, so the caller decides when it
 * recomposes.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SubmitButtonContent(
    state: FundsUiState,
    method: String,
    showAmount: Boolean
) {
    // Any one loading flag replaces the whole row, so no icon or text is shown while a request is
    // in progress.
    if (state.isLoading || state.isPayULoading || state.isRazorpayLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Methods other than the two named ones, including "MANUAL_UPI", get the generic
            // Payment icon.
            Icon(
                imageVector = when (method) {
                    "MANUAL_BANK" -> Icons.Default.AccountBalance
                    "GATEWAY" -> Icons.Default.CreditCard
                    else -> Icons.Default.Payment
                },
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = Color.White
            )
            // showAmount wins over method, so showAmount true with "MANUAL_BANK" still reads "Pay
            // ₹…", not "Submit Transfer". An empty amount shows as zero: "" gives "Pay ₹0", and
            // "500" gives "Pay ₹500", inserted as typed with no number formatting.
            val buttonText = if (showAmount) {
                val formattedAmount = state.depositAmount.ifEmpty { "0" }
                "Pay \u20b9$formattedAmount"
            } else when (method) {
                "MANUAL_UPI" -> "Submit Payment"
                "MANUAL_BANK" -> "Submit Transfer"
                "GATEWAY" -> {
                    // GATEWAY and unknown methods produce the same amount label as the showAmount
                    // path.
                    val formattedAmount = state.depositAmount.ifEmpty { "0" }
                    "Pay \u20b9$formattedAmount"
                }
                else -> "Pay \u20b9${state.depositAmount.ifEmpty { "0" }}"
            }
            Text(
                text = buttonText,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
