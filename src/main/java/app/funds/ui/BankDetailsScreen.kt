package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel

// ─────────────────────────────────────────────────────────────────────────────
// PAYOUT DETAILS (route "bank_details")
// ─────────────────────────────────────────────────────────────────────────────

private val BANKS = listOf(
    "State Bank of India", "HDFC Bank", "ICICI Bank", "Axis Bank", "Punjab National Bank",
    "Bank of Baroda", "Kotak Mahindra Bank", "Other"
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BankDetailsScreen(onBack: () -> Unit, viewModel: FundsViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState()
    val uiState = state.value
    val snackbarHostState = remember { SnackbarHostState() }
    val isDropdownExpanded = remember { mutableStateOf(false) }
    val selectedOption = remember { mutableStateOf("") }

    LaunchedEffect(Unit) { viewModel.loadPayoutDetails() }

    // A saved bank shows as its list entry, or as "Other" when it is not in the list.
    LaunchedEffect(uiState.isBankDetailsSaved) {
        if (uiState.isBankDetailsSaved && selectedOption.value.isEmpty() && uiState.bankName.isNotEmpty()) {
            selectedOption.value = if (uiState.bankName in BANKS) uiState.bankName else "Other"
        }
    }

    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearError()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Payout Details") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        BackIconHolder()
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppColors.background
    ) { paddingValues ->
        Column(
            Modifier.padding(paddingValues).fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            DropdownField(uiState.bankDetailsMode, { viewModel.onBankDetailsModeChange(it) })
            BankDetailsCardContent(uiState.bankDetailsMode, viewModel, state, isDropdownExpanded, selectedOption, BANKS)
            if (uiState.isBankDetailsSaved) {
                Text("✅  Payout details saved", color = AppColors.success, modifier = Modifier.padding(horizontal = 20.dp))
            }
            Button(
                onClick = viewModel::saveBankDetails,
                enabled = !uiState.isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
            ) {
                Text("Save Details")
            }
        }
    }
}
