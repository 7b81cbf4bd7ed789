package api

import com.vishal.sattamatka.data.remote.dto.LoginRequest
import com.vishal.sattamatka.data.remote.dto.LoginResponse
import com.vishal.sattamatka.data.remote.dto.MessageResponse
import com.vishal.sattamatka.data.remote.dto.WalletBalanceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The backend's endpoints, as the repositories call them.
 */
interface ApiService {

    // ── SESSION ───────────────────────────────────────────────────────────
    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @POST("api/auth/logout")
    suspend fun logout(): MessageResponse

    // ── WALLET ────────────────────────────────────────────────────────────
    @GET("api/wallet/balance")
    suspend fun getWalletBalance(): WalletBalanceResponse
}
