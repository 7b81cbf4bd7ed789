package app.navigation.graph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import util.ComposeHelpers;

import g0.l0_2;
import g0.p_2;

import n4.a_2;
import n4.r_2;

import starline.bet.ResultsStrings;

/**
 * Destination content for the results screen. It caches three callbacks built from the nav
 * controller.
 */
public final class GamesRouteContent implements r_2 {
    public final l0_2 navController;

    public GamesRouteContent(l0_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        p_2 entry = (p_2) entryArg;
        Composer composer = (Composer) composerArg;
        int changed = ComposeHelpers.checkedIntValue((Number) flagsArg, (AnimatedContentScope) scopeArg, "$this$composable", entry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1032736462, changed, -1, "com.vishal.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:584)");
        }
        // Three groups with distinct keys keep each remembered value in its own slot. Merging or
        // reordering them would hand a cached value to the wrong cast.
        composer.startReplaceGroup(-812611457);
        l0_2 navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new NavigateWithArgsAction(navController, 0);
            composer.updateRememberedValue(remembered);
        }
        // NavigateWithArgsAction variant 0 must implement the two-argument n4.p_2, or this cast
        // fails.
        n4.p_2 content = (n4.p_2) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-812605482);
        boolean changedInstance2 = composer.changedInstance(navController);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
            remembered2 = new PassbookUiState(navController, 29);
            composer.updateRememberedValue(remembered2);
        }
        a_2 onFirst = (a_2) remembered2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-812603036);
        boolean changedInstance3 = composer.changedInstance(navController);
        Object remembered3 = composer.rememberedValue();
        if (changedInstance3 || remembered3 == Composer.Companion.getEmpty()) {
            // Variant 0 makes the same o() call as several other variants of
            // RouteNavigationAction.
            remembered3 = new RouteNavigationAction(navController, 0);
            composer.updateRememberedValue(remembered3);
        }
        a_2 onSecond = (a_2) remembered3;
        composer.endReplaceGroup();
        // Flags of 0 leave every argument's stability uncertain, so the screen does its own
        // comparisons.
        ResultsStrings.resultsScreen(content, onFirst, onSecond, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return V3.l0_2.a;
    }
}
