/*
 * Plain types the funds screens pass around: the edit events of the payout details form, the
 * withdraw timing both as the state holds it and as the banner needs it, and short aliases for
 * deposit methods and coupons. toBannerState is the only bridge between the two timing types.
 */
package app.funds.ui

import com.vishal.sattamatka.data.remote.dto.CouponItem

// ─────────────────────────────────────────────────────────────────────────────
// EVENTS
// ─────────────────────────────────────────────────────────────────────────────

sealed class FundsUiEvent {
    /**
     * There is one event per editable payout field, and each carries the whole new value rather
     * than a change.
     */
    data class UpdateBankName(val value: String) : FundsUiEvent()
    data class UpdateAccountNumber(val value: String) : FundsUiEvent()
    data class UpdateIfscCode(val value: String) : FundsUiEvent()
    data class UpdateUpiId(val value: String) : FundsUiEvent()
    data class UpdateTermsAccepted(val value: Boolean) : FundsUiEvent()
}

// ─────────────────────────────────────────────────────────────────────────────
// WITHDRAW TIMING
// ─────────────────────────────────────────────────────────────────────────────

/** The withdraw timing as the funds state holds it (FundsUiState.withdrawTiming). */
data class WithdrawTimingUiState(
    val canRequestNow: Boolean = true,
    val timingDescription: String = "",
    val userMessage: String? = null,
    val isLoading: Boolean = false,
    val isFallback: Boolean = false,
    val error: String? = null,
    val globallyEnabled: Boolean = true,
    val disabledReason: String? = null
)

/** What the timing banner shows; the backend gives no closing countdown, so none is shown. */
data class WithdrawTimingState(
    val openToday: Boolean,
    val alwaysOpen: Boolean = false,
    val closingSoon: Boolean = false,
    val isOpen: Boolean,
    val minutesLeft: Long = 0
)

/**
 * Only two fields carry over: globallyEnabled becomes openToday and canRequestNow becomes isOpen,
 * while the rest take their defaults. A default WithdrawTimingUiState therefore maps to openToday
 * true, isOpen true, alwaysOpen false and minutesLeft 0.
 */
fun WithdrawTimingUiState.toBannerState() = WithdrawTimingState(openToday = globallyEnabled, isOpen = canRequestNow)

// ─────────────────────────────────────────────────────────────────────────────
// SETTINGS AND LISTS
// ─────────────────────────────────────────────────────────────────────────────

data class WithdrawMethodConfig(val method: String, val enabled: Boolean = true)

typealias DepositMethodConfig = com.vishal.sattamatka.domain.model.DepositMethod

data class FundRequest(val id: Long, val amount: Double, val status: String)

typealias UserCouponDto = CouponItem
