/*
 * Draws one selectable deposit-method card in Compose. The header holds a radio ring, an app icon
 * or type badge, the method name with at most one status badge, and a subtitle. A details section
 * appears only while the card is selected. Three flags derived from the method (UPI, bank,
 * instant) pick the colors, icons, badge, subtitle and detail rows. UPI takes precedence over bank
 * and always counts as instant. Selection, install state and the icon drawable all come from the
 * caller. The card reports taps through onClick and writes detail values to the clipboard.
 */
package app.funds.ui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.vishal.sattamatka.domain.model.DepositMethod
import app.theme.AppColors

/**
 * Stateless card composable. isInstalled only changes the output when isAppCheckEnabled is true,
 * and a null appIcon swaps the image for a tinted type badge.
 */
@Composable
internal fun PaymentMethodCard(
    method: DepositMethod,
    isSelected: Boolean,
    onClick: () -> Unit,
    isAppCheckEnabled: Boolean,
    isInstalled: Boolean,
    appIcon: Drawable?
) {
    // Read once per composition so the copy lambdas in the detail rows can reuse the same
    // clipboard handle.
    val clipboard = LocalClipboardManager.current

    val isUpi = method.isUpi
    // A method flagged as both UPI and bank type is treated as UPI only. For example, isUpi = true
    // and isBankType = true give isBank = false and isInstant = true, so no bank fields are shown
    // for it.
    val isBank = method.isBankType && !isUpi
    // Every UPI method counts as instant, whatever isInstantTransfer says.
    val isInstant = method.isInstantTransfer || isUpi

    // The whole card is the tap target, and the caller decides what selection results from
    // onClick.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // ── Row 1: Header ────────────────────────────────────────────────────
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Radio Button
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .border(
                            2.dp,
                            if (isSelected) AppColors.Accent else AppColors.TextSecondary.copy(alpha = 0.4f),
                            CircleShape
                        )
                        .background(if (isSelected) AppColors.Accent else Color.Transparent),
                    contentAlignment = Alignment.Center
                ) {
                    // Selected draws a filled accent circle with a white check. Unselected leaves
                    // a hollow, faded ring.
                    if (isSelected) {
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.White
                        )
                    }
                }

                // Payment app icon or type badge
                if (appIcon != null) {
                    // The painter is remembered against the given drawable, so recomposition
                    // reuses it until a different drawable is passed.
                    val iconPainter = rememberDrawablePainter(drawable = appIcon)
                    Image(
                        painter = iconPainter,
                        contentDescription = method.displayName,
                        modifier = Modifier.size(40.dp).padding(8.dp)
                    )
                } else {
                    Surface(
                        modifier = Modifier.size(40.dp),
                        shape = RoundedCornerShape(8.dp),
                        color = when {
                            // The background checks instant before bank, but the icon below checks
                            // bank before instant. A bank method with isInstantTransfer = true
                            // therefore gets the primary-tinted background with the bank icon.
                            isInstant -> ColorPalette.PrimaryColor.copy(alpha = 0.1f)
                            isBank -> AppColors.TextSecondary.copy(alpha = 0.1f)
                            else -> AppColors.Accent.copy(alpha = 0.1f)
                        }
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            Icon(
                                imageVector = when {
                                    isBank -> Icons.Default.AccountBalance
                                    isInstant -> Icons.Default.Bolt
                                    else -> Icons.Default.Payment
                                },
                                contentDescription = null,
                                modifier = Modifier.size(20.dp)
                            )
                        }
                    }
                }

                // Main Info
                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = method.displayName,
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                            color = AppColors.onSurface,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        // Feature badge
                        when {
                            // Only the first matching branch shows, so a card carries at most one
                            // badge. The missing-app warning needs the check enabled, a package
                            // name present and the app absent. When all three hold, it replaces
                            // the INSTANT badge.
                            isAppCheckEnabled && method.packageName != null && !isInstalled -> {
                                StatusBadge(
                                    text = "NOT INSTALLED",
                                    backgroundColor = ColorPalette.ErrorColor.copy(alpha = 0.1f),
                                    contentColor = ColorPalette.ErrorColor,
                                    icon = Icons.Default.Error
                                )
                            }
                            // Reached by any UPI method, and by any bank or other method with
                            // isInstantTransfer set, once the missing-app case has not matched.
                            isInstant -> {
                                StatusBadge(
                                    text = "INSTANT",
                                    backgroundColor = ColorPalette.SuccessColor.copy(alpha = 0.1f),
                                    contentColor = ColorPalette.SuccessColor
                                )
                            }
                            // AUTO appears only for methods that are not instant and have
                            // autoUpiVerify set, and only when neither earlier badge was chosen.
                            method.autoUpiVerify && !isInstant -> {
                                StatusBadge(
                                    text = "AUTO",
                                    backgroundColor = ColorPalette.InfoColor.copy(alpha = 0.1f),
                                    contentColor = ColorPalette.InfoColor,
                                    icon = Icons.Default.Speed
                                )
                            }
                        }
                    }

                    // The first matching condition supplies the text, so order decides the
                    // wording. A bank method with isInstantTransfer = true reads "Automated •
                    // Instant confirmation" rather than the UTR line. An installed non-UPI,
                    // non-bank method with the check on and autoUpiVerify off falls to the "Opens
                    // … • UTR required" line.
                    val subtitle = when {
                        isAppCheckEnabled && method.packageName != null && !isInstalled -> "App not available on this device"
                        isInstant -> "Automated • Instant confirmation"
                        isBank -> "Bank Transfer • UTR required"
                        isUpi -> "Copy UPI ID • Pay manually"
                        isAppCheckEnabled && method.autoUpiVerify -> "Opens app • Instant credit"
                        isAppCheckEnabled -> "Opens ${method.displayName} • UTR required"
                        else -> "Pay via ${method.displayName}"
                    }

                    // The red tint depends only on isAppCheckEnabled and isInstalled. A method
                    // without a package name can therefore get a red subtitle without the NOT
                    // INSTALLED badge or text.
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodySmall,
                        color = if (isAppCheckEnabled && !isInstalled) ColorPalette.ErrorColor.copy(alpha = 0.8f) else AppColors.TextSecondary,
                        fontSize = 12.sp
                    )
                }
            }

            // ── Row 2: Details (Conditional) ─────────────────────────────────────
            if (isSelected) {
                // Composed only while selected, so deselecting removes these rows from the layout
                // entirely.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    HorizontalDivider(
                        color = AppColors.TextSecondary.copy(alpha = 0.1f)
                    )

                    // The UPI ID row appears for UPI methods, and for any method when the app
                    // check is enabled, provided the ID is not null or blank.
                    if (isUpi || isAppCheckEnabled) {
                        if (!method.upiId.isNullOrBlank()) {
                            DetailRow(label = "UPI ID", value = method.upiId ?: "", canCopy = true) {
                                // The row's copy action puts the raw UPI ID on the clipboard as
                                // plain annotated text.
                                clipboard.setText(AnnotatedString(method.upiId ?: ""))
                            }
                        }
                    }

                    // Each bank field is shown only when it is present and not blank, so partial
                    // bank data simply yields fewer rows. Account number and IFSC can be copied,
                    // while bank name and holder are display-only.
                    if (isBank) {
                        method.bankName?.takeIf { it.isNotBlank() }?.let {
                            DetailRow(label = "Bank", value = it)
                        }
                        method.accountHolder?.takeIf { it.isNotBlank() }?.let {
                            DetailRow(label = "Account Holder", value = it)
                        }
                        // The local name number is captured by the copy lambda, so the clipboard
                        // receives the same value the row displays.
                        method.accountNumber?.takeIf { it.isNotBlank() }?.let { number ->
                            DetailRow(label = "Account No", value = number, canCopy = true) {
                                clipboard.setText(AnnotatedString(number))
                            }
                        }
                        method.ifscCode?.takeIf { it.isNotBlank() }?.let { ifsc ->
                            DetailRow(label = "IFSC", value = ifsc, canCopy = true) {
                                clipboard.setText(AnnotatedString(ifsc))
                            }
                        }
                    }

                    // Because UPI implies instant, a selected UPI method shows both its UPI ID row
                    // and this green confirmation strip below it.
                    if (isInstant) {
                        Surface(
                            shape = RoundedCornerShape(8.dp),
                            color = ColorPalette.SuccessColor.copy(alpha = 0.08f)
                        ) {
                            InstantConfirmRow()
                        }
                    }
                }
            }
        }
    }
}
