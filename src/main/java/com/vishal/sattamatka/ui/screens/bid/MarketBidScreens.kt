/*
 * Builds every main-market bid screen from one shared form. Each route supplies a game type string
 * and a Picker; MarketBidScreen shows the matching input, checks each number with isValidNumber,
 * and adds it to a BidViewModel with the points typed. Bulk pickers add many numbers per tap
 * through addAll, while single pickers fill a draft that Add Bid commits. The SP motor screen is
 * separate: it is backed by SpMotorViewModel and hands its submit to ViewActionCallback.
 * Submitting sends the whole list with the route's game type.
 */
package com.vishal.sattamatka.ui.screens.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.AppColors
import app.ui.bid.TopBarLambda
import bids.BidEntryValue
import starline.bet.DoublePannaTables
import starline.bet.PannaDialogContent
import starline.bet.SinglePannaTables
import ui.actions.ViewActionCallback

// ─────────────────────────────────────────────────────────────────────────────
// MAIN-MARKET BID SCREENS: one per route, all on the same form
// ─────────────────────────────────────────────────────────────────────────────

/** single_digit_bet: pick a digit from the grid, then add it with its points. */
@Composable
fun SingleDigitBetScreen(marketId: Long, marketName: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - Single Digit", marketId, "SINGLE_DIGIT", Picker.DIGIT, onBack)

/** single_bulk_digit_bet: each digit tapped is added with the points entered. */
@Composable
fun SingleBulkDigitBetScreen(marketId: Long, marketName: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - Single Bulk", marketId, "SINGLE_BULK_DIGIT", Picker.DIGIT_BULK, onBack)

/** jodi_digit_bet: a typed two-digit jodi. */
@Composable
fun JodiDigitBetScreen(marketId: Long, marketName: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - Jodi Digit", marketId, "JODI_DIGIT", Picker.TEXT, onBack)

/** jodi_bulk_bet: jodis grouped by their open digit, found by search; each one tapped is added. */
@Composable
fun JodiBulkBetScreen(marketId: Long, marketName: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - Jodi Bulk", marketId, "JODI_BULK_DIGIT", Picker.JODI_BULK, onBack)

/** sp_motor_bet: the single pannas made of the entered digits, placed by ViewActionCallback kind 6 (the market is the route's). */
@Composable
fun SpMotorBetScreen(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: SpMotorViewModel = hiltViewModel()) {
    // The form fields and messages all come from the view model's single state.
    val state by viewModel.state.collectAsState()
    // The wallet comes from the repository's shared balance flow rather than the view model state;
    // a null balance shows as 0.00.
    val wallet by viewModel.balanceRepository.balance.collectAsState()
    val digitsFocus = remember { FocusRequester() }
    // Refreshed once, when the screen first enters composition.
    LaunchedEffect(Unit) { viewModel.balanceRepository.refresh() }
    Scaffold(topBar = { TopBarLambda("$marketName - SP Motor", onBack, 2) }, containerColor = AppColors.background) { paddingValues ->
        Column(Modifier.padding(paddingValues).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("Wallet: ₹${"%.2f".format(wallet ?: 0.0)}", fontWeight = FontWeight.Bold)
            // Each keystroke replaces the whole state with a copy of the state read at this
            // composition.
            OutlinedTextField(state.pointsInput, { viewModel.updateState(state.copy(pointsInput = it)) }, label = { Text("Points") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(state.digitsInput, { viewModel.updateState(state.copy(digitsInput = it)) }, label = { Text("Digits") }, singleLine = true, modifier = Modifier.fillMaxWidth().focusRequester(digitsFocus))
            // An error hides the success message, so at most one of the two is shown.
            if (state.errorMessage != null) Text(state.errorMessage!!, color = AppColors.danger) else state.successMessage?.let { Text(it, color = AppColors.success) }
            Button(
                onClick = { ViewActionCallback(6, viewModel, digitsFocus).invoke() },
                enabled = !state.isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
                modifier = Modifier.fillMaxWidth()
            ) { Text("Submit Bids") }
        }
    }
}

/** sangam_bet: by its type, a half sangam (digit with panna) or a full sangam (panna with panna). */
@Composable
fun BidSangamScreen(marketId: Long, marketName: String, sangamType: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - ${label(sangamType)}", marketId, sangamType, Picker.SANGAM, onBack)

/** cycle_pana_bet: all the pannas of a picked cycle. */
@Composable
fun CyclePanaBetScreen(marketId: Long, marketName: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - Cycle Pana", marketId, "CYCLE_PANA", Picker.CYCLE, onBack)

/** odd_even_bet: the five odd or the five even digits. */
@Composable
fun OddEvenBetScreen(marketId: Long, marketName: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - Odd Even", marketId, "ODD_EVEN", Picker.ODD_EVEN, onBack)

/** panna_bet: a typed panna of the route's panna type, or one picked from its chart. */
@Composable
fun BidPannaScreen(marketId: Long, marketName: String, pannaType: String, onBack: () -> Unit) =
    MarketBidScreen("$marketName - ${label(pannaType)}", marketId, pannaType, Picker.PANNA, onBack)

/**
 * Selects which input MarketBidScreen shows and whether its Add Bid button appears.
 */
internal enum class Picker { DIGIT, DIGIT_BULK, TEXT, JODI_BULK, PANNA, MOTOR, SANGAM, CYCLE, ODD_EVEN }

/**
 * Turns a game type into a title, e.g. "SINGLE_PANNA" becomes "Single Panna".
 */
internal fun label(gameType: String) = gameType.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }

/** Which number a game type takes: a digit, a jodi, or a panna of its kind. */
internal fun isValidNumber(gameType: String, number: String): Boolean {
    // Case is ignored and order matters: FULL_SANGAM is tested before the other SANGAM types, and
    // motor and cycle come before the panna prefixes. For example "HALF_SANGAM" with "5-128" goes
    // to isHalfSangam. A type that matches nothing, such as "ODD_EVEN" or "SINGLE_BULK_DIGIT",
    // needs exactly one digit.
    val type = gameType.uppercase()
    return when {
        type == "FULL_SANGAM" -> isFullSangam(number)
        type.contains("SANGAM") -> isHalfSangam(number)
        // Motor and cycle numbers may be any single or double panna.
        type == "SP_MOTOR" || type == "DP_MOTOR" || type.startsWith("CYCLE") -> number in SinglePannaTables.list || number in DoublePannaTables.list
        type.startsWith("SINGLE_PANNA") || type.startsWith("SINGLE_PANA") -> number in SinglePannaTables.list
        type.startsWith("DOUBLE_PANNA") || type.startsWith("DOUBLE_PANA") -> number in DoublePannaTables.list
        // A triple is three equal characters; the length check rejects "55".
        type.startsWith("TRIPLE_PANNA") || type.startsWith("TRIPLE_PANA") -> number.length == 3 && number.toSet().size == 1
        // Exactly two digits are required, so "7" and "123" are rejected.
        type.startsWith("JODI") -> number.matches(Regex("[0-9]{2}"))
        else -> number.matches(Regex("[0-9]"))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun MarketBidScreen(
    title: String,
    marketId: Long,
    gameType: String,
    picker: Picker,
    onBack: () -> Unit,
    viewModel: BidViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    // The drafts live only in composition and are lost when the screen leaves it. The added bids
    // live in the view model.
    var number by remember { mutableStateOf("") }
    var points by remember { mutableStateOf("") }
    var search by remember { mutableStateOf("") }
    var showChart by remember { mutableStateOf(false) }
    // The two halves of a sangam, joined with a dash when the bid is added.
    var open by remember { mutableStateOf("") }
    var close by remember { mutableStateOf("") }

    // Adds one number with the points typed at that moment. An invalid number only shows an error
    // and adds nothing.
    fun add(value: String) {
        if (isValidNumber(gameType, value)) viewModel.addEntry(BidEntryValue(value, points))
        else viewModel.showError("Invalid number for ${label(gameType)}")
    }

    fun addAll(values: List<String>) {
        // An empty list only shows the error. Otherwise each value is checked and added on its
        // own, so one bad value doesn't stop the others, and the status left afterwards comes from
        // the last value.
        if (values.isEmpty()) viewModel.showError("No ${label(gameType)} number from that")
        values.forEach(::add)
    }

    if (showChart) {
        // The chart offers double pannas for game types starting with DOUBLE and single pannas for
        // every other type.
        val tables = if (gameType.uppercase().startsWith("DOUBLE")) DoublePannaTables.map else SinglePannaTables.map
        Dialog(onDismissRequest = { showChart = false }) {
            // Picking a panna fills the draft and closes the dialog; nothing is added until Add
            // Bid is pressed.
            PannaDialogContent(tables, tables.keys.toList(), number) { panna, _ -> number = panna; showChart = false }
        }
    }

    Scaffold(topBar = { TopBarLambda(title, onBack, 2) }, containerColor = AppColors.background) { paddingValues ->
        Column(Modifier.padding(paddingValues).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // This is the view model's copy of the balance, set by its start-up refresh and by
            // each successful submit.
            Text("Wallet: ₹${"%.2f".format(state.walletBalance)}", fontWeight = FontWeight.Bold)
            OutlinedTextField(
                value = points,
                onValueChange = { points = it.filter(Char::isDigit) },
                label = { Text("Points") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth()
            )
            when (picker) {
                // DIGIT picks a draft digit for Add Bid, while DIGIT_BULK adds the tapped digit at
                // once with the current points.
                Picker.DIGIT, Picker.DIGIT_BULK -> FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    (0..9).forEach { digit ->
                        val d = digit.toString()
                        // Only the single-digit picker highlights a choice.
                        val selected = picker == Picker.DIGIT && number == d
                        OutlinedButton(onClick = { if (picker == Picker.DIGIT) number = d else add(d) }) {
                            Text(d, color = if (selected) AppColors.ChipSelected else AppColors.TextPrimary, fontWeight = FontWeight.Bold)
                        }
                    }
                }
                Picker.JODI_BULK -> Column {
                    OutlinedTextField(value = search, onValueChange = { search = it.filter(Char::isDigit) }, label = { Text("Search jodi") }, modifier = Modifier.fillMaxWidth())
                    (0..9).forEach { open ->
                        val jodis = (0..9).map { "$open$it" }.filter { it.startsWith(search) || search.isEmpty() }
                        // Open digits with no matching jodi get no heading.
                        if (jodis.isNotEmpty()) {
                            Text("Open $open", fontWeight = FontWeight.Bold)
                            FlowRow { jodis.forEach { j -> TextButton(onClick = { add(j) }) { Text(j) } } }
                        }
                    }
                }
                Picker.MOTOR -> OutlinedTextField(
                    value = number,
                    onValueChange = { typed -> number = typed.filter(Char::isDigit) },
                    label = { Text("Digits") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth()
                )
                Picker.SANGAM -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each side keeps at most three digits, the length of a panna.
                    OutlinedTextField(open, { open = it.filter(Char::isDigit).take(3) }, label = { Text("Open") }, singleLine = true, modifier = Modifier.weight(1f))
                    OutlinedTextField(close, { close = it.filter(Char::isDigit).take(3) }, label = { Text("Close") }, singleLine = true, modifier = Modifier.weight(1f))
                }
                // Tapping a cycle adds all of its pannas at once with the current points.
                Picker.CYCLE -> FlowRow { CYCLES.forEach { cycle -> TextButton(onClick = { addAll(cyclePannas(cycle)) }) { Text(cycle) } } }
                Picker.ODD_EVEN -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { addAll(oddEvenDigits(odd = true)) }) { Text("Odd") }
                    OutlinedButton(onClick = { addAll(oddEvenDigits(odd = false)) }) { Text("Even") }
                }
                Picker.TEXT, Picker.PANNA -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = number,
                        onValueChange = { typed -> number = typed.filter(Char::isDigit).take(3) },
                        label = { Text("Number") },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f)
                    )
                    // Triple panna types get no chart; single and double panna types do.
                    if (picker == Picker.PANNA && !gameType.uppercase().startsWith("TRIPLE")) {
                        TextButton(onClick = { showChart = true }) { Text("Chart") }
                    }
                }
            }
            // Only these pickers commit a draft through Add Bid; the others add on tap.
            if (picker in setOf(Picker.DIGIT, Picker.TEXT, Picker.PANNA, Picker.MOTOR, Picker.SANGAM)) {
                OutlinedButton(
                    onClick = {
                        when (picker) {
                            // The typed digits become every double panna made only of them, each
                            // added as its own bid.
                            Picker.MOTOR -> addAll(motorPannas(number, double = true))
                            // Open "5" and close "128" give "5-128". Empty halves give "-", which
                            // fails the sangam check.
                            Picker.SANGAM -> add("$open-$close")
                            else -> add(number)
                        }
                        number = ""; open = ""; close = ""
                    },
                    modifier = Modifier.fillMaxWidth()
                ) { Text("Add Bid") }
            }
            // Remove passes the row's index in the current list.
            state.entries.forEachIndexed { index, entry ->
                Row {
                    Text("${entry.number}  •  ₹${entry.points}", modifier = Modifier.weight(1f))
                    TextButton(onClick = { viewModel.removeEntry(index) }) { Text("Remove") }
                }
            }
            // The total is printed without decimals.
            Text("Total: ₹${"%.0f".format(state.totalPoints)}", fontWeight = FontWeight.Bold)
            when (val status = state.status) {
                is SubmitStatus.Success -> Text(status.message, color = AppColors.success)
                is SubmitStatus.Error -> Text(status.message, color = AppColors.danger)
                else -> {}
            }
            Button(
                onClick = { viewModel.submit(marketId, gameType) },
                enabled = state.status != SubmitStatus.Submitting,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
                modifier = Modifier.fillMaxWidth()
            ) { Text("Submit Bids") }
        }
    }
}
