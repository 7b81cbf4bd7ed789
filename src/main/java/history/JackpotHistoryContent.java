/*
 * Draws the jackpot history as a navigation destination. The back action is built at most once per
 * NavHostController instance and cached in the composer inside a replace group. It is then passed
 * to JackpotHistoryScreen, with the view model left to its default.
 */
package history;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.navigation.graph.RouteNavigationAction;
import jackpot.JackpotHistoryScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Destination content of the history routes; kind 1 is the jackpot history, whose back button
 * pops the back stack.
 */
public final class JackpotHistoryContent implements Function4 {
    public final NavHostController navController;
    public final int kind;

    public JackpotHistoryContent(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-812540311);
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        // A new action is made only on the first composition (empty slot) or when a different
        // controller instance arrives. Otherwise the remembered one is reused, so the screen
        // receives a stable callback across recompositions.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new RouteNavigationAction(navController, 4);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        // The default mask 2 lets the view model come from hiltViewModel().
        JackpotHistoryScreenKt.JackpotHistoryScreen(onBack, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
