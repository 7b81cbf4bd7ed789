/*
 * Renders the Starline bet screen and the pickers its form uses. StarlineBetScreen collects two
 * view-model flows: uiState feeds the form and the wallet figure, and actionState carries one-off
 * outcomes that launched effects turn into a success dialog or a snackbar. Other effects load the
 * slots and, once they arrive, select the slot named by gameId. BetTypeSelector and
 * NumberInputSection share the same bet-type strings, so the type chosen in one decides which
 * number picker the other shows. Only dialog and menu visibility is held locally.
 */
package starline.bet

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.vishal.sattamatka.ui.screens.starline.StarlineViewModel
import androidx.compose.foundation.layout.padding
import app.theme.AppColors
import app.ui.bid.TopBarLambda

/**
 * Holds no state. The highlighted chip is worked out from selected on every composition, so a tap
 * only reports the value, and the highlight moves once the caller passes it back. With selected =
 * "DOUBLE_PANNA", only the third chip shows as selected.
 */
@Composable
fun BetTypeSelector(
    selected: String,
    onSelect: (String) -> Unit
) {

    // The first value of each pair is what onSelect reports, and NumberInputSection matches on
    // these exact strings, so both places must change together.
    val types = listOf(
        "SINGLE_DIGIT" to "Single Digit",
        "SINGLE_PANNA" to "Single Panna",
        "DOUBLE_PANNA" to "Double Panna",
        "TRIPLE_PANNA" to "Triple Panna",
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {

        // weight(1f) gives each of the four chips an equal share of the row. The 8sp single-line
        // label keeps the text inside that narrow width.
        types.forEach { (value, label) ->

            FilterChip(
                selected = selected == value,
                onClick = { onSelect(value) },
                modifier = Modifier.weight(1f),
                label = {
                    Text(
                        label,
                        fontSize = 8.sp,
                        maxLines = 1
                    )
                },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = AppColors.ChipSelected,
                    selectedLabelColor = Color.White
                )
            )

        }
    }
}
/**
 * Picks the input widget from betType and passes number through untouched. Nothing here clears
 * number when the type changes, so the new widget shows whatever value the caller still holds.
 */
@Composable
fun NumberInputSection(
    betType: String,
    number: String,
    onNumberChange: (String) -> Unit
) {
    // A bet type outside these four strings shows no number input.
    when (betType) {

        "SINGLE_DIGIT" -> {
            // Offers the ten digits "0" to "9" in a plain dropdown.
            SingleDigitDropdown(number, onNumberChange)
        }

        "SINGLE_PANNA" -> {
            // Uses pannas with three different digits, grouped into the chart by the last digit of
            // their sum.
            PannaDropdownWithChart(
                selectedPanna = number,
                onPannaSelected = onNumberChange,
                pannaGroupMap = SinglePannaTables.map,
                pannaList = SinglePannaTables.list,
                title = "Single Panna"
            )
        }

        "DOUBLE_PANNA" -> {
            // Uses the same chart layout, built from pannas with exactly two different digits.
            PannaDropdownWithChart(
                selectedPanna = number,
                onPannaSelected = onNumberChange,
                pannaGroupMap = DoublePannaTables.map,
                pannaList = DoublePannaTables.list,
                title = "Double Panna"
            )
        }

        "TRIPLE_PANNA" -> {
            // Only ten pannas have three equal digits, and they are listed in a plain dropdown
            // rather than a chart.
            TriplePannaDropdown(number, onNumberChange)
        }
    }
}

/**
 * Shows the chosen panna in a read-only field, with title as the placeholder while nothing is
 * chosen. Being disabled as well as read-only keeps the field from taking focus or raising the
 * keyboard, so a tap only opens the chart. The pick leaves through onPannaSelected, and the field
 * shows it only after the caller passes it back as selectedPanna.
 */
