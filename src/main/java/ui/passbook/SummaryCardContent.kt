/*
 * Renders the passbook summary card. It reads the summary state once per call, then lays out
 * credit, debit and net figures side by side on a brush-filled background, with a caption below.
 * The net item's icon, tint, colour and sign are all chosen from one flag, so they always agree,
 * while its number is passed without a sign.
 */
package ui.passbook

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.TrendingDown
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class SummaryCardContent(
    private val backgroundBrush: Brush,
    private val summaryState: State<PassbookSummary>
) : Function3<ColumnScope?, Composer?, Int?, Unit> {
    override fun invoke(p1: ColumnScope?, p2: Composer?, p3: Int?) {
        val summary = summaryState.value
        // Zero counts as positive, so a net of 0 shows the up-trend icon, the credit colours and a
        // "+" prefix.
        val isNetPositive = summary.net >= 0

        // Padding is applied after background, so the brush fills the whole card, including the
        // 20dp side insets and the 24dp top and bottom insets.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundBrush)
                .padding(horizontal = 20.dp, vertical = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // CREDIT / DEBIT / NET row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    PassbookComponents.SummaryItem(
                        icon = Icons.Filled.ArrowDownward,
                        iconBg = PassbookComponents.creditTint,
                        iconColor = PassbookComponents.creditAccent,
                        label = "CREDIT",
                        value = summary.credit,
                        valueColor = PassbookComponents.creditAccent,
                        prefix = "+"
                    )
                    // The debit prefix is the Unicode minus sign, not an ASCII hyphen, and it is
                    // the same character used for a negative net below.
                    PassbookComponents.SummaryItem(
                        icon = Icons.Filled.ArrowUpward,
                        iconBg = PassbookComponents.debitTint,
                        iconColor = PassbookComponents.debitAccent,
                        label = "DEBIT",
                        value = summary.debit,
                        valueColor = PassbookComponents.debitAccent,
                        prefix = "−"
                    )
                    // The net magnitude goes through Math.abs and the sign moves into prefix. A
                    // net of −250 is passed as 250 with prefix "−" and debit colours; a net of 400
                    // is passed as 400 with "+" and credit colours.
                    PassbookComponents.SummaryItem(
                        icon = if (isNetPositive) Icons.Filled.TrendingUp else Icons.Filled.TrendingDown,
                        iconBg = if (isNetPositive) PassbookComponents.creditTint else PassbookComponents.debitTint,
                        iconColor = if (isNetPositive) PassbookComponents.creditAccent else PassbookComponents.debitAccent,
                        label = "NET",
                        value = Math.abs(summary.net),
                        valueColor = if (isNetPositive) PassbookComponents.creditAccent else PassbookComponents.debitAccent,
                        prefix = if (isNetPositive) "+" else "−"
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // align here is the Column scope's modifier, so the caption is centred even though
                // the Column's own horizontalAlignment is Start. The caption text is fixed and
                // does not depend on the summary data.
                Text(
                    text = "Today's Summary",
                    color = Color.White.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.labelSmall,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }


        }
    }
}
