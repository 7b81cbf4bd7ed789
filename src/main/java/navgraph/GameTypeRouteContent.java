/*
 * Reads marketId and marketName from the back-stack entry. It then builds a selection callback
 * that turns a picked game type into its bet route through gameTypeRoute, and draws the game-type
 * selection screen with that callback and a back action.
 */
package navgraph;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.games.ui.GameTypeIconsKt;
import app.navigation.graph.RouteNavigationAction;
import com.vishal.sattamatka.data.remote.dto.GameTypeDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Destination content of game_type_selection/{marketId}/{marketName}: the market's game types;
 * a pick opens that type's bet route for the same market, back pops.
 */
public final class GameTypeRouteContent implements Function4 {
    public final NavHostController navController;

    public GameTypeRouteContent(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        Bundle arguments = ((NavBackStackEntry) entryArg).getArguments();
        // Missing arguments fall back to market 0 and the name "Market". getLong also returns 0
        // when the key is absent from a bundle that is present.
        long marketId = arguments == null ? 0L : arguments.getLong("marketId");
        String marketName = arguments == null ? null : arguments.getString("marketName");
        String name = marketName == null ? "Market" : marketName;
        Composer composer = (Composer) composerArg;
        NavHostController navController = this.navController;
        Function1<GameTypeDto, Unit> onSelected = gameType -> {
            // The type's string id chooses the route. For example, id "jodi" in market 7 named "A
            // B" navigates to jodi_digit_bet/7/A%20B.
            navController.navigate(GameTypeRoutesKt.gameTypeRoute(gameType.getId(), marketId, name), null, null);
            return Unit.INSTANCE;
        };
        // Unlike the history and language destinations, this back action is created anew on each
        // composition rather than remembered.
        Function0<Unit> onBack = new RouteNavigationAction(navController, 0);
        // The default mask 8 lets the view model come from hiltViewModel().
        GameTypeIconsKt.GameTypeSelectionScreen(name, onSelected, onBack, null, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
