/*
 * Renders the withdrawal terms-acceptance row, whose checkbox state comes from FundsUiState. Both
 * the checkbox and the surrounding row change it only through the UpdateTermsAccepted event, so
 * the view model stays the single source of the accepted flag.
 */
package app.funds.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import com.vishal.sattamatka.R
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel

@Composable
fun WithdrawCardContent(viewModel: FundsViewModel, state: State<FundsUiState>) {
    // clickable is applied before padding, so the padded area is tappable too. A row tap sends the
    // negation of the value read at click time, while the checkbox sends its own new value; both
    // paths reach the same event.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Tapping the whole row toggles the terms checkbox
                viewModel.handleEvent(FundsUiEvent.UpdateTermsAccepted(!state.value.isTermsAccepted))
            }
            .padding(horizontal = 12.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = state.value.isTermsAccepted,
            onCheckedChange = { viewModel.handleEvent(FundsUiEvent.UpdateTermsAccepted(it)) },
            colors = CheckboxDefaults.colors(checkedColor = AppColors.Accent, uncheckedColor = AppColors.TextSecondary.copy(alpha = 0.5f))
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            stringResource(R.string.i_agree_to_terms_and_conditions),
            style = MaterialTheme.typography.bodyMedium,
            color = AppColors.TextPrimary
        )
    }
}
