/*
 * Builds the panna tables, the pickers and bet form that StarlineBetScreen lays out, its success
 * dialog card and action, and the plain helpers its launched effects call. The tables are worked
 * out once from all three-digit strings. A panna has digits that never fall under rank, and its
 * count of distinct digits makes it a single, double or triple panna. Single and double pannas are
 * grouped into charts by digit sum. The form reads StarlineUiState and writes only through
 * StarlineViewModel setters.
 */
package starline.bet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.vishal.sattamatka.ui.screens.starline.StarlineActionState
import com.vishal.sattamatka.ui.screens.starline.StarlineUiState
import com.vishal.sattamatka.ui.screens.starline.StarlineViewModel

// ─────────────────────────────────────────────────────────────────────────────
// PANNA TABLES
// ─────────────────────────────────────────────────────────────────────────────

// Panna digits run in ascending order with 0 counted as ten: 128, 190, 550 are pannas, 821 is not.
private fun rank(digit: Char) = if (digit == '0') 10 else digit - '0'

/**
 * Walks all 1000 strings from "000" to "999", keeps those whose ranks never fall, then lets kind
 * judge the count of distinct digits. "128" passes with three, and "550" (ranks 5, 5, 10) passes
 * with two. "055" (ranks 10, 5, 5) falls and is dropped. This gives 120 single, 90 double and 10
 * triple pannas.
 */
private fun pannas(kind: (distinctDigits: Int) -> Boolean): List<String> =
    (0..999).map { "%03d".format(it) }.filter { p ->
        val r = p.map(::rank)
        r[0] <= r[1] && r[1] <= r[2] && kind(p.toSet().size)
    }

// A panna's chart group is the last digit of its digits' sum.
private fun chart(list: List<String>) = list.groupBy { p -> (p.sumOf { it - '0' } % 10).toString() }.toSortedMap()

object SinglePannaTables {
    val list = pannas { it == 3 }
    // The chart sums face values, not ranks. "128" sums to 11 and sits under "1", and "190" sums
    // to 10 and sits under "0". Keys are single characters, so the sorted map runs "0" to "9".
    val map: Map<String, List<String>> = chart(list)
}

object DoublePannaTables {
    /**
     * Double pannas group the same way, so "550" sums to 10 and sits under "0".
     */
    val list = pannas { it == 2 }
    val map: Map<String, List<String>> = chart(list)
}

/**
 * Holds "000", "111" and so on up to "999", in that order.
 */
private val TRIPLE_PANNAS = pannas { it == 1 }

// ─────────────────────────────────────────────────────────────────────────────
// PICKERS
// ─────────────────────────────────────────────────────────────────────────────

/** The chart: every group's pannas under its digit; a pick reports the panna and its group. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PannaDialogContent(
    pannaGroupMap: Map<String, List<String>>,
    pannaList: List<String>,
    selectedPanna: String,
    onSelect: (String, String?) -> Unit
) {
    Card {
        // Capped at 480dp and scrollable, so a tall chart fits a small screen by scrolling.
        Column(Modifier.padding(12.dp).heightIn(max = 480.dp).verticalScroll(rememberScrollState())) {
            // Groups are drawn in pannaList's order. A group missing from the map gives a heading
            // with no buttons.
            pannaList.forEach { group ->
                Text("Digit $group", fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
                FlowRow {
                    // Each tap reports the panna together with its group key.
                    pannaGroupMap[group].orEmpty().forEach { panna ->
                        TextButton(onClick = { onSelect(panna, group) }) {
                            // Only the color marks the current pick, and an empty selectedPanna
                            // matches nothing.
                            Text(panna, color = if (panna == selectedPanna) AppColors.ChipSelected else AppColors.TextPrimary)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ExposedDropdownMenuBoxScope.SingleDigitMenuContent(
    selected: String,
    expanded: Boolean,
    digits: List<String>,
    onSelect: (String) -> Unit,
    onExpandedChange: (Boolean) -> Unit
) {
    MenuContent(selected, expanded, digits, "Select Digit", onSelect, onExpandedChange)
}

@Composable
fun ExposedDropdownMenuBoxScope.TriplePannaMenuContent(
    selected: String,
    expanded: Boolean,
    onSelect: (String) -> Unit,
    onExpandedChange: (Boolean) -> Unit
) {
    MenuContent(selected, expanded, TRIPLE_PANNAS, "Triple Panna", onSelect, onExpandedChange)
}

/**
 * Shared by the digit and triple-panna dropdowns. menuAnchor ties the read-only field to the
 * menu's position and lets taps on it toggle the box, which feeds expanded back in.
 */
