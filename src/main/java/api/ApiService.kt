package api

import com.vishal.sattamatka.data.remote.dto.AppInfo
import com.vishal.sattamatka.data.remote.dto.BankTransferRequest
import com.vishal.sattamatka.data.remote.dto.BetHistoryItem
import com.vishal.sattamatka.data.remote.dto.ChangePasswordRequest
import com.vishal.sattamatka.data.remote.dto.ChartEntry
import com.vishal.sattamatka.data.remote.dto.CouponCheckRequest
import com.vishal.sattamatka.data.remote.dto.CouponCheckResponse
import com.vishal.sattamatka.data.remote.dto.DepositConfirmRequest
import com.vishal.sattamatka.data.remote.dto.DepositConfirmResponse
import com.vishal.sattamatka.data.remote.dto.DepositSettings
import com.vishal.sattamatka.data.remote.dto.GameRateDto
import com.vishal.sattamatka.data.remote.dto.GatewayOrderRequest
import com.vishal.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.vishal.sattamatka.data.remote.dto.PayUVerifyRequest
import com.vishal.sattamatka.data.remote.dto.PayUVerifyResponse
import com.vishal.sattamatka.data.remote.dto.RazorpayCreateOrderResponse
import com.vishal.sattamatka.data.remote.dto.RazorpayVerifyRequest
import com.vishal.sattamatka.data.remote.dto.RazorpayVerifyResponse
import com.vishal.sattamatka.data.remote.dto.ManualDepositRequest
import com.vishal.sattamatka.data.remote.dto.UpiDepositRequest
import com.vishal.sattamatka.data.remote.dto.UpiDepositResponse
import com.vishal.sattamatka.data.remote.dto.NoticeDto
import com.vishal.sattamatka.data.remote.dto.ReferralStatsResponse
import com.vishal.sattamatka.data.remote.dto.RulesResponse
import com.vishal.sattamatka.data.remote.dto.GameTypeDto
import com.vishal.sattamatka.data.remote.dto.JackpotBetRequest
import com.vishal.sattamatka.data.remote.dto.JackpotGame
import com.vishal.sattamatka.data.remote.dto.LoginRequest
import com.vishal.sattamatka.data.remote.dto.PayoutDetails
import com.vishal.sattamatka.data.remote.dto.WithdrawRequest
import com.vishal.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.vishal.sattamatka.data.starline.dto.StarlineBetRequest
import com.vishal.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.vishal.sattamatka.domain.model.JackpotBet
import com.vishal.sattamatka.domain.model.WinRecord
import com.vishal.sattamatka.domain.model.WithdrawTiming
import com.vishal.sattamatka.data.remote.dto.LoginResponse
import com.vishal.sattamatka.data.remote.dto.MarketBidRequest
import com.vishal.sattamatka.data.remote.dto.MarketDto
import com.vishal.sattamatka.data.remote.dto.RegisterRequest
import com.vishal.sattamatka.data.remote.dto.BetPlacedResponse
import com.vishal.sattamatka.data.remote.dto.MessageResponse
import com.vishal.sattamatka.data.remote.dto.UserProfile
import com.vishal.sattamatka.data.remote.dto.WalletBalanceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's endpoints, as the repositories call them.
 */
interface ApiService {

    // ── SESSION ───────────────────────────────────────────────────────────
    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @POST("api/auth/register")
    suspend fun register(@Body request: RegisterRequest): LoginResponse

