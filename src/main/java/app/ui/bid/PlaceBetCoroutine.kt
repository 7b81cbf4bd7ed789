/*
 * Runs the SP motor bet as a suspend lambda. It expands the digits into pannas, sends them as one
 * SP_MOTOR bid request for the view model's market, and writes the outcome into the view model's
 * state.
 */
package app.ui.bid

import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.remote.dto.BidLine
import com.vishal.sattamatka.data.remote.dto.MarketBidRequest
import com.vishal.sattamatka.ui.screens.bid.SpMotorUiState
import com.vishal.sattamatka.ui.screens.bid.SpMotorViewModel
import com.vishal.sattamatka.ui.screens.bid.motorPannas
import kotlinx.coroutines.CoroutineScope

/**
 * Places the SP motor bids: every single panna made of [digits], each for [points]. [uiState] is
 * the state the checks ran on; the last argument is not used.
 */
class PlaceBetCoroutine(
    private val viewModel: SpMotorViewModel,
    private val uiState: SpMotorUiState,
    private val digits: List<Int>,
    private val points: Double,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The digits are joined without separators, so [1, 4, 6] becomes "146" before the
        // expansion.
        val pannas = motorPannas(digits.joinToString(""), double = false)
        // No pannas means no request is sent: loading is cleared and an error message is shown
        // instead.
        if (pannas.isEmpty()) {
            return viewModel.updateState(viewModel.currentState().copy(isLoading = false, errorMessage = "No Sp Motor number from that"))
        }
        // Every panna gets the same points, so three pannas at 10.0 become three BidLines of 10.0
        // each.
        val request = MarketBidRequest("SP_MOTOR", pannas.map { BidLine(it, points) })
        when (val result = viewModel.marketRepository.placeBids(viewModel.marketId, request)) {
            is ApiResult.Success -> {
                // The wallet balance from the response goes to the repository before the form is
                // cleared.
                viewModel.balanceRepository.updateWalletBalance(result.data.balance)
                viewModel.updateState(uiState.copy(pointsInput = "", digitsInput = "", isLoading = false, errorMessage = null, successMessage = result.data.message))
            }
            is ApiResult.Error -> viewModel.updateState(viewModel.currentState().copy(isLoading = false, errorMessage = result.message))
        }
    }
}
