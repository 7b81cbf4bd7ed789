/*
 * Renders one of sixteen composables from a single captured item, chosen by an integer variant, so
 * that one class can stand in for many one-argument composable calls. The constructor stores the
 * item, the caller's Compose changed flags and the variant. invoke later receives only a Composer.
 * It casts the item to the type that variant expects, forwards it with recalculated flags, and
 * returns Unit. Callers must pair each variant with an item of the matching type, or the cast
 * fails at run time.
 */
package app.ui.composables3;

import core.UnitValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.charts.ChartEntryComposables;

import com.vishal.sattamatka.data.remote.dto.ChartEntry;
import com.vishal.sattamatka.data.remote.dto.ReferralProgramDetailsResponse;
import com.vishal.sattamatka.data.remote.dto.ReferralStatsResponse;
import com.vishal.sattamatka.data.remote.dto.ReferredUserDto;
import com.vishal.sattamatka.data.starline.dto.StarlineBetHistoryItem;
import com.vishal.sattamatka.domain.model.BetHistoryItem;
import com.vishal.sattamatka.domain.model.JackpotBet;
import com.vishal.sattamatka.domain.model.WinRecord;
import com.vishal.sattamatka.ui.screens.support.SupportViewModel;

import account.HistoryScreen;
import account.HistoryUiState;
import account.ProfileScreen;
import account.ProfileUiState;

import ui.passbook.BidEntry;
import passbook.PassbookComponents;
import passbook.PassbookItem;

import referral.ReferralComponents;

import support.SupportComponents;

import winnings.WinRecordComponents;

import theme.ThemeWrapper;

import functions.ComposableFunction1;
import functions.ComposableFunction2;

import starline.bet.StarlineBetScreenKt;
import starline.bet.StarlineHistoryScreenKt;

/**
 * Each instance holds everything needed to repeat one composable call, so the same call can be
 * replayed later with nothing but a Composer.
 */
public final class ContentLambda implements ComposableFunction2 {
    // Selects which composable invoke() renders.
    public final int variant;
    /**
     * The sole argument passed on to the chosen composable. Its runtime type must match the
     * variant; for example, variant 9 needs a ReferredUserDto, and any other type makes the cast
     * in invoke throw ClassCastException.
     */
    public final Object item;
    /**
     * Compose changed bitmask captured when the instance was built; invoke derives the flags for
     * the repeated call from this value, not from the changed argument it receives.
     */
    public final int changedFlags;

    public ContentLambda(Object item, int changedFlags, int variant) {
        this.variant = variant;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Variants 0 through 14 each map to exactly one composable. Any other value, including
        // negatives and numbers above 14, falls through to the default theme wrapper.
        switch (this.variant) {
            case 0:
                {
                    // OR-ing in 1 sets bit 0, which Compose treats as a forced call, so the callee
                    // re-runs instead of skipping. updateChangedFlags then adjusts the
                    // per-parameter bits for this repeated call. Every case below repeats the same
                    // two steps before forwarding the item.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    BetHistoryComposables.BetHistoryCard((BetHistoryItem) this.item, composer, updateChangedFlags);
                    // Each branch returns the shared Unit value because the composable calls
                    // produce nothing; the return only satisfies the function interface.
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Variant 1 expects a BetHistoryGroup, while variant 0 expects a single
                    // BetHistoryItem; passing one where the other is expected fails at the cast.
                    BetHistoryComposables.BetHistoryGroupSection((BetHistoryGroup) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ChartEntryComposables.ChartEntryRow((ChartEntry) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    HistoryScreen.HistoryContent((HistoryUiState) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ProfileScreen.ProfileContent((ProfileUiState) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Variant 5 expects a JackpotBet, which is forwarded with the same composer
                    // and recalculated flags as the other cases.
                    androidx.activity.F_2.c((JackpotBet) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    PassbookComponents.PassbookItemRow((PassbookItem) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    PassbookComponents.BidEntryRow((BidEntry) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ReferralComponents.ReferralStatsCard((ReferralStatsResponse) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ReferralComponents.ReferredUserRow((ReferredUserDto) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ReferralComponents.ReferralProgramDetails((ReferralProgramDetailsResponse) this.item, composer,
                            updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Here the item is not a data record but a composable function, passed through
                    // as the content argument.
                    StarlineBetScreenKt.StarlineBetContent((ComposableFunction1) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    StarlineHistoryScreenKt.StarlineBetHistoryRow((StarlineBetHistoryItem) this.item, composer,
                            updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Variant 13 forwards a SupportViewModel rather than a row item, so the whole
                    // support screen is redrawn from that view model.
                    SupportComponents.SupportScreen((SupportViewModel) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    WinRecordComponents.WinRecordRow((WinRecord) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // The fallback expects a ComposableLambda and hands that lambda to the theme
                    // wrapper as its content, so an out-of-range variant with a non-lambda item
                    // throws at this cast.
                    ThemeWrapper.Themed((ComposableLambda) this.item, composer, updateChangedFlags);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
