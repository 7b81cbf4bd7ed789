/*
 * Deposit endpoints, each wrapped by apiCall: the settings with limits, methods and coupons, a
 * coupon check against an amount, and deposits by bank transfer, by manual reference or by
 * Razorpay confirmation. The return types are inferred from ApiService, so they follow its
 * declarations.
 */
package com.vishal.sattamatka.data.repository

import api.ApiService
import com.vishal.sattamatka.data.remote.dto.BankTransferRequest
import com.vishal.sattamatka.data.remote.dto.CouponCheckRequest
import com.vishal.sattamatka.data.remote.dto.DepositConfirmRequest
import com.vishal.sattamatka.data.remote.dto.ManualDepositRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DepositRepository @Inject constructor(private val api: ApiService) {
    suspend fun settings() = apiCall { api.getDepositSettings() }

    suspend fun checkCoupon(code: String, amount: Double) = apiCall { api.checkCoupon(CouponCheckRequest(code, amount)) }

    suspend fun bankTransfer(amount: Double, method: String, payer: Map<String, String>) =
        apiCall { api.bankTransferDeposit(BankTransferRequest(amount, method, payer)) }

    /** Where a Razorpay deposit stands: the backend trusts only its own verification of it. */
    suspend fun confirmRazorpayDeposit(orderId: String, paymentId: String, status: String) =
        apiCall { api.confirmRazorpayDeposit(DepositConfirmRequest(orderId, paymentId, status)) }

    /**
     * couponCode is null for a deposit without a coupon.
     */
    suspend fun manualDeposit(amount: Double, method: String, utr: String, couponCode: String?) =
        apiCall { api.manualDeposit(ManualDepositRequest(amount, method, utr, couponCode)) }
}
