/*
 * Renders the editable payout-details form, showing either bank-transfer fields or a UPI field
 * depending on the type string. Every field reads its value from the shared FundsUiState and
 * writes back only by sending a FundsUiEvent to the view model's handleEvent, so typed text
 * appears only once the view model updates that state. The dropdown's expanded flag and the
 * selected bank option are MutableState objects owned by the caller and handed to
 * BankDropdownContent, which reads and changes both.
 */
package app.funds.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.vishal.sattamatka.R
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel

@Composable
fun BankDetailsCardContent(
    type: String,
    viewModel: FundsViewModel,
    state: State<FundsUiState>,
    isDropdownExpanded: MutableState<Boolean>,
    selectedOption: MutableState<String>,
    options: List<String>
) {
    Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Only the exact string "Bank" shows the bank fields; any other value, including an empty
        // string or "bank" in lower case, falls through to the UPI branch.
        if (type == "Bank") {

            LabeledTextField(stringResource(R.string.bank_details))

            InputField(
                value = state.value.bankName,
                onValueChange = { viewModel.handleEvent(FundsUiEvent.UpdateBankName(it)) },
                label = stringResource(R.string.enter_bank_name_label)
            )
            InputField(
                value = state.value.accountNumber,
                onValueChange = { viewModel.handleEvent(FundsUiEvent.UpdateAccountNumber(it)) },
                label = stringResource(R.string.enter_account_number_label),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // The toggle flips the caller's flag and ignores the value passed to onExpandedChange,
            // so each click on the box inverts the current state.
            ExposedDropdownMenuBox(
                expanded = isDropdownExpanded.value,
                onExpandedChange = { isDropdownExpanded.value = !isDropdownExpanded.value }
            ) {
                BankDropdownContent(selectedOption, isDropdownExpanded, options, viewModel)

            }

            // Animated visibility for "Other" option
            AnimatedVisibility(visible = selectedOption.value == "Other") {
                // This field is composed only while the selection equals "Other" exactly; this
                // composable sends no event when it hides.
                OtherBankField(viewModel, state)
            }
            // No keyboardOptions are passed here, so InputField's own default applies, which suits
            // IFSC codes because they mix letters and digits.
            InputField(
                value = state.value.ifscCode,
                onValueChange = { viewModel.handleEvent(FundsUiEvent.UpdateIfscCode(it)) },
                label = stringResource(R.string.ifsc_label)
            )
        } else {
            LabeledTextField(stringResource(R.string.upi_details))

            // The email keyboard puts "@" within reach for handles such as name@bank; unlike the
            // other labels, this one is a fixed string, not a resource.
            InputField(
                value = state.value.upiId,
                onValueChange = { viewModel.handleEvent(FundsUiEvent.UpdateUpiId(it)) },
                label = "UPI ID",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
            )
        }
    }
}
