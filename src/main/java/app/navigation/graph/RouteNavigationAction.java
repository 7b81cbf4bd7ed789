/*
 * Turns a fixed integer selector into one navigation step on a held NavHostController, so one
 * class can serve as many zero-argument handlers. Each invoke either pops the back stack or
 * navigates to a string route, most with no options and three with an options builder object. The
 * branch is chosen anew on every call from the immutable variant, and every branch returns Unit.
 */
package app.navigation.graph;

import app.ui.composables3.NavigationLambda;

import app.ui.composables.NavigateLambda;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RouteNavigationAction implements Function0 {
    // Selects the route to open or a back navigation.
    public final int variant;
    public final NavHostController navController;

    public RouteNavigationAction(NavHostController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 2 and 4 to 7 all go back; the rest open a named route.
        switch (variant) {
            case 0:
                // popBackStack's boolean result is dropped, so a call with nothing left to pop
                // does nothing visible.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                // The two nulls are the NavOptions and Navigator.Extras of navigate(route,
                // options, extras), so the route opens with default behaviour.
                this.navController.navigate("jackpot_history", null, null);
                return Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 7:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            // Navigates with an options builder instead of plain navigate(route).
            case 8:
                {
                    NavigationLambda options = new NavigationLambda(4);
                    // The Function1 overload of navigate runs this object as the options builder;
                    // NavigationLambda(4) is built without the controller, unlike the builders
                    // used for funds and home.
                    this.navController.navigate("splash", (Function1) options);
                    return Unit.INSTANCE;
                }
            case 9:
                this.navController.navigate("notices", null, null);
                return Unit.INSTANCE;
            case 10:
                {
                    NavHostController navController = this.navController;
                    // This builder receives the same controller being navigated, with selector 1;
                    // the home branch uses the same class with selector 4.
                    navController.navigate("funds", (Function1) new NavigateLambda(navController, 1));
                    return Unit.INSTANCE;
                }
            case 11:
                this.navController.navigate("deposit", null, null);
                return Unit.INSTANCE;
            case 12:
                this.navController.navigate("withdraw", null, null);
                return Unit.INSTANCE;
            case 13:
                this.navController.navigate("starline_dashboard", null, null);
                return Unit.INSTANCE;
            case 14:
                this.navController.navigate("jackpot_dashboard", null, null);
                return Unit.INSTANCE;
            case 15:
                // Variants 11 and 15 both open deposit, and 12 and 16 both open withdraw, so
                // changing one route string does not change its twin.
                this.navController.navigate("deposit", null, null);
                return Unit.INSTANCE;
            case 16:
                this.navController.navigate("withdraw", null, null);
                return Unit.INSTANCE;
            case 17:
                this.navController.navigate("bank_details", null, null);
                return Unit.INSTANCE;
            case 18:
                {
                    NavHostController navController = this.navController;
                    navController.navigate("home", (Function1) new NavigateLambda(navController, 4));
                    return Unit.INSTANCE;
                }
            case 19:
                this.navController.navigate("bid_history", null, null);
                return Unit.INSTANCE;
            case 20:
                this.navController.navigate("win_history", null, null);
                return Unit.INSTANCE;
            case 21:
                // Variants 21 and 22 open the same route.
                this.navController.navigate("starline_history", null, null);
                return Unit.INSTANCE;
            case 22:
                this.navController.navigate("starline_history", null, null);
                return Unit.INSTANCE;
            case 23:
                // Variant 3, 23 and any unlisted value, including negatives, all land on
                // jackpot_history; for example variant 30 falls to the default branch.
                this.navController.navigate("jackpot_history", null, null);
                return Unit.INSTANCE;
            default:
                this.navController.navigate("jackpot_history", null, null);
                return Unit.INSTANCE;
        }
    }
}
