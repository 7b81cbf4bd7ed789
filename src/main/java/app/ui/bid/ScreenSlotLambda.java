/*
 * Supplies slot content that screens hand to Compose layouts: a submit button, two bid summary
 * bars, a navigation graph host, a top app bar and a row of tabs. Every branch applies the same
 * skip check. When the low two bits of the changed value equal 2 and the composer allows skipping,
 * the body is skipped via skipToGroupEnd. Otherwise it opens a trace section if tracing is active,
 * draws, and closes the trace. Click callbacks are cached in remembered slots inside replace
 * groups, so they are rebuilt only when their captured inputs change. The untyped first and second
 * fields are cast per branch.
 */
package app.ui.bid;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TabKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.vishal.sattamatka.ui.screens.bid.DpMotorViewModel;
import com.vishal.sattamatka.ui.screens.bid.FullSangamViewModel;
import com.vishal.sattamatka.ui.screens.bid.HalfSangamViewModel;

import app.ui.composables.AppNavGraph;
import app.ui.composables.NavigateLambda;
import app.ui.composables2.ScreenContentLambda;
import common.UnitValue;
import starline.bet.BottomSpacerHolder;
import starline.bet.ResultsStrings;
import starline.bet.TabTitleLambda;
import theme.AppColors;
import ui.actions.ViewActionCallback;

import java.util.Iterator;
import java.util.List;

// Composable slot content for several screens; kind selects which one is drawn.
public final class ScreenSlotLambda implements functions.ComposableFunction2 {
    /**
     * Branch selector: 0 button, 1 full sangam summary, 2 half sangam summary, 3 navigation
     * content, 4 top bar, and any other value the tab row.
     */
    public final int kind;
    /**
     * Meaning depends on kind: a view model, a UI state, a route string, an action or a list of
     * tab titles; a value of the wrong type fails with ClassCastException at the branch's cast.
     */
    public final Object first;
    /**
     * Meaning depends on kind: an action, a view model, a navigation controller or a
     * MutableIntState holding the selected tab.
     */
    public final Object second;

