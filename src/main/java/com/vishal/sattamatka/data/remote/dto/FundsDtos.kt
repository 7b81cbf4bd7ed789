package com.vishal.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawRequest(val amount: Double, val method: String, val details: Map<String, String>)

@Serializable
data class PayoutDetails(
    val accountHolderName: String = "",
    val accountNumber: String = "",
    val bankName: String = "",
    val ifscCode: String = "",
    val upiId: String = ""
)

@Serializable
data class CouponItem(val code: String, val description: String)

@Serializable
data class PayUCreateOrderResponse(
    val merchantKey: String? = null,
    val txnId: String? = null,
    val amount: String? = null,
    val productInfo: String? = null,
    val firstName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val sUrl: String? = null,
    val fUrl: String? = null,
    val hash: String? = null,
    val isTestMode: Boolean = false
)

@Serializable
data class RazorpayCreateOrderResponse(val key: String, val amount: Long, val orderId: String)
