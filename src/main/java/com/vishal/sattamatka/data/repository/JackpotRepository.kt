/*
 * Jackpot games, bets and bet history from the backend, each call wrapped by apiCall. placeBet
 * sends the request as it is given, without checking the game id, number or points here, and its
 * response carries the new balance.
 */
package com.vishal.sattamatka.data.repository

import api.ApiService
import com.vishal.sattamatka.data.remote.dto.BetPlacedResponse
import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.remote.dto.JackpotBetRequest
import com.vishal.sattamatka.data.remote.dto.JackpotGame
import com.vishal.sattamatka.domain.model.JackpotBet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JackpotRepository @Inject constructor(private val api: ApiService) {
    suspend fun getGames(): ApiResult<List<JackpotGame>> = apiCall { api.getJackpotGames() }

    suspend fun placeBet(request: JackpotBetRequest): ApiResult<BetPlacedResponse> = apiCall { api.placeJackpotBet(request) }

    suspend fun getHistory(): ApiResult<List<JackpotBet>> = apiCall { api.getJackpotHistory() }
}
