package app.data.wallet

import api.ApiService
import app.funds.ui.ApiResult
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

    fun updateWalletBalance(balance: Double) {
        _balance.value = balance
    }
}
