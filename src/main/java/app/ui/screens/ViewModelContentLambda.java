/*
 * Replays one of eight four-argument composables, such as the dashboard, deposit field and row,
 * withdraw, game type, jackpot, referral share card and starline screens, chosen by variant. The
 * constructor stores four untyped arguments and the caller's changed flags. invoke casts each
 * argument to the type that variant's callee expects and forwards them in order, together with
 * forced and adjusted flags. Callers must fill the four slots in the order the chosen variant
 * casts them.
 */
package app.ui.screens;

import core.UnitValue;

import app.funds.ui.DepositScreenKt;
import app.funds.ui.WithdrawScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.vishal.sattamatka.ui.screens.dashboard.DashboardViewModel;
import com.vishal.sattamatka.ui.screens.funds.FundsViewModel;
import com.vishal.sattamatka.ui.screens.gametype.GameTypeViewModel;
import com.vishal.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.vishal.sattamatka.ui.screens.starline.StarlineViewModel;
import com.vishal.sattamatka.ui.wallet.WalletViewModel;

import jackpot.JackpotScreenKt;

import navigation.NavController;

import starline.bet.StarlineScreenKt;

import app.games.ui.GameTypeScreenKt;

import referral.ReferralComponents;

import functions.ComposableAction;
import functions.ComposableFunction1;
import functions.ComposableFunction2;

public final class ViewModelContentLambda implements ComposableFunction2 {
    // Selects which composable invoke() renders; the four arguments are cast per variant.
    public final int variant;
    /**
     * The slots have no fixed type: first might be a NavController, a String or a composable
     * function, depending on the variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Saved changed bitmask; invoke builds the callee's flags from this, and the changed argument
     * it receives is never read.
     */
    public final int changedFlags;

    public ViewModelContentLambda(Object first, Object second, Object third, Object fourth, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variants 0 through 6 are matched explicitly; any other value falls through to the
        // Starline screen.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Setting bit 0 forces the callee to run instead of skipping;
                    // updateChangedFlags adjusts the remaining bits. Every branch repeats this
                    // step.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    DashboardViewModel dashboardViewModel = (DashboardViewModel) third;
                    WalletViewModel walletViewModel = (WalletViewModel) fourth;
                    // Variant 0 takes the two NavControllers in the first two slots and the
                    // dashboard and wallet view models in the last two.
                    DashboardScreenKt.DashboardScreen((NavController) first, (NavController) second, dashboardViewModel,
                            walletViewModel, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    String label = (String) third;
                    Modifier modifier = (Modifier) fourth;
                    // Variant 1 expects a String, a one-argument function, a label String and a
                    // Modifier, in that order.
                    DepositScreenKt.AmountField((String) first, (ComposableFunction1) second, label, modifier, composer,
                            updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ComposableAction onClick = (ComposableAction) third;
                    Modifier modifier = (Modifier) fourth;
                    // Variant 2 takes two Strings, then the click action and the Modifier.
                    DepositScreenKt.ActionRow((String) first, (String) second, onClick, modifier, composer,
                            updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    FundsViewModel fundsViewModel = (FundsViewModel) third;
                    WalletViewModel walletViewModel = (WalletViewModel) fourth;
                    // Variant 3 takes two actions first and the two view models last, the reverse
                    // of variant 0's layout.
                    WithdrawScreenKt.WithdrawScreen((ComposableAction) first, (ComposableAction) second, fundsViewModel,
                            walletViewModel, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    String gameName = (String) first;
                    ComposableAction onBack = (ComposableAction) third;
                    GameTypeViewModel gameTypeViewModel = (GameTypeViewModel) fourth;
                    // Variant 4 puts the game name first and a one-argument function second, then
                    // the back action and the view model.
                    GameTypeScreenKt.GameTypeScreen(gameName, (ComposableFunction1) second, onBack, gameTypeViewModel,
                            composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ComposableAction onBack = (ComposableAction) third;
                    JackpotViewModel jackpotViewModel = (JackpotViewModel) fourth;
                    // Variants 5 and the default share one layout: a two-argument composable, an
                    // action, a back action and a view model.
                    JackpotScreenKt.JackpotScreen((ComposableFunction2) first, (ComposableAction) second, onBack,
                            jackpotViewModel, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Variant 6 takes two Strings and two actions, all forwarded directly in slot
                    // order.
                    ReferralComponents.ReferralShareCard((String) first, (String) second, (ComposableAction) third,
                            (ComposableAction) fourth, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ComposableAction onBack = (ComposableAction) third;
                    StarlineViewModel starlineViewModel = (StarlineViewModel) fourth;
                    // Reached for any variant outside 0 to 6, so a wrong variant number shows up
                    // here as a ClassCastException on the first cast.
                    StarlineScreenKt.StarlineScreen((ComposableFunction2) first, (ComposableAction) second, onBack,
                            starlineViewModel, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
