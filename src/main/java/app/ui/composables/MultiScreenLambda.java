/*
 * Re-runs one of six composables that share the shape (String, l_2, composer, flags), with the
 * title, callback and change flags captured at construction. The variant picks the target each
 * time: AppNavGraph.selectorField, BidCutScreen.cutSelector, HomeScreen.homeSelector, or one of
 * three Starline bet selectors. Only the flag handling is common; every branch derives fresh flags
 * from the stored ones.
 */
package app.ui.composables;

import V3.l0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.funds.ui.HomeScreen;

import com.vishal.sattamatka.ui.screens.bid.BidCutScreen;

import starline.bet.StarlineBetScreenKt;

import n4.l_2;
import n4.p_2;

public final class MultiScreenLambda implements p_2 {
    // Selects which (String, callback) composable is restarted.
    public final int variant;
    public final int changedFlags;
    public final l_2 onBack;
    public final String title;

    /**
     * The parameter order is flags, variant, title, callback, so the two leading ints must not be
     * swapped by callers.
     */
    public MultiScreenLambda(int changedFlags, int variant, String title, l_2 onBack) {
        this.variant = variant;
        this.title = title;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        switch (variant) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppNavGraph.selectorField(this.title, this.onBack, composer, updatedFlags);
                return l0_2.a;
            case 1:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BidCutScreen.cutSelector(this.title, this.onBack, composer, updatedFlags2);
                return l0_2.a;
            case 2:
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeScreen.homeSelector(this.title, this.onBack, composer, updatedFlags3);
                return l0_2.a;
            case 3:
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StarlineBetScreenKt.SingleDigitDropdown(this.title, this.onBack, composer, updatedFlags4);
                return l0_2.a;
            case 4:
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StarlineBetScreenKt.TriplePannaDropdown(this.title, this.onBack, composer, updatedFlags5);
                return l0_2.a;
            // Variant 5 and any value outside 0 to 4 reach BetTypeSelector; for example variant 9
            // lands here.
            default:
                int updatedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StarlineBetScreenKt.BetTypeSelector(this.title, this.onBack, composer, updatedFlags6);
                return l0_2.a;
        }
    }
}
