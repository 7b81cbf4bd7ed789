/*
 * Draws one of twenty-six small pieces of Compose UI, chosen by an integer fixed at construction:
 * back icon buttons, dialog confirm buttons, top app bars and one bottom navigation bar. All
 * branches share one click callback, which they hand to a button, a navigation-icon holder or a
 * navigation callback. Each branch reads the composer and a change mask from its two arguments. It
 * skips its body when nothing changed and the composer allows skipping; otherwise it wraps one
 * drawing call in optional trace markers. Branches 8, 16 and 20 build a new instance of this class
 * with index 7, 15 or 19 for their navigation slot, so one class draws both a bar and its back
 * button.
 */
package app.ui.composables2;

import core.UnitValue;

import app.ui.bid.BetScreenComponents;
import bid.BidEntryScreen;
import bid.DpMotorBetScreen;
import app.ui.bid.NavigationCallback;

import funds.BankDetailsScreen;
import app.funds.ui.FundsComposables;
import funds.WithdrawScreen;
import app.funds.ui.WithdrawTopBarNavIcon;

import app.games.ui.GameTypeSelectionScreen;
import app.games.ui.GameTypeTopBarNavIcon;

import app.ui.composables.AppNavGraph;

import app.ui.composables3.BidHistoryScreen;
import app.ui.composables3.BidHistoryTopBarNavIcon;

import info.GameRateScreen;
import info.GameRateTopBarNavIcon;
import info.GameRulesScreen;
import info.TimeTableScreen;

import jackpot.JackpotBetScreen;
import jackpot.JackpotDashboardScreen;
import jackpot.JackpotHistoryScreen;

import notice.NoticeScreen;

import starline.bet.BottomSpacerHolder;
import starline.bet.ResultsFactory;
import starline.StarlineHistoryScreen;

import wins.WinHistoryScreen;
import wins.WinHistoryTopBarNavIcon;

import theme.AppColors;
import functions.ComposableAction;
import functions.ComposableFunction1;
import functions.ComposableFunction2;
import functions.ComposableFunction3;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Shared composable body for top bars, back icons and dialog buttons; screenIndex picks the screen.
public final class ScreenContentLambda implements ComposableFunction2 {
    /**
     * Selects the branch in invoke. Values 0 through 24 each have their own case, and any other
     * value, negatives included, falls to the default branch that draws the win-history top bar.
     * Because the field is final, one instance always draws the same piece of UI.
     */
    public final int screenIndex;
    /**
     * Click handler shared by every branch. Icon buttons and dialog buttons take it directly as
     * their click action, top bars pass it to their navigation-icon holders, and branch 12 wraps
     * it in a NavigationCallback. It is never invoked here, only passed along, so what a click
     * does is decided entirely by the caller.
     */
    public final ComposableAction onBack;

    /**
     * Neither argument is checked. An out-of-range index is not an error: new
     * ScreenContentLambda(99, cb) simply selects the default branch and draws the win-history bar
     * with cb as its back action.
     */
    public ScreenContentLambda(int screenIndex, ComposableAction onBack) {
        this.screenIndex = screenIndex;
        this.onBack = onBack;
    }

