/*
 * Draws the top bar for three screens, chosen by kind. Two branches join the stored title with a
 * fixed suffix and pass the result, with the stored action, to ScreenTitleBar.TitleBar. The third
 * builds a material3 TopAppBar directly. Each branch skips via skipToGroupEnd when the low two
 * bits of the changed value are 2 and the composer may skip. Otherwise it draws inside an optional
 * trace section.
 */
package app.ui.bid;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.composables2.ScreenContentLambda;
import common.UnitValue;
import starline.bet.TitleTextLambda;
import theme.AppColors;
import util.ComposeHelpers;

// Top bar content for the bet screens; kind selects the screen.
public final class TopBarLambda implements functions.ComposableFunction2 {
    /**
     * 0 selects the full sangam title, 1 the odd even title, and any other value the app bar
     * branch.
     */
    public final int kind;
    public final String title;
    /**
     * Handed to the title bar for kinds 0 and 1, and wrapped as the app bar's navigation content
     * otherwise.
     */
    public final functions.ComposableAction content;

    public TopBarLambda(String title, functions.ComposableAction content, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int dirtyFlags = ((Number) changedArg).intValue();
                if ((dirtyFlags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1992590566, dirtyFlags, -1, "com.vishal.sattamatka.ui.screens.bid.FullSangamBetScreen.<anonymous> (FullSangamBetScreen.kt:182)");
                    }
                    // The stored title and the fixed full sangam suffix go through
                    // ComposeHelpers.concat with a fresh StringBuilder to form the label; the
                    // stored action is passed along with it.
                    ScreenTitleBar.TitleBar(ComposeHelpers.concat(new StringBuilder(), this.title, " ( Full Sangam )"), this.content, composer, 0);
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
                        ComposerKt.traceEventStart(1707900577, dirtyFlags2, -1, "com.vishal.sattamatka.ui.screens.bid.OddEvenBetScreen.<anonymous> (OddEvenBetScreen.kt:94)");
                    }
                    // Same as kind 0 but with the odd even suffix.
                    ScreenTitleBar.TitleBar(ComposeHelpers.concat(new StringBuilder(), this.title, " - Odd Even"), this.content, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Any kind other than 0 or 1 draws this branch.
            default:
                Composer composer3 = (Composer) composerArg;
                int dirtyFlags3 = ((Number) changedArg).intValue();
                if ((dirtyFlags3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(287702501, dirtyFlags3, -1, "com.vishal.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous> (StarlineBetScreen.kt:171)");
                    }
                    // Both slot lambdas are remembered under fixed keys so they keep their
                    // identity across recompositions. The title slot shows the stored title and
                    // the navigation slot wraps the stored action. The bar's container color is
                    // the app's primary color.
                    AppBarKt.TopAppBar_GHTll3U((functions.ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(-702938199, true, new TitleTextLambda(this.title), composer3, 54), null, (functions.ComposableFunction2) ComposableLambdaKt.rememberComposableLambda(1867186859, true, new ScreenContentLambda(22, this.content), composer3, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(AppColors.primary, 0L, 0L, 0L, 0L, composer3, (TopAppBarDefaults.$stable << 15) | 6, 30), null, composer3, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
