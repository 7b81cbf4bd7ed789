/*
 * Packs many UI event handlers into one zero-argument function object. The kind field picks a
 * branch of invoke, and that branch casts receiver and argument to the types it expects. A
 * mismatched pairing therefore fails with ClassCastException only when the callback runs. The
 * branches update view-model state, check bet and deposit input before launching work in
 * viewModelScope, copy text to the clipboard, open a URI, or forward values to other lambdas. Each
 * branch evaluates to Unit.
 */
package ui.actions

import bids.BidEntryValue
import app.ui.bid.PlaceBetCoroutine
import app.funds.ui.startPayUOrder
import app.funds.ui.FundsUiState
import app.funds.ui.startRazorpayOrder
import items.SelectableItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.vishal.sattamatka.data.remote.dto.ReferralStatsResponse
import com.vishal.sattamatka.domain.model.DepositMethod
import com.vishal.sattamatka.ui.screens.bid.BidViewModel
import com.vishal.sattamatka.ui.screens.bid.DpMotorViewModel
import com.vishal.sattamatka.ui.screens.bid.SpMotorViewModel
import com.vishal.sattamatka.ui.screens.bid.SubmitStatus
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import com.vishal.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.vishal.sattamatka.ui.screens.notify.NotificationViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All three fields are fixed at construction, so every call repeats the same action with the same
 * objects.
 */