@Composable
fun PannaDropdownWithChart(
    selectedPanna: String,
    onPannaSelected: (String) -> Unit,
    pannaGroupMap: Map<String, List<String>>,
    pannaList: List<String>,
    title: String
) {

    // Dialog visibility is local to this field, so it resets to hidden whenever the field leaves
    // composition.
    var showDialog by remember { mutableStateOf(false) }
    var selectedPattern by remember { mutableStateOf("") }

    val displayText = if (selectedPanna.isNotEmpty()) selectedPanna else ""

    // INPUT FIELD CLICK
    OutlinedTextField(
        value = displayText,
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .clickable { showDialog = true },
        placeholder = {
            Text(
                title,
                fontSize = 9.sp
            )
        },
        trailingIcon = {
            Icon(Icons.Default.ArrowDropDown, contentDescription = null)
        },
        enabled = false,
        readOnly = true,
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            disabledTextColor = AppColors.FieldDisabledText,
            disabledBorderColor = Color.LightGray,
            disabledPlaceholderColor = AppColors.FieldPlaceholder
        )
    )
    // clickable layer that opens the dialog
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable { showDialog = true }
    )

    // The chart highlights selectedPanna, so reopening the dialog shows the current pick.
    if (showDialog) {

        // Dismissing only hides the dialog and leaves the current selection unchanged.
        Dialog(
            onDismissRequest = { showDialog = false }
        ) {

            // On a pick, the panna goes to the caller first, then the dialog closes. A null
            // pattern is stored as an empty string.
            PannaDialogContent(
                pannaGroupMap = pannaGroupMap,
                pannaList = pannaGroupMap.keys.toList(),
                selectedPanna = selectedPanna,
                onSelect = { panna, pattern ->

                    onPannaSelected(panna)
                    selectedPattern = pattern ?: ""
                    showDialog = false
                }
            )
        }
    }
}
/**
 * Holds no selection of its own. Each tap reports its fixed amount, and the caller turns it into
 * the points text.
 */
@Composable
fun QuickAmountSelector(
    onAmountSelected: (Int) -> Unit
) {

    // Six amounts in three columns make two rows: 2 × 32dp buttons + 8dp spacing = 72dp, which
    // fits the fixed 100dp grid height.
    val amounts = listOf(
        10, 50,
        100, 500,
        1000, 5000
    )

    // The fixed height matters. This grid sits inside the vertically scrolling Column of
    // StarlineScaffoldBody, and a lazy grid measured with unbounded height throws.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // Items fill row by row, so the first row reads 10, 50, 100 and the second reads 500,
        // 1000, 5000.
        items(amounts) { amount ->

            Button(
                onClick = { onAmountSelected(amount) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp),
                shape = RoundedCornerShape(8.dp)
            ) {

                // The plain Int is printed with no grouping, so 5000 shows as "₹5000".
                Text(
                    text = "₹$amount",
                    fontSize = 9.sp
                )
            }
        }
    }
}
/**
 * Keeps only the menu's open state. The digit itself comes in through selected and leaves through
 * onSelect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SingleDigitDropdown(
    selected: String,
    onSelect: (String) -> Unit
) {

    var expanded by remember { mutableStateOf(false) }

    // Ten string entries, "0" to "9", which match the String type that onSelect takes.
    val digits = (0..9).map { it.toString() }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it }
    ) {
            SingleDigitMenuContent(selected, expanded, digits, onSelect) { expanded = it }
    }
}

/**
 * gameId picks the slot to bet on, and gameName titles the top bar. The screen owns only the
 * success dialog's visibility and the total it shows. Everything else is read from the view
 * model's flows and written back through its methods.
 */
