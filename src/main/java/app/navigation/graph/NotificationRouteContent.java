/*
 * Supplies the composable body of the notification destination. When invoked with the animation
 * scope, back stack entry, composer and change flags, it fetches the notification view model,
 * remembers a callback tied to the held NavHostController, and renders NotificationScreen with
 * both. The callback is cached in the composer's slot table and rebuilt only when the controller
 * instance differs, so recompositions reuse one object. Trace events are opened and closed around
 * the body only while tracing is active; the scope and entry arguments are cast but not otherwise
 * used.
 */
package app.navigation.graph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.vishal.sattamatka.ui.screens.notify.NotificationScreenKt;
import com.vishal.sattamatka.ui.screens.notify.NotificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class NotificationRouteContent implements Function4 {
    public final NavHostController navController;

    public NotificationRouteContent(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Unboxes the flags.
        int changed = ((Number) flagsArg).intValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1811932800, changed, -1, "com.vishal.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:215)");
        }
        // Hilt view model lookup for the current ViewModelStoreOwner.
        NotificationViewModel viewModel = NotificationScreenKt.notificationViewModel(composer, 0);
        // The replace group opened here must be closed by endReplaceGroup after the lookup, or the
        // composer's group structure is left unbalanced.
        composer.startReplaceGroup(-813105365);
        NavHostController navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        // Empty marks a slot never written, so the first composition always builds the callback;
        // later passes build it again only if changedInstance saw a different controller.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new NavigationCallback(navController, 6);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        NotificationScreenKt.NotificationScreen(viewModel, onBack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
