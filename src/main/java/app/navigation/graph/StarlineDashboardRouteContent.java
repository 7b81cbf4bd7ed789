/*
 * Renders the Starline dashboard destination. Each call takes the composer and the flags from its
 * untyped arguments and remembers a slot-click, a history and a back callback, each keyed on the
 * nav controller. It then passes the three to StarlineScreen. Recomposing with the same controller
 * reuses the same three instances, so the screen receives stable lambdas.
 */
package app.navigation.graph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import starline.bet.StarlineDashboardKt;

/**
 * Destination content for the Starline dashboard. It caches three callbacks built from the nav
 * controller.
 */
public final class StarlineDashboardRouteContent implements Function4 {
    /**
     * The field is final, so one route content always builds its callbacks around the same
     * controller.
     */
    public final NavHostController navController;

    public StarlineDashboardRouteContent(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // flagsArg must be a Number, and its int value is the change mask handed on to tracing.
        int changed = ((Number) flagsArg).intValue();
        // No trace work happens unless a trace is running, and traceEventEnd near the end closes
        // this one.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1032736462, changed, -1, "com.vishal.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:584)");
        }
        // Three groups with distinct keys keep each remembered value in its own slot. Merging or
        // reordering them would hand a cached value to the wrong cast.
        composer.startReplaceGroup(-812611457);
        NavHostController navController = this.navController;
        // The local copy lets all three groups compare and capture the same single read of the
        // field.
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            // Kind 0 selects starline_bet. Slot 12 named "10:00 AM" navigates to
            // starline_bet/12/10%3A00+AM, with the colon and the space encoded.
            remembered = new NavigateWithArgsAction(navController, 0);
            composer.updateRememberedValue(remembered);
        }
        // NavigateWithArgsAction variant 0 must implement the two-argument Function2, or this
        // cast fails.
        Function2 onSlotClick = (Function2) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-812605482);
        boolean changedInstance2 = composer.changedInstance(navController);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
            // Kind 29 takes the starline_history branch of NavigationCallback.
            remembered2 = new NavigationCallback(navController, 29);
            composer.updateRememberedValue(remembered2);
        }
        Function0 onHistoryClick = (Function0) remembered2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-812603036);
        boolean changedInstance3 = composer.changedInstance(navController);
        Object remembered3 = composer.rememberedValue();
        if (changedInstance3 || remembered3 == Composer.Companion.getEmpty()) {
            // Variant 0 goes back, as several other variants of
            // RouteNavigationAction do.
            remembered3 = new RouteNavigationAction(navController, 0);
            composer.updateRememberedValue(remembered3);
        }
        Function0 onBack = (Function0) remembered3;
        composer.endReplaceGroup();
        // Flags of 0 leave every argument's stability uncertain, so the screen does its own
        // comparisons; the default mask 8 lets the view model come from hiltViewModel().
        StarlineDashboardKt.StarlineScreen(onSlotClick, onHistoryClick, onBack, null, composer, 0, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The Function4 contract needs an object result, so Unit.INSTANCE stands for the
        // composable's empty return.
        return Unit.INSTANCE;
    }
}
