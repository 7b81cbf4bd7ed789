/*
 * Fixed, fully opaque ARGB colours that the screens read, such as Primary for the top bars and the
 * auth button and danger for error text.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** The app's colours. */
object AppColors {
    // ── BRAND ─────────────────────────────────────────────────────────────
    val Primary = Color(0xFF4A148C)   // headline amounts, buttons, selection
    val Secondary = Color(0xFF7B1FA2) // second stop of the pay buttons' gradient
    /**
     * WithdrawSuccessTextContent draws its message in this colour.
     */
    val Accent = Color(0xFF00897B)    // info panels and highlights

    // ── SURFACES ──────────────────────────────────────────────────────────
    val background = Color(0xFFF5F5F5)
    val surface = Color(0xFFFFFFFF)
    val onSurface = Color(0xFF1C1B1F)

    // ── FIELDS AND CHIPS ──────────────────────────────────────────────────
    val ChipSelected = Color(0xFF6A1B9A)
    val FieldDisabledText = Color(0xFF212121)   // read-only pickers keep full-contrast text
    val FieldPlaceholder = Color(0xFF757575)

    // ── TEXT ──────────────────────────────────────────────────────────────
    val TextPrimary = Color(0xFF212121)
    val TextSecondary = Color(0xFF616161)

    // ── STATUS ────────────────────────────────────────────────────────────
    val success = Color(0xFF2E7D32)
    val warning = Color(0xFFF9A825)
    /**
     * AuthScreen shows its error message in this colour.
     */
    val danger = Color(0xFFD32F2F)
}