    @POST("api/auth/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): MessageResponse

    @POST("api/auth/logout")
    suspend fun logout(): MessageResponse

    // ── WALLET ────────────────────────────────────────────────────────────
    @GET("api/wallet/balance")
    suspend fun getWalletBalance(): WalletBalanceResponse

    @GET("api/user/profile")
    suspend fun getProfile(): UserProfile

    // ── WITHDRAW AND PAYOUT DETAILS ───────────────────────────────────────
    @GET("api/withdraw/timing")
    suspend fun getWithdrawTiming(): WithdrawTiming

    @POST("api/withdraw/request")
    suspend fun requestWithdraw(@Body request: WithdrawRequest): MessageResponse

    @GET("api/wallet/payout-details")
    suspend fun getPayoutDetails(): PayoutDetails

    @POST("api/wallet/payout-details")
    suspend fun savePayoutDetails(@Body details: PayoutDetails): PayoutDetails

    // ── STARLINE ──────────────────────────────────────────────────────────
    @GET("api/starline/slots")
    suspend fun getStarlineSlots(): List<StarlineTimeSlotResponse>

    @POST("api/starline/bet")
    suspend fun placeStarlineBet(@Body request: StarlineBetRequest): BetPlacedResponse

    @GET("api/starline/history")
    suspend fun getStarlineHistory(): List<StarlineBetHistoryItem>

    // ── JACKPOT ───────────────────────────────────────────────────────────
    @GET("api/jackpot/games")
    suspend fun getJackpotGames(): List<JackpotGame>

    @POST("api/jackpot/bet")
    suspend fun placeJackpotBet(@Body request: JackpotBetRequest): BetPlacedResponse

    @GET("api/jackpot/history")
    suspend fun getJackpotHistory(): List<JackpotBet>

    // ── MARKET BIDS ───────────────────────────────────────────────────────
    @GET("api/markets/{marketId}/game-types")
    suspend fun getGameTypes(@Path("marketId") marketId: Long): List<GameTypeDto>

    @POST("api/markets/{marketId}/bids")
    suspend fun placeMarketBids(@Path("marketId") marketId: Long, @Body request: MarketBidRequest): BetPlacedResponse

    // ── HOME ──────────────────────────────────────────────────────────────
    @GET("api/markets")
    suspend fun getMarkets(): List<MarketDto>

    @GET("api/app/info")
    suspend fun getAppInfo(): AppInfo

    // ── INFORMATION ───────────────────────────────────────────────────────
    @GET("api/notices")
    suspend fun getNotices(): List<NoticeDto>

    @GET("api/rates")
    suspend fun getGameRates(): List<GameRateDto>

    @GET("api/rules")
    suspend fun getRules(): RulesResponse

    @GET("api/markets/{marketId}/chart")
    suspend fun getChart(@Path("marketId") marketId: Long): List<ChartEntry>

    @GET("api/referral")
    suspend fun getReferral(): ReferralStatsResponse

    @GET("api/history/bids")
    suspend fun getBidHistory(@Query("page") page: Int, @Query("size") size: Int): List<BetHistoryItem>

    @GET("api/history/wins")
    suspend fun getWinHistory(@Query("page") page: Int, @Query("size") size: Int): List<WinRecord>

    // ── DEPOSIT ───────────────────────────────────────────────────────────
    @GET("api/deposit/settings")
    suspend fun getDepositSettings(): DepositSettings

    @POST("api/deposit/coupon")
    suspend fun checkCoupon(@Body request: CouponCheckRequest): CouponCheckResponse

    @POST("api/deposit/bank")
    suspend fun bankTransferDeposit(@Body request: BankTransferRequest): MessageResponse

    @POST("api/deposit/manual")
    suspend fun manualDeposit(@Body request: ManualDepositRequest): MessageResponse

    @POST("api/deposit/upi")
    suspend fun upiDeposit(@Body request: UpiDepositRequest): UpiDepositResponse

    // ── PAYMENT GATEWAYS ──────────────────────────────────────────────────
    @POST("api/payments/payu/order")
    suspend fun createPayUOrder(@Body request: GatewayOrderRequest): PayUCreateOrderResponse

    @POST("api/payments/payu/verify")
    suspend fun verifyPayU(@Body request: PayUVerifyRequest): PayUVerifyResponse

    @POST("api/payments/razorpay/order")
    suspend fun createRazorpayOrder(@Body request: GatewayOrderRequest): RazorpayCreateOrderResponse

    @POST("api/payments/razorpay/confirm")
    suspend fun confirmRazorpayDeposit(@Body request: DepositConfirmRequest): DepositConfirmResponse

    @POST("api/payments/razorpay/verify")
    suspend fun verifyRazorpay(@Body request: RazorpayVerifyRequest): RazorpayVerifyResponse
}
