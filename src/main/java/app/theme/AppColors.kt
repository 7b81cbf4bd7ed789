package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours. Also read as `theme.AppColors` and `n3.AppColors`: one object, here.
 */
object AppColors {
    // ── BRAND ─────────────────────────────────────────────────────────────
    val Primary = Color(0xFF4A148C)   // headline amounts, buttons
    val Accent = Color(0xFF00897B)    // info panels and highlights

    // ── TEXT ──────────────────────────────────────────────────────────────
    val TextSecondary = Color(0xFF616161)
}
