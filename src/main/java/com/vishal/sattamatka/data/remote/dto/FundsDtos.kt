/*
 * Bodies for deposits, withdrawals, coupons and the payment gateways. DepositSettings bounds the
 * amount and lists the methods and coupons. A gateway order request returns a PayU or Razorpay
 * order, and the gateway's answer goes back in a verify request whose response may carry the new
 * balance. Fields with null defaults may be absent from the JSON.
 */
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

/**
 * Every field is nullable and defaults to null, so any of them may be absent; isTestMode reads
 * false when missing.
 */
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

@Serializable
data class DepositSettings(
    val minDeposit: Double,
    val maxDeposit: Double,
    val adminUpiId: String = "",
    val adminUpiName: String = "",
    val methods: List<com.vishal.sattamatka.domain.model.DepositMethod> = emptyList(),
    val coupons: List<CouponItem> = emptyList()
)

@Serializable
data class CouponCheckRequest(val code: String, val amount: Double)

@Serializable
data class CouponCheckResponse(val valid: Boolean, val bonus: Double = 0.0, val message: String? = null)

@Serializable
data class ManualDepositRequest(val amount: Double, val method: String, val utr: String, val couponCode: String? = null)

@Serializable
data class UpiDepositRequest(
    val amount: Double,
    val upiId: String,
    val orderRef: String,
    val remark: String,
    val adminUpiId: String? = null,
    val couponCode: String? = null
)

@Serializable
data class UpiDepositResponse(val success: Boolean, val newBalance: Double? = null, val message: String? = null)

@Serializable
data class GatewayOrderRequest(val amount: Double, val couponCode: String? = null)

@Serializable
data class PayUVerifyRequest(val txnId: String, val orderRef: String, val payload: String)

@Serializable
data class PayUVerifyResponse(val status: String? = null, val newBalance: Double? = null, val message: String? = null)

@Serializable
data class RazorpayVerifyRequest(val paymentId: String, val orderId: String, val signature: String)

@Serializable
data class RazorpayVerifyResponse(val success: Boolean, val newBalance: Double? = null, val message: String? = null)

@Serializable
data class BankTransferRequest(val amount: Double, val method: String, val payer: Map<String, String>)

@Serializable
data class DepositConfirmRequest(val orderId: String, val paymentId: String, val status: String)

@Serializable
data class DepositConfirmResponse(val finalStatus: String? = null, val updatedBalance: Double? = null, val message: String? = null)