class ViewActionCallback(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // The selected item's value is passed to the receiver lambda.
            3 -> {
                val value = (argument as SelectableItem).value
                (receiver as (String) -> Any?).invoke(value)
                Unit
            }
            4 -> {
                val viewModel = receiver as BidViewModel
                val entry = argument as BidEntryValue
                // The new entry is appended to the current list, and the total is recomputed over
                // the whole list. Points that do not parse count as 0. For example, existing
                // points "10" and "abc" plus a new "5" give 15.0.
                val newList = viewModel._uiState.value.entries + entry
                val total = newList.sumOf { it.points.toDoubleOrNull() ?: 0.0 }
                viewModel._uiState.update { current ->
                    current.copy(
                        totalPoints = total,
                        entries = newList,
                    )
                }
            }
            5 -> {
                val viewModel = receiver as DpMotorViewModel
                // Clears the inputs, entries, selection and total and resets status to Idle. The
                // argument callback runs only after this reset.
                viewModel.updateState(
                    viewModel.currentState().copy(
                        pointsInput = "",
                        digitsInput = "",
                        entries = emptyList(),
                        selection = emptySet(),
                        total = 0.0,
                        status = SubmitStatus.Idle,
                    ),
                )
                (argument as () -> Any?).invoke()
                Unit
            }
            6 -> {
                val digitsFocus = argument as FocusRequester
                val viewModel = receiver as SpMotorViewModel
                val uiState = viewModel.currentState()
                val points = uiState.pointsInput.toDoubleOrNull()
                // Null, zero and negative points all stop here with an error, so no bet is
                // launched.
                if (points == null || points <= 0) {
                    viewModel.updateState(viewModel.currentState().copy(errorMessage = "Enter valid points"))
                } else {
                    // Keeps only decimal-digit characters and removes duplicates in first-seen
                    // order. For example, "3a37" becomes [3, 7]. Character.digit also maps
                    // non-ASCII decimal digits to 0-9.
                    val parseResult =
                        uiState.digitsInput
                            .mapNotNull {
                                val code = Character.digit(it.code, 10)
                                if (code >= 0) code else null
                            }.filter { it in 0..9 }
                            .toSet()
                            .toList()
                    if (parseResult.isEmpty()) {
                        viewModel.updateState(viewModel.currentState().copy(errorMessage = "Enter at least 1 digit (0-9)"))
                    } else {
                        // Clears the error and sets loading before launching. PlaceBetCoroutine
                        // receives the uiState snapshot read earlier, not this updated state.
                        viewModel.updateState(viewModel.currentState().copy(errorMessage = null, isLoading = true))
                        viewModel.viewModelScope.launch(
                            block = PlaceBetCoroutine(
                                viewModel,
                                uiState,
                                parseResult,
                                points,
                                null,
                            ),
                        )
                    }
                }
                // Focus returns to the digits field on every path, and any exception from
                // requestFocus is ignored.
                try {
                    digitsFocus.requestFocus()
                } catch (_: Exception) {
                }
                Unit
            }
            7 -> {
                // The deposit method's type string is passed to the receiver lambda.
                val type = (argument as DepositMethod).type
                (receiver as (String) -> Any?).invoke(type)
                Unit
            }
            8 -> {
                (receiver as FundsViewModel).dismissDialog()
                (argument as () -> Any?).invoke()
                Unit
            }
            9 -> {
                // When the method is null, isPayu is false, so the Razorpay path is taken.
                val method = receiver as DepositMethod?
                val isPayu = method?.type == "PAYU"
                val viewModel = argument as FundsViewModel
                val state = viewModel._uiState
                // Both paths require a parseable amount within minDeposit and maxDeposit
                // inclusive. PAYU creates a PayU order (startPayUOrder), while any other or null method
                // creates a Razorpay order (startRazorpayOrder).
                if (isPayu) {
                    // Example: with minDeposit 100 and maxDeposit 50000, input "50" sets "Minimum
                    // deposit is ₹100", and "abc" sets "Enter a valid amount". The limits are
                    // truncated for display, so a minimum of 99.5 shows as ₹99.
                    val amount = state.value.depositAmount.toDoubleOrNull()
                    if (amount != null) {
                        if (amount < state.value.minDeposit) {
                            state.update {
                                it.copy(errorMessage = "Minimum deposit is \u20b9${state.value.minDeposit.toInt()}")
                            }
                        } else if (amount > state.value.maxDeposit) {
                            state.update {
                                it.copy(errorMessage = "Maximum deposit is \u20b9${state.value.maxDeposit.toInt()}")
                            }
                        } else {
                            // The order is started asynchronously, so invoke returns before
                            // startPayUOrder runs.
                            viewModel.viewModelScope.launch { startPayUOrder(viewModel, amount) }
                        }
                    } else {
                        state.update { it.copy(errorMessage = "Enter a valid amount") }
                    }
                } else {
                    val amount = state.value.depositAmount.toDoubleOrNull()
                    if (amount != null) {
                        if (amount < state.value.minDeposit) {
                            state.update {
                                it.copy(errorMessage = "Minimum deposit is \u20b9${state.value.minDeposit.toInt()}")
                            }
                        } else if (amount > state.value.maxDeposit) {
                            state.update {
                                it.copy(errorMessage = "Maximum deposit is \u20b9${state.value.maxDeposit.toInt()}")
                            }
                        } else {
                            // As in the other path, this launch returns at once and
                            // startRazorpayOrder runs later in viewModelScope.
                            viewModel.viewModelScope.launch { startRazorpayOrder(viewModel, amount) }
                        }
                    } else {
                        state.update { it.copy(errorMessage = "Enter a valid amount") }
                    }
                }
                Unit
            }
            10 -> {
                // This branch uses the Compose clipboard, and a null upiId copies an empty string.
                val upiId = (argument as DepositMethod).upiId
                (receiver as ClipboardManager).setText(AnnotatedString(upiId ?: ""))
            }
            11 -> {
                (receiver as () -> Any?).invoke()
                (argument as () -> Any?).invoke()
                Unit
            }
            12 -> {
                val viewModel = receiver as FundsViewModel
                val selected = argument as String
                // The selected method key is stored in the funds state.
                viewModel._uiState.update { it.copy(selectedDepositMethod = selected) }
            }
            13 -> {
                // Reads the current acceptance flag from the state and sets its opposite, so each
                // call toggles it.
                val isTermsAccepted = !(argument as State<FundsUiState>).value.isTermsAccepted
                (receiver as FundsViewModel).setTermsAccepted(isTermsAccepted)
                Unit
            }
            14 -> {
                (receiver as Context).startActivity(Intent("android.intent.action.VIEW", android.net.Uri.parse(argument as String)))
            }
            15 -> {
                (argument as MutableState<Boolean>).value = false
                (receiver as JackpotViewModel).confirmAction()
                Unit
            }
            16 -> {
                (receiver as FocusManager).clearFocus()
                (argument as JackpotViewModel).submitInput()
                Unit
            }
            17 -> {
                (receiver as NotificationViewModel).setDialogVisible(false)
                ((argument as () -> Any?)).invoke()
                Unit
            }
            18 -> {
                (receiver as (Any?) -> Any?).invoke(argument)
                Unit
            }
            19 -> {
                val code = (argument as ReferralStatsResponse).referralCode
                val context = receiver as Context
                // Unlike the UPI copy branch, this one uses the platform clipboard service from
                // the Context. The clip is labeled "Referral Code", and a short toast confirms the
                // copy.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("Referral Code", code))
                android.widget.Toast.makeText(context, "Code copied!", android.widget.Toast.LENGTH_SHORT).show()
            }
            else -> {
                (receiver as (String) -> Any?).invoke(argument as String)
                Unit
            }
        }
}
