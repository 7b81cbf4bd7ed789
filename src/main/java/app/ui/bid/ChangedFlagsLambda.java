/*
 * Re-runs one of twenty parameterless composables when Compose restarts a recompose scope, and the
 * kind integer set at construction picks which one. Each branch passes the composer through
 * unchanged. It derives the changed flags from the flags stored at creation, not from the argument
 * given at invoke time. Every branch returns the shared unit instance.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.composables3.StaticScreens;
import com.vishal.sattamatka.ui.screens.notice.NoticeScreens;
import common.UnitValue;
import extras.ExtraScreens;
import info.InfoScreen;
import panels.PanelScreen;
import panels.PanelSections;
import screens.SimpleScreen;
import sections.SectionScreens;
import starline.bet.StarlineHistoryScreenKt;
import ui.passbook.PassbookDefaults;

// Recompose restart lambdas for parameterless composables; kind selects the target.
public final class ChangedFlagsLambda implements functions.ComposableFunction2 {
    /**
     * Selects the target composable: 0 to 18 each have their own case, and any other value,
     * negatives included, falls to the default branch that draws ExtraScreens.Footer.
     */
    public final int kind;
    /**
     * Changed flags captured when this lambda was created; every restart reuses them.
     */
    public final int flags;

    /**
     * Argument order is flags first and kind second, the reverse of the field declaration order.
     */
    public ChangedFlagsLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Every branch ORs 1 into the stored flags before normalizing them with
        // updateChangedFlags, so stored flags of 6 reach the helper as 7; only the called
        // composable differs between branches.
        switch (kind) {
            case 0:
                MarketResultScreen.EmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 1:
                StaticScreens.Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 2:
                StaticScreens.Body(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 3:
                SectionScreens.Header(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 4:
                SectionScreens.Body(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 5:
                SimpleScreen.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 6:
                PanelScreen.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 7:
                PanelSections.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 8:
                NoticeScreens.Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 9:
                NoticeScreens.Body(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 10:
                PassbookDefaults.Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 11:
                PassbookDefaults.Body(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 12:
                PassbookDefaults.Footer(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 13:
                InfoScreen.Content(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 14:
                StarlineHistoryScreenKt.EmptyHistoryDisplay(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 15:
                StarlineHistoryScreenKt.EmptyWinsDisplay(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 16:
                ExtraScreens.Screen(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 17:
                ExtraScreens.Body(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 18:
                ExtraScreens.Header(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            // Reached for kind 19 and for any value outside 0 to 18.
            default:
                ExtraScreens.Footer(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
