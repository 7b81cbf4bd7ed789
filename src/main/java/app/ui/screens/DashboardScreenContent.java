/*
 * Supplies two composable bodies for the dashboard, selected by which constructor was used.
 * Variant 0 fills the drawer: it reads the display texts and contact state, caches four callbacks
 * in remembered slots, and passes everything to AppNavGraph.Content. Variant 1 builds a Scaffold
 * whose top bar, bottom bar and body are remembered composable lambdas, then shows a modal bottom
 * sheet while a MutableState flag is true. Both variants skip their work when Compose reports
 * nothing changed, and both wrap the work in optional trace events.
 */
package app.ui.screens;

import core.UnitValue;

import app.ui.composables.AppNavGraph;
import app.ui.composables.ScreenActionLambda;

import app.ui.composables2.ClickToggleCallback;
import app.ui.composables2.ContactSupportLauncher;

import app.ui.bid.ScreenSlotLambda;

import app.ui.callbacks.UiCallbacks;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

import com.vishal.sattamatka.ui.screens.dashboard.DashboardViewModel;

import navigation.NavController;

import theme.AppColors;

import functions.ComposableAction;
import functions.ComposableFunction1;
import functions.ComposableFunction2;
import functions.ComposableFunction3;

import state.MenuState;

public final class DashboardScreenContent implements ComposableFunction2 {
    // 0 = drawer content, 1 = scaffold with bottom sheet.
    public final int variant;
    /**
     * Screen title, passed on to AppNavGraph.Content in variant 0 and to the top-bar lambda in
     * variant 1.
     */
    public final String title;
    /**
     * A second NavController kept apart from navController; both are passed on side by side.
     */
    public final NavController innerNavController;
    public final NavController navController;
    // DashboardViewModel in variant 0, MutableState<Boolean> (sheet visible) in variant 1.
    public final Object viewModelOrSheetFlag;
    // Context in variant 0, String in variant 1.
    public final Object contextOrLabel;
    public final MenuState menuState;
    public final DrawerState drawerState;
    /**
     * Holds a ContactInfo; its active flag and name feed the drawer, and the State object itself
     * goes to the support launcher.
     */
    public final State contactState;
    /**
     * Primary and secondary display texts, read as nullable Strings; variant 0 reads them
     * directly, and variant 1 hands them to nested lambdas.
     */
    public final State primaryTextState;
    public final State secondaryTextState;

    /**
     * Variant 0 constructor; viewModelOrSheetFlag and contextOrLabel receive a DashboardViewModel
     * and a Context, which invoke later casts back.
     */
    public DashboardScreenContent(String title, NavController innerNavController, NavController navController, DashboardViewModel viewModel, Context context, MenuState menuState, DrawerState drawerState, State contactState, State primaryTextState, State secondaryTextState) {
        this.variant = 0;
        this.title = title;
        this.innerNavController = innerNavController;
        this.navController = navController;
        this.viewModelOrSheetFlag = viewModel;
        this.contextOrLabel = context;
        this.menuState = menuState;
        this.drawerState = drawerState;
        this.contactState = contactState;
        this.primaryTextState = primaryTextState;
        this.secondaryTextState = secondaryTextState;
    }

    /**
     * Variant 1 constructor; the parameter order differs from variant 0, and the two shared Object
     * fields hold the sheet-visibility MutableState and a String label instead.
     */
    public DashboardScreenContent(String title, MenuState menuState, DrawerState drawerState, NavController innerNavController, NavController navController, MutableState sheetVisible, State contactState, String label, State primaryTextState, State secondaryTextState) {
        this.variant = 1;
        this.title = title;
        this.menuState = menuState;
        this.drawerState = drawerState;
        this.innerNavController = innerNavController;
        this.navController = navController;
        this.viewModelOrSheetFlag = sheetVisible;
        this.contactState = contactState;
        this.contextOrLabel = label;
        this.primaryTextState = primaryTextState;
        this.secondaryTextState = secondaryTextState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                // In the low two bits of changed, the value 2 means no argument changed. If the
                // composer also allows skipping, the whole group is skipped and the previous
                // output stays in place.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing runs only while a trace is being recorded; the key and label
                        // identify this lambda in the trace, and the matching traceEventEnd below
                        // closes the event.
                        ComposerKt.traceEventStart(1509237908, changed, -1, "com.vishal.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous> (DashboardScreen.kt:127)");
                    }

                    // Null texts become empty strings, so the content always receives non-null
                    // values.
                    String primaryText = (String)this.primaryTextState.getValue();
                    if (primaryText == null) {
                        primaryText = "";
                    }

                    String secondaryText = (String)this.secondaryTextState.getValue();
                    if (secondaryText == null) {
                        secondaryText = "";
                    }

                    State contactState = this.contactState;
                    // The contact state is read once for active and again for name; both reads
                    // come from the same State, which is captured so that the same object can be
                    // passed on below.
                    boolean active = ((ContactInfo)contactState.getValue()).active;
                    String name = ((ContactInfo)contactState.getValue()).name;
                    // Each start/endReplaceGroup pair holds one remembered callback. The group
                    // keys must stay fixed so that each slot is found again on the next
                    // composition.
                    composer.startReplaceGroup(1429766840);
                    DashboardViewModel viewModel = (DashboardViewModel)this.viewModelOrSheetFlag;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    NavController navController = this.navController;
                    // changedInstance compares by identity, so the navigation callback is rebuilt
                    // only when the view model, the NavController or the Context is a different
                    // object; otherwise the cached instance is reused.
                    boolean navInvalid = viewModelChanged | composer.changedInstance(navController);
                    Context context = (Context)this.contextOrLabel;
                    boolean actionInvalid = navInvalid | composer.changedInstance(context);
                    Object navigateRemembered = composer.rememberedValue();
                    // The empty sentinel means this slot has never been filled, so the first
                    // composition always creates the callback.
                    if (actionInvalid || navigateRemembered == Composer.Companion.getEmpty()) {
                        navigateRemembered = new ScreenActionLambda(viewModel, context, navController, 3);
                        composer.updateRememberedValue(navigateRemembered);
                    }

