/*
 * Draws the language screen as the "language" destination. It hands the screen a back action
 * remembered per NavHostController instance, so recompositions reuse the same callback.
 */
package navgraph;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.navigation.graph.RouteNavigationAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** Destination content of "language": the language screen; back pops. */
public final class LanguageRouteContent implements Function4 {
    public final NavHostController navController;

    public LanguageRouteContent(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-812470311);
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        // Rebuilt only when the slot is empty (first composition) or a different controller
        // arrives. The replace group keeps this slot apart from the screen's own remembered
        // values.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new RouteNavigationAction(navController, 0);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        // The default mask 2 lets the view model come from hiltViewModel().
        LanguageScreenKt.LanguageScreen(onBack, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
