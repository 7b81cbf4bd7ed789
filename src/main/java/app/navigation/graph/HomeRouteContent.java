package app.navigation.graph;

import app.funds.ui.WithdrawScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import util.ComposeHelpers;

import g0.l0_2;
import g0.p_2;

import n4.a_2;
import n4.r_2;

/**
 * Destination content that passes two cached nav-controller callbacks to the withdraw screen.
 */
public final class HomeRouteContent implements r_2 {
    public final l0_2 navController;

    public HomeRouteContent(l0_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        p_2 entry = (p_2) entryArg;
        Composer composer = (Composer) composerArg;
        int changed = ComposeHelpers.checkedIntValue((Number) flagsArg, (AnimatedContentScope) scopeArg, "$this$composable", entry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(16042258, changed, -1, "com.vishal.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:521)");
        }
        l0_2 navController = this.navController;
        // Each remembered callback sits in its own replace group with a distinct key, so the two
        // cached values never trade slots.
        composer.startReplaceGroup(-812683420);
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        // A new nav controller replaces the cached callback; otherwise the same instance survives
        // recomposition.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new PassbookUiState(navController, 16);
            composer.updateRememberedValue(remembered);
        }
        a_2 onFirst = (a_2) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-812681070);
        boolean changedInstance2 = composer.changedInstance(navController);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new PassbookUiState(navController, 17);
            composer.updateRememberedValue(remembered2);
        }
        a_2 onSecond = (a_2) remembered2;
        composer.endReplaceGroup();
        // Flags of 0 mark no argument as known unchanged, so the screen compares its inputs
        // itself.
        WithdrawScreenKt.withdrawScreen(onFirst, onSecond, null, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return V3.l0_2.a;
    }
}
