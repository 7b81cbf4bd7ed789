/*
 * Renders the withdraw destination. It remembers a back callback and a payout-details callback,
 * both NavigationCallback instances on the route's nav controller, and calls WithdrawScreen with
 * them.
 */
package app.navigation.graph;

import app.funds.ui.WithdrawScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Destination content that passes two cached nav-controller callbacks to the withdraw screen.
 */
public final class WithdrawRouteContent implements Function4 {
    /**
     * Captured once, and both callbacks navigate through it.
     */
    public final NavHostController navController;

    public WithdrawRouteContent(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The flags only go to tracing here, and WithdrawScreen receives a fresh 0.
        int changed = ((Number) flagsArg).intValue();
        // Trace start and end are both gated on isTraceInProgress, so no end is emitted without a
        // start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(16042258, changed, -1, "com.vishal.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:521)");
        }
        NavHostController navController = this.navController;
        // Each remembered callback sits in its own replace group with a distinct key, so the two
        // cached values never trade slots.
        composer.startReplaceGroup(-812683420);
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        // A new nav controller replaces the cached callback; otherwise the same instance survives
        // recomposition.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            // Kind 16 matches neither navigate branch of NavigationCallback, so invoking onBack
            // pops the back stack.
            remembered = new NavigationCallback(navController, 16);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-812681070);
        boolean changedInstance2 = composer.changedInstance(navController);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
            // Kind 17 navigates to bank_details.
            remembered2 = new NavigationCallback(navController, 17);
            composer.updateRememberedValue(remembered2);
        }
        // The cast succeeds because NavigationCallback implements () -> Unit, which is Function0.
        Function0 onManageDetailsClick = (Function0) remembered2;
        composer.endReplaceGroup();
        // Flags of 0 mark no argument as known unchanged, so the screen compares its inputs
        // itself; the default mask 12 lets both view models come from hiltViewModel().
        WithdrawScreenKt.WithdrawScreen(onBack, onManageDetailsClick, null, null, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Unit.INSTANCE satisfies Function4's object return type.
        return Unit.INSTANCE;
    }
}