@Composable
fun StarlineBetScreen(
    gameId:     Long,
    gameName:   String,
    onBack:     () -> Unit,
    viewModel:  StarlineViewModel = hiltViewModel()
) {

    // Each emission from either flow recomposes this screen.
    val betState    by viewModel.uiState.collectAsState()
    val actionState by viewModel.actionState.collectAsState()

    // Both are set together by MessageEffect. The total is copied out of actionState when the
    // message arrives, so the dialog keeps showing it even if actionState moves on while the
    // dialog is open.
    var showSuccessDialog    by remember { mutableStateOf(false) }
    var placedTotalAmount    by remember { mutableStateOf(0.0) }


    // Restarts, cancelling the previous run, whenever the game id or the games list changes.
    LaunchedEffect(gameId, betState.games) {
        // On the first run the games list may still be empty, so nothing is selected. When the
        // slots arrive the key changes, the effect runs again, and the slot whose actualId equals
        // gameId is selected.
        BetStateEffect(betState, gameId, viewModel)
    }

    // Keyed on Unit, so this runs once per entry into composition. It gets betState as it stands
    // when the effect starts, and later state changes do not restart it.
    LaunchedEffect(Unit) {
        // Loads the slot list here as well, so opening this screen directly still fills
        // betState.games for the selection effect above.
        ViewModelEffect(viewModel, betState)
    }

    // ── success dialog trigger ────────────────────────────────────
    LaunchedEffect(actionState.successMessage) {

        // Keyed on the success message, so the same message arriving twice in a row does not
        // restart this effect.
        MessageEffect(
            actionState,
            { placedTotalAmount = it },
            { showSuccessDialog = it }
        )
    }

    // Remembered so that queued snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // showSnackbar suspends until the snackbar is dismissed or times out, so the message is
    // cleared only after it has gone. If a new message arrives first, this run is cancelled and
    // the new message takes over.
    LaunchedEffect(actionState.snackbarMessage) {
        // Cleared once shown, so the same message again relaunches this.
        SnackbarEffect(snackbarHostState, actionState)
        viewModel.clearSnackbar()
    }
    // ── Render ────────────────────────────────────────────────────
    if (showSuccessDialog) {
        // Both buttons hide the dialog and reset the form. "Add More" (kind 0) keeps the bet type
        // and "Place More" (kind 1) does not. The wallet figure is read live from betState, unlike
        // the total.
        StarlineBetSuccessDialog(
            totalAmount  = placedTotalAmount,
            walletAmount = betState.walletBalance,
            onAddMore    = SuccessDialogAction(
                viewModel,
                { showSuccessDialog = it },
                0
            ),
            onPlaceMore  = SuccessDialogAction(
                viewModel,
                { showSuccessDialog = it },
                1
            )
        )
    }

    Scaffold(
        topBar = {
            TopBarLambda(
                gameName,
                onBack,
                2
            )
        },

        snackbarHost = {
            SnackbarHostContent(
                snackbarHostState,
                3
            )
        },

        containerColor = AppColors.background

    ) { paddingValues ->

        Box(Modifier.padding(paddingValues)) { StarlineScaffoldBody(viewModel, betState, actionState) }
    }
}

/**
 * Visibility is left to the caller, which composes this only while the dialog should show. The
 * dialog itself holds just the entry animation.
 */
@Composable
fun StarlineBetSuccessDialog(
    totalAmount: Double,
    walletAmount: Double,
    onAddMore: () -> Unit,
    onPlaceMore: () -> Unit
) {

    // The scale starts at 0.8 and is remembered, so a recomposition does not reset it
    // mid-animation.
    val scale = remember { Animatable(0.8f) }

    // Runs once each time the dialog enters composition, so every showing replays the animation.
    LaunchedEffect(Unit) {
        // Springs the scale from 0.8 to 1. SuccessDialogContent reads scale.value, so the card
        // redraws at each step.
        AnimatableEffect(scale)
    }

    // Back press or an outside tap runs onAddMore, the same action as that button. Turning off the
    // platform default width lets the content set its own width.
    Dialog(
        onDismissRequest = onAddMore,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {

        SuccessDialogContent(
            scale,
            totalAmount,
            walletAmount,
            onAddMore,
            onPlaceMore
        )
    }
}

/**
 * Works like SingleDigitDropdown, but its options are the triple pannas that
 * TriplePannaMenuContent supplies.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TriplePannaDropdown(
    selected: String,
    onSelect: (String) -> Unit
) {

    var expanded by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it }
    ) {

        TriplePannaMenuContent(selected, expanded, onSelect) { expanded = it }
    }
}