                    ComposableFunction1 onNavigate = (ComposableFunction1)navigateRemembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1429805701);
                    boolean contextChanged = composer.changedInstance(context);
                    Object openRemembered = composer.rememberedValue();
                    if (contextChanged || openRemembered == Composer.Companion.getEmpty()) {
                        // This callback depends only on the Context, so its slot is invalidated by
                        // that single check.
                        openRemembered = new UiCallbacks(context, 8);
                        composer.updateRememberedValue(openRemembered);
                    }

                    ComposableFunction1 onOpen = (ComposableFunction1)openRemembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1429810765);
                    MenuState menuState = this.menuState;
                    boolean menuChanged = composer.changedInstance(menuState);
                    DrawerState drawerState = this.drawerState;
                    // drawerState is tested with changed, which compares by equality, while
                    // menuState uses changedInstance, which compares by identity.
                    boolean drawerInvalid = menuChanged | composer.changed(drawerState);
                    Object drawerRemembered = composer.rememberedValue();
                    if (drawerInvalid || drawerRemembered == Composer.Companion.getEmpty()) {
                        drawerRemembered = new GameComponentsKt(menuState, drawerState, 0);
                        composer.updateRememberedValue(drawerRemembered);
                    }

                    ComposableAction onDrawerClick = (ComposableAction)drawerRemembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1429816868);
                    // The State object itself is checked and captured, not its current value, so
                    // the launcher is rebuilt only when a different State or Context arrives.
                    boolean supportInvalid = composer.changed(contactState) | composer.changedInstance(context);
                    Object supportRemembered = composer.rememberedValue();
                    if (supportInvalid || supportRemembered == Composer.Companion.getEmpty()) {
                        supportRemembered = new ContactSupportLauncher(contactState, context);
                        composer.updateRememberedValue(supportRemembered);
                    }

                    ComposableAction onContactSupport = (ComposableAction)supportRemembered;
                    composer.endReplaceGroup();
                    // The two trailing zeros are the changed and default masks passed to
                    // AppNavGraph.Content.
                    AppNavGraph.Content(primaryText, secondaryText, this.title, this.innerNavController, this.navController, onNavigate, onOpen, onDrawerClick, name, onContactSupport, active, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2046083239, changed, -1, "com.vishal.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous> (DashboardScreen.kt:179)");
                    }

                    MutableState sheetVisible = (MutableState)this.viewModelOrSheetFlag;
                    // rememberComposableLambda keeps the same lambda object across recompositions
                    // under a fixed key and updates what it captures, so the Scaffold's slots do
                    // not see a new function each time.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1136813597, true, new DrawerContent(this.title, this.menuState, this.drawerState, this.innerNavController, this.navController, sheetVisible, this.contactState), composer, 54);
                    String label = (String)this.contextOrLabel;
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(1785041054, true, new ScreenSlotLambda(3, label, this.navController), composer, 54);
                    // The top bar, bottom bar and body come from the three remembered lambdas; the
                    // null and zero arguments are left for the default mask to fill with the
                    // Scaffold's defaults.
                    ScaffoldKt.Scaffold_TvnljyQ(null, (ComposableFunction2)topBar, (ComposableFunction2)bottomBar, null, null, 0, 0L, 0L, null, (ComposableFunction3)ComposableLambdaKt.rememberComposableLambda(-563700120, true, new MessageEffect(this.navController, this.innerNavController, this.primaryTextState, this.secondaryTextState), composer, 54), composer, 805306800, 505);
                    // The sheet state is remembered on every composition, visible or not, so it
                    // keeps its place in the slot table. Passing true skips the partially expanded
                    // position, so the sheet opens fully.
                    SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                    // The sheet is composed only while the flag is true; once the flag is false,
                    // this whole group is left out.
                    if ((Boolean)sheetVisible.getValue()) {
                        composer.startReplaceGroup(1430000899);
                        Object dismissRemembered = composer.rememberedValue();
                        // This slot checks only for emptiness, so the dismiss callback is built
                        // once around the first sheetVisible instance and then reused.
                        if (dismissRemembered == Composer.Companion.getEmpty()) {
                            dismissRemembered = new ClickToggleCallback(6, sheetVisible);
                            composer.updateRememberedValue(dismissRemembered);
                        }

                        ComposableAction onDismiss = (ComposableAction)dismissRemembered;
                        composer.endReplaceGroup();
                        long containerColor = AppColors.sheetContainer;
                        ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-787635631, true, new SnackbarEffect(this.secondaryTextState, sheetVisible), composer, 54);
                        // sheetContent, which receives the secondary text state and the visibility
                        // flag, becomes the sheet body, and BottomSheetContent.content fills
                        // another slot; the trailing integers are the changed and default masks.
                        ModalBottomSheetKt.ModalBottomSheet_dYc4hso(onDismiss, null, sheetState, 0.0F, null, containerColor, 0L, 0.0F, 0L, (ComposableFunction2)BottomSheetContent.content, null, null, (ComposableFunction3)sheetContent, composer, 805502982, 384, 3546);
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
