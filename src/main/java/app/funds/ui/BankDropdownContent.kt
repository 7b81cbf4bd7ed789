/*
 * Bank picker built as an exposed dropdown: a read-only field shows the chosen label and anchors a
 * menu listing every option. The label and the open/closed flag are MutableState objects passed in
 * by the caller, so the caller sees each change made here. Picking an item informs the view model,
 * copies that option's display label into the field and closes the menu.
 */
package app.funds.ui

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import com.vishal.sattamatka.R
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel

@Composable
fun ExposedDropdownMenuBoxScope.BankDropdownContent(
    selectedLabel: MutableState<String>,
    expandedState: MutableState<Boolean>,
    options: List<Any>,
    viewModel: FundsViewModel
) {
    // onValueChange does nothing because the field is read-only, so its text changes only through
    // selectedLabel when an item is picked.
    DropdownField(
        value = selectedLabel.value,
        onValueChange = {},
        label = stringResource(R.string.wallet_select_bank),
        modifier = Modifier.menuAnchor(),
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) }
    )
    // Tapping outside clears expandedState, the same flag the trailing icon reads, so the arrow
    // and menu stay in step.
    ExposedDropdownMenu(
        expanded = expandedState.value,
        onDismissRequest = { expandedState.value = false }
    ) {
        // Each option shows its display label; a pick goes to selectBank and becomes the field's
        // label.
        options.forEach { account ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = viewModel.getDisplayLabel(account),
                        style = MaterialTheme.typography.bodyMedium
                    )
                },
                onClick = {
                    viewModel.selectBank(account)
                    selectedLabel.value = viewModel.getDisplayLabel(account)
                    expandedState.value = false
                },
                colors = MenuDefaults.itemColors(
                    textColor = AppColors.TextPrimary,
                    trailingIconColor = AppColors.TextPrimary,
                    leadingIconColor = AppColors.TextPrimary
                )
            )
        }
    }
}
