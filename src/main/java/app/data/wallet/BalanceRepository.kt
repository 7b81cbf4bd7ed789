package app.data.wallet

import api.ApiService
import app.funds.ui.ApiResult
import com.vishal.sattamatka.data.remote.dto.GatewayOrderRequest
import com.vishal.sattamatka.data.remote.dto.UpiDepositRequest
import com.vishal.sattamatka.data.repository.apiCall
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/** The wallet balance, shared by every screen that shows it. */
@Singleton
class BalanceRepository @Inject constructor(private val api: ApiService) {
    private val _balance = MutableStateFlow<Double?>(null)
    val balance: StateFlow<Double?> = _balance.asStateFlow()

    suspend fun refresh(): ApiResult<Double> =
        apiCall { api.getWalletBalance().balance }.also { if (it is ApiResult.Success) _balance.value = it.data }

    /** A UPI payment that came back from the UPI app, for the backend to confirm and credit. */
    suspend fun upiDeposit(amount: Double, upiId: String, orderRef: String, remark: String, adminUpiId: String?, couponCode: String?) =
        apiCall { api.upiDeposit(UpiDepositRequest(amount, upiId, orderRef, remark, adminUpiId, couponCode)) }

    /** An order at the PayU gateway for [amount]; the second argument is not used. */
    suspend fun createPayUOrder(amount: Double, unused: Any?, couponCode: String?) =
        apiCall { api.createPayUOrder(GatewayOrderRequest(amount, couponCode)) }

    suspend fun createRazorpayOrder(amount: Double, couponCode: String?) =
        apiCall { api.createRazorpayOrder(GatewayOrderRequest(amount, couponCode)) }

    fun updateWalletBalance(balance: Double) {
        _balance.value = balance
    }
}
