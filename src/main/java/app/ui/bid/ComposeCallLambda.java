/*
 * Restarts one of four composables that take a number, a string and a third object, choosing the
 * target by kind. Three branches cast the stored content to a composable action. The last branch
 * treats it as a Modifier and uses a different argument order, so the object given to the
 * constructor must match the kind chosen.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.funds.ui.BidLambdas.DepositScreenKt;
import com.vishal.sattamatka.ui.screens.bid.BidHalfSangamScreen;
import common.UnitValue;
import starline.bet.ResultsStrings;

// Recompose restart lambdas for composables taking an amount and a label; kind selects the target.
public final class ComposeCallLambda implements functions.ComposableFunction2 {
    public final int kind;
    public final double value;
    public final String label;
    /**
     * Held as Object because its type depends on kind: an action for kinds 0 to 2, a Modifier for
     * any other kind; a mismatched value fails with ClassCastException at invoke time.
     */
    public final Object content;
    public final int flags;

    /**
     * Always sets kind to 2, so instances built here route only to the deposit success dialog
     * branch.
     */
    public ComposeCallLambda(double value, String label, functions.ComposableAction content, int flags) {
        this.kind = 2;
        this.value = value;
        this.label = label;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The changed argument above is unboxed and discarded; bit 1 is ORed into the
                // captured flags before updateChangedFlags, the same in every branch.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                ScreenTitleBar.Title(this.value, changedFlags, composer, label, (functions.ComposableAction) this.content);
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label2 = this.label;
                BidHalfSangamScreen.AmountDialog(this.value, changedFlags2, composer2, label2, (functions.ComposableAction) this.content);
                return UnitValue.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                double amount = this.value;
                String label3 = this.label;
                DepositScreenKt.successDialog(amount, changedFlags3, composer3, label3, (functions.ComposableAction) this.content);
                return UnitValue.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here; this target takes the label first and the
            // flags last, unlike the other three.
            default:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                double amount2 = this.value;
                Modifier modifier = (Modifier) this.content;
                ResultsStrings.ResultRow(this.label, amount2, modifier, composer4, changedFlags4);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * General constructor that takes kind as given; label comes before value here, the reverse of
     * the other constructor.
     */
    public ComposeCallLambda(String label, double value, Object content, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.content = content;
        this.flags = flags;
    }
}
