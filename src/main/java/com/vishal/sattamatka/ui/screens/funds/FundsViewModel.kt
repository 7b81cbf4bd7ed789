/*
 * Keeps the whole funds area in one FundsUiState flow: wallet balance, deposits, coupons,
 * withdrawals and payout details. Each action reads the current state, checks it, sets a loading
 * flag, and launches a repository call whose ApiResult is folded back into the state; errors land
 * in errorMessage. Several flows run in helpers that receive this view model (payment events,
 * withdraw requests, withdraw timing, UPI and gateway verification), which is why the repositories
 * and _uiState are internal. The pay form's answer goes through a separate addMoneyResult flow.
 */
package com.vishal.sattamatka.ui.screens.funds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.wallet.BalanceRepository
import app.funds.ui.AddMoneyResult
import app.funds.ui.ApiResult
import app.funds.ui.FundsUiEvent
import app.funds.ui.FundsUiState
import app.funds.ui.WithdrawRequestRunner
import app.funds.ui.loadWithdrawTimingCoroutine
import app.funds.ui.PaymentFlowStarter
import app.funds.ui.upiDepositSuspend
import app.funds.ui.verifyPayUPaymentCoroutine
import auth.AuthEvent
import auth.AuthEventManager
import com.vishal.sattamatka.data.remote.dto.PayoutDetails
import com.vishal.sattamatka.data.repository.DepositRepository
import com.vishal.sattamatka.data.repository.PaymentRepository
import com.vishal.sattamatka.data.repository.PayoutRepository
import com.vishal.sattamatka.data.repository.WithdrawRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FundsViewModel @Inject constructor(
    internal val withdrawRepository: WithdrawRepository,
    internal val payoutRepository: PayoutRepository,
    internal val balanceRepository: BalanceRepository,
    internal val depositRepository: DepositRepository,
    internal val paymentRepository: PaymentRepository,
    authEventManager: AuthEventManager
) : ViewModel() {

    /**
     * Internal so that the helpers given this view model can write it; the UI reads uiState.
     */
    internal val _uiState = MutableStateFlow(FundsUiState())
    val uiState: StateFlow<FundsUiState> = _uiState.asStateFlow()

    init {
        // The Razorpay checkout's answer reaches this view model through PaymentEventBus.
        viewModelScope.launch { PaymentFlowStarter(this@FundsViewModel).invoke() }
        // The signed-in user: the checkout's prefill, and the account holder where the payout details name none.
        viewModelScope.launch {
            // If the profile fetch fails, the failure is ignored and those fields stay as they
            // were.
            val profile = (payoutRepository.getProfile() as? ApiResult.Success)?.data ?: return@launch
            // The profile name only fills the account holder while it is still blank, so payout
            // details loaded earlier aren't overwritten.
            _uiState.update { it.copy(userMobile = profile.mobile, userFullName = profile.name, accountHolderName = it.accountHolderName.ifBlank { profile.name }) }
        }
        viewModelScope.launch {
            // Only a session expiry is acted on: it sets logoutTrigger for the UI to read.
            // Collection lasts as long as the view model.
            authEventManager.events.collect { if (it is AuthEvent.SessionExpired) _uiState.update { s -> s.copy(logoutTrigger = true) } }
        }
    }

    /**
     * Applies any change atomically through MutableStateFlow.update.
     */
    fun updateState(transform: (FundsUiState) -> FundsUiState) = _uiState.update(transform)

    fun clearError() = _uiState.update { it.copy(errorMessage = null) }

    fun showError(message: String) = _uiState.update { it.copy(errorMessage = message) }

    // ── WITHDRAW ──────────────────────────────────────────────────────────

    fun loadWithdrawData() {
        // The timing loads in its own coroutine, so the payout details are requested without
        // waiting for it.
        viewModelScope.launch { loadWithdrawTimingCoroutine(true) }
        loadPayoutDetails()
    }

    fun selectMethod(method: String) = _uiState.update { it.copy(selectedWithdrawMethod = method) }

    fun clearWithdrawSuccess() = _uiState.update { it.copy(isWithdrawSuccess = false) }

    /**
     * Only canRequestNow changes and the rest of the timing stays. Blocking forbids requests until
     * this is called again with false.
     */
    fun setTimingBlocked(blocked: Boolean) =
        _uiState.update { it.copy(withdrawTiming = it.withdrawTiming.copy(canRequestNow = !blocked)) }

    /** Checks the form, then sends the request; [detail] is the method's label for the result. */
    fun submitWithdraw(detail: String) {
        // The checks run in order and stop at the first failure: method, then amount, then terms.
        // For example, amount "0" or "abc" gives "Enter a valid amount".
        val state = _uiState.value
        val method = state.selectedWithdrawMethod ?: return showError("Choose a withdrawal method")
        val amount = state.withdrawAmount.toDoubleOrNull()?.takeIf { it > 0 } ?: return showError("Enter a valid amount")
        if (!state.isTermsAccepted) return showError("Please accept the terms and conditions")
        // The request itself runs in WithdrawRequestRunner with the checked method and amount.
        viewModelScope.launch { WithdrawRequestRunner(this@FundsViewModel, method, amount, detail).invoke() }
    }

    fun refreshBalance() {
        viewModelScope.launch {
            val result = balanceRepository.refresh()
            // A failed refresh leaves the shown balance unchanged.
            if (result is ApiResult.Success) _uiState.update { it.copy(walletBalance = result.data) }
        }
    }

    // ── DEPOSIT ───────────────────────────────────────────────────────────

    fun loadDepositSettings() {
        viewModelScope.launch {
            // A failure keeps the previous limits and methods and only shows the message.
            when (val result = depositRepository.settings()) {
                is ApiResult.Success -> _uiState.update {
                    it.copy(
                        minDeposit = result.data.minDeposit, maxDeposit = result.data.maxDeposit, depositMethods = result.data.methods,
                        adminUpiId = result.data.adminUpiId, adminUpiName = result.data.adminUpiName, activeCoupons = result.data.coupons
                    )
                }
                is ApiResult.Error -> showError(result.message)
            }
        }
    }

    /**
     * Non-digits are dropped, so deposit amounts are whole numbers: "1,000" becomes "1000".
     */
    fun updateDepositAmount(amount: String) = _uiState.update { it.copy(depositAmount = amount.filter(Char::isDigit)) }

    fun updateCouponCode(code: String) =
        _uiState.update { it.copy(couponCode = code.uppercase(), isCouponValid = false, couponBonusAmount = 0.0, couponValidationMessage = null, pendingCouponCode = null) }

    /** The backend checks the code against the amount; a valid one goes with the deposit. */
    fun applyCoupon() {
        val s = _uiState.value
        // A blank code is ignored without any message.
        if (s.couponCode.isBlank()) return
        _uiState.update { it.copy(isCouponLoading = true) }
        viewModelScope.launch {
            // s is read before launching, so the code sent and the code stored as pending are the
            // same even if the field changes meanwhile. An amount that doesn't parse is checked as
            // 0.
            when (val result = depositRepository.checkCoupon(s.couponCode, s.depositAmount.toDoubleOrNull() ?: 0.0)) {
                is ApiResult.Success -> _uiState.update {
                    it.copy(
                        isCouponLoading = false, isCouponValid = result.data.valid, couponBonusAmount = result.data.bonus,
                        couponValidationMessage = result.data.message, pendingCouponCode = s.couponCode.takeIf { result.data.valid }
                    )
                }
                is ApiResult.Error -> _uiState.update { it.copy(isCouponLoading = false, couponValidationMessage = result.message) }
            }
        }
    }

    /**
     * Going through updateCouponCode also clears the bonus and the pending code.
     */
    fun removeCoupon() = updateCouponCode("")

    /** The amount as the deposit rules allow it, or null after saying why not. */
    internal fun checkedDepositAmount(): Double? {
        val s = _uiState.value
        val amount = s.depositAmount.toDoubleOrNull()
        // The bounds are inclusive: with min 100 and max 5000, both 100 and 5000 pass, while 99
        // gives "Minimum deposit is ₹100".
        val error = when {
            amount == null -> "Enter a valid amount"
            amount < s.minDeposit -> "Minimum deposit is \u20b9${s.minDeposit.toInt()}"
            amount > s.maxDeposit -> "Maximum deposit is \u20b9${s.maxDeposit.toInt()}"
            else -> null
        }
        if (error != null) showError(error)
        // Null exactly when an error was shown, so callers can simply return.
        return amount.takeIf { error == null }
    }

    /** A manual UPI or bank payment made outside the app, reported with its UTR; it waits for verification. */
    fun submitManualDeposit(utr: String) {
        // The amount is checked before the UTR, so an amount error is shown when both are wrong.
        val amount = checkedDepositAmount() ?: return
        val s = _uiState.value
        if (utr.isBlank()) return showError("Enter the UTR / reference number")
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // A missing method is sent as an empty string. The coupon sent is the one the backend
            // last validated.
            when (val result = depositRepository.manualDeposit(amount, s.selectedDepositMethod ?: "", utr.trim(), s.pendingCouponCode)) {
                is ApiResult.Success -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false, depositAmount = "", isDepositSuccess = true, lastDepositAmount = amount,
                            lastDepositMethod = s.depositMethods.find { m -> m.type == s.selectedDepositMethod }?.displayName,
                            depositConfirmStatus = "PENDING", depositConfirmMessage = result.data.message, depositTxnRef = utr.trim()
                        )
                    }
                    // Called only on success, after the state update, so a failed deposit keeps
                    // its coupon.
                    removeCoupon()
                }
                is ApiResult.Error -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
            }
        }
    }

    /** The UPI app's answer to a payment: the backend confirms it and credits the wallet. */
    fun onUpiPaymentResult(amount: Double, orderRef: String, response: String?) {
        // A null response from the UPI app is passed as an empty string. The payee is the admin
        // UPI id from the deposit settings.
        viewModelScope.launch { upiDepositSuspend(this@FundsViewModel, amount, _uiState.value.adminUpiId, orderRef, response ?: "") }
    }

    /** What the PayU page answered, for the backend to verify. */
    fun onPayUResult(txnId: String, payload: String) {
        viewModelScope.launch { verifyPayUPaymentCoroutine(txnId, txnId, payload) }
    }

    private val _addMoneyResult = MutableStateFlow<AddMoneyResult?>(null)
    /** The backend's answer to a bank-transfer or UPI deposit from the pay form. */
    val addMoneyResult: StateFlow<AddMoneyResult?> = _addMoneyResult.asStateFlow()

    /** Announces a deposit by the user's own transfer; the backend says what to transfer, then wants its UTR. */
    fun addMoneyViaBankTransfer() {
        val amount = checkedDepositAmount() ?: return
        val s = _uiState.value
        // Any mode other than "Bank" counts as UPI.
        val method = if (s.bankDetailsMode == "Bank") "MANUAL_BANK" else "MANUAL_UPI"
        // Bank mode sends the typed account fields; UPI mode sends only the UPI id.
        val payer = if (method == "MANUAL_BANK") {
            mapOf("accountHolder" to s.accountHolderName, "bankName" to s.bankName, "accountNumber" to s.accountNumber, "ifsc" to s.ifscCode)
        } else mapOf("upiId" to s.upiId)
        // The method is stored before the call, so the manual deposit that later reports the UTR
        // sends it.
        _uiState.update { it.copy(isLoading = true, selectedDepositMethod = method) }
        viewModelScope.launch {
            when (val result = depositRepository.bankTransfer(amount, method, payer)) {
                is ApiResult.Success -> {
                    _uiState.update { it.copy(isLoading = false) }
                    // Nothing is credited yet; the UI is asked for the UTR, with the backend's
                    // message or an empty one.
                    _addMoneyResult.value = AddMoneyResult.RequiresUtr(amount, result.data.message.orEmpty())
                }
                is ApiResult.Error -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
            }
        }
    }

    fun clearAddMoneyResult() {
        // Must be called once the result is handled, because the state flow keeps the value for
        // any later collector.
        _addMoneyResult.value = null
    }

    /**
     * Closing the dialog clears the success flag and the confirmation status and message.
     */
    fun dismissDialog() = _uiState.update { it.copy(isDepositSuccess = false, depositConfirmStatus = null, depositConfirmMessage = null) }

    fun refresh() = refreshBalance()

    /** The wallet balance after a coupon's bonus is credited: the backend's current balance. */
    internal suspend fun couponUseCase(): ApiResult<Double> = balanceRepository.refresh()

    // ── PAYOUT DETAILS ────────────────────────────────────────────────────

    fun handleEvent(event: FundsUiEvent) = _uiState.update {
        // Editing any payout field marks the details as unsaved; the terms flag doesn't.
        when (event) {
            is FundsUiEvent.UpdateBankName -> it.copy(bankName = event.value, isBankDetailsSaved = false)
            is FundsUiEvent.UpdateAccountNumber -> it.copy(accountNumber = event.value, isBankDetailsSaved = false)
            is FundsUiEvent.UpdateIfscCode -> it.copy(ifscCode = event.value, isBankDetailsSaved = false)
            is FundsUiEvent.UpdateUpiId -> it.copy(upiId = event.value, isBankDetailsSaved = false)
            is FundsUiEvent.UpdateTermsAccepted -> it.copy(isTermsAccepted = event.value)
        }
    }

    fun setTermsAccepted(accepted: Boolean) = handleEvent(FundsUiEvent.UpdateTermsAccepted(accepted))

    fun onBankDetailsModeChange(mode: String) = _uiState.update { it.copy(bankDetailsMode = mode) }

    /**
     * An account's label is simply its toString.
     */
    fun getDisplayLabel(account: Any): String = account.toString()

    /** A bank picked from the list; "Other" leaves the name to be typed. */
    fun selectBank(account: Any) {
        val label = getDisplayLabel(account)
        // Choosing "Other" blanks the bank name so it can be typed.
        handleEvent(FundsUiEvent.UpdateBankName(if (label == "Other") "" else label))
    }

    fun loadPayoutDetails() {
        viewModelScope.launch {
            when (val result = payoutRepository.getPayoutDetails()) {
                is ApiResult.Success -> _uiState.update { it.withPayoutDetails(result.data) }
                is ApiResult.Error -> showError(result.message)
            }
        }
    }

    fun saveBankDetails() {
        val s = _uiState.value
        // Fields are trimmed and the IFSC uppercased before saving, e.g. " abcd0123456 " becomes
        // "ABCD0123456". The holder name is sent as it is.
        val details = PayoutDetails(s.accountHolderName, s.accountNumber.trim(), s.bankName.trim(), s.ifscCode.trim().uppercase(), s.upiId.trim())
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = payoutRepository.savePayoutDetails(details)) {
                is ApiResult.Success -> _uiState.update { it.withPayoutDetails(result.data).copy(isLoading = false) }
                is ApiResult.Error -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
            }
        }
    }

    /**
     * A blank holder name falls back to the profile's full name. The details count as saved when
     * an account number or a UPI id is present, so a UPI id alone still sets isBankDetailsSaved.
     */
    private fun FundsUiState.withPayoutDetails(d: PayoutDetails) = copy(
        accountHolderName = d.accountHolderName.ifBlank { userFullName }, accountNumber = d.accountNumber, bankName = d.bankName,
        ifscCode = d.ifscCode, upiId = d.upiId,
        isBankDetailsSaved = d.accountNumber.isNotBlank() || d.upiId.isNotBlank()
    )
}
