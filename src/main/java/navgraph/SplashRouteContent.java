/*
 * Draws the splash gate for the "splash" destination, using the token manager and controller given
 * at construction. The back-stack entry and flags are not read.
 */
package navgraph;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import auth.TokenManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Destination content of "splash": the splash gate with the session's token manager. */
public final class SplashRouteContent implements Function4 {
    public final TokenManager tokenManager;
    public final NavHostController navController;

    public SplashRouteContent(TokenManager tokenManager, NavHostController navController) {
        this.tokenManager = tokenManager;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        SplashGateKt.SplashGate(tokenManager, navController, (Composer) composerArg, 0);
        return Unit.INSTANCE;
    }
}