@Composable
private fun ExposedDropdownMenuBoxScope.MenuContent(
    selected: String,
    expanded: Boolean,
    options: List<String>,
    label: String,
    onSelect: (String) -> Unit,
    onExpandedChange: (Boolean) -> Unit
) {
    OutlinedTextField(
        value = selected,
        onValueChange = {},
        readOnly = true,
        label = { Text(label) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
        modifier = Modifier.menuAnchor().fillMaxWidth()
    )
    ExposedDropdownMenu(expanded = expanded, onDismissRequest = { onExpandedChange(false) }) {
        // A pick reports the option first and then closes the menu.
        options.forEach { option ->
            DropdownMenuItem(text = { Text(option) }, onClick = { onSelect(option); onExpandedChange(false) })
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// BET FORM
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun StarlineScaffoldBody(viewModel: StarlineViewModel, betState: StarlineUiState, actionState: StarlineActionState) {
    // The whole form scrolls as one column. QuickAmountSelector's fixed-height grid is what lets
    // that grid sit inside it.
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("Wallet: ₹${"%.2f".format(betState.walletBalance)}", fontWeight = FontWeight.Bold)
        // A null selectedSlot gives no warning; only a slot known to be closed does.
        if (betState.selectedSlot?.isOpen == false) {
            Text("Betting is closed for this slot", color = AppColors.danger)
        }
        BetTypeSelector(betState.betType, viewModel::setBetType)
        NumberInputSection(betState.betType, betState.number, viewModel::setNumber)
        OutlinedTextField(
            value = betState.amount,
            onValueChange = viewModel::setAmount,
            label = { Text("Points") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth()
        )
        // Quick amounts go through the same setAmount as typing, as text, so 500 is passed as
        // "500".
        QuickAmountSelector { viewModel.setAmount(it.toString()) }
        // Taps do nothing while isLoading is true, and the label becomes a spinner.
        Button(
            onClick = viewModel::placeBet,
            enabled = !betState.isLoading,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
            modifier = Modifier.fillMaxWidth()
        ) {
            if (betState.isLoading) CircularProgressIndicator(color = Color.White) else Text("Place Bet")
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// SUCCESS DIALOG
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun SuccessDialogContent(
    scale: Animatable<Float, AnimationVector1D>,
    totalAmount: Double,
    walletAmount: Double,
    onAddMore: () -> Unit,
    onPlaceMore: () -> Unit
) {
    // The scale wraps the padding as well, so the whole card, margin included, grows from 0.8 to
    // full size.
    Card(Modifier.scale(scale.value).padding(24.dp)) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text("Bet Placed Successfully", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            // Prints two decimals, so 150.0 shows as "₹150.00".
            Text("Total: ₹${"%.2f".format(totalAmount)}")
            Text("Wallet Balance: ₹${"%.2f".format(walletAmount)}")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onAddMore) { Text("Add More") }
                Button(onClick = onPlaceMore) { Text("Place More") }
            }
        }
    }
}

/** The dialog's buttons: both hide it; kind 0 ("Add More") keeps the bet type, kind 1 starts over. */
class SuccessDialogAction(
    private val viewModel: StarlineViewModel,
    private val setShowDialog: (Boolean) -> Unit,
    private val kind: Int
) : () -> Unit {
    /**
     * Hides the dialog first, then resets the form. Any kind other than 0 behaves as "Place More"
     * and drops the bet type.
     */
    override fun invoke() {
        setShowDialog(false)
        viewModel.resetForm(keepBetType = kind == 0)
    }
}

@Composable
fun SnackbarHostContent(hostState: SnackbarHostState, kind: Int) {
    SnackbarHost(hostState)
}

// ─────────────────────────────────────────────────────────────────────────────
// EFFECTS
// ─────────────────────────────────────────────────────────────────────────────

/** The route's slot becomes the one the form bets on once the slots are there. */
fun BetStateEffect(betState: StarlineUiState, gameId: Long, viewModel: StarlineViewModel) {
    // Selects only when the id is in games, so an empty or non-matching list selects nothing and
    // leaves the choice to a later run.
    if (betState.games.any { it.actualId == gameId }) viewModel.selectSlot(gameId)
}

/**
 * Only asks for the slot list. The selection follows from BetStateEffect when games changes.
 */
fun ViewModelEffect(viewModel: StarlineViewModel, betState: StarlineUiState) {
    viewModel.loadSlots()
}

/**
 * A null successMessage does nothing, so clearing the message never hides an open dialog; only
 * SuccessDialogAction does.
 */
fun MessageEffect(actionState: StarlineActionState, setTotal: (Double) -> Unit, setShowDialog: (Boolean) -> Unit) {
    if (actionState.successMessage != null) {
        setTotal(actionState.placedTotal)
        setShowDialog(true)
    }
}

/**
 * A null message shows nothing and returns at once.
 */
suspend fun SnackbarEffect(hostState: SnackbarHostState, actionState: StarlineActionState) {
    actionState.snackbarMessage?.let { hostState.showSnackbar(it) }
}

/**
 * Animates from the current value to 1 with a default spring.
 */
suspend fun AnimatableEffect(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(1f, spring())
}