    /**
     * The runtime calls this with the current composer as $this$TextButton and the change mask
     * boxed as a Number in it. Other argument types fail with ClassCastException at the casts at
     * the top of each case. Every branch returns UnitValue.INSTANCE, whether its body was drawn or
     * skipped.
     */
    @Override
    public final Object invoke(Object $this$TextButton, Object it) {
        // Each case is self-contained and ends in its own return, so there is no fall-through. A
        // new case needs its own casts, skip test, trace markers and return.
        switch (screenIndex) {
            case 0: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                // The body runs unless the low two bits of the mask equal 2 and the composer
                // reports that it may skip. For example, $changed = 6 gives 6 & 3 = 2, so with
                // skipping allowed the earlier output is kept. $changed = 1 gives 1, so the body
                // always runs.
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    // The label string only names this block for tracing tools and has no effect
                    // on what is drawn. When tracing is off, neither marker is emitted.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1543591233, $changed, -1, "com.example.sattamatka.ui.screens.auth.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:53)");
                    }
                    // Back icon button for the password-change screen. onBack is the click action
                    // and ChangePasswordScreen.navIcon supplies the icon content, while the
                    // modifier, enabled flag, colors and interaction source are passed as null or
                    // false and left to the library.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) ChangePasswordScreen.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    // The end marker is guarded by the same tracing check as the start marker, so
                    // that a start emitted above is matched by an end here.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Even when skipped, the composer must be moved past this group; without this
                    // call the groups that follow would no longer line up with the slots stored on
                    // the previous run.
                    $composer.skipToGroupEnd();
                }
                // The value returned carries no information; callers only need the drawing side
                // effects.
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                // Same skip rule as branch 0: low bits equal to 2 plus a skipping composer means
                // the dialog button is not redrawn.
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1933055024, $changed, -1, "com.example.sattamatka.ui.screens.bid.BetFailureDialog.<anonymous> (BetScreenComponents.kt:142)");
                    }
                    // Colors are built inside the running body, on every pass that is not skipped,
                    // because Button takes them as an argument. The error color is the container
                    // color, and the remaining three color arguments are passed as 0L.
                    ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(
                        AppColors.errorColor, 
                        0L, 
                        0L, 
                        0L, 
                        $composer, 
                        ButtonDefaults.$stable << 12 | 6, 
                        14);
                    
                    // Confirm button for the bet-failure dialog. Clicking runs onBack, and
                    // BetScreenComponents.failureButtonContent draws the label. The content is a
                    // three-argument function because button content runs with a row scope
                    // receiver as well as the composer and change mask.
                    ButtonKt.Button( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        buttonColors, 
                        null, 
                        null, 
                        null, 
                        null, 
                        (ComposableFunction3) BetScreenComponents.failureButtonContent, 
                        $composer, 
                        805306368, 
                        494);
                    
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the previously emitted button, including its colors,
                    // untouched.
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                // Same skip rule as the other branches; a skipped pass leaves the earlier success
                // button on screen.
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(871133538, $changed, -1, "com.example.sattamatka.ui.screens.bid.BetSuccessDialog.<anonymous> (BetScreenComponents.kt:121)");
                    }
                    // Built the same way as the failure button, but with the accent color as
                    // container color. Success and failure buttons therefore differ only in this
                    // color and in their label content.
                    ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(
                        AppColors.accentColor, 
                        0L, 
                        0L, 
                        0L, 
                        $composer, 
                        ButtonDefaults.$stable << 12 | 6, 
                        14);
                    
                    // Bet-success dialog button, with the same arguments as branch 1 apart from
                    // the colors and BetScreenComponents.successButtonContent as the label.
                    ButtonKt.Button( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        buttonColors, 
                        null, 
                        null, 
                        null, 
                        null, 
                        (ComposableFunction3) BetScreenComponents.successButtonContent, 
                        $composer, 
                        805306368, 
                        494);
                    
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                // Skip test shared with every other branch.
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(494038695, $changed, -1, "com.example.sattamatka.ui.screens.bid.MatkaTopBar.<anonymous> (BetScreenComponents.kt:204)");
                    }
                    // Navigation icon of the shared bet top bar. The icon content comes from
                    // BetScreenComponents.topBarNavIcon, and a tap runs onBack.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) BetScreenComponents.topBarNavIcon, 
                        $composer, 
                        196608, 
                        30);
                    
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the earlier icon button in place and moves the composer past
                    // its group.
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(65344868, $changed, -1, "com.example.sattamatka.ui.screens.bid.BidEntryScreen.<anonymous>.<anonymous> (BidEntryScreen.kt:69)");
                    }
                    // Back icon for the bid entry screen, with BidEntryScreen.navIcon as its
                    // content.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) BidEntryScreen.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1945656822, $changed, -1, "com.example.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous>.<anonymous> (DpMotorBetScreen.kt:99)");
                    }
                    // Back icon for DpMotorBetScreen, built exactly like the other icon branches
                    // except for its icon content.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) DpMotorBetScreen.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The label identifies the block in traces only; the top bar below is
                        // drawn the same with tracing on or off.
                        ComposerKt.traceEventStart(1698362873, $changed, -1, "com.example.sattamatka.ui.screens.bids.BidHistoryScreen.<anonymous> (BidHistoryScreen.kt:70)");
                    }
                    // The accent color is read once and passed twice to topAppBarColors, so both
                    // color slots always match.
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long accentColor = AppColors.accentColor;
                    // Top app bar for bid history. The title comes from
                    // BidHistoryScreen.titleContent, and the navigation slot is a remembered
                    // lambda around BidHistoryTopBarNavIcon(onBack). The accent color fills the
                    // container and scrolled-container color slots. Because the lambda is
                    // remembered under a fixed key, later passes reuse the same wrapper and update
                    // it with the current onBack instead of building a new slot.
                    AppBarKt.TopAppBar_GHTll3U(
                        (ComposableFunction2) BidHistoryScreen.titleContent, 
                        null, 
                        (ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(1889420991, true, 
                            new BidHistoryTopBarNavIcon(onBack), $composer, 54), 
                        null, 
                        0.0f, 
                        null, 
                        topAppBarDefaults.topAppBarColors_zjMxDiM(accentColor, accentColor, 0L, 0L, 0L, $composer, 
                            TopAppBarDefaults.$stable << 15 | 54, 28), 
                        null, 
                        $composer, 
                        390, 
                        186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped pass keeps the existing bar, so a new onBack is only seen after a
                    // pass that runs the body.
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(299196676, $changed, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous>.<anonymous> (BankDetailsScreen.kt:80)");
                    }
                    // Back icon for bank details. Branch 8 also reaches this branch by nesting an
                    // instance with index 7 in its navigation slot.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) BankDetailsScreen.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                // The navigation lambda built below runs its own skip test with its own mask, so
                // the bar and its icon can be skipped independently.
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-563571010, $changed, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous> (BankDetailsScreen.kt:77)");
                    }
                    // Bank-details top bar. The navigation slot is a new ScreenContentLambda(7,
                    // onBack), remembered under the same number that branch 7 uses as its trace
                    // key, so the nested icon button uses this instance's onBack. Only the
                    // container color is set, to the background color, and the other four color
                    // slots are 0L.
                    AppBarKt.TopAppBar_GHTll3U( (ComposableFunction2) BankDetailsScreen.titleContent, null, (ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(299196676, true, new ScreenContentLambda(7, onBack), $composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.backgroundColor, 0L, 0L, 0L, 0L, $composer, (TopAppBarDefaults.$stable << 15) | 6, 30), null, $composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(814272478, $changed, -1, "com.example.sattamatka.ui.screens.funds.UtrInputDialog.<anonymous> (DepositScreen.kt:1592)");
                    }
                    // Text button in the UTR input dialog, with onBack as the click action and
                    // FundsComposables.buttonContent as its label. Unlike branches 1 and 2, it
                    // passes no colors, so the text-button defaults apply.
                    ButtonKt.TextButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        null, 
                        null, 
                        null, 
                        null, 
                        (ComposableFunction3) FundsComposables.buttonContent, 
                        $composer, 
                        805306368, 
                        510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previous text button and its label in place.
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1046765357, $changed, -1, "com.example.sattamatka.ui.screens.funds.WithdrawScreen.<anonymous> (WithdrawScreen.kt:112)");
                    }
                    // Same color setup as branch 6: the accent color goes into both of the first
                    // two color slots.
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long accentColor = AppColors.accentColor;
                    // Withdraw top bar. WithdrawScreen.titleContent is the title, and
                    // WithdrawTopBarNavIcon(onBack), wrapped in a remembered lambda, fills the
                    // navigation slot.
                    AppBarKt.TopAppBar_GHTll3U(
                        (ComposableFunction2) WithdrawScreen.titleContent, 
                        null, 
                        (ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(-1487189389, true, 
                            new WithdrawTopBarNavIcon(onBack), $composer, 54), 
                        null, 
                        0.0f, 
                        null, 
                        topAppBarDefaults.topAppBarColors_zjMxDiM(accentColor, accentColor, 0L, 0L, 0L, $composer, 
                            TopAppBarDefaults.$stable << 15 | 54, 28), 
                        null, 
                        $composer, 
                        390, 
                        186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // A skipped pass reuses the previous bar, including the remembered navigation
                    // lambda.
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1520750978, $changed, -1, "com.example.sattamatka.ui.screens.gametype.GameTypeSelectionScreen.<anonymous> (GameTypeSelectionScreen.kt:57)");
                    }
                    // The accent color again fills both container color slots, matching branches
                    // 6, 10 and 13.
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long accentColor = AppColors.accentColor;
                    // Game-type top bar. Unlike the other bars, it also fills the actions slot,
                    // with GameTypeSelectionScreen.actions, next to its title and its remembered
                    // GameTypeTopBarNavIcon(onBack). Its last two integer arguments differ from
                    // those of the other top-bar branches.
                    AppBarKt.TopAppBar_GHTll3U(
                        (ComposableFunction2) GameTypeSelectionScreen.titleContent, 
                        null, 
                        (ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(104042104, true, 
                            new GameTypeTopBarNavIcon(onBack), $composer, 54), 
                        (ComposableFunction3) GameTypeSelectionScreen.actions, 
                        0.0f, 
                        null, 
                        topAppBarDefaults.topAppBarColors_zjMxDiM(accentColor, accentColor, 0L, 0L, 0L, $composer, 
                            TopAppBarDefaults.$stable << 15 | 54, 28), 
                        null, 
                        $composer, 
                        3462, 
                        178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(951029055, $changed, -1, "com.example.sattamatka.ui.screens.gametype.GameTypeSelectionScreen.<anonymous> (GameTypeSelectionScreen.kt:152)");
                    }
                    // The replace group brackets the remembered callback so that its slot is
                    // matched by position on every pass. Each startReplaceGroup must be followed
                    // by endReplaceGroup on the same path, or the composer's group nesting goes
                    // out of step.
                    $composer.startReplaceGroup(-231803607);
                    // True when onBack differs from the value recorded on the previous pass. A
                    // changed handler then forces a new callback, so the navigation bar never
                    // keeps one built around an old onBack.
                    boolean changed = $composer.changed(onBack);
                    Object remembered = $composer.rememberedValue();
                    // The empty sentinel means nothing has been stored yet, as on the first pass.
                    // For example, the first pass builds and stores a NavigationCallback, a later
                    // pass with the same onBack reuses it, and a pass with a new onBack replaces
                    // it.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationCallback(3, onBack);
                        $composer.updateRememberedValue(remembered);
                    }
                    // The stored value is cast back to a one-argument function, the shape
                    // BottomNavBar takes for its callback.
                    ComposableFunction1 navCallback = (ComposableFunction1) remembered;
                    $composer.endReplaceGroup();
                    
                    // Draws the bottom navigation bar with the fixed string "home" as its first
                    // argument and the remembered callback, so each item selection goes through
                    // NavigationCallback rather than straight to onBack.
                    AppNavGraph.BottomNavBar("home", navCallback, $composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                // Top-bar branches use the same skip test as the button branches; only the drawn
                // content differs.
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1223269306, $changed, -1, "com.example.sattamatka.ui.screens.info.GameRateScreen.<anonymous> (GameRateScreen.kt:50)");
                    }
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long accentColor = AppColors.accentColor;
                    // Game-rate top bar, with GameRateScreen.titleContent as the title and a
                    // remembered GameRateTopBarNavIcon(onBack) in the navigation slot.
                    AppBarKt.TopAppBar_GHTll3U(
                        (ComposableFunction2) GameRateScreen.titleContent, 
                        null, 
                        (ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(-1604370036, true, 
                            new GameRateTopBarNavIcon(onBack), $composer, 54), 
                        null, 
                        0.0f, 
                        null, 
                        topAppBarDefaults.topAppBarColors_zjMxDiM(accentColor, accentColor, 0L, 0L, 0L, $composer, 
                            TopAppBarDefaults.$stable << 15 | 54, 28), 
                        null, 
                        $composer, 
                        390, 
                        186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(756538946, $changed, -1, "com.example.sattamatka.ui.screens.info.GameRulesScreen.<anonymous>.<anonymous>.<anonymous> (GameRulesScreen.kt:25)");
                    }
                    // Back icon for the game rules screen, drawn with GameRulesScreen.navIcon.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) GameRulesScreen.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-113195655, $changed, -1, "com.example.sattamatka.ui.screens.info.TimeTableScreen.<anonymous>.<anonymous> (TimeTableScreen.kt:54)");
                    }
                    // Back icon for the time table. Branch 16 also reaches this branch through a
                    // nested instance with index 15.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) TimeTableScreen.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1660088447, $changed, -1, "com.example.sattamatka.ui.screens.info.TimeTableScreen.<anonymous> (TimeTableScreen.kt:44)");
                    }
                    // Time-table top bar. Its navigation slot is a new ScreenContentLambda(15,
                    // onBack), remembered under branch 15's trace number, and only the container
                    // color is set, to the background color, as in branch 8.
                    AppBarKt.TopAppBar_GHTll3U( (ComposableFunction2) TimeTableScreen.titleContent, null, (ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(-113195655, true, new ScreenContentLambda(15, onBack), $composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.backgroundColor, 0L, 0L, 0L, 0L, $composer, (TopAppBarDefaults.$stable << 15) | 6, 30), null, $composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // The nested navigation lambda is not run on this path; the composer jumps
                    // past the whole bar group.
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(454951931, $changed, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotBetScreen.<anonymous>.<anonymous> (JackpotBetScreen.kt:123)");
                    }
                    // Back icon for the jackpot bet screen, with JackpotBetScreen.navIcon as its
                    // content.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) JackpotBetScreen.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-992025504, $changed, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotDashboardScreen.<anonymous>.<anonymous> (JackpotDashboardScreen.kt:55)");
                    }
                    // Back icon for the jackpot dashboard, with JackpotDashboardScreen.navIcon as
                    // its content.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) JackpotDashboardScreen.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(856614150, $changed, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotHistoryScreen.<anonymous>.<anonymous> (JackpotHistoryScreen.kt:37)");
                    }
                    // Back icon for jackpot history. Branch 20 nests an instance with index 19 to
                    // draw it inside its bar.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) JackpotHistoryScreen.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(722319936, $changed, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotHistoryScreen.<anonymous> (JackpotHistoryScreen.kt:34)");
                    }
                    // Jackpot-history top bar, built like branch 8 but with the accent color in
                    // the container slot alone. Branches 6, 10, 11 and 13 and the default branch
                    // also put the accent color into the scrolled-container slot, so this bar can
                    // look different from them once scrolled.
                    AppBarKt.TopAppBar_GHTll3U( (ComposableFunction2) JackpotHistoryScreen.titleContent, null, (ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(856614150, true, new ScreenContentLambda(19, onBack), $composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.accentColor, 0L, 0L, 0L, 0L, $composer, (TopAppBarDefaults.$stable << 15) | 6, 30), null, $composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-985731908, $changed, -1, "com.example.sattamatka.ui.screens.notice.NoticeScreen.<anonymous>.<anonymous> (NoticeScreen.kt:67)");
                    }
                    // Back icon for the notice screen, with NoticeScreen.navIcon as its content.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) NoticeScreen.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1867186859, $changed, -1, "com.example.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous>.<anonymous> (StarlineBetScreen.kt:188)");
                    }
                    // Back icon for the starline bet screen. Its icon content comes from
                    // ResultsFactory.navIcon.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) ResultsFactory.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1969348224, $changed, -1, "com.example.sattamatka.ui.screens.starline.StarlineDashboardScreen.<anonymous>.<anonymous> (StarlineDashboardScreen.kt:99)");
                    }
                    // Back icon for the starline dashboard, whose icon content is
                    // BottomSpacerHolder.navIcon.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) BottomSpacerHolder.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(8016740, $changed, -1, "com.example.sattamatka.ui.screens.starline.StarlineHistoryScreen.<anonymous>.<anonymous>.<anonymous> (StarlineHistoryScreen.kt:65)");
                    }
                    // Back icon for starline history, with StarlineHistoryScreen.navIcon as its
                    // content.
                    IconButtonKt.IconButton( 
                        onBack, 
                        null, 
                        false, 
                        null, 
                        null, 
                        (ComposableFunction2) StarlineHistoryScreen.navIcon, 
                        $composer, 
                        196608, 
                        30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Reached by every index outside 0 to 24, so an unintended index still draws a valid
            // bar, the win-history one, rather than failing.
            default: {
                Composer $composer = (Composer) $this$TextButton;
                int $changed = ((Number) it).intValue();
                
                if (($changed & 0x3) != 2 || !$composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(52156823, $changed, -1, "com.example.sattamatka.ui.screens.wins.WinHistoryScreen.<anonymous> (WinHistoryScreen.kt:68)");
                    }
                    // Same two-slot accent coloring as branch 6, so this bar keeps its color when
                    // content scrolls under it.
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long accentColor = AppColors.accentColor;
                    // Win-history top bar, with WinHistoryScreen.titleContent as the title and a
                    // remembered WinHistoryTopBarNavIcon(onBack) in the navigation slot. The
                    // actions slot is left empty.
                    AppBarKt.TopAppBar_GHTll3U(
                        (ComposableFunction2) WinHistoryScreen.titleContent, 
                        null, 
                        (ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(243214941, true, 
                            new WinHistoryTopBarNavIcon(onBack), $composer, 54), 
                        null, 
                        0.0f, 
                        null, 
                        topAppBarDefaults.topAppBarColors_zjMxDiM(accentColor, accentColor, 0L, 0L, 0L, $composer, 
                            TopAppBarDefaults.$stable << 15 | 54, 28), 
                        null, 
                        $composer, 
                        390, 
                        186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // As in every branch, a skipped pass still moves the composer past this group
                    // before returning.
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