    public ScreenSlotLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int dirtyFlags = ((Number) changedArg).intValue();
                // The body runs unless the low two bits are exactly 2 and the composer reports it
                // may skip; any other bit pattern forces a redraw.
                if ((dirtyFlags & 3) != 2 || !composer.getSkipping()) {
                    // traceEventStart runs only while a trace is active, and each start is matched
                    // by traceEventEnd after drawing.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2092692897, dirtyFlags, -1, "com.vishal.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous> (DpMotorBetScreen.kt:295)");
                    }
                    // The replace group scopes the remembered callback so its slot is found again
                    // on the next recomposition; startReplaceGroup and endReplaceGroup must stay
                    // balanced or the slot table goes out of step.
                    composer.startReplaceGroup(460491510);
                    DpMotorViewModel viewModel = (DpMotorViewModel) this.first;
                    boolean changedInstance = composer.changedInstance(viewModel);
                    functions.ComposableAction composableAction = (functions.ComposableAction) this.second;
                    // The non-short-circuit OR always evaluates both changed checks, so the
                    // composer records both inputs every pass; the callback is rebuilt if either
                    // the view model instance or the action differs.
                    boolean needsUpdate = changedInstance | composer.changed(composableAction);
                    Object rememberedValue = composer.rememberedValue();
                    // The Empty sentinel marks a slot never written, so the first composition
                    // always creates the callback.
                    if (needsUpdate || rememberedValue == Composer.Companion_2.getEmpty()) {
                        rememberedValue = new ViewActionCallback(5, viewModel, composableAction);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    functions.ComposableAction composableAction2 = (functions.ComposableAction) rememberedValue;
                    composer.endReplaceGroup();
                    // Only the container color is set from the app's primary color; the zero
                    // arguments and the trailing mask leave the other button colors to their
                    // defaults.
                    long containerColor = AppColors.primary;
                    int stableFlags = ButtonDefaults.$stable << 12;
                    ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(containerColor, 0L, 0L, 0L, composer, 6 | stableFlags, 14);
                    DpMotorBetScreen.INSTANCE.getClass();
                    // The remembered callback becomes the button's click handler, and the button's
                    // content is the screen's shared static content lambda.
                    ButtonKt.Button(composableAction2, null, false, null, colors, null, null, null, null, (functions.ComposableFunction3) DpMotorBetScreen.buttonContent, composer, 805306368, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int dirtyFlags2 = ((Number) changedArg).intValue();
                if ((dirtyFlags2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1107854759, dirtyFlags2, -1, "com.vishal.sattamatka.ui.screens.bid.FullSangamBetScreen.<anonymous> (FullSangamBetScreen.kt:188)");
                    }
                    com.vishal.sattamatka.ui.screens.bid.FullSangamUiState fullSangamState = (com.vishal.sattamatka.ui.screens.bid.FullSangamUiState) this.first;
                    // Bid count and total are recomputed on every draw; bids with amounts 10, 20
                    // and 5 give size 3 and total 35.
                    List list = fullSangamState.bids;
                    int size = list.size();
                    Iterator it = list.iterator();
                    int total = 0;
                    while (it.hasNext()) {
                        // Summed as an int, so a total above Integer.MAX_VALUE wraps to a negative
                        // number.
                        total += ((FullSangamBidItem) it.next()).amount;
                    }
                    // Submitting needs at least one bid and no load in progress; an empty list
                    // disables it even when not loading.
                    boolean canSubmit = !list.isEmpty() && !fullSangamState.isLoading;
                    composer2.startReplaceGroup(1469538719);
                    FullSangamViewModel fullSangamViewModel = (FullSangamViewModel) this.second;
                    // Only the view model instance is compared, so the submit callback is reused
                    // across recompositions until a different view model arrives.
                    boolean changedInstance2 = composer2.changedInstance(fullSangamViewModel);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion_2.getEmpty()) {
                        rememberedValue2 = new FullSangamActionLambda(fullSangamViewModel, 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    functions.ComposableAction composableAction3 = (functions.ComposableAction) rememberedValue2;
                    composer2.endReplaceGroup();
                    // Full sangam draws the summary bar defined on MarketResultScreen, while the
                    // half sangam branch below uses MarketScreen's.
                    MarketResultScreen.BidSummaryBar(size, total, canSubmit, composableAction3, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int dirtyFlags3 = ((Number) changedArg).intValue();
                if ((dirtyFlags3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-241175293, dirtyFlags3, -1, "com.vishal.sattamatka.ui.screens.bid.HalfSangamBetScreen.<anonymous> (HalfSangamBetScreen.kt:238)");
                    }
                    com.vishal.sattamatka.ui.screens.bid.HalfSangamUiState halfSangamState = (com.vishal.sattamatka.ui.screens.bid.HalfSangamUiState) this.first;
                    // Same derivation as the full sangam branch, this time over HalfSangamBidItem
                    // amounts: count, int total, and submit allowed only for a non-empty list
                    // while not loading.
                    List list2 = halfSangamState.bids;
                    int size2 = list2.size();
                    Iterator it2 = list2.iterator();
                    int total2 = 0;
                    while (it2.hasNext()) {
                        total2 += ((HalfSangamBidItem) it2.next()).amount;
                    }
                    boolean canSubmit2 = !list2.isEmpty() && !halfSangamState.isLoading;
                    composer3.startReplaceGroup(-1418275365);
                    HalfSangamViewModel halfSangamViewModel = (HalfSangamViewModel) this.second;
                    // As above, the callback is rebuilt only when a different view model instance
                    // is supplied.
                    boolean changedInstance3 = composer3.changedInstance(halfSangamViewModel);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion_2.getEmpty()) {
                        rememberedValue3 = new HalfSangamActionLambda(halfSangamViewModel, 2);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    functions.ComposableAction composableAction4 = (functions.ComposableAction) rememberedValue3;
                    composer3.endReplaceGroup();
                    MarketScreen.BidSummaryBar(size2, total2, canSubmit2, composableAction4, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int dirtyFlags4 = ((Number) changedArg).intValue();
                if ((dirtyFlags4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1785041054, dirtyFlags4, -1, "com.vishal.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous> (DashboardScreen.kt:201)");
                    }
                    composer4.startReplaceGroup(-1008524700);
                    // Here second is the navigation controller, and first is the route string
                    // passed to the graph content below.
                    nav.NavController navController = (nav.NavController) this.second;
                    boolean changedInstance4 = composer4.changedInstance(navController);
                    Object rememberedValue4 = composer4.rememberedValue();
                    // The navigate callback is recreated only when a different controller instance
                    // is supplied, so the graph sees a stable callback otherwise.
                    if (changedInstance4 || rememberedValue4 == Composer.Companion_2.getEmpty()) {
                        rememberedValue4 = new NavigateLambda(navController, 2);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    functions.ComposableFunction1 composableFunction1 = (functions.ComposableFunction1) rememberedValue4;
                    composer4.endReplaceGroup();
                    AppNavGraph.Content((String) this.first, (functions.ComposableFunction1) composableFunction1, composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int dirtyFlags5 = ((Number) changedArg).intValue();
                if ((dirtyFlags5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2040068282, dirtyFlags5, -1, "com.vishal.sattamatka.ui.screens.starline.StarlineDashboardScreen.<anonymous> (StarlineDashboardScreen.kt:90)");
                    }
                    // The title comes from a shared static lambda and the bar uses
                    // ResultsStrings.containerColor.
                    BottomSpacerHolder.INSTANCE.getClass();
                    // The navigation slot wraps second and the actions slot wraps first, each in a
                    // composable lambda remembered under a fixed key; the two-action constructor's
                    // parameter order decides which action lands where.
                    AppBarKt.TopAppBar_GHTll3U((functions.ComposableFunction2) BottomSpacerHolder.titleContent, null, (functions.ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(1969348224, true, new ScreenContentLambda(23, (functions.ComposableAction) this.second), composer5, 54), (functions.ComposableFunction3) ComposableLambdaKt.rememberComposableLambda(-828991703, true, new toolbar.ToolbarActionsLambda(1, (functions.ComposableAction) this.first), composer5, 54), 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ResultsStrings.containerColor, 0L, 0L, 0L, 0L, composer5, (TopAppBarDefaults.$stable << 15) | 6, 30), null, composer5, 3462, 178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer6 = (Composer) composerArg;
                int dirtyFlags6 = ((Number) changedArg).intValue();
                if ((dirtyFlags6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1935664634, dirtyFlags6, -1, "com.vishal.sattamatka.ui.screens.starline.StarlineHistoryScreen.<anonymous>.<anonymous>.<anonymous> (StarlineHistoryScreen.kt:90)");
                    }
                    // first is the list of tab titles and second holds the selected index; one Tab
                    // is emitted per title, in list order.
                    List list3 = (List) this.first;
                    Iterator it3 = list3.iterator();

                    int index = 0; while (it3.hasNext()) {
                        Object next = it3.next();
                        int nextIndex = index + 1;
                        // The counter can only go negative if it overflows past Integer.MAX_VALUE;
                        // throwIndexOverflow always throws, so the throw after it is never
                        // reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String tabTitle = (String) next;

                        MutableIntState mutableIntState = (MutableIntState) this.second;
                        int tabIndex = index;
                        // A tab is selected when its zero-based position equals the state's value;
                        // with state 1, the second title is selected.
                        boolean selected = mutableIntState.getIntValue() == tabIndex;
                        composer6.startReplaceGroup(1388160270);
                        // The click callback captures the shared state and this tab's index, and
                        // is rebuilt only when the index recorded at this slot changes.
                        boolean changed = composer6.changed(tabIndex);
                        Object rememberedValue5 = composer6.rememberedValue();
                        if (changed || rememberedValue5 == Composer.Companion_2.getEmpty()) {
                            rememberedValue5 = new BankViewModelCallback(mutableIntState, tabIndex);
                            composer6.updateRememberedValue(rememberedValue5);
                        }
                        composer6.endReplaceGroup();
                        // Each tab's title is a remembered lambda that gets the title text, its
                        // index and the selection state.
                        TabKt.Tab_wqdebIU(selected, (functions.ComposableAction) rememberedValue5, null, false, (functions.ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(-1893760710, true, new TabTitleLambda(tabTitle, tabIndex, mutableIntState), composer6, 54), null, 0L, 0L, null, composer6, 24576, 492);
                        // The index advances after the body, so tabIndex above is always the
                        // position of the current title.
                        index = nextIndex;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Always sets kind to 4, the top bar; the parameters arrive as second then first, so the first
     * argument becomes the navigation slot's action and the second the actions slot's.
     */
    public ScreenSlotLambda(functions.ComposableAction second, functions.ComposableAction first) {
        this.kind = 4;
        this.second = second;
        this.first = first;
    }
}
