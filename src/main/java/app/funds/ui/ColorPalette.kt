package app.funds.ui

import androidx.compose.ui.graphics.Color

/**
 * Accent colors used by the deposit screen.
 */
object ColorPalette {
    // Semantic colors for status feedback
    val SuccessColor = Color(0xFF10B981)         // success feedback, e.g. an applied coupon
    /**
     * Each color is packed as 0xAARRGGBB, so the leading FF alpha keeps all these accents fully
     * opaque.
     */
    val InfoColor = Color(0xFFF59E0B)            // informational / warning feedback
    val ErrorColor = Color(0xFFEF4444)           // error feedback, e.g. an invalid coupon
    val PrimaryColor = Color(0xFF3B82F6)         // accent for gateway and manual deposit sections
    val DetailSurfaceColor = Color(0xFFFAFAFA)   // background of detail rows

    // Numeric constant
    const val ZeroValue = 0
}
