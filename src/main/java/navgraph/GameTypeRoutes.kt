/*
 * Maps a game type name, in any letter case, to one of the bet routes, appending the market id and
 * the URL-encoded market name. Types it doesn't know fall back to a generic bid entry route.
 */
package navgraph

import android.net.Uri

/** The bet route a game type leads to, for the market with [marketId] and [marketName]. */
fun gameTypeRoute(gameType: String, marketId: Long, marketName: String): String {
    val market = "$marketId/${Uri.encode(marketName)}"
    // Matching uses the upper-cased type, so "single" gives single_digit_bet. Panna types append
    // their upper-cased name, for example panna_bet/7/A%20B/SINGLE_PANNA. Any other type
    // containing SANGAM, such as "red_sangam", goes to sangam_bet/7/A%20B/red_sangam with its
    // original spelling, and everything else goes to bid_entry.
    return when (gameType.uppercase()) {
        "SINGLE", "SINGLE_DIGIT" -> "single_digit_bet/$market"
        "SINGLE_BULK", "SINGLE_BULK_DIGIT" -> "single_bulk_digit_bet/$market"
        "JODI", "JODI_DIGIT" -> "jodi_digit_bet/$market"
        "JODI_BULK", "JODI_BULK_DIGIT" -> "jodi_bulk_bet/$market"
        "SINGLE_PANNA", "DOUBLE_PANNA", "TRIPLE_PANNA" -> "panna_bet/$market/${gameType.uppercase()}"
        "SP_MOTOR" -> "sp_motor_bet/$market"
        "DP_MOTOR" -> "dp_motor_bet/$market"
        "HALF_SANGAM" -> "half_sangam_bet/$market"
        "FULL_SANGAM" -> "full_sangam_bet/$market"
        "CYCLE_PANA", "CYCLE_PANNA" -> "cycle_pana_bet/$market"
        "ODD_EVEN" -> "odd_even_bet/$market"
        else -> if ("SANGAM" in gameType.uppercase()) "sangam_bet/$market/${Uri.encode(gameType)}" else "bid_entry/$market/${Uri.encode(gameType)}"
    }
}
