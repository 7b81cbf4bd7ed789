/*
 * Pure helpers that expand or check the combined game types against the single and double panna
 * tables. The motor and cycle helpers turn digits into lists of pannas and the odd/even helper
 * turns a choice into digits. The sangam checks split an "open-close" number on a single dash.
 */
package com.vishal.sattamatka.ui.screens.bid

import starline.bet.DoublePannaTables
import starline.bet.SinglePannaTables

// ─────────────────────────────────────────────────────────────────────────────
// RULES OF THE COMBINED GAME TYPES
// ─────────────────────────────────────────────────────────────────────────────

/** SP motor: every single panna made only of the entered digits; DP motor: every double panna. */
fun motorPannas(digits: String, double: Boolean): List<String> {
    // Non-digits are dropped and repeated digits don't matter: "1223" allows {1,2,3}, and only
    // pannas using nothing but those digits pass.
    val allowed = digits.filter(Char::isDigit).toSet()
    val pannas = if (double) DoublePannaTables.list else SinglePannaTables.list
    return pannas.filter { panna -> panna.all { it in allowed } }
}

/** A cycle is two different digits; its pannas are the single and double pannas holding both. */
fun cyclePannas(cycle: String): List<String> =
    (SinglePannaTables.list + DoublePannaTables.list).filter { panna -> cycle.all { it in panna } }.sorted()

/** The cycles offered: every pair of different digits, lower first (0 counts as ten). */
val CYCLES: List<String> = (1..9).flatMap { a -> (a + 1..10).map { b -> "$a${b % 10}" } }

/** Odd is 1 3 5 7 9, even 0 2 4 6 8. */
fun oddEvenDigits(odd: Boolean): List<String> = (0..9).filter { (it % 2 == 1) == odd }.map { it.toString() }

/**
 * A triple such as "555" counts as a panna even if neither table holds it.
 */
private fun isPanna(number: String) =
    number in SinglePannaTables.list || number in DoublePannaTables.list || (number.length == 3 && number.toSet().size == 1)

/** Half sangam pairs an open digit with a close panna ("5-128") or an open panna with a close digit. */
fun isHalfSangam(number: String): Boolean {
    // A number with no dash or with more than one dash is rejected at once.
    val (open, close) = number.split('-').takeIf { it.size == 2 } ?: return false
    return (open.matches(Regex("[0-9]")) && isPanna(close)) || (isPanna(open) && close.matches(Regex("[0-9]")))
}

/** Full sangam pairs an open panna with a close panna ("128-550"). */
fun isFullSangam(number: String): Boolean {
    val (open, close) = number.split('-').takeIf { it.size == 2 } ?: return false
    return isPanna(open) && isPanna(close)
}
