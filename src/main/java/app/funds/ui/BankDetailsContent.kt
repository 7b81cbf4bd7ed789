/*
 * Renders the add-funds form, where the user picks a transfer mode, fills in the matching fields
 * and pays. Everything shown is read from the uiState holder, and user actions go back through the
 * view model: mode changes through onBankDetailsModeChange, and payment through
 * addMoneyViaBankTransfer. The success and UTR dialog holders and the tab list are not used here;
 * they are only passed on to BankFormContent. On each recomposition, the pay button's enabled
 * state, colours and label are all derived from the same state snapshot.
 */
package app.funds.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vishal.sattamatka.R
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel
import app.theme.AppColors

@Composable
fun BankDetailsContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    viewModel: FundsViewModel,
    uiState: State<FundsUiState>,
    successState: MutableState<SuccessData?>,
    utrDialogState: MutableState<AddMoneyResult.RequiresUtr?>,
    tabs: List<Pair<String, ImageVector>>
) {
    // The first padding applies the caller's insets outside the scroll area, so content scrolls
    // within them. The inner 16.dp pads the scrolled content itself, and children sit 24.dp apart.
    Column(modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(scrollState).padding(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.Start) {
        LabeledTextField(stringResource(R.string.common_bank_details))
        // Shows the current mode and passes each selection to the view model; the new value
        // returns through uiState.value.bankDetailsMode on the next recomposition.
        DropdownField(uiState.value.bankDetailsMode, { viewModel.onBankDetailsModeChange(it) })
        // Crossfades over 220 ms whenever bankDetailsMode changes. The lambda ignores its target
        // argument because BankFormContent reads the mode from uiState itself.
        AnimatedContent(targetState = uiState.value.bankDetailsMode, transitionSpec = { fadeIn(tween(220)) togetherWith fadeOut(tween(220)) }, label = "form_transition") { _ ->
            BankFormContent(viewModel = viewModel, uiState = uiState, successState = successState, utrDialogState = utrDialogState, tabs = tabs)
        }
        Spacer(Modifier.weight(1f))
        // These are plain emptiness checks, so a value made only of spaces counts as filled.
        val bankFilled = uiState.value.accountHolderName.isNotEmpty() && uiState.value.accountNumber.isNotEmpty() && uiState.value.bankName.isNotEmpty() && uiState.value.ifscCode.isNotEmpty()
        // Only the exact string "Bank" selects the four-field rule; any other mode value requires
        // only upiId. Example: mode "Bank" with a UPI ID typed but an empty IFSC code gives false.
        val isFormValid = if (uiState.value.bankDetailsMode == "Bank") bankFilled else uiState.value.upiId.isNotEmpty()
        // Blocks a second submission while a request is loading, even though the form stays valid.
        val canSubmit = isFormValid && !uiState.value.isLoading
        // The transparent container and zero content padding let the Box below fill the button, so
        // its gradient is the visible background. When the button is disabled, the 15% grey
        // container shows through instead. Elevation follows validity only, so a valid form keeps
        // its 4.dp shadow while loading.
        Button(
            onClick = { viewModel.addMoneyViaBankTransfer() },
            enabled = canSubmit,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                disabledContainerColor = AppColors.TextSecondary.copy(alpha = 0.15f)
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = if (isFormValid) 4.dp else 0.dp
            ),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
        ) {
            // The gradient condition is the same as canSubmit, so the button looks active exactly
            // when it can be clicked.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = if (isFormValid && !uiState.value.isLoading)
                            Brush.horizontalGradient(listOf(AppColors.Primary, AppColors.Secondary))
                        else
                            Brush.horizontalGradient(
                                listOf(Color.Transparent, Color.Transparent)
                            ),
                        shape = RoundedCornerShape(14.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The spinner replaces the label during loading, which gives feedback while the
                // button is disabled.
                if (uiState.value.isLoading) {
                    CircularProgressIndicator(
                        color = Color.White,
                        strokeWidth = 2.dp,
                        modifier = Modifier.size(24.dp)
                    )
                } else {
                    // Label colour depends on validity alone, so a valid form keeps the white
                    // label even over the grey fill shown while loading.
                    Text(
                        text = stringResource(R.string.common_pay),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = if (isFormValid) Color.White else AppColors.TextSecondary
                    )
                }
            }
        }
    }
}
