/*
 * Re-runs one of four composables that take only a Modifier, using the modifier and change flags
 * captured at construction. The variant picks the target on each call: 0 the AppTheme background,
 * 1 ModifierContent.content, 2 the profile screen, and anything else the history screen.
 */
package app.ui.composables;

import V3.l0_2;

import account.HistoryScreen;
import account.ProfileScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import n4.p_2;

public final class ModifierScreenLambda implements p_2 {
    // Selects which modifier-only composable is restarted.
    public final int variant;
    public final int changedFlags;
    public final Modifier modifier;

    /**
     * Arguments arrive as modifier, flags, variant; swapping the two ints at a call site would
     * pick a different screen without any error.
     */
    public ModifierScreenLambda(Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        switch (variant) {
            case 0:
                // Each branch sets bit 0 before updateChangedFlags, so stored flags 0 are passed
                // on as derived from 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppTheme.background(modifier, composer, updatedFlags);
                return l0_2.a;
            case 1:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ModifierContent.content(modifier, composer, updatedFlags2);
                return l0_2.a;
            case 2:
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProfileScreen.profileScreen(modifier, composer, updatedFlags3);
                return l0_2.a;
            default:
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HistoryScreen.historyScreen(modifier, composer, updatedFlags4);
                return l0_2.a;
        }
    }
}
