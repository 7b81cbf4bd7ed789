/*
 * Starline slots, bets and bet history, each from one ApiService call through apiCall. A placed
 * bet answers with the same BetPlacedResponse as the other games.
 */
package com.vishal.sattamatka.data.repository

import api.ApiService
import com.vishal.sattamatka.data.remote.dto.BetPlacedResponse
import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.vishal.sattamatka.data.starline.dto.StarlineBetRequest
import com.vishal.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StarlineRepository @Inject constructor(private val api: ApiService) {
    suspend fun getSlots(): ApiResult<List<StarlineTimeSlotResponse>> = apiCall { api.getStarlineSlots() }

    suspend fun placeBet(request: StarlineBetRequest): ApiResult<BetPlacedResponse> = apiCall { api.placeStarlineBet(request) }

    suspend fun getHistory(): ApiResult<List<StarlineBetHistoryItem>> = apiCall { api.getStarlineHistory() }
}
