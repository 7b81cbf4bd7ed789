/*
 * Passes what PayU or Razorpay returned to the backend for checking, and returns the backend's
 * verdict as an ApiResult. PayU sends its raw payload string; Razorpay sends the payment id, order
 * id and signature.
 */
package com.vishal.sattamatka.data.repository

import api.ApiService
import com.vishal.sattamatka.data.remote.dto.PayUVerifyRequest
import com.vishal.sattamatka.data.remote.dto.RazorpayVerifyRequest
import javax.inject.Inject
import javax.inject.Singleton

/** The backend's verification of what a payment gateway answered. */
@Singleton
class PaymentRepository @Inject constructor(private val api: ApiService) {
    /** The last argument is not used. */
    suspend fun verifyPayU(txnId: String, orderRef: String, payload: String, unused: Any?) =
        apiCall { api.verifyPayU(PayUVerifyRequest(txnId, orderRef, payload)) }

    suspend fun verifyRazorpay(paymentId: String, orderId: String, signature: String) =
        apiCall { api.verifyRazorpay(RazorpayVerifyRequest(paymentId, orderId, signature)) }
}
