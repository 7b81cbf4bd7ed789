package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel

/** A deposit made by the user's own transfer, reported back to the screen. */
data class SuccessData(val amount: Double, val method: String)

sealed class AddMoneyResult {
    /** The transfer is to be made now, then its UTR entered. */
    data class RequiresUtr(val amount: Double, val message: String) : AddMoneyResult()
}

/**
 * The payer's details for a bank-transfer or UPI deposit, by the chosen mode; the backend's answer
 * to Pay fills [utrDialogState], and a deposit it then records fills [successState].
 */
@Composable
fun BankFormContent(
    viewModel: FundsViewModel,
    uiState: State<FundsUiState>,
    successState: MutableState<SuccessData?>,
    utrDialogState: MutableState<AddMoneyResult.RequiresUtr?>,
    tabs: List<Pair<String, ImageVector>>
) {
    val result = viewModel.addMoneyResult.collectAsState().value
    LaunchedEffect(result) {
        if (result is AddMoneyResult.RequiresUtr) {
            utrDialogState.value = result
            viewModel.clearAddMoneyResult()
        }
    }
    LaunchedEffect(uiState.value.isDepositSuccess) {
        val s = uiState.value
        if (s.isDepositSuccess) successState.value = SuccessData(s.lastDepositAmount ?: 0.0, s.lastDepositMethod ?: "")
    }
    val s = uiState.value
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            s.depositAmount, viewModel::updateDepositAmount, label = { Text("Amount (₹)") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth()
        )
        if (s.bankDetailsMode == "Bank") {
            InputField(s.accountHolderName, { v -> viewModel.updateState { it.copy(accountHolderName = v) } }, "Account holder")
            InputField(s.bankName, { viewModel.handleEvent(FundsUiEvent.UpdateBankName(it)) }, "Bank name")
            InputField(s.accountNumber, { viewModel.handleEvent(FundsUiEvent.UpdateAccountNumber(it)) }, "Account number", KeyboardOptions(keyboardType = KeyboardType.Number))
            InputField(s.ifscCode, { viewModel.handleEvent(FundsUiEvent.UpdateIfscCode(it)) }, "IFSC code")
        } else {
            InputField(s.upiId, { viewModel.handleEvent(FundsUiEvent.UpdateUpiId(it)) }, "Your UPI ID")
        }
    }
}
