/*
 * Replays one of three composables that each take a boolean and one other value, choosing by
 * variant. The status-label and support-row variants need a String value, and the fallback needs a
 * Modifier. The captured changed flags are forced and adjusted the same way in each branch before
 * the call.
 */
package app.ui.composables3;

import core.UnitValue;

import app.funds.ui.DepositScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import support.SupportComponents;

import functions.ComposableFunction2;

public final class FlaggedContentLambda implements ComposableFunction2 {
    // Selects which composable invoke() renders.
    public final int variant;
    /**
     * The boolean forwarded unchanged as the last or first argument, depending on the variant.
     */
    public final boolean flag;
    public final Object value;
    public final int changedFlags;

    /**
     * General constructor; the caller must pair the variant with a value of the right type,
     * because invoke casts without checking.
     */
    public FlaggedContentLambda(int changedFlags, boolean flag, int variant, Object value) {
        this.variant = variant;
        this.flag = flag;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    /**
     * Shortcut that always selects variant 0, the only variant that pairs this String value with
     * StatusLabel.
     */
    public FlaggedContentLambda(String value, int changedFlags, boolean flag) {
        this.variant = 0;
        this.value = value;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                {
                    // These two callees take their arguments in a different order from the
                    // fallback: flags first, then composer, text and boolean.
                    BetHistoryComposables.StatusLabel(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer,
                            (String) this.value, this.flag);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    boolean flag = this.flag;
                    // Same shape as variant 0, but routed to the support status row; value must
                    // again be a String.
                    SupportComponents.SupportStatusRow(updateChangedFlags, composer, (String) this.value, flag);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Any variant other than 0 or 1 lands here and expects value to be a Modifier,
                    // with the boolean passed first.
                    DepositScreenKt.ProgressOverlay(this.flag, (Modifier) this.value, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
