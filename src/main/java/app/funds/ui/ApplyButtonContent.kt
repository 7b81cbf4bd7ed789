/*
 * Supplies the content of an Apply button's row, switching between a busy indicator and a bold
 * label according to the single couponLoading flag the caller passes in.
 */
package app.funds.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.ApplyButtonContent(couponLoading: Boolean) {
    // Exactly one child is drawn in either branch, both in white, so the row never shows the
    // spinner and the label together.
    if (couponLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        Text("Apply", color = Color.White, fontWeight = FontWeight.Bold)
    }
}
