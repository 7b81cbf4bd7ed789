/*
 * Small stateless Compose pieces: icons, text labels, an input hint and two status rows. Each is
 * an internal object whose operator invoke is the composable, so a caller renders it by writing
 * the object name followed by parentheses, like calling a function. None takes parameters or holds
 * state. Colors come from AppColors and ColorPalette. CircleIconSurface nests CheckCircleIconBox
 * to build a round success badge.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.vishal.sattamatka.R

internal object BackIconHolder {
    @Composable
    operator fun invoke() {
        // The back arrow is the only element here whose accessibility text comes from a string
        // resource; the other visible texts are literals in the code.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back_arrow),
            tint = AppColors.TextPrimary
        )
    }
}

internal object CancelButtonLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("Cancel", color = AppColors.TextSecondary)
    }
}

internal object UtrHintLabel {
    @Composable
    operator fun invoke() {
        Text("Enter UTR/Reference Number", color = AppColors.TextPrimary, fontWeight = FontWeight.Bold)
    }
}

internal object CheckCircleIconBox {
    @Composable
    operator fun invoke() {
        // fillMaxSize makes the Box take the whole space its parent gives it. Inside the 72 dp
        // CircleIconSurface, this centers the 48 dp icon and leaves 12 dp on each side.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(
                Icons.Default.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = ColorPalette.SuccessColor
            )
        }
    }
}

internal object CircleIconSurface {
    @Composable
    operator fun invoke() {
        // The background is SuccessColor at 15% opacity, so the full-strength check icon drawn by
        // CheckCircleIconBox stands out against a pale circle of the same hue.
        Surface(
            shape = CircleShape,
            color = ColorPalette.SuccessColor.copy(alpha = 0.15f),
            modifier = Modifier.size(72.dp),
            content = { CheckCircleIconBox() }
        )
    }
}

internal object DepositRequestedTitle {
    @Composable
    operator fun invoke() {
        Text(
            text = "Deposit Requested",
            color = AppColors.TextPrimary,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}

internal object PendingStatusRow {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the status text.
            Icon(
                Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ColorPalette.InfoColor
            )
            // The fixed 8 dp Spacer gives the same gap between icon and text that
            // InstantConfirmRow gets from Arrangement.spacedBy(8.dp).
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                "Status: Pending Verification",
                color = ColorPalette.InfoColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

internal object PromoCodeHint {
    @Composable
    operator fun invoke() {
        // The secondary text color at 60% opacity makes the example code look fainter than entered
        // text.
        Text(text = "e.g. WELCOME100", color = AppColors.TextSecondary.copy(alpha = 0.6f))
    }
}

internal object InstantConfirmRow {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The check icon is 18 dp, slightly larger than the 16 dp info icon in
            // PendingStatusRow. Both rows use 12 dp padding.
            Icon(
                Icons.Default.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ColorPalette.SuccessColor
            )
            Text(
                "Instant confirmation \u2022 No manual verification",
                color = ColorPalette.SuccessColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

internal object CopyIconLabel {
    @Composable
    operator fun invoke() {
        // Unlike the other icons here, this one has a contentDescription, so accessibility
        // services announce it as "Copy".
        Icon(
            Icons.Default.ContentCopy,
            contentDescription = "Copy",
            modifier = Modifier.size(18.dp),
            tint = AppColors.Accent
        )
    }
}
