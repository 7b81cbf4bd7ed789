/*
 * Holds the arguments of one AppNavGraph.amountInput call so that invoking it with a composer
 * re-runs that call unchanged: a label, four action values, an amount and the caller's change
 * flags.
 */
package app.ui.composables;

import V3.l0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import n4.a_2;
import n4.p_2;

public final class AmountInputLambda implements p_2 {
    public final String label;
    public final a_2 onFirst;
    public final a_2 onSecond;
    public final a_2 onThird;
    public final double amount;
    public final a_2 onFourth;
    public final int changedFlags;

    public AmountInputLambda(String label, a_2 onFirst, a_2 onSecond, a_2 onThird, double amount, a_2 onFourth, int changedFlags) {
        this.label = label;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.amount = amount;
        this.onFourth = onFourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set first, so stored flags 4 become 5, before updateChangedFlags derives the
        // flags for the call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppNavGraph.amountInput(this.label, this.onFirst, this.onSecond, this.onThird, this.amount, this.onFourth, composer, updatedFlags);
        return l0_2.a;
    }
}
