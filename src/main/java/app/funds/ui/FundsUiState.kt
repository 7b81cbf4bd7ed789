package app.funds.ui

import com.vishal.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.vishal.sattamatka.data.remote.dto.RazorpayCreateOrderResponse

/**
 * UI state of the funds screen: deposit, withdrawal, bank details and coupons.
 */
data class FundsUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,

    // Status
    val walletBalance: Double = 0.0,
    val logoutTrigger: Boolean = false,

    // Global settings
    val minDeposit: Double = 100.0,
    val maxDeposit: Double = 20000.0,
    val minWithdraw: Double = 100.0,
    val maxWithdraw: Double = 50000.0,
    val withdrawDailyLimit: Double = 100000.0,
    val depositMode: String = "MANUAL",
    val autoUpiVerify: Boolean = false,
    val withdrawMethods: List<WithdrawMethodConfig> = emptyList(),
    val depositMethods: List<DepositMethodConfig> = emptyList(),
    val adminUpiId: String = "",
    val adminUpiName: String = "",

    // Deposit form
    val depositAmount: String = "",
    val selectedDepositMethod: String? = null,
    val selectedDepositMethodId: Long? = null,
    val depositTxnRef: String = "",
    val depositUpiId: String = "",
    val isDepositSuccess: Boolean = false,
    val lastDepositAmount: Double? = null,
    val lastDepositMethod: String? = null,
    val pendingUpiTxnRef: String? = null,
    val depositConfirmStatus: String? = null,
    val depositConfirmMessage: String? = null,
    val showUtrInputForPending: Boolean = false,
    val pendingDepositAmount: Double? = null,
    
    // PayU State
    val payuOrderData: PayUCreateOrderResponse? = null,
    val isPayULoading: Boolean = false,
    val payuError: String? = null,
    
    // Razorpay State
    val razorpayOrderData: RazorpayCreateOrderResponse? = null,
    val isRazorpayLoading: Boolean = false,
    val razorpayError: String? = null,

    // Withdrawal form
    val withdrawAmount: String = "",
    val selectedWithdrawMethod: String? = null,
    val isTermsAccepted: Boolean = false,
    val isWithdrawSuccess: Boolean = false,
    val lastWithdrawAmount: Double? = null,
    val lastWithdrawMethod: String? = null,
    val lastWithdrawRequestedAt: Long? = null,
    val withdrawTiming: WithdrawTimingUiState = WithdrawTimingUiState(),

    // Bank details
    val accountHolderName: String = "",
    val accountNumber: String = "",
    val bankName: String = "",
    val ifscCode: String = "",
    val upiId: String = "",
    val isBankDetailsSaved: Boolean = false,
    // Selected saved withdrawal method for withdrawal screen
    val bankDetailsMode: String = "Bank",

    // Withdrawal history
    val fundRequests: List<FundRequest> = emptyList(),
    
    // Profile data
    val userMobile: String = "",
    val userFullName: String = "",
    
    // Coupon state
    val couponCode: String = "",
    val couponBonusAmount: Double = 0.0,
    val couponValidationMessage: String? = null,
    val isCouponValid: Boolean = false,
    val isCouponLoading: Boolean = false,
    val pendingCouponCode: String? = null,
    val activeCoupons: List<UserCouponDto> = emptyList()
)
