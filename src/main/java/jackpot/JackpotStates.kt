/*
 * Immutable state holders read by the jackpot dashboard and bet screens. The bet input and points
 * are kept as the typed strings, not as numbers.
 */
package jackpot

import com.vishal.sattamatka.data.remote.dto.JackpotGame

data class JackpotDashboardState(
    val games: List<JackpotGame> = emptyList(),
    val isLoading: Boolean = false
)

data class JackpotBetState(
    val gameId: Long = 0,
    val input: String = "",
    val points: String = "",
    val walletBalance: Double = 0.0,
    val isLoading: Boolean = false,
    val confirmRequested: Boolean = false,
    val successMessage: String? = null,
    val errorMessage: String? = null
)
