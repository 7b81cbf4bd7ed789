/*
 * Renders the Jackpot dashboard destination. It is invoked with the animation scope, the back
 * stack entry, the composer and the change flags. It builds three callbacks bound to the nav
 * controller, remembers each one so recompositions reuse it, and hands them to JackpotScreen. A
 * tap on a game navigates to the jackpot bet route with the game's id and encoded name.
 */
package app.navigation.graph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import jackpot.JackpotScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Destination content for the Jackpot dashboard. It caches one two-argument callback and two
 * no-argument callbacks.
 */
public final class JackpotDashboardRouteContent implements Function4 {
    /**
     * Set once at construction, and every callback built in invoke navigates through this
     * controller.
     */
    public final NavHostController navController;

    public JackpotDashboardRouteContent(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The raw Function4 types its arguments as Object, so these casts throw if a caller passes
        // a composer or a flags value of another type.
        int changed = ((Number) flagsArg).intValue();
        // Tracing runs only while a trace is in progress, and this start is paired with the end
        // just before the return.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1150641909, changed, -1, "com.vishal.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:619)");
        }
        composer.startReplaceGroup(-812567002);
        NavHostController navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        // Cached per nav controller: a new instance rebuilds the callback, and otherwise
        // recompositions reuse it.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            // Kind 1 selects jackpot_bet. A tap on game 7 named "Gold Rush" navigates to
            // jackpot_bet/7/Gold+Rush.
            remembered = new NavigateWithArgsAction(navController, 1);
            composer.updateRememberedValue(remembered);
        }
        Function2 onGameClick = (Function2) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-812560811);
        // changedInstance stores its comparison in the current group, so each group repeats the
        // check instead of reusing the first result.
        boolean changedInstance2 = composer.changedInstance(navController);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
            // Variant 3 opens jackpot_history.
            remembered2 = new RouteNavigationAction(navController, 3);
            composer.updateRememberedValue(remembered2);
        }
        Function0 onHistoryClick = (Function0) remembered2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-812558396);
        boolean changedInstance3 = composer.changedInstance(navController);
        Object remembered3 = composer.rememberedValue();
        if (changedInstance3 || remembered3 == Composer.Companion.getEmpty()) {
            // Variant 4 goes back, as variants 0 to 2 and 5 to 7 do.
            remembered3 = new RouteNavigationAction(navController, 4);
            composer.updateRememberedValue(remembered3);
        }
        Function0 onBack = (Function0) remembered3;
        composer.endReplaceGroup();
        // Same remember layout as the results route, but with RouteNavigationAction variants 3 and
        // 4 in the two no-argument slots.
        JackpotScreenKt.JackpotScreen(onGameClick, onHistoryClick, onBack, null, composer, 0, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Function4 must return an object, so the composable's Unit result is returned explicitly.
        return Unit.INSTANCE;
    }
}
