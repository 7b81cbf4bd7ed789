/*
 * Re-runs one of two composables with arguments captured at construction: AppNavGraph.formField or
 * DepositScreenKt.legacyUpiCard. Which one is fixed by the constructor used, and the shared value
 * and action fields hold different types per variant, so the casts in invoke depend on that
 * pairing.
 */
package app.ui.composables;

import V3.l0_2;

import app.funds.ui.DepositScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.ClipboardManager;

import n4.l_2;
import n4.p_2;

public final class FormFieldLambda implements p_2 {
    // 0: form field, 1: UPI card with clipboard.
    public final int variant;
    /**
     * Holds the l_2 callback for variant 0 and the ClipboardManager for variant 1.
     */
    public final Object action;
    public final int changedFlags;
    public final boolean enabled;
    public final String label;
    /**
     * A FormFieldState for variant 0, a String for variant 1.
     */
    public final Object value;

    public FormFieldLambda(FormFieldState value, String label, l_2 action, boolean enabled, int changedFlags) {
        this.variant = 0;
        this.value = value;
        this.label = label;
        this.action = action;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public FormFieldLambda(String label, String value, boolean enabled, ClipboardManager action, int changedFlags) {
        this.variant = 1;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Only 0 goes to formField; 1, and any other value, reaches legacyUpiCard, though only the
        // two constructors can set it.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                l_2 callback = (l_2) this.action;
                boolean enabled = this.enabled;
                AppNavGraph.formField((FormFieldState) this.value, this.label, callback, enabled, composer, updatedFlags);
                return l0_2.a;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DepositScreenKt.legacyUpiCard(this.label, (String) this.value, this.enabled, (ClipboardManager) this.action, composer2, updatedFlags2);
                return l0_2.a;
        }
    }
}
