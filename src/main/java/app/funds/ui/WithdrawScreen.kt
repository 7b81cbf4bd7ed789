/*
 * Builds the withdrawal screen in Compose. It reads funds state and wallet state from two injected
 * view models, loads withdraw data once, and shows a timing banner, the balance, a method picker,
 * a digits-only amount field and a fixed rules list, with a submit button in the bottom bar. User
 * actions go back to FundsViewModel through selectMethod, updateState and submitWithdraw. The
 * screen reacts to the resulting state through keyed effects that show error and session snackbars
 * and open a success dialog. That dialog is gated by a local flag, and the flag is cleared
 * together with clearWithdrawSuccess, so both must be reset for the dialog to stay closed.
 */
package app.funds.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import com.vishal.sattamatka.ui.wallet.WalletViewModel

// ─────────────────────────────────────────────────────────────────────────────
// ENTRY POINT
// ─────────────────────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithdrawScreen(
    onBack: () -> Unit,
    onManageDetailsClick: () -> Unit,
    viewModel: FundsViewModel = hiltViewModel(),
    // WalletViewModel for balance text shown under available balance
    walletViewModel: WalletViewModel = hiltViewModel()
) {
    // The State object is kept as well as the delegated value. The amount field's decoration and
    // WithdrawCardContent receive the State itself rather than a snapshot of the value.
    val fundsState = viewModel.uiState.collectAsState()
    val uiState by fundsState
    // Wallet state is used only for the available balance. When its summary is null, the balance
    // heading and amount are left out and the divider comes first in the card.
    val walletState by walletViewModel.uiState.collectAsState()
    val scroll = rememberScrollState()

    // These UI flags live in remember, not in the view model, so they start again as false
    // whenever this composable re-enters composition.
    var showInstructionDialog by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Set from the view model's success value and cleared only by the dialog callbacks, so the
    // dialog stays up until the user closes it even if the view model value changes.
    var showSuccess       by remember { mutableStateOf(false) }

    // Load withdraw data once when the screen enters composition
    LaunchedEffect(Unit) { viewModel.loadWithdrawData() }

    // ── ERROR SNACKBAR ────────────────────────────────────────────────────
    LaunchedEffect(uiState.errorMessage) {
        // The effect restarts each time errorMessage changes. showSnackbar suspends until the
        // snackbar is dismissed or times out, and only then does clearError run. If a different
        // message arrives first, this coroutine is cancelled and the new run shows and clears that
        // message instead.
        uiState.errorMessage?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearError()
        }
    }

    // ── SUCCESS DIALOG ────────────────────────────────────────────────────
    // Show success dialog once the withdrawal has been reported as completed.
    LaunchedEffect(uiState.isWithdrawSuccess) {
        // Comparing with == true treats a null value like false. The flag is only ever turned on
        // here, so a later false value does not close a dialog that is already open.
        if (uiState.isWithdrawSuccess == true) {
            showSuccess = true
        }
    }

    // ── SESSION EXPIRED ───────────────────────────────────────────────────
    LaunchedEffect(uiState.logoutTrigger) {
        // The effect reruns only when the trigger value changes, so the fixed session message is
        // shown once each time the trigger becomes true.
        if (uiState.logoutTrigger == true) {
            snackbarHostState.showSnackbar("Session expired. Please log in again.")
        }
    }

    // ── SUCCESS DIALOG UI ─────────────────────────────────────────────────
    if (showSuccess) {
        // Falls back to 0.0 when no amount was recorded, so the dialog shows ₹0.00.
        val successAmount = uiState.lastWithdrawAmount ?: 0.0
        // methodLabel uppercases the key and maps the four known method keys to display names, so
        // "upi_phonepe" becomes "PhonePe". Any other string is returned unchanged.
        val successMethod = methodLabel(uiState.lastWithdrawMethod ?: "")
        WithdrawSuccessDialog(
            amount = successAmount,
            method = successMethod,
            onDismiss = {
                viewModel.clearWithdrawSuccess()
                showSuccess = false
            },
            onDone = {
                viewModel.clearWithdrawSuccess()
                showSuccess = false
                onBack()
            }
        )
    }

    // The bottom bar's button submits the display name that methodLabel gives for the selected
    // key, not the key itself, and passes no amount. It is disabled while isLoading is true.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Withdraw") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            Button(
                onClick = { viewModel.submitWithdraw(methodLabel(uiState.selectedWithdrawMethod ?: "")) },
                enabled = !uiState.isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) {
                Text("Request Withdrawal")
            }
        },
        containerColor = AppColors.background
    ) { paddingValues ->
        Column(
            Modifier.padding(paddingValues).fillMaxSize()
        ) {

            // ── TIMING BANNER ─────────────────────────────────────────────────
            WithdrawTimingBanner(uiState.withdrawTiming.toBannerState(), viewModel::loadWithdrawData)

            // The timing banner sits above this scrolling column, so it stays fixed at the top
            // while the form scrolls beneath it.
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scroll)
                    .padding(horizontal = 20.dp, vertical = 14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    "Withdraw Funds",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )

                Card(elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)) {
                    Column(
                        Modifier.padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Available balance — from WalletViewModel
                        walletState.summary?.let { s ->
                            Text(
                                "Available to Withdraw",
                                style = MaterialTheme.typography.bodyMedium,
                                fontWeight = FontWeight.Bold
                            )
                            // Formatted with two decimals in the default locale, so 1234.5 shows
                            // as ₹1234.50.
                            Text(
                                "₹${"%.2f".format(s.availableBalance)}",
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                                color = AppColors.onSurface
                            )
                        }

                        HorizontalDivider(color = AppColors.onSurface.copy(alpha = 0.10f))

                        // Each method row comes from a Triple of key, title and subtitle. The key
                        // is what selectMethod receives, and it is compared with the selected
                        // method by exact string equality, so a stored key in another letter case
                        // leaves every row unselected. Every row's Details button opens the same
                        // instruction dialog, whatever the method.
                        Text(
                            "Choose Method",
                            style = MaterialTheme.typography.bodySmall,
                            fontWeight = FontWeight.Bold
                        )

                        // selected method is highlighted by color only
                        listOf(
                            Triple("UPI_GPAY", "Google Pay", "GPay UPI"),
                            Triple("UPI_PHONEPE", "PhonePe", "PhonePe UPI"),
                            Triple("UPI_PAYTM", "Paytm", "Paytm UPI"),
                            Triple("BANK", "Bank Transfer", "Bank account")
                        ).forEach { (method, label, subtitle) ->
                            WithdrawMethodCard(
                                method = method,
                                title = label,
                                subtitle = subtitle,
                                isSelected = uiState.selectedWithdrawMethod == method,
                                onClick = { viewModel.selectMethod(method) },
                                onDetailsClick = { showInstructionDialog = true }
                            )
                        }
                    }
                }

                // ── AMOUNT AND TERMS ──────────────────────────────────────────
                Card(elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)) {
                    Column(Modifier.padding(14.dp)) {
                        Text("Amount (₹)", style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Bold)
                        // The amount is held as a string in the view model, and each edit keeps
                        // only digit characters. A pasted "1,250.75" becomes "125075", and a
                        // decimal point can never be entered.
                        BasicTextField(
                            value = uiState.withdrawAmount,
                            onValueChange = { typed -> viewModel.updateState { it.copy(withdrawAmount = typed.filter(Char::isDigit)) } },
                            textStyle = TextStyle(color = AppColors.onSurface, fontSize = 34.sp, fontWeight = FontWeight.ExtraBold),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = true,
                            decorationBox = { innerTextField -> AmountPlaceholderField(fundsState, innerTextField) },
                            modifier = Modifier.fillMaxWidth().semantics { contentDescription = "Withdraw amount" }
                        )
                        // Gets the same view model and State object this screen uses, so whatever
                        // it shows follows the same funds state as the field above.
                        WithdrawCardContent(viewModel, fundsState)
                    }
                }

                OutlinedCard {
                    Column(
                        Modifier.padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            "💎  Withdrawal Rules",
                            style = MaterialTheme.typography.bodySmall,
                            fontWeight = FontWeight.Bold
                        )

                        // These rules are fixed text written here. They are not derived from the
                        // loaded withdraw data.
                        RuleBullet("Minimum withdrawal: ₹500")
                        RuleBullet("Withdrawal fee: ₹0")
                        RuleBullet("Processing time: 1–6 hours")
                        RuleBullet("Payment must be added once before first withdrawal")
                    }
                }

                // Adds blank space after the rules card so the end of the scroll content has room
                // below the last card.
                Spacer(Modifier.height(86.dp))
            }
        }

        // Explains payment details before navigating to the details screen
        if (showInstructionDialog) {
            // Opened from any method row's Details button. Confirming closes the dialog before
            // calling onManageDetailsClick, while Cancel or an outside tap only closes it.
            AlertDialog(
                onDismissRequest = { showInstructionDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        showInstructionDialog = false
                        onManageDetailsClick()
                    }) {
                        Text("Add Details")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showInstructionDialog = false }) {
                        Text("Cancel")
                    }
                },
                text = { Text("Add your payment details before your first withdrawal.") }
            )
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// WITHDRAW TIMING BANNER
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun WithdrawTimingBanner(timingState: WithdrawTimingState, onRefresh: () -> Unit) {
    // The Reload button depends only on openToday. When alwaysOpen and a closed day are both set,
    // it still appears, in the always-open colour.
    val showRefresh = !timingState.openToday

    // container, accent and text color for the current timing state
    val (containerColor, accentColor, textColor) = when {
        // The order sets priority: alwaysOpen wins over every other flag, a closed day beats
        // closingSoon, and closingSoon beats isOpen. With none matched, the banner falls back to
        // danger colours. The text choice below uses the same order, so colour and message always
        // match.
        timingState.alwaysOpen -> Triple(AppColors.onSurface.copy(alpha = 0.08f), AppColors.onSurface, AppColors.onSurface)
        !timingState.openToday -> Triple(AppColors.danger.copy(alpha = 0.12f), AppColors.danger, AppColors.danger)
        timingState.closingSoon -> Triple(AppColors.warning.copy(alpha = 0.12f), AppColors.warning, AppColors.warning)
        timingState.isOpen -> Triple(AppColors.success.copy(alpha = 0.12f), AppColors.success, AppColors.success)
        else -> Triple(AppColors.danger.copy(alpha = 0.12f), AppColors.danger, AppColors.danger)
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        val text = when {
            timingState.alwaysOpen -> "🔓  Withdraw always open  •  Update hasn't run yet today"
            !timingState.openToday -> "🔒  Closed for today  •  Reopens tomorrow"
            timingState.closingSoon -> {
                // minutesLeft is split into hours and minutes. For example, 135 gives "2h 15m",
                // and 45 gives "45m" because the hour part is dropped when it is zero.
                val h = (timingState.minutesLeft / 60).toInt()
                val m = (timingState.minutesLeft % 60).toInt()
                val ts = if (h > 0) "${h}h ${m}m" else "${m}m"
                "⚠️  Withdraw ends in $ts   •  Closes before result time!"
            }
            timingState.isOpen -> "✅  Withdraw is Open"
            else -> "🔒  Withdraw Closed"
        }

        // The text takes all the width the Reload button leaves, so long messages wrap instead of
        // pushing the button off the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text,
                color = textColor,
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f)
            )
            if (showRefresh) {
                TextButton(onRefresh) {
                    Text(
                        "🔄 Reload",
                        color = accentColor,
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// METHOD CARD
// ─────────────────────────────────────────────────────────────────────────────

@Composable
private fun WithdrawMethodCard(
    method: String,
    title: String,
    subtitle: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    onDetailsClick: () -> Unit
) {
    val icon = if (method.uppercase() == "BANK") Icons.Default.AccountBalance else Icons.Default.AccountBalance
    // Selection shows as the radio button, a tinted background, a 2dp Primary border in place of a
    // faint 1dp one, and a bolder title.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) AppColors.Primary.copy(alpha = 0.08f) else AppColors.surface
        ),
        border = BorderStroke(
            if (isSelected) 2.dp else 1.dp,
            if (isSelected) AppColors.Primary else AppColors.onSurface.copy(alpha = 0.15f)
        )
    ) {
        Row(
            modifier = Modifier.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The radio button and the whole card share the same onClick, so tapping either one
            // selects this method.
            RadioButton(selected = isSelected, onClick = onClick)
            Icon(icon, contentDescription = null, tint = AppColors.Primary, modifier = Modifier.size(22.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    title,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // Details is its own button inside the clickable card. It opens the instruction dialog
            // through onDetailsClick and does not select the method.
            TextButton(onClick = onDetailsClick) {
                Text("Details")
            }
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// RULES
// ─────────────────────────────────────────────────────────────────────────────

@Composable
private fun RuleBullet(text: String) {
    Row(
        verticalAlignment     = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The 6dp dot is pushed down 6dp so it lines up with the first line of text when a rule
        // wraps onto several lines.
        Box(
            Modifier
                .padding(top = 6.dp)
                .size(6.dp)
                .clip(CircleShape)
                .background(AppColors.onSurface.copy(alpha = 0.5f))
        )
        Text(
            text       = text,
            color      = AppColors.onSurface,
            lineHeight = 18.sp,
            style      = MaterialTheme.typography.bodySmall
        )
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// SUCCESS DIALOG
// ─────────────────────────────────────────────────────────────────────────────

@Composable
private fun WithdrawSuccessDialog(
    amount: Double,
    method: String,
    onDismiss: () -> Unit,
    onDone: () -> Unit
) {
    // Back press and the Close text both call onDismiss, which clears the success state but keeps
    // the user on this screen. Taps outside are ignored. With usePlatformDefaultWidth turned off,
    // the card sizes itself instead of taking the platform dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Card(elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)) {
            Column(
                Modifier.padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(Icons.Default.CheckCircle, null, tint = AppColors.onSurface, modifier = Modifier.size(42.dp))
                Text(
                    "Withdrawal successful",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )

                // The method label is added only when it is not empty, so 500.0 with Paytm reads
                // "₹500.00 via Paytm".
                val methodText = if (method.isNotEmpty()) " via $method" else ""
                Text("₹${"%.2f".format(amount)}$methodText")
                // Gets the amount and a fixed processing-time text that repeats the value in the
                // rules list.
                WithdrawSuccessCardContent(amount, "Processing time: 1–6 hours")

                // Done clears the success state and then calls onBack, leaving the screen, while
                // Close only clears it.
                Text(text = "Done", modifier = Modifier.clickable { onDone() })
                Text(text = "Close", modifier = Modifier.clickable { onDismiss() })
            }
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// HELPERS
// ─────────────────────────────────────────────────────────────────────────────

private fun methodLabel(method: String): String = when (method.uppercase()) {
    "UPI_GPAY"     -> "Google Pay"
    "UPI_PHONEPE"  -> "PhonePe"
    "UPI_PAYTM"    -> "Paytm"
    "BANK"         -> "Bank Transfer"
    else           -> method
}
