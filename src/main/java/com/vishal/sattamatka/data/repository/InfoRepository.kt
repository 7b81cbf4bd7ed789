/*
 * Each function wraps a single ApiService call in apiCall, so failures never throw out of here;
 * they come back as error results carrying the backend's message.
 */
package com.vishal.sattamatka.data.repository

import api.ApiService
import com.vishal.sattamatka.data.remote.dto.ChangePasswordRequest
import javax.inject.Inject
import javax.inject.Singleton

/** The account and information endpoints, each as an ApiResult. */
@Singleton
class InfoRepository @Inject constructor(private val api: ApiService) {
    suspend fun notices() = apiCall { api.getNotices() }
    suspend fun gameRates() = apiCall { api.getGameRates() }
    /**
     * Only the text of the rules response is returned, so callers get a String result.
     */
    suspend fun rules() = apiCall { api.getRules().text }
    suspend fun markets() = apiCall { api.getMarkets() }
    suspend fun chart(marketId: Long) = apiCall { api.getChart(marketId) }
    suspend fun referral() = apiCall { api.getReferral() }
    /**
     * page and size pass straight through to the backend, which does the paging.
     */
    suspend fun bidHistory(page: Int, size: Int) = apiCall { api.getBidHistory(page, size) }
    suspend fun winHistory(page: Int, size: Int) = apiCall { api.getWinHistory(page, size) }
    suspend fun changePassword(old: String, new: String) = apiCall { api.changePassword(ChangePasswordRequest(old, new)) }
}
