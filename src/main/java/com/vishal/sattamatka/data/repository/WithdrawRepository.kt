/*
 * Withdrawal timing and requests, plus the saved payout details and the profile. The timing is
 * cached after the first successful fetch, and later calls return it without the network unless
 * forceRefresh is set. Because the class is a singleton, every caller shares that cache.
 */
package com.vishal.sattamatka.data.repository

import api.ApiService
import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.remote.dto.MessageResponse
import com.vishal.sattamatka.data.remote.dto.PayoutDetails
import com.vishal.sattamatka.data.remote.dto.UserProfile
import com.vishal.sattamatka.data.remote.dto.WithdrawRequest
import com.vishal.sattamatka.domain.model.WithdrawTiming
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WithdrawRepository @Inject constructor(private val api: ApiService) {
    /** The last timing the backend gave. */
    var cachedTiming: WithdrawTiming? = null
        private set

    suspend fun getWithdrawTiming(forceRefresh: Boolean): ApiResult<WithdrawTiming> {
        // With a cached value and forceRefresh false, the cached value returns at once. For
        // example, after one fetch, getWithdrawTiming(false) answers from the cache, and
        // getWithdrawTiming(true) fetches again.
        cachedTiming?.takeIf { !forceRefresh }?.let { return ApiResult.Success(it) }
        // Only a success replaces the cache; an error keeps the old value, so cachedTiming may be
        // older than the error just returned.
        return apiCall { api.getWithdrawTiming() }.also { if (it is ApiResult.Success) cachedTiming = it.data }
    }

    suspend fun requestWithdraw(amount: Double, method: String, details: Map<String, String>): ApiResult<MessageResponse> =
        apiCall { api.requestWithdraw(WithdrawRequest(amount, method, details)) }
}

@Singleton
class PayoutRepository @Inject constructor(private val api: ApiService) {
    suspend fun getPayoutDetails(): ApiResult<PayoutDetails> = apiCall { api.getPayoutDetails() }

    suspend fun getProfile(): ApiResult<UserProfile> = apiCall { api.getProfile() }

    suspend fun savePayoutDetails(details: PayoutDetails): ApiResult<PayoutDetails> = apiCall { api.savePayoutDetails(details) }
}
