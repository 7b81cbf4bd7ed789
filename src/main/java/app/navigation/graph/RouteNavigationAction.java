package app.navigation.graph;

import app.ui.composables3.NavigationLambda;

import app.ui.composables.NavigateLambda;

import g0.J_2;
import g0.l0_2;

import n4.a_2;

/**
 * No-argument navigation callback whose variant picks the action. Callers pass fixed numbers, so
 * renumbering or reordering cases changes behaviour at every call site.
 */
public final class RouteNavigationAction implements a_2 {
    // Selects the route to open or a back navigation.
    public final int variant;
    public final l0_2 navController;

    public RouteNavigationAction(l0_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 2 and 4 to 7 all make the same o() call; the rest open a named route.
        switch (variant) {
            case 0:
                this.navController.o();
                return V3.l0_2.a;
            case 1:
                this.navController.o();
                return V3.l0_2.a;
            case 2:
                this.navController.o();
                return V3.l0_2.a;
            // Variants 3 and 23 and the default all open jackpot_history, as does any value above
            // 23 or below 0.
            case 3:
                J_2.n(this.navController, "jackpot_history", null, 6);
                return V3.l0_2.a;
            case 4:
                this.navController.o();
                return V3.l0_2.a;
            case 5:
                this.navController.o();
                return V3.l0_2.a;
            case 6:
                this.navController.o();
                return V3.l0_2.a;
            case 7:
                this.navController.o();
                return V3.l0_2.a;
            // Calls m() with an options object instead of going through J_2.n.
            case 8:
                {
                    NavigationLambda options = new NavigationLambda(4);
                    this.navController.m("splash", options);
                    return V3.l0_2.a;
                }
            case 9:
                J_2.n(this.navController, "notices", null, 6);
                return V3.l0_2.a;
            // The NavigateLambda receives the same controller it is registered on.
            case 10:
                {
                    l0_2 navController = this.navController;
                    navController.m("funds", new NavigateLambda(navController, 1));
                    return V3.l0_2.a;
                }
            case 11:
                J_2.n(this.navController, "deposit", null, 6);
                return V3.l0_2.a;
            case 12:
                J_2.n(this.navController, "withdraw", null, 6);
                return V3.l0_2.a;
            case 13:
                J_2.n(this.navController, "starline_dashboard", null, 6);
                return V3.l0_2.a;
            case 14:
                J_2.n(this.navController, "jackpot_dashboard", null, 6);
                return V3.l0_2.a;
            // Repeats variants 11 and 12 for deposit and withdraw; callers may depend on either
            // number.
            case 15:
                J_2.n(this.navController, "deposit", null, 6);
                return V3.l0_2.a;
            case 16:
                J_2.n(this.navController, "withdraw", null, 6);
                return V3.l0_2.a;
            case 17:
                J_2.n(this.navController, "bank_details", null, 6);
                return V3.l0_2.a;
            case 18:
                {
                    l0_2 navController = this.navController;
                    navController.m("home", new NavigateLambda(navController, 4));
                    return V3.l0_2.a;
                }
            case 19:
                J_2.n(this.navController, "bid_history", null, 6);
                return V3.l0_2.a;
            case 20:
                J_2.n(this.navController, "win_history", null, 6);
                return V3.l0_2.a;
            case 21:
                J_2.n(this.navController, "starline_history", null, 6);
                return V3.l0_2.a;
            // Opens the same route as variant 21.
            case 22:
                J_2.n(this.navController, "starline_history", null, 6);
                return V3.l0_2.a;
            case 23:
                J_2.n(this.navController, "jackpot_history", null, 6);
                return V3.l0_2.a;
            default:
                J_2.n(this.navController, "jackpot_history", null, 6);
                return V3.l0_2.a;
        }
    }
}
