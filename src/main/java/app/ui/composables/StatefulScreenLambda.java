/*
 * Re-runs one of two many-argument composables, AppNavGraph.statefulScreen or
 * MarketResultScreen.resultForm, with every argument captured at construction. The constructor
 * chosen fixes the variant, and the Object fields onFirst, second and third change type between
 * variants, so invoke casts them back to what that constructor stored. Both calls take two flag
 * words: the first gets bit 0 set before updateChangedFlags, the second goes through
 * updateChangedFlags as stored.
 */
package app.ui.composables;

import app.ui.bid.MarketResultScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import g0.l0_2;

import n4.a_2;
import n4.l_2;
import n4.p_2;

public final class StatefulScreenLambda implements p_2 {
    // 0: navigation screen, 1: result form with focus requesters.
    public final int variant;
    public final a_2 first;
    public final int changedFlags;
    /**
     * Second flag word, passed as the target's last argument; unlike changedFlags it never gets
     * bit 0 set.
     */
    public final int changedFlags1;
    public final boolean enabled;
    public final String hint;
    public final Object onFirst;
    public final String label;
    /**
     * An l0_2 in variant 0 and the first FocusRequester in variant 1; third likewise holds an a_2
     * or the second FocusRequester, and onFirst an l0_2 or an l_2.
     */
    public final Object second;
    public final String subtitle;
    public final Object third;
    public final String title;
    public final l_2 firstCallback;
    public final l_2 secondCallback;

    /**
     * These l0_2 parameters are g0.l0_2, a different class from the V3.l0_2 whose field a is
     * returned by invoke.
     */
    public StatefulScreenLambda(String title, String subtitle, String hint, l0_2 navController, l0_2 navController2, l_2 firstCallback, l_2 secondCallback, a_2 first, String label, a_2 third, boolean enabled, int changedFlags, int changedFlags1) {
        this.variant = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onFirst = navController;
        this.second = navController2;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.first = first;
        this.label = label;
        this.third = third;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * The argument order differs from the first constructor: the callbacks come before first, and
     * enabled precedes label.
     */
    public StatefulScreenLambda(String title, String subtitle, String hint, l_2 firstCallback, l_2 secondCallback, l_2 onFirst, a_2 first, boolean enabled, String label, FocusRequester focusRequester, FocusRequester focusRequester2, int changedFlags, int changedFlags1) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.onFirst = onFirst;
        this.first = first;
        this.enabled = enabled;
        this.label = label;
        this.second = focusRequester;
        this.third = focusRequester2;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // With stored flags 6, the first word is derived from 7, while the second word is
                // derived from its stored value with no bit added.
                int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                String titleText = this.title;
                String subtitleText = this.subtitle;
                String hintText = this.hint;
                a_2 thirdAction = (a_2) this.third;
                boolean isEnabled = this.enabled;
                AppNavGraph.statefulScreen(titleText, subtitleText, hintText, (l0_2) this.onFirst, (l0_2) this.second, this.firstCallback, this.secondCallback, this.first, this.label, thirdAction, isEnabled, composer, updatedFlags, updatedFlags1);
                return V3.l0_2.a;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Any variant other than 0 reaches resultForm, and the casts of onFirst, second
                // and third hold only for objects built by the second constructor.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
                MarketResultScreen.resultForm(this.title, this.subtitle, this.hint, this.firstCallback, this.secondCallback, (l_2) this.onFirst, this.first, this.enabled, this.label, (FocusRequester) this.second, (FocusRequester) this.third, composer2, updatedFlags2, updatedFlags3);
                return V3.l0_2.a;
        }
    }
}
