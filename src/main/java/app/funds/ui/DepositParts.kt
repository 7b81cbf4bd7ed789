package app.funds.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors

// ─────────────────────────────────────────────────────────────────────────────
// PIECES OF THE DEPOSIT SCREEN
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun StatusBadge(text: String, backgroundColor: Color, contentColor: Color, icon: ImageVector? = null) {
    Surface(shape = RoundedCornerShape(6.dp), color = backgroundColor) { StatusBadgeContent(icon, text, contentColor) }
}

/** A labelled value; a copyable one ends in the copy button. */
@Composable
fun DetailRow(label: String, value: String, canCopy: Boolean = false, onCopy: () -> Unit = {}) {
    Row(
        Modifier.fillMaxWidth().background(ColorPalette.DetailSurfaceColor, RoundedCornerShape(8.dp)).padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, color = AppColors.TextSecondary, modifier = Modifier.weight(1f))
        Text(value, fontWeight = FontWeight.Bold, color = AppColors.TextPrimary)
        if (canCopy) IconButton(onClick = onCopy) { CopyIconLabel() }
    }
}

/** The amount the UTR is for, in the UTR dialog. */
@Composable
fun HeaderContent(amount: Double) {
    Text("Amount: ₹${"%.2f".format(amount)}", fontWeight = FontWeight.Bold, color = AppColors.Accent, modifier = Modifier.padding(12.dp))
}

@Composable
fun UtrFieldLabel() {
    Text("UTR / Reference number")
}

@Composable
fun PromoCouponDetail(detail: String) {
    Text(detail, fontWeight = FontWeight.Bold, color = AppColors.Accent, style = MaterialTheme.typography.labelLarge, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
}

/** An active coupon's chip: its code over its description; a tap picks it. */
@Composable
fun CouponChip(code: String, description: String, onClick: () -> Unit, modifier: Modifier?) {
    Card(onClick = onClick, modifier = modifier ?: Modifier) { PromoCouponBannerContent(description, code) }
}
