/*
 * Draws a small status badge row: an optional icon followed by a bold 9 sp label, both tinted with
 * the single given color and spaced 3 dp apart.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun StatusBadgeContent(icon: ImageVector?, label: String, color: Color) {
    Row(
        modifier                = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
        verticalAlignment       = Alignment.CenterVertically,
        horizontalArrangement   = Arrangement.spacedBy(3.dp)
    ) {
        // A null icon is skipped, leaving only the label; the icon has no content description, so
        // the label carries the meaning for accessibility.
        if (icon != null) {
            Icon(icon, null, Modifier.size(10.dp), tint = color)
        }
        // The explicit color, size, weight and letter spacing override the matching values from
        // labelSmall.
        Text(
            text = label,
            color       = color,
            fontSize    = 9.sp,
            fontWeight  = FontWeight.Bold,
            letterSpacing = 0.5.sp,
            style       = MaterialTheme.typography.labelSmall
        )
    }
}
