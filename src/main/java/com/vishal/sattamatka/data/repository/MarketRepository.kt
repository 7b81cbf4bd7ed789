/*
 * Fetches the game types a market offers and places a batch of bids on it. The market id travels
 * beside the request body, and failures come back as ApiResult.Error through apiCall.
 */
package com.vishal.sattamatka.data.repository

import api.ApiService
import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.remote.dto.GameTypeDto
import com.vishal.sattamatka.data.remote.dto.MarketBidRequest
import com.vishal.sattamatka.data.remote.dto.BetPlacedResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MarketRepository @Inject constructor(private val api: ApiService) {
    suspend fun getGameTypes(marketId: Long): ApiResult<List<GameTypeDto>> = apiCall { api.getGameTypes(marketId) }

    suspend fun placeBids(marketId: Long, request: MarketBidRequest): ApiResult<BetPlacedResponse> =
        apiCall { api.placeMarketBids(marketId, request) }
}
